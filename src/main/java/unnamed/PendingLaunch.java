/*
 * Keeps one pending launch config and one pending (string, holder class) pair in a single lazily
 * created shared instance. A setter stores a value, overwriting any earlier one, and the matching
 * take method returns it and clears the field, so each stored value is handed out at most once. A
 * take before any set, or a second take after one, returns null. All methods time themselves and
 * print only when the elapsed time exceeds a fixed threshold, which never changes what they
 * return.
 */
package unnamed;

import android.util.Pair;

/**
 * 暂存待处理的数据，取出后清空
 */
public class PendingLaunch {
    
    private Pair<String, Class<? extends WebViewHolder>> pendingPair;

    private LaunchConfig pendingRequest;

    /**
     * Volatile so that a thread seeing a non-null reference in the double-checked locking below
     * also sees a fully constructed object.
     */
    private static volatile PendingLaunch instance = null;

    public static PendingLaunch getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        // The unlocked check skips locking once the instance exists, and the check inside the lock
        // stops two racing threads from each building one.
        if (instance == null) {
            try {
                synchronized (PendingLaunch.class) {
                    if (instance == null) {
                        instance = new PendingLaunch();
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1706697265950L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {},
                            new byte[] {  }));
                }
                // Rethrowing leaves instance null, so the next call tries the construction again.
                throw e;
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265950L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {},
                    new byte[] {  }));
        }
        return instance;
    }

    public LaunchConfig takePendingRequest() {
        long currentTimeMillis = System.currentTimeMillis();
        // The read must come before clearing, or the caller would always get null.
        LaunchConfig request = this.pendingRequest;
        this.pendingRequest = null;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265950L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {},
                    new byte[] {  }));
        }
        return request;
    }

    public Pair<String, Class<? extends WebViewHolder>> takePendingPair() {
        long currentTimeMillis = System.currentTimeMillis();
        Pair<String, Class<? extends WebViewHolder>> pair = this.pendingPair;
        this.pendingPair = null;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265950L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {},
                    new byte[] {  }));
        }
        return pair;
    }

    public void setPendingPair(String str, Class<? extends WebViewHolder> cls) {
        long currentTimeMillis = System.currentTimeMillis();
        // A new Pair is built even for null arguments, so after setPendingPair(null, null) the
        // take method returns a Pair whose members are null, not null itself.
        this.pendingPair = new Pair<>(str, cls);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265950L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {},
                    new byte[] {  }));
        }
    }

    public void setPendingRequest(LaunchConfig loadRequest) {
        long currentTimeMillis = System.currentTimeMillis();
        // Passing null here has the same effect as taking the pending request.
        this.pendingRequest = loadRequest;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265950L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {},
                    new byte[] {  }));
        }
    }

}
