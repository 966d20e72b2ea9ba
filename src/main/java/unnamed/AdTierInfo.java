/*
 * Wraps one ad source's price, two text fields, a tier and a sort position, built either from an
 * AdData2 with the tier given by the caller or from an AdLoader whose priority is mapped to a
 * tier. The isTier methods each compare the mutable tier field with one constant, and getLabel
 * runs them in order 1, 2, 3, 0 to pick a label string, so changing tier after construction
 * changes later labels.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdTierInfo {
    public static final int TIER_2 = 2;
    public static final int TIER_1 = 1;
    public static final int TIER_0 = 0;
    public final double ecpm;
    public final String title;
    public final String sourceName;
    /**
     * The only non-final field, so callers may retag an instance after construction; any int is
     * accepted, including values outside 0 to 3.
     */
    public int tier;
    public final int sortIndex;
    public static final int TIER_3 = 3;

    /**
     * Takes the tier and sort index as given, with no range check; title gets the AdData2 source
     * name and sourceName gets its description.
     */
    public AdTierInfo(AdData2 adData2, int tier, int sortIndex){
        ecpm = adData2.getPrice();
        title = adData2.getSourceName();
        sourceName = adData2.getDesc();
        this.tier = tier;
        this.sortIndex = sortIndex;
    }

    public AdTierInfo(AdLoader adLoader){
        ecpm = adLoader.getEcpm();
        title = adLoader.getName();
        sourceName = adLoader.getSourceName();
        // Priorities 1, 2 and 3 keep their value as the tier; anything else, e.g. 0, 5 or -1,
        // becomes TIER_0.
        if (adLoader.getPriority() == TIER_1) {
            tier = TIER_1;
        } else if (adLoader.getPriority() == TIER_2) {
            tier = TIER_2;
        } else if (adLoader.getPriority() == TIER_3) {
            tier = TIER_3;
        } else {
            tier = TIER_0;
        }
        // The loader's order becomes the sort position, fixed for this object's life.
        sortIndex = adLoader.getOrder();
    }

    public boolean isTier2() {
        long incremented = System.currentTimeMillis();
        boolean result = tier == TIER_2;
        long elapsed = System.currentTimeMillis() - incremented;
        if (elapsed > 1706697265703L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isTier3() {
        long l2 = System.currentTimeMillis();
        boolean result = tier == TIER_3;
        long elapsed = System.currentTimeMillis() - l2;
        if (elapsed > 1706697265703L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The checks run in order 1, 2, 3, 0 and the first match returns, each branch returning the
     * string decoded in that branch.
     */
    public String getLabel() {
        long l2 = System.currentTimeMillis();
        if (isTier1()) {
            String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - l2;
            if (elapsed > 1706697265703L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return label;
        }
        if (isTier2()) {
            String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - l2;
            if (elapsed > 1706697265703L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return label;
        }
        if (isTier3()) {
            String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - l2;
            if (elapsed > 1706697265703L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return label;
        }
        if (isTier0()) {
            String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - l2;
            if (elapsed > 1706697265703L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return label;
        }
        // Reached only when tier holds a value outside 0 to 3, which can happen because tier is
        // public and mutable, e.g. after tier = 7.
        String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - l2;
        if (elapsed > 1706697265703L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }


    /**
     * Also the first check that getLabel runs.
     */
    public boolean isTier1(){
        long l1 = System.currentTimeMillis();
        boolean b = tier == TIER_1;
        long l = System.currentTimeMillis() - l1;
        if (l > 1706697265703L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    public boolean isTier0() {
        long l1 = System.currentTimeMillis();
        boolean b = tier == TIER_0;
        long l = System.currentTimeMillis() - l1;
        if (l > 1706697265703L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }
}
