/*
 * Wraps an ad loader so that loaders can be sorted by eCPM, highest first. compareTo casts its
 * argument and hands it to compareEcpm, which reads getEcpm from both wrapped loaders and falls
 * back to their hash codes on a tie. toString joins the loader's position id, source id, priority,
 * source type and weight into one line. The wrapped loader is set once in the constructor and is
 * the only state.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class PriceComparableLoader implements Comparable {

    /**
     * Not null-checked, so toString, and any comparison that reaches getEcpm, throws
     * NullPointerException if it is null.
     */
    public final AdLoader loader;

    public PriceComparableLoader(AdLoader adLoader) {
        loader = adLoader;
    }

    /**
     * Orders loaders by descending ecpm: -1 if this loader's ecpm is higher, 1 if lower,
     * by the loaders' hashCode when equal, 0 only when both wrap the same loader.
     */
    @Override
    public int compareTo(Object o) {
        long currentTimeMillis = System.currentTimeMillis();
        // The cast throws ClassCastException for any other type, and a null argument fails inside
        // compareEcpm.
        int compareEcpm = compareEcpm((PriceComparableLoader) o);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265889L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return compareEcpm;
    }

    public int compareEcpm(PriceComparableLoader priceComparableLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = loader;
        AdLoader otherLoader = priceComparableLoader.loader;
        // This checks reference identity, not equals, so the same loader compares as 0 without
        // reading ecpm.
        if (adLoader == otherLoader) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706697265889L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        double ecpm = adLoader.getEcpm();
        double otherEcpm = otherLoader.getEcpm();
        // Higher ecpm sorts first: ecpm 2.5 against 1.0 returns -1, so an ascending sort puts the
        // 2.5 loader ahead.
        if (ecpm > otherEcpm) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706697265889L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        } else if (ecpm < otherEcpm) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706697265889L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 1;
        } else {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706697265889L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Reached on equal ecpm, and also when either value is NaN, since both comparisons
            // above are then false. Hash codes give distinct loaders a fixed order, though two
            // loaders with equal hash codes return 0.
            return Integer.compare(adLoader.hashCode(), otherLoader.hashCode());
        }
    }

    @Override
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
        // Rebuilt on every call from the loader's current getters, so it shows the latest priority
        // and weight.
        String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getWeight() + "}";
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265889L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }
}
