/*
 * Keeps a process-wide counter and busy flag, loads both from an MMKV store when the single
 * instance is built, and writes them back when they change. The nested holder class builds the
 * instance lazily, so the constructor's reads run once, on the first getInstance call. sendRequest
 * sets the flag before it reports a JSON payload through StatsManager. The success callback sets
 * the flag again through setBusy, which also stores it, while the error callback clears only the
 * in-memory value. Every method except the constructor times its body and prints the elapsed time
 * only above a fixed threshold.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public final class AlgStrategyManager {
    private static final String counterKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String flagKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Runs once, from the holder's static initializer; missing entries fall back to 0 and false,
     * so a first run starts at counter zero and not busy.
     */
    private AlgStrategyManager() {
        MMKV mmkv = MmkvProvider.openMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        counter.set(mmkv.decodeLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0L));
        busy.set(mmkv.decodeBool(StringDecoder2.decode(new byte[]{}, new byte[]{}), false));
    }

    public static AlgStrategyManager getInstance() {
        long startTime = System.currentTimeMillis();
        AlgStrategyManager obj = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265900L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return obj;
    }

    /**
     * The JVM initializes this class, and so builds the instance, on its first use, and class
     * initialization runs only once even if first calls overlap.
     */
    public static class InstanceHolder {
        private static final AlgStrategyManager instance = new AlgStrategyManager();

        private InstanceHolder() {}

        public static AlgStrategyManager getInstance() {
            long startTime = System.currentTimeMillis();
            AlgStrategyManager obj = instance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265900L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return obj;
        }
    }

    /**
     * Field initializers run before the constructor body even though they are declared below it,
     * so the stored values loaded there are not reset to these defaults.
     */
    private final AtomicLong counter = new AtomicLong(0);
    private final AtomicBoolean busy = new AtomicBoolean(false);
    public long getCounter() {
        long startTime = System.currentTimeMillis();
        // The log reads the counter separately from the returned read, so another thread's
        // increment in between can make them differ.
        LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + counter);
        long obj = counter.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265900L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return obj;
    }

    public void incrementCounter() {
        long startTime = System.currentTimeMillis();
        // incrementAndGet returns the updated value, so the stored and logged number is this
        // call's own result: a counter of 4 becomes 5, and 5 is written.
        long newValue = counter.incrementAndGet();
        MmkvProvider.openMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{})).encode(counterKey, newValue);
        LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + newValue);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265900L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void sendRequest() {
        long startTime = System.currentTimeMillis();
        // The check and the set below are two separate steps, not a single compareAndSet.
        if (!getInstance().getBusy()) {
            // Set before the request goes out, so a repeat call while it is pending does nothing;
            // this in-memory value is stored only by setBusy.
            busy.set(true);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
                StatsManager.getInstance().reportWithCallback(jsonObject, response -> {
                    long startTime1 = System.currentTimeMillis();
                    getInstance().setBusy(true);
                    long elapsed1 = System.currentTimeMillis() - startTime1;
                    if (elapsed1 > 1706697265900L) System.out.println(elapsed1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }, e -> onRequestError(e));
            } catch (JSONException e) {
                // A JSONException from put is rethrown unchecked with the busy flag already left
                // set.
                RuntimeException wrapped = new RuntimeException(e);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265900L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                throw wrapped;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265900L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Does not touch the store, so after a restart the constructor restores whatever setBusy last
     * wrote.
     */
    private void onRequestError(VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        busy.set(false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265900L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The store is opened by name on each call, and memory and store are updated together.
     */
    public void setBusy(boolean value) {
        long startTime = System.currentTimeMillis();
        busy.set(value);
        MmkvProvider.openMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{})).encode(flagKey, value);
        LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265900L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public boolean getBusy() {
        long startTime = System.currentTimeMillis();
        boolean obj = busy.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265900L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return obj;
    }
}
