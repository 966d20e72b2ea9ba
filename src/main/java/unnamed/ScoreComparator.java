/*
 * Orders AdTierInfo items by their ecpm field, for sorting APIs that take a raw Comparator.
 * compare casts its arguments and delegates to compareItems, which passes the two ecpm values to
 * the inherited compareDoubles. Both methods time themselves and print only past a fixed constant.
 */
package unnamed;

import java.util.Comparator;

/**
 * Comparator that orders {@link AdTierInfo} objects by their ecpm values.
 */
public class ScoreComparator extends DoubleComparator implements Comparator {

    public int compareItems(AdTierInfo item1, AdTierInfo item2) {
        long startTime = System.currentTimeMillis();

        // Both ecpm values are read before the identity check. A null argument therefore throws
        // NullPointerException, even when both arguments are the same null reference.
        double score1 = item1.ecpm;
        double score2 = item2.ecpm;

        // If both references are the same object, return 0 early
        if (item1 == item2) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265703L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        // Perform comparison
        int result = compareDoubles(score1, score2);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265703L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        // An argument that is not an AdTierInfo throws ClassCastException at the cast inside the
        // delegation.
        long startTime = System.currentTimeMillis();

        // Delegate comparison to compareItems()
        int res = compareItems((AdTierInfo) obj1, (AdTierInfo) obj2);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265703L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }
}
