/*
 * Lazily created singleton that fans calls out to an ordered list of RateLimiter handlers, a
 * SlidingWindowLimiter followed by a DailySampler, both built in the constructor. resolveFirst
 * asks each handler in that order and returns the first positive result. broadcastEvent and
 * broadcastUpdate forward start and end records to every handler, and broadcastSettings configures
 * each handler by its concrete type. Each method prints its elapsed time only above a fixed
 * threshold.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EventRouter {
    /**
     * volatile is what lets the double-checked locking in getInstance publish a fully constructed
     * router to threads that skip the lock.
     */
    private static volatile EventRouter instance;
    /**
     * Order matters: resolveFirst stops at the first handler that returns a positive value, so the
     * sliding-window check runs before the daily sampler.
     */
    private java.util.ArrayList<RateLimiter> handlers = new ArrayList<>();

    public EventRouter() {
        handlers.add(new SlidingWindowLimiter());
        handlers.add(new DailySampler());
    }

    public static EventRouter getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a router.
            synchronized (EventRouter.class) {
                try {
                    if (instance == null) instance = new EventRouter();
                } catch (Throwable e) {
                    long failedElapsed = System.currentTimeMillis() - startTime;
                    if (failedElapsed > 1706697265828L)
                        System.out.println(failedElapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    throw e;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265828L) System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        return instance;
    }

    public int resolveFirst(String primary, String secondary, String tertiary, boolean flag, boolean secondFlag) {
        long startTime = System.currentTimeMillis();
        // Example: if the sliding-window limiter returns 0 and the sampler returns 2, the result
        // is 2; if the first returns 3, the sampler is never consulted; zero or negative from
        // every handler yields 0.
        for (RateLimiter h : handlers) {
            int r = h.checkLimit(primary, secondary, tertiary, flag, secondFlag);
            if (r > 0) {
                {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706697265828L)
                        System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return r;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265828L) System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        return 0;
    }

    public void broadcastUpdate(String primary, String secondary, String tertiary, int value, String extra) {
        long startTime = System.currentTimeMillis();
        for (RateLimiter h : handlers) h.recordEnd(primary, secondary, tertiary, value, extra);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265828L) System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    public void broadcastSettings(int mc, int ws, int sr, List<String> ds) {
        long startTime = System.currentTimeMillis();
        for (RateLimiter h : handlers) {
            // Handlers of any other type are skipped; mc and ws go to the sliding window, and sr
            // and ds go to the daily sampler.
            if (h instanceof SlidingWindowLimiter) {
                SlidingWindowLimiter sw = (SlidingWindowLimiter) h;
                sw.configure(mc, ws);
            } else if (h instanceof DailySampler) {
                DailySampler ddt = (DailySampler) h;
                ddt.configure(sr, ds);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265828L) System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    public void broadcastEvent(String primary, String secondary, String tertiary) {
        long startTime = System.currentTimeMillis();
        for (RateLimiter h : handlers) h.recordStart(primary, secondary, tertiary);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265828L) System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    public void logMessage(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        // The log tag is a fixed prefix followed by the caller's tag.
        LogUtil.info(StringCipher.decrypt(new byte[]{}, new byte[]{}) + tag, msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265828L) System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

}
