/*
 * Collects device and app details, merges them with a persisted JSON store and with caller data,
 * and sends analytics requests through JsonRequestManager. One shared instance is reached through
 * getInstance. Every public report method funnels into dispatch, which either queues the call in
 * pendingRequests or builds a JSON body, depending on what PrivacyPolicyManager's isAgreed
 * returns. initialize fills deviceId and deviceInfo and then replays the queue in insertion order.
 * The stored JSON is shared mutable state, and every load and save synchronizes on the JsonStorage
 * object itself.
 */
package unnamed;

import com.android.volley.Response;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsManager {

    private static final String logTag;
    /**
     * Stays null until the first enqueue creates it, which is why initialize checks for null. Its
     * own monitor guards both adding entries and the replay loop.
     */
    private List<PendingRequest> pendingRequests;
    /**
     * Must be set before buildDeviceInfo runs, because that method adds the id only when it is
     * non-empty at that moment.
     */
    private String deviceId = null;
    /**
     * Holds the unmodifiable map from buildDeviceInfo. It is filled by the constructor or by
     * initialize, and dispatch uses it as the base of the first request type.
     */
    private Map<String, Object> deviceInfo;
    private final JsonStorage store;
    /**
     * Supplies the cached date string that isSameDate compares against the current time.
     */
    private final TimedCache config;

    /**
     * Created lazily on the first isSameDate call that finds a non-empty cached value. Every later
     * call reuses this same formatter.
     */
    private SimpleDateFormat dateFormat;

    /**
     * Reads the instance from SingletonHolder, so the first call here triggers construction. That
     * construction may query the device and the package manager.
     */
    public static StatsManager getInstance() {
        long start = System.currentTimeMillis();
        StatsManager instance = StatsManager.SingletonHolder.get();
        long costed = System.currentTimeMillis() - start;
        if (costed > 1706697266045L) {
            System.out.println(costed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return instance;
    }

    static {
        // Computed once when the class is initialized. It is used as the tag for the LogUtil calls
        // in buildDeviceInfo.
        logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Passes eventData to report as is, together with a fixed type string. The body is therefore
     * built later in dispatch, or at replay time if the call is queued.
     */
    public void trackEvent(String eventName, JSONObject eventData) {
        long start = System.currentTimeMillis();
        this.report(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName, eventData);
        long costed = System.currentTimeMillis() - start;
        if (costed > 1706697266045L) {
            System.out.println(costed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * With true, the method only measures its time. With false, it reads the Android id before
     * building device info, so the id can be included. Each queued entry is then passed to report,
     * in list order, while the list lock is held.
     */
    public void initialize(boolean disablePrivacy) {
        long start = System.currentTimeMillis();
        try {
            if (!disablePrivacy) {
                this.deviceId = DeviceInfo.getAndroidId(SdkFacade.getApplication());
                this.deviceInfo = this.buildDeviceInfo();
                if (this.pendingRequests != null) {
                    // Send the events that were queued before this call.
                    synchronized (this.pendingRequests) {
                        for (PendingRequest req : this.pendingRequests) {
                            this.report(req.eventType, req.eventName, req.payload);
                        }

                        // Clearing after the loop stops a later initialize call from replaying the
                        // same entries a second time.
                        this.pendingRequests.clear();
                    }
                }
            }
        } finally {
            long costed = System.currentTimeMillis() - start;
            if (costed > 1706697266045L) {
                System.out.println(costed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    /**
     * Overwrites the stored data with an empty object. Later requests then merge nothing from the
     * store into their bodies.
     */
    public void reset() {
        long start = System.currentTimeMillis();
        try {
            synchronized (this.store) {
                this.store.saveJson(new JSONObject());
            }
        } finally {
            long costed = System.currentTimeMillis() - start;
            if (costed > 1706697266045L) {
                System.out.println(costed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The load, remove and save steps run under one lock, so a concurrent mergeData cannot save in
     * between and lose this change. A key that is not present is simply left absent.
     */
    public void removeKey(String key) {
        long start = System.currentTimeMillis();
        try {
            synchronized (this.store) {
                JSONObject data = this.store.loadJson();
                data.remove(key);
                this.store.saveJson(data);
            }
        } finally {
            long costed = System.currentTimeMillis() - start;
            if (costed > 1706697266045L) {
                System.out.println(costed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Each lookup that can throw has its own try block, so a failure only omits its own entries
     * and leaves the rest of the map intact. The map is wrapped as unmodifiable before it is
     * returned.
     */
    private Map<String, Object> buildDeviceInfo() {
        long start = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();

        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // If the AppConfig module lookup or its getters throw, the app key and SDK version entries
        // are silently left out.
        try {
            AppConfig appConfig = ModuleRegistry.getModule(AppConfig.class);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig.getAppKey());
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig.getSDKVersionCode());
        } catch (Exception e) {
        }

        String key2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key3 = Build.VERSION.RELEASE;
        // Stores a fixed fallback string when RELEASE is null.
        if (key3 == null) {
            key3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        map.put(key2, key3);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportUtils.getManufacturerName());
        String model = Build.MODEL;
        // A null or empty model gets a fallback value; any other model is stored trimmed.
        if (TextUtils.isEmpty(model)) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model.trim());
        }

        // If reading the package info fails, a warning and the exception are logged and the
        // version-name entry is omitted.
        try {
            PackageInfo packageInfo = SdkFacade.getApplication().getPackageManager().getPackageInfo(SdkFacade.getApplication().getPackageName(), 0);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionName);
        } catch (Exception e) {
            LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.exception(logTag, e);
        }

        // Starts from the DisplayMetrics size. On API 17 and later this is replaced by
        // Display.getRealSize, which was added at that level.
        DisplayMetrics metrics = SdkFacade.getApplication().getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        try {
            Display display = ((WindowManager) SdkFacade.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay();
            int rotation = display.getRotation();
            if (Build.VERSION.SDK_INT >= 17) {
                Point realSize = new Point();
                display.getRealSize(realSize);
                width = realSize.x;
                height = realSize.y;
            }

            // Both stored values are derived by ReportUtils helpers from the rotation and the two
            // sizes, rather than being the raw width and height.
            map.put(StringDecoder.decode(new byte[]{21, 71, 81, 68, 82, 86, 87, 110, 65, 93, 85, 64, 90}, new byte[]{}), ReportUtils.pickIfNotZeroOrTwo(rotation, width, height));
            map.put(StringDecoder.decode(new byte[]{21, 71, 81, 68, 82, 86, 87, 110, 94, 81, 88, 83, 90, 66}, new byte[]{}), ReportUtils.pickIfZeroOrTwo(rotation, width, height));
        } catch (Exception e) {
            // Any failure in the display block falls back to the current width and height. These
            // are the DisplayMetrics values, or the real size if the exception came after
            // getRealSize.
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), width);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), height);
        }

        if (!TextUtils.isEmpty(this.deviceId)) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.deviceId);
        }

        // The map is shared by every request. dispatch never changes it in place: it builds a new
        // JSONObject from it each time.
        Map<String, Object> result = Collections.unmodifiableMap(map);
        long costed = System.currentTimeMillis() - start;
        if (costed > 1706697266045L) {
            System.out.println(costed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * When isAgreed returns true, the call is queued and nothing is sent. Otherwise the body
     * depends on the type, and any JSONException is printed and the request dropped.
     */
    private void dispatch(String type, String eventName, JSONObject eventData, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        long started = System.currentTimeMillis();
        if (PrivacyPolicyManager.getInstance().isAgreed()) {
            // Held back until initialize(false) flushes the queue.
            this.enqueue(type, eventName, eventData);
            long costed = System.currentTimeMillis() - started;
            if (costed > 1706697266045L) {
                System.out.println(costed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            long costed;
            try {
                JSONObject result;
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    // Layers the body in a fixed order: device info first, then the stored data,
                    // then the caller's eventData.
                    result = new JSONObject(this.deviceInfo);
                    synchronized (this.store) {
                        ReportUtils.copyJson(this.store.loadJson(), result);
                    }

                    ReportUtils.copyJson(eventData, result);
                    String networkTypeName = NetworkTypeNames.getNetworkTypeName(SdkFacade.getApplication());
                    // The flag is true only when the current network type name equals one fixed
                    // string. The name itself is added as a separate field.
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkTypeName.equals(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkTypeName);
                    long currentTime = System.currentTimeMillis();
                    // Records whether the cached date string matches today's formatted date, using
                    // isSameDate.
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSameDate(currentTime));
                    // When both keys are present, a value is written from deviceInfo. It replaces
                    // whatever the store or caller data had placed under that key.
                    if (result.has(StringDecoder.decode(new byte[]{}, new byte[]{})) && this.deviceInfo.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.deviceInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }

                    // This path posts with eventName and ignores both listeners.
                    JsonRequestManager.getInstance().postRequest(eventName, result);
                } else {
                    // Other types send only the caller's fields, with no device info or stored
                    // data.
                    result = new JSONObject();
                    ReportUtils.copyJson(eventData, result);
                    // Only two type strings lead to a request; for any other type the body is
                    // built and then discarded.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                        JsonRequestManager.getInstance().requestJsonOrDefault(result, responseListener, errorListener);
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                        JsonRequestManager.getInstance().requestJson(result, responseListener, errorListener);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                costed = System.currentTimeMillis() - started;
                if (costed > 1706697266045L) {
                    System.out.println(costed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }

    }

    /**
     * Passes null listeners, so callers of this method never see a response or an error.
     */
    private void report(String type, String eventName, JSONObject eventData) {
        long started = System.currentTimeMillis();
        this.dispatch(type, eventName, eventData, null, null);
        long costed = System.currentTimeMillis() - started;
        if (costed > 1706697266045L) {
            System.out.println(costed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Keeps a reference to eventData rather than a snapshot. Changes the caller makes before the
     * replay therefore change what is sent. Listeners are not kept at all.
     */
    private void enqueue(String type, String eventName, JSONObject eventData) {
        long started = System.currentTimeMillis();
        if (this.pendingRequests == null) {
            this.pendingRequests = new ArrayList<>();
        }

        try {
            synchronized (this.pendingRequests) {
                this.pendingRequests.add(new PendingRequest(type, eventName, eventData));
            }
        } finally {
            long costed = System.currentTimeMillis() - started;
            if (costed > 1706697266045L) {
                System.out.println(costed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    /**
     * Returns true when the cache holds nothing. Otherwise it formats time with the shared
     * formatter and compares the result to the cached string exactly.
     */
    private boolean isSameDate(long time) {
        long start = System.currentTimeMillis();
        String cacheInfo = this.config.getCachedValue();
        if (TextUtils.isEmpty(cacheInfo)) {
            long costed = System.currentTimeMillis() - start;
            if (costed > 1706697266045L) {
                System.out.println(costed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return true;
        } else {
            if (this.dateFormat == null) {
                this.dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
            }

            boolean equals = cacheInfo.equals(this.dateFormat.format(time));
            long costed = System.currentTimeMillis() - start;
            if (costed > 1706697266045L) {
                System.out.println(costed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return equals;
        }
    }

    /**
     * Sends the data with a null event name.
     */
    public void reportRaw(JSONObject data) {
        long start = System.currentTimeMillis();
        this.report(StringDecoder.decode(new byte[]{}, new byte[]{}), null, data);
        long costed = System.currentTimeMillis() - start;
        if (costed > 1706697266045L) {
            System.out.println(costed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the event with an empty payload, so only the type and name travel through dispatch.
     */
    public void reportEvent(String eventName) {
        long start = System.currentTimeMillis();
        this.report(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName, new JSONObject());
        long costed = System.currentTimeMillis() - start;
        if (costed > 1706697266045L) {
            System.out.println(costed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The lock covers only the load. Returning inside the synchronized block releases it before
     * the timing check in finally runs.
     */
    public JSONObject getData() {
        long start = System.currentTimeMillis();
        try {
            synchronized (this.store) {
                return this.store.loadJson();
            }
        } finally {
            long costed = System.currentTimeMillis() - start;
            if (costed > 1706697266045L) {
                System.out.println(costed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * A null argument returns at once and leaves the store untouched. Otherwise the merge through
     * mergeJsonIgnoreCase and the save happen under one lock.
     */
    public void mergeData(JSONObject data) {
        long start = System.currentTimeMillis();
        if (data == null) {
            long costed = System.currentTimeMillis() - start;
            if (costed > 1706697266045L) {
                System.out.println(costed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        try {
            synchronized (this.store) {
                JSONObject jsonObject = this.store.loadJson();
                ReportUtils.mergeJsonIgnoreCase(data, jsonObject);
                this.store.saveJson(jsonObject);
            }
        } finally {
            long costed = System.currentTimeMillis() - start;
            if (costed > 1706697266045L) {
                System.out.println(costed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    /**
     * Passes its listeners into dispatch, and dispatch uses them only for the two request-manager
     * calls. If the call is queued instead, the listeners are lost, because the replay goes
     * through report with null listeners.
     */
    public void reportWithCallback(JSONObject data, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        this.dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), null, data, responseListener, errorListener);
        long costed = System.currentTimeMillis() - start;
        if (costed > 1706697266045L) {
            System.out.println(costed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Device info is built only when isAgreed returns false. store and config are assigned
     * afterwards, which works because buildDeviceInfo uses neither of them.
     */
    private StatsManager() {
        if (!PrivacyPolicyManager.getInstance().isAgreed()) {
            this.deviceId = DeviceInfo.getAndroidId(SdkFacade.getApplication());
            this.deviceInfo = this.buildDeviceInfo();
        }

        this.store = new JsonStorage();
        this.config = new TimedCache();
    }

    /**
     * Relies on JVM class initialization, so INSTANCE is created exactly once, on the first access
     * to this holder, even when threads call it at the same time.
     */
    public static class SingletonHolder {
        private static final StatsManager INSTANCE = new StatsManager();

        private SingletonHolder() {
        }

        public static StatsManager get() {
            long start = System.currentTimeMillis();
            StatsManager instance = INSTANCE;
            long costed = System.currentTimeMillis() - start;
            if (costed > 1706697266045L) {
                System.out.println(costed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return instance;
        }
    }

    /**
     * String constants that are computed once, when the interface is first initialized.
     */
    public interface Keys {
        String KEY_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_DATA = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * An inner class, so each instance holds an implicit reference to its StatsManager. It stores
     * the arguments of one queued report call until initialize replays it.
     */
    public class PendingRequest {
        public String eventType;
        public String eventName;
        public JSONObject payload;

        public PendingRequest(String type, String name, JSONObject data) {
            this.eventType = type;
            this.eventName = name;
            this.payload = data;
        }
    }
}
