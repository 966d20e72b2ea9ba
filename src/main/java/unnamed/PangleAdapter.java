/*
 * Initializes the TTAdSdk ad library once per adapter, lets several start requests share one
 * result, and reports which ad types the adapter handles. startWith uses the initializing flag as
 * a gate. The caller that wins it builds a TTAdConfig from AdSdkSettings and calls TTAdSdk.init
 * and start. A caller that loses it gets an immediate success if the loader is running, or is
 * parked in pendingCallbacks. The asynchronous start callback goes through notifyResult, which
 * reopens the gate and gives the same result to the winning caller and to every parked one.
 * onActivityShown requests missing runtime permissions while enabled is set, then clears it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class PangleAdapter extends BaseLoader {

    /**
     * Callbacks from callers that arrived while a start was in progress. Access is synchronized on
     * the set itself; startWith adds to it and notifyResult drains and clears it.
     */
    public final Set<AdLoadCallback> pendingCallbacks = new HashSet<>();
    /**
     * True from the moment a startWith call wins compareAndSet until notifyResult resets it. Only
     * one concurrent caller can take it from false to true.
     */
    public final AtomicBoolean initializing = new AtomicBoolean(false);

    /**
     * Pushes a one-element JSON array into the library config through updateAdConfig, with the
     * second field's value chosen by the on flag, then logs the flag. If building the object
     * throws, the error is only printed and updateAdConfig still runs, with the empty array "[]".
     */
    @Override
    public void logState(boolean on) {
        long startTime = System.currentTimeMillis();

        JSONArray arr = new JSONArray();
        try {
            JSONObject obj1 = new JSONObject();
            obj1.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            obj1.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), on ? StringDecoder2.decode(new byte[]{0}, new byte[]{}) : StringDecoder2.decode(new byte[]{1}, new byte[]{}));
            arr.put(obj1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .data(arr.toString())
                .build());

        LogUtil.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + on);

        long endTime = System.currentTimeMillis();
        // Prints the elapsed milliseconds only when they exceed this fixed threshold. The same
        // check repeats at each method exit below.
        if (endTime - startTime > 1706697265635L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts the library, or joins a start already underway. The callback receives
     * onFinished(success, message) once the outcome is known.
     */
    @Override
    public void startWith(Context context, AdSdkSettings config, final AdLoadCallback callback) {
        long startTime = System.currentTimeMillis();

        // Losing the race: if the loader is already running, the callback succeeds at once.
        // Otherwise it waits in pendingCallbacks for notifyResult. A null callback is dropped in
        // both branches.
        if (!initializing.compareAndSet(false, true)) {
            if (callback != null) {
                if (this.isRunning()) {
                    callback.onFinished(true, null);
                    LogUtil.debugChunked(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    Set<AdLoadCallback> set = pendingCallbacks;
                    synchronized (set) {
                        pendingCallbacks.add(callback);
                    }
                    LogUtil.debugChunked(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1706697265635L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        LogUtil.debugChunked(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // The app id is taken from getAppSecret and falls back to the first entry of the parameter
        // list. For example, an empty secret and the list ["x","y"] give "x". If both are empty or
        // missing, initialization stops here.
        String appId = config.getAppSecret();
        if (TextUtils.isEmpty(appId)) {
            List<String> ids = config.getParamList(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (ids != null && ids.size() > 0) {
                appId = ids.get(0);
            }
        }

        if (TextUtils.isEmpty(appId)) {
            LogUtil.error(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));

            // The failure goes through notifyResult so the gate reopens and parked callbacks
            // receive the same failure. Without it, initializing would stay true and later callers
            // would be parked with no reply.
            this.notifyResult(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), callback);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1706697265635L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Configures the texture view, the app name from getNativeId, debug mode from isEnabled,
        // direct downloads on the listed network type constants, and multi-process support.
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(appId)

                .useTextureView(true)
                .appName(config.getNativeId())
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(config.isEnabled())
                .directDownloadNetworkType(4, 3, 5, 2)
                .supportMultiProcess(true);

        {
            // The controller decides which device identifiers the library may read itself and
            // which it is handed.
            builder.customController(new PangleCustomController(context));
        }

        // init must come before start. start reports asynchronously, so startWith returns before
        // the outcome is known and the gate stays closed until a callback runs.
        TTAdSdk.init(context, builder.build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void fail(int code, String msg) {
                long startTime = System.currentTimeMillis();

                // Combines the error code and message with Locale.CHINA into one string, used both
                // for the log and for every waiting callback.
                msg = String.format(Locale.CHINA, StringDecoder2.decode(new byte[]{}, new byte[]{}), code, msg);
                LogUtil.error(null, msg);

                PangleAdapter.this.notifyResult(false, msg, callback);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1706697265620L) {
                    System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void success() {
                long startTime = System.currentTimeMillis();

                // The loader is marked running before notifyResult reopens the gate. A startWith
                // call that loses compareAndSet in that window therefore gets an immediate success
                // instead of being parked.
                PangleAdapter.this.setRunning(true);
                LogUtil.debugChunked(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                PangleAdapter.this.notifyResult(true, null, callback);

                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1706697265620L) {
                    System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265635L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts initialization with no callback of its own. The outcome reaches only parked callbacks
     * and the running state.
     */
    @Override
    public void prepare(Context context, AdSdkSettings config) {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        startWith(context, config, null);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265635L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reopens the gate first, then answers the direct callback. It then invokes each parked
     * callback once under the set's lock and clears the set, so nothing is notified twice.
     */
    public final void notifyResult(boolean success, String msg, AdLoadCallback callback) {
        long startTime = System.currentTimeMillis();
        this.initializing.set(false);

        if (callback != null) {
            callback.onFinished(success, msg);
        }

        Set<AdLoadCallback> set = pendingCallbacks;
        synchronized (set) {
            if (pendingCallbacks.size() > 0) {
                for (AdLoadCallback cb : pendingCallbacks) {
                    cb.onFinished(success, msg);
                }
                pendingCallbacks.clear();
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265635L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * After the base handling, and only on API 23 or later while enabled is true, collects
     * whichever of the four checked permissions are not yet granted. It requests them together
     * with request code 1025; if all are granted, nothing is requested. enabled is cleared on
     * every call, whatever the SDK level, so later calls skip the request unless it is set again.
     */
    @Override
    public void onActivityShown(Activity activity) {
        long startTime = System.currentTimeMillis();
        super.onActivityShown(activity);

        if (enabled && Build.VERSION.SDK_INT >= 23) {
            List<String> reqPermissions = new ArrayList<>();
            if (activity.checkSelfPermission(StringDecoder2.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                reqPermissions.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            if (activity.checkSelfPermission(StringDecoder2.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                reqPermissions.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            if (activity.checkSelfPermission(StringDecoder2.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                reqPermissions.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            if (activity.checkSelfPermission(StringDecoder2.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                reqPermissions.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            if (reqPermissions.size() > 0) {
                String[] temp = new String[reqPermissions.size()];
                reqPermissions.toArray(temp);
                activity.requestPermissions(temp, 1025);
            }
        }

        this.enabled = false;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265635L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports ready unconditionally, whether or not the library start has succeeded.
     */
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265635L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public String getId() {
        long startTime = System.currentTimeMillis();
        String id = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265635L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Only types 2 and 5 count as supported. Compare isAllowed: type 2 is in both sets, while 5 is
     * supported but not allowed.
     */
    @Override
    public boolean isSupported(int adType) {
        long startTime = System.currentTimeMillis();
        boolean supported = adType == 2 || adType == 5;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265635L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return supported;
    }

    @Override
    public boolean isAllowed(int adType) {
        long startTime = System.currentTimeMillis();
        boolean allowed = adType == 2 || adType == 4 || adType == 6 || adType == 8 ||
                adType == 12;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265635L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return allowed;
    }

    /**
     * Customizes which device data the library may collect. It keeps the application context, so
     * the controller does not hold the Activity or other short-lived context it was built from.
     */
    public static final class PangleCustomController extends TTCustomController {

        public Context appContext;

        public PangleCustomController(Context context) {
            this.appContext = context.getApplicationContext();
        }

        /**
         * Answers false so the library does not read phone state itself; the IMEI is supplied
         * through getDevImei instead.
         */
        @Override
        public boolean isCanUsePhoneState() {
            long startTime = System.currentTimeMillis();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1706697265633L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        @Override
        public String getDevImei() {
            long startTime = System.currentTimeMillis();
            // Looks the IMEI up through DeviceInfo with the stored application context on every
            // call. Nothing is cached.
            String imei = DeviceInfo.getImei(appContext);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1706697265633L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return imei;
        }

        @Override
        public String getDevOaid() {
            long startTime = System.currentTimeMillis();
            // The OAID comes from the SdkFacade singleton on each call, not from this controller's
            // context.
            String oaid = SdkFacade.getInstance().getOaid();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1706697265633L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return oaid;
        }

        @Override
        public boolean alist() {
            long startTime = System.currentTimeMillis();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1706697265633L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }
}
