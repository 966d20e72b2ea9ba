/*
 * Limits how many requests of one type may be in flight or recently finished within a sliding time
 * window. recordStart puts a ptype/upstream key into a pending set. recordEnd removes that key and
 * adds its completion time, taken from SystemClock.elapsedRealtime, to a queue. checkLimit first
 * drops queue entries older than the window, then adds the queue length to the pending count and
 * returns 6 once that total reaches maxCount, otherwise 0. Nothing is tracked until configure gets
 * a positive window and count; until then every method returns early.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class SlidingWindowLimiter implements RateLimiter {
    /**
     * Window length in seconds; queue entries at least this old are evicted.
     */
    private int windowSeconds = 0;
    private int maxCount = 0;
    /**
     * Keys of requests that have started but not ended. Because this is a set, repeated starts for
     * the same key count only once.
     */
    private Set pending = new HashSet<>();
    /**
     * Completion times in elapsedRealtime milliseconds, kept in arrival order, so the head is the
     * oldest.
     */
    private LinkedList<Long> timestamps = new LinkedList<>();
    /**
     * False until configure gets two positive values. While it is false, nothing is recorded and
     * checkLimit returns 0.
     */
    private boolean enabled = false;

    private String buildKey(String ptype, String upstream) {
        long startTime = System.currentTimeMillis();
        // Joins ptype and upstream with a fixed separator, so the pair alone names one pending
        // entry and the other arguments play no part.
        String key = ptype + StringDecoder2.decode(new byte[]{}, new byte[]{}) + upstream;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265828L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    private void evictExpired() {
        long startTime = System.currentTimeMillis();
        Long head;
        // Stops at the first entry still inside the window; because entries are in order, every
        // entry after it is newer. An entry exactly windowSeconds old is removed because the test
        // is >=.
        while ((head = this.timestamps.peekFirst()) != null && SystemClock.elapsedRealtime() - head >= this.windowSeconds * 1000) {
            this.timestamps.poll();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265828L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void recordStart(String ptype, String upstream, String type) {
        long startTime = System.currentTimeMillis();
        if (!this.enabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265828L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only requests whose type matches one fixed value are tracked; any other type returns
        // without a change.
        if (!StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265828L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.pending.add(this.buildKey(ptype, upstream));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265828L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void recordEnd(String ptype, String upstream, String type, int result, String msg) {
        long startTime = System.currentTimeMillis();
        if (!this.enabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265828L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265828L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String key = this.buildKey(ptype, upstream);
        // Only a key that was pending adds a timestamp. An end with no matching start, or a second
        // end for the same key, adds nothing.
        if (this.pending.remove(key)) {
            this.timestamps.offer(SystemClock.elapsedRealtime());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265828L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int checkLimit(String ptype, String upstream, String type, boolean isPlaying, boolean traceToastEnabled) {
        long startTime = System.currentTimeMillis();
        if (!this.enabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265828L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // Only the one upstream value that matches this constant is limited; any other value
        // passes with 0.
        if (!StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(upstream)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265828L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // When isPlaying is true, the limit is not applied and the window is not touched.
        if (isPlaying) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265828L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // Eviction must run before the queue is measured, or expired completions would still count
        // toward the total.
        this.evictExpired();
        // Example: window 60 s, maxCount 3, completions at 10 s and 50 s, one pending key, now 75
        // s. The 10 s entry is 65 s old and is dropped, so the total is 1 + 1 = 2. That is below
        // 3, so 0 is returned.
        int total = this.timestamps.size() + this.pending.size();
        // The message records ptype, the completed count and the pending count, and it is logged
        // on both outcomes.
        StringBuffer sb = new StringBuffer(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        sb.append(ptype);
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        sb.append(this.timestamps.size());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        sb.append(this.pending.size());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // limit reached within the window
        if (total >= this.maxCount) {
            // In the limited case an extra suffix is added to the message before 6 is returned.
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            EventRouter.getInstance().logMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}), sb.toString());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265828L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 6;
        }
        EventRouter.getInstance().logMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}), sb.toString());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265828L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    public void configure(int windowSeconds, int maxCount) {
        long startTime = System.currentTimeMillis();
        this.windowSeconds = windowSeconds;
        this.maxCount = maxCount;
        // A zero or negative value for either setting disables tracking. Pending keys and
        // timestamps already held are kept and apply again once tracking is re-enabled.
        this.enabled = windowSeconds > 0 && maxCount > 0;
        // Logs the new window and count, plus one of two labels chosen by enabled.
        EventRouter.getInstance().logMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(windowSeconds).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(maxCount).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.enabled ? StringDecoder2.decode(new byte[]{-44, -120, -78, -45, -89, -100}, new byte[]{}) : StringDecoder2.decode(new byte[]{-44, -79, -127, -33, -96, -98}, new byte[]{})).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265828L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
