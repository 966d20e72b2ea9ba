/*
 * Holds a JSON response, mapped by fastjson through the @JSONField names, made of two lists of
 * ecpm records, and gives each record type a natural sort order. AdIdEcpm records sort by
 * adPlatform, then codeId, then newest execTime first. SeriesEcpm records sort by adType, then
 * newest execTime first. In both types the ecpm value plays no part in ordering. compareTo casts
 * its argument and delegates to compareWith, so compareWith holds the ordering rules and compareTo
 * only adds a timing wrapper.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class EcpmResponse {
    @JSONField(name = "adIdEcpmList")
    public List<AdIdEcpm> adIdEcpmList;
    @JSONField(name = "seriesEcpmList")
    public List<SeriesEcpm> seriesEcpmList;

    /**
     * Raw Comparable, so compareTo accepts any Object and throws ClassCastException when given
     * something other than an AdIdEcpm; a null argument throws NullPointerException inside
     * compareWith.
     */
    public static class AdIdEcpm implements Comparable{
        @JSONField(name = "adPlatform")
        public String adPlatform;
        @JSONField(name = "codeId")
        public String codeId;
        @JSONField(name = "ecpm")
        public String ecpm;
        @JSONField(name = "execTime")
        public long execTime;


        @Override
        public int compareTo(Object o) {
            // The elapsed-time measurement around compareWith only decides whether to print and
            // never changes the returned value.
            long currentTimeMillis = System.currentTimeMillis();
            int i = compareWith((AdIdEcpm) o);
            long i1 = System.currentTimeMillis() - currentTimeMillis;
            if (i1 > 1706697265723L) {
                System.out.println(i1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return i;
        }

        public int compareWith(AdIdEcpm adIdEcpm) {
            long currentTimeMillis = System.currentTimeMillis();
            if (this == adIdEcpm) {
                long i = System.currentTimeMillis() - currentTimeMillis;
                if (i > 1706697265723L) {
                    System.out.println(i + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            }
            // Both adPlatform and codeId must be non-null: a null on either side throws
            // NullPointerException from equals or compareTo.
            if (!this.adPlatform.equals(adIdEcpm.adPlatform)) {
                long i2 = System.currentTimeMillis() - currentTimeMillis;
                if (i2 > 1706697265723L) {
                    System.out.println(i2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return this.adPlatform.compareTo(adIdEcpm.adPlatform);
            }
            if (!this.codeId.equals(adIdEcpm.codeId)) {
                long i3 = System.currentTimeMillis() - currentTimeMillis;
                if (i3 > 1706697265723L) {
                    System.out.println(i3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return this.codeId.compareTo(adIdEcpm.codeId);
            }
            // Arguments are swapped so later records sort first: with this.execTime 200 and the
            // other 100, Long.compare(100, 200) returns -1, placing this ahead. Equal execTime
            // gives 0 even when ecpm differs.
            int compare = Long.compare(adIdEcpm.execTime, this.execTime);
            long i4 = System.currentTimeMillis() - currentTimeMillis;
            if (i4 > 1706697265723L) {
                System.out.println(i4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return compare;
        }
    }

    /**
     * Also a raw Comparable, so compareTo throws ClassCastException for any argument that is not a
     * SeriesEcpm.
     */
    public static class SeriesEcpm implements Comparable {
        @JSONField(name = "adType")
        public int adType;
        @JSONField(name = "ecpm")
        public String ecpm;
        @JSONField(name = "execTime")
        public long execTime;


        @Override
        public int compareTo(Object o) {
            long currentTimeMillis = System.currentTimeMillis();
            int i = compareWith((SeriesEcpm) o);
            long i1 = System.currentTimeMillis() - currentTimeMillis;
            if (i1 > 1706697265723L) {
                System.out.println(i1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return i;
        }

        public int compareWith(SeriesEcpm seriesEcpm) {
            long currentTimeMillis = System.currentTimeMillis();
            if (this == seriesEcpm) {
                long i = System.currentTimeMillis() - currentTimeMillis;
                if (i > 1706697265723L) {
                    System.out.println(i + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            }
            // adType sorts ascending as a plain int, so type 1 comes before type 3.
            if (this.adType != seriesEcpm.adType) {
                long i2 = System.currentTimeMillis() - currentTimeMillis;
                if (i2 > 1706697265723L) {
                    System.out.println(i2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return Integer.compare(this.adType, seriesEcpm.adType);
            }
            // Same swapped order as AdIdEcpm, so for one adType the record with the largest
            // execTime sorts first.
            int compare = Long.compare(seriesEcpm.execTime, this.execTime);
            long i3 = System.currentTimeMillis() - currentTimeMillis;
            if (i3 > 1706697265723L) {
                System.out.println(i3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return compare;
        }
    }

}
