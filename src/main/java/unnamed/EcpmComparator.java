/*
 * Orders ad loaders by eCPM for sorting: a null loader counts as eCPM -1, and the two values go to
 * the inherited compareDoubles.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Comparator;

public class EcpmComparator extends DoubleComparator implements Comparator {

    /**
     * Casts both arguments to AdLoader, so any other type throws ClassCastException.
     */
    @Override
    public int compare(Object o1, Object o2) {
        long startTime = System.currentTimeMillis();
        int compareByEcpm = compareByEcpm((AdLoader) o1, (AdLoader) o2);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697265703L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return compareByEcpm;
    }

    /**
     * Identical references, including two nulls, compare equal before any value comparison. For
     * example, null against a loader at 2.5 compares -1 with 2.5.
     */
    public int compareByEcpm(AdLoader o1, AdLoader o2) {
        long startTime = System.currentTimeMillis();
        double cpm1 = -1;
        if (o1 != null) {
            cpm1 = o1.getEcpm();
        }
        double cpm2 = -1;
        if (o2 != null) {
            cpm2 = o2.getEcpm();
        }
        if (o1 == o2) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1706697265703L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        int compareDoubles = compareDoubles(cpm1, cpm2);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697265703L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return compareDoubles;
    }
}
