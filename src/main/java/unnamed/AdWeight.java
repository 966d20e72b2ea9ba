/*
 * Immutable value holding a priority, a ratio and an expiry time, all set once by the constructor.
 * Each getter returns its field unchanged inside the same elapsed-time check, which prints only
 * when the measured milliseconds exceed a fixed threshold.
 */
package unnamed;

public class AdWeight {

    private final int priority;

    private final double ratio;

    private final long expireTime;

    /**
     * No validation happens here, so any priority, ratio or expireTime, including negative values
     * or a NaN ratio, is stored exactly as given.
     */
    public AdWeight(int priority, double ratio, long expireTime) {
        this.priority = priority;
        this.ratio = ratio;
        this.expireTime = expireTime;
    }

    public long getExpireTime() {
        long logEntryTimestamp = System.currentTimeMillis();
        long label = expireTime;
        long elapsed = System.currentTimeMillis() - logEntryTimestamp;
        if (elapsed > 1706697265935L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }

    public double getRatio() {
        long startupTimestampFlow = System.currentTimeMillis();
        double output = ratio;
        long elapsed = System.currentTimeMillis() - startupTimestampFlow;
        if (elapsed > 1706697265935L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return output;
    }

    public int getPriority() {
        long startTimestampMillis = System.currentTimeMillis();
        int resultPriority = priority;
        long elapsed = System.currentTimeMillis() - startTimestampMillis;
        if (elapsed > 1706697265935L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultPriority;
    }
}
