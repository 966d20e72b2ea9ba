/*
 * Fetches a device identifier through the Main SDK and reports it to an IdCallback, guarded by a
 * three-second timer on the main looper. init starts the timer and configures the SDK, then after
 * a short background delay requests the id from getOpenAnmsID, and also from getHMSOpenAnmsID when
 * DeviceInfo.isManufacturerMatchA() holds. Each listener stores its result in a shared field and
 * calls resolveId, which waits for every requested source, cancels the timer and reports the
 * chosen id or RESULT_ERROR.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

public class OaidLoader {
    public static final int RESULT_ERROR = -1;
    /**
     * An error code handed to onError when the timer fires, not a duration.
     */
    public static final int STATUS_TIMEOUT = 500;
    public static final int DELAY_INIT = 200;
    private static final String UNKNOWN_ID =base64.decode(new byte[]{},new byte[]{});
    private static final long TIMEOUT_MS = 3000L;

    private IdCallback callback;
    private Handler timeoutHandler;
    private Runnable timeoutRunnable;

    private boolean hmsEnabled = false;
    private String oaid = base64.decode(new byte[]{},new byte[]{});
    private String cachedId = base64.decode(new byte[]{},new byte[]{});

    public OaidLoader(IdCallback callback) {
        this.callback = callback;
    }

    private void onTimeout() {
        if (callback == null) {
            return;
        }
        callback.onError(STATUS_TIMEOUT);
        LogUtil.error(null,base64.decode(new byte[]{},new byte[]{}));
        // Clearing the callback means a later resolveId notifies no one, so the caller sees only
        // the timeout.
        callback = null;
    }

    private void resolveId() {
        // oaid must have arrived, and on the HMS path cachedId as well, so whichever listener
        // answers second does the reporting; for example, HMS returns "abc", then getOpenAnmsID
        // returns "xyz", and the second call picks "abc".
        if (UNKNOWN_ID.equals(oaid)) {
            return;
        }
        if (hmsEnabled && UNKNOWN_ID.equals(cachedId)) {
            return;
        }
        // The HMS value wins unless it is UNKNOWN_ID or empty, in which case oaid is used.
        String finalId = UNKNOWN_ID.equals(cachedId) || TextUtils.isEmpty(cachedId) ? oaid : cachedId;
        // Cancelling here stops onTimeout from firing after a result has been handled.
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
            timeoutHandler = null;
        }

        // An empty id or any of three fixed rejected values counts as failure.
        if (TextUtils.isEmpty(finalId) || base64.decode(new byte[]{},new byte[]{}).equals(finalId)
                || base64.decode(new byte[]{},new byte[]{}).equals(finalId) || base64.decode(new byte[]{},new byte[]{}).equals(finalId)) {
            LogUtil.error(null,base64.decode(new byte[]{},new byte[]{}) +finalId);
            if (callback != null) {
                callback.onError(RESULT_ERROR);
            }
        } else {
            LogUtil.error(null,base64.decode(new byte[]{},new byte[]{}) + finalId);
            if (callback != null) {
                callback.onIdLoaded(finalId);
            }
        }
    }

    public void init(Context context, String appKey) {
        timeoutHandler = new Handler(Looper.getMainLooper());
        timeoutHandler.postDelayed(timeoutRunnable = () -> onTimeout(), TIMEOUT_MS);
        Main.init(context, appKey);
        Main.setConfig(base64.decode(new byte[]{},new byte[]{}), base64.decode(new byte[]{},new byte[]{}));
        Main.setConfig(base64.decode(new byte[]{},new byte[]{}), base64.decode(new byte[]{},new byte[]{}));
        ThreadUtils2.postDelayedBackground(new Runnable() {
            @Override
            public void run() {
                // Both fields are reset before the requests start, so resolveId judges only this
                // run's results.
                oaid = base64.decode(new byte[]{},new byte[]{});
                cachedId = base64.decode(new byte[]{},new byte[]{});
                // 满足条件时另外通过 HMS 获取
                if (DeviceInfo.isManufacturerMatchA()) {
                    // Set before the request so resolveId also waits for cachedId.
                    hmsEnabled = true;
                    Main.getHMSOpenAnmsID(context, new Listener() {
                        @Override
                        public void handler(String s) {
                            cachedId = s;
                            resolveId();
                        }
                    });
                } else {
                    hmsEnabled = false;
                }
                Main.getOpenAnmsID(context, new Listener() {
                    @Override
                    public void handler(String s) {
                        oaid = s;
                        resolveId();
                    }
                });
            }
        }, DELAY_INIT);
    }

    public interface IdCallback {
        void onIdLoaded(@NonNull final String id);

        void onError(int code);
    }

}
