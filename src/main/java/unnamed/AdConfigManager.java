/*
 * Loads an ad configuration from a server, keeps it in memory and in MMKV storage, and hands it to
 * waiting callbacks. requestConfig posts requestOrQueue. That method answers at once from a cached
 * config. Otherwise it queues the callback, and only the caller that flips the loading flag issues
 * the network request. The response or error is posted back through MainThreadExecutor, where
 * onConfigLoaded or a failure handler drains the queue and clears the flag. fetchConfig is a
 * separate, unqueued path for AdSettings, and the getCached methods fall back to MMKV when memory
 * is empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class AdConfigManager {

    /**
     * Volatile so the unlocked first check in getInstance sees a fully built instance.
     */
    private static volatile AdConfigManager instance;

    /**
     * Filled by saveConfig or by getCachedConfig; once non-null, requestOrQueue answers from it
     * without touching the network.
     */
    private AdConfig cachedConfig;

    /**
     * Pending callbacks, unsynchronized; it is touched only from code reached through
     * MainThreadExecutor posts, and every finishing path clears it after notifying.
     */
    private List<ConfigCallback> callbacks = new ArrayList<>();

    /**
     * True while one config request is in flight; onConfigLoaded and both failure handlers reset
     * it, otherwise later callers would be queued and never answered.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);
    private final IPushService pushService = ComponentManager.Companion.getInstance().getPushService();

    private AdConfigManager() {
    }

    /**
     * Moves the network response onto the executor thread so the callback list is only handled
     * there.
     */
    private void dispatchLoaded(final JSONObject resp) {
        MainThreadExecutor.post(() -> onConfigLoaded(resp));
    }

    /**
     * Parses one field of the response as AdConfig; a null parse fails every queued callback
     * instead of reporting success.
     */
    private void onConfigLoaded(JSONObject resp) {
        AdConfig config = JSON.parseObject(
                resp.optString(
                        StringDecoder2.decode(new byte[]{}, new byte[]{})),
                AdConfig.class);
        if (config == null) {
            failAllPending();
            return;
        }
        // The storage key comes from another response field, defaulting to "", which makes
        // saveConfig fall back to the process tag.
        saveConfig(resp.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""), config);
        loading.set(false);

        // saveConfig has already set cachedConfig, so a request arriving from here on is answered
        // from memory rather than queued.
        for (ConfigCallback callback : callbacks) {
            if (callback != null) {
                callback.onSuccess(config);
            }
        }
        callbacks.clear();
    }

    /**
     * Example: A and B call before any response; A is queued and the flag goes false to true, so
     * A's call issues the request; B is queued but the compareAndSet fails, so no second request;
     * on success both get onSuccess and the list is cleared.
     */
    private void requestOrQueue(ConfigCallback callback) {
        if (this.cachedConfig != null) {
            if (callback != null) {
                callback.onSuccess(this.cachedConfig);
            }
            return;
        }

        if (callback != null) {
            callbacks.add(callback);
        }

        if (loading.compareAndSet(false, true)) {
            try {
                ServerApi.getInstance().requestWithSessionInfo(
                        resp -> dispatchLoaded(resp),
                        error -> postError(error));
            } catch (Exception e) {
                // A synchronous throw from the request call still posts a failure, so queued
                // callbacks hear back and the loading flag is reset.
                MainThreadExecutor.post(() -> failAllPending());
            }
        }
    }

    /**
     * Fails the queue with a fixed message, used for an unparseable response or a request that
     * threw.
     */
    private void failAllPending() {
        loading.set(false);
        for (ConfigCallback callback : callbacks) {
            if (callback != null) {
                callback.onError(
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        callbacks.clear();
    }

    private void postError(final VolleyError error) {
        MainThreadExecutor.post(() -> failPending(error));
    }

    /**
     * Same as failAllPending but passes the Volley error message.
     */
    private void failPending(VolleyError error) {
        loading.set(false);
        for (ConfigCallback callback : callbacks) {
            if (callback != null) {
                callback.onError(error.getMessage());
            }
        }
        callbacks.clear();
    }

    /**
     * Used only by fetchConfig; success caches the settings before the callback is posted, so
     * getCachedSettings already sees them when onSuccess runs.
     */
    private void handleResponse(ConfigListener callback, JSONObject resp) {
        AdSettings settings = JSON.parseObject(
                resp.optString(
                        StringDecoder2.decode(new byte[]{}, new byte[]{})),
                AdSettings.class);
        if (settings == null) {
            if (callback != null) {
                MainThreadExecutor.post(() -> callback.onError(
                        StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }
            return;
        }
        cacheSettings(settings);
        if (callback != null) {
            MainThreadExecutor.post(() -> callback.onSuccess(settings));
        }
    }

    private void releaseServices() {
        AnalyticsHelper.reserved();
        ComponentManager.Companion.getInstance().getUserService().clear();
    }

    /**
     * Stores under a prefix plus the MD5 of the key; getCachedConfig reads with the process tag,
     * so a non-empty key is found there only if it equals that tag.
     */
    private void saveConfig(String key, AdConfig config) {
        cachedConfig = config;
        AnalyticsHelper.setProfileOnce(config.profileId);
        MMKV mmkv = MmkvManager.getInstance().getMMKV(
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String json = JSON.toJSON(cachedConfig).toString();
        String sessionKey = TextUtils.isEmpty(key) ? DeviceInfoBuilder.getProcessTag(DebugConfig.isDebug()) : key;
        mmkv.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}) + DigestUtil.md5(sessionKey), json);
    }

    /**
     * A null id returns early; a non-empty id different from the account service's id sends an
     * analytics event; in every non-null case the id is written to prefs and committed, so "" is
     * stored without an event.
     */
    public void trackUserId(String user_id) {
        if (user_id == null) return ;
        String sa_user_id = ComponentManager.Companion.getInstance().getAccountService().getUserId();
        if (!TextUtils.isEmpty(user_id)) {
            if (!user_id.equals(sa_user_id)) {
                try {
                    JSONObject properties = new JSONObject();
                    properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), user_id);
                    SensorsDataAPI.sharedInstance().track(StringDecoder2.decode(new byte[]{}, new byte[]{}), properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        PrefsStore prefsStore = PrefsStore.getPrefs(AppUtils3.getApplication());
        prefsStore.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), user_id);
        prefsStore.commit2();
    }

    /**
     * Drops the singleton; the next getInstance builds a fresh one with empty caches, queue and
     * loading flag.
     */
    public static synchronized void reset() {
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists.
     */
    public static AdConfigManager getInstance() {
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                if (instance == null) {
                    instance = new AdConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Delegates to LoginManager.authorizeQq and relays each outcome unchanged; callback is used
     * without a null check, so it must be non-null.
     */
    public void login(final Context activity, final AuthResultCallback callback) {
        LoginManager.getInstance().authorizeQq(activity, new AuthResultCallback() {

            @Override
            public void onSuccess(AuthResult ii) {
                callback.onSuccess(ii);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Delegates to LoginManager.authorizeWechat and relays each outcome unchanged; callback must
     * be non-null.
     */
    public void loginAlipay(final Context activity, final AlipayCallback callback) {
        LoginManager.getInstance().authorizeWechat(activity, new AlipayCallback() {
            @Override
            public void onSuccess(AlipayAuthBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Each call issues its own request with no queue or loading flag. Network errors are posted
     * through the executor, but a synchronous throw calls onError directly on the caller's thread.
     */
    public void fetchConfig(final ConfigListener callback) {
        try {
            ServerApi.getInstance().requestSimple(
                    resp -> handleResponse(callback, resp),
                    error -> {
                        if (callback != null) {
                            MainThreadExecutor.post(() -> callback.onError(error.getMessage()));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Tries the MD5-based key first, then a key built from the tag's String.hashCode; if neither
     * parses, it returns null and reads storage again on the next call.
     */
    public AdConfig getCachedConfig() {
        if (cachedConfig == null) {
            String sessionKey = DeviceInfoBuilder.getProcessTag(DebugConfig.isDebug());
            MMKV mmkv = MmkvManager.getInstance().getMMKV(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            String data = mmkv.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}) + DigestUtil.md5(sessionKey), null);
            cachedConfig = JSON.parseObject(data, AdConfig.class);
            if (cachedConfig == null) {
                data = mmkv.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}) + sessionKey.hashCode(), null);
                cachedConfig = JSON.parseObject(data, AdConfig.class);
            }
        }
        return cachedConfig;
    }

    public void requestConfig(final ConfigCallback callback) {
        // requestOrQueue runs through the executor, not inline, so queue handling stays off the
        // caller's thread.
        MainThreadExecutor.postWithFlag(() -> requestOrQueue(callback), false);
    }

    /**
     * In-memory copy of the last settings, filled by cacheSettings or read back lazily by
     * getCachedSettings.
     */
    private AdSettings cachedSettings;

    public AdSettings getCachedSettings() {
        if (cachedSettings == null) {
            String sessionKey = DeviceInfoBuilder.getProcessTag(DebugConfig.isDebug());
            MMKV mmkv = MmkvManager.getInstance().getMMKV(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            String data = mmkv.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}) + sessionKey.hashCode(), null);
            cachedSettings = JSON.parseObject(data, AdSettings.class);
        }
        return cachedSettings;
    }

    /**
     * One storage slot per process tag, keyed by a prefix plus the tag's hashCode, so each save
     * overwrites the previous settings.
     */
    private void cacheSettings(AdSettings settings) {
        this.cachedSettings = settings;
        MMKV mmkv = MmkvManager.getInstance().getMMKV(
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String json = JSON.toJSON(cachedSettings).toString();
        String sessionKey = DeviceInfoBuilder.getProcessTag(DebugConfig.isDebug());
        mmkv.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}) + sessionKey.hashCode(), json);
    }

    /**
     * If the stored value is empty, it reads again once after 2000 ms and passes that result,
     * possibly null, to onInitData. The delayed read runs outside this try block.
     */
    public void init() {
        try {
            final String data = PrefsStore.getAppPrefs(AppUtils3.getApplication())
                    .getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
            if (TextUtils.isEmpty(data)) {
                MainThreadExecutor.postDelayed(new Runnable() {
                                                   @Override
                                                   public void run() {
                                                       String data2 = PrefsStore.getAppPrefs(AppUtils3.getApplication())
                                                               .getString(
                                                                       StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                                                       null);
                                                       onInitData(data2);
                                                   }
                                               },
                        2000);
            } else {
                onInitData(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty body; it receives the value read in init, which may be null after the delayed retry.
     */
    public void onInitData(String data) {
    }
}
