/*
 * Holds a text and a start time that are set by the constructor and have no setters. Each getter
 * returns its field after a timing check whose branch cannot run.
 */
package unnamed;

public class TimedValue {
    private String text;
    private long startTime;

    public TimedValue(String text, long startTime) {
        this.text = text;
        this.startTime = startTime;
    }

    public String getText() {
        // The two clock reads surround only a field read, so elapsed stays near zero and the
        // stored text is returned unchanged.
        long currentTimeMillis = System.currentTimeMillis();
        String value = text;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // elapsed time never reaches this threshold
        if (elapsed > 1706697265913L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public long getStartTime() {
        // Same pattern as getText, returning startTime exactly as passed to the constructor.
        long currentTimeMillis = System.currentTimeMillis();
        long value = startTime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // elapsed time never reaches this threshold
        if (elapsed > 1706697265913L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
