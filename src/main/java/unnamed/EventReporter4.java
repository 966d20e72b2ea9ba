/*
 * Sends event and device reports as JSON requests built by JsonApiRequest, each with a URL from
 * encryptWithBaseKey. reportDeviceInfo collects install time, user agents, optional location,
 * device-setting flags and the selected app id. It then starts a config load that fills a shared
 * id set and asks BlackBoxManager for an id. That callback calls reportEvent, which adds the id
 * and the config ids, sends the request, then calls saveAndReportTime. saveAndReportTime stores
 * the install time and tracks a stats event only when the time changed. reportClick sends one
 * event string and tracks it.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件上报api实现
 *
 */
public class EventReporter4 extends BaseApi2 {

    public EventReporter4(Context context) {
        super(context);
    }

    /**
     * Field initializers run after super(context) returns, in declaration order. cache must stay
     * above lastTimestamp because lastTimestamp reads from it. SdkFacade.getApplication must
     * already be usable when the object is constructed.
     */
    private PreferenceStore cache = new PreferenceStore(SdkFacade.getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    /**
     * Read once per instance. After that, saveAndReportTime keeps this value and the stored value
     * in step.
     */
    private long lastTimestamp = cache.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));

    private void saveAndReportTime(final long installTime) {
        long startTime = System.currentTimeMillis();
        try {
            // 时间与上次保存的不同时保存并上报
            if (installTime != lastTimestamp) {
                lastTimestamp = installTime;
                cache.putLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), installTime);

                JSONObject extra = new JSONObject();
                try {
                    extra.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), SdkFacade.getAgreementUrl());
                    // lastTimestamp equals installTime at this point, so the formatted time is the
                    // new install time.
                    extra.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DateUtils2.formatMillis(lastTimestamp, null));
                    StatsManager.getInstance().trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), extra);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } finally {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1706697265975L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void reportEvent(JSONObject json, Set<String> configIds, String signature,
                             Response.Listener<JSONObject> listener, Response.ErrorListener errorListener,
                             long installTime, String blackBoxUniqueId) {
        long startTime = System.currentTimeMillis();
        // 上报数据
        try {
            // A null or empty black box id leaves that field out.
            if (!TextUtils.isEmpty(blackBoxUniqueId)) {
                json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), blackBoxUniqueId);
            }
            // 上报配置
            JSONArray arr = new JSONArray();
            // Sends whatever the loadConfig callback has added to configIds by the time this runs,
            // which may be nothing.
            Iterator<String> it = configIds.iterator();
            int i = 0;
            while (it.hasNext()) {
                arr.put(i, it.next());
                ++i;
            }
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), arr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (SdkFacade.isDebug()) {
            LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + json.toString());
        }
        // The signed string from encryptWithBaseKey is used as the request URL, with request
        // method code 1. The two listeners receive the response or the error.
        JsonApiRequest.newBuilder(context)
                .url(signature)
                .content(json)
                .success(listener)
                .fail(errorListener)
                .requestMethod(1)
                .build()
                .request();
        // Runs once request() returns, not when the server answers, so the install time is saved
        // even if the upload later fails.
        saveAndReportTime(installTime);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1706697265975L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String encryptWithBaseKey(String base) {
        long startTime = System.currentTimeMillis();
        try {
            // Combines AppInfoJson's device key, the fixed key from getBaseKey and the given base
            // string. Every request URL in this class is built this way.
            return AppInfoJson.buildSignature(
                    AppInfoJson.getDeviceKey(),
                    getBaseKey(),
                    base);
        } finally {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1706697265975L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getBaseKey() {
        long startTime = System.currentTimeMillis();
        try {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } finally {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1706697265975L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void reportClick(String event) {
        long startTime = System.currentTimeMillis();
        // Signed before the try block, so an exception from signing reaches the caller instead of
        // being printed.
        String signature = encryptWithBaseKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // 上报数据
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event);

            LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + event);
            // No listeners are attached, so the response and any error are not handled here.
            JsonApiRequest jsonApiRequest = JsonApiRequest.newBuilder(context)
                    .url(signature)
                    .content(json)
                    .requestMethod(1)
                    .build();
            jsonApiRequest.request();

            // The stats event is tracked right after the request is started, whatever the
            // request's outcome.
            JSONObject extra = new JSONObject();
            try {
                extra.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), SdkFacade.getAgreementUrl());
                extra.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event);
                StatsManager.getInstance().trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), extra);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1706697265975L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void reportDeviceInfo(final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        final String signature = encryptWithBaseKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // 组装json数据上报
        try {
            final JSONObject json = new JSONObject();

            // 应用首次安装时间
            long timestamp = DeviceInfo.getFirstInstallTime(context);
            // The same timestamp is passed on to reportEvent, which hands it to saveAndReportTime.
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), timestamp);

            // UA
            String webUserAgent = DeviceInfo.getWebUserAgentValue();
            String userAgent = DeviceInfo.getSystemUserAgent();
            if (!TextUtils.isEmpty(webUserAgent)) {
                // The one-argument URLEncoder.encode uses the platform default charset, which is
                // UTF-8 on Android. The web and system user agents are each stored under their own
                // key.
                String encodeUserAgent = URLEncoder.encode(webUserAgent);
                json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), encodeUserAgent);
            }
            if (!TextUtils.isEmpty(userAgent)) {
                String encodeUserAgent = URLEncoder.encode(userAgent);
                json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), encodeUserAgent);
            }

            // 设备位置（经纬度）
            if (SdkFacade.getConfig().isLocationAllowed()) {
                // A null location leaves out both coordinate fields.
                double[] location = DeviceInfo.getLastKnownLocation(context);
                if (location != null) {
                    json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), location[0]);
                    json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), location[1]);
                }
            }

            // 允许安装未知来源的应用
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo.isUnknownSourcesEnabled(context));

            // 设备是否允许USB调试
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo.isAdbEnabled(context));

            // 是否开启VPN
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), NetworkUtils3.isVpnActive());

            // 是否插入SIM卡
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo.isSimCardReady());

            // 当前使用的appId
            String appId = ConfigManager.getInstance().getSelectedId();
            // The key is written only for a non-empty id, as a one-element array.
            if (!TextUtils.isEmpty(appId)) {
                JSONArray ids = new JSONArray();
                ids.put(appId);
                json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ids);
            }
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);

            // Filled by the loadConfig callback and read later by reportEvent through the lambda
            // below.
            final Set<String> configIds = new HashSet<>();
            // 加载最新的配置
            ConfigManager.getInstance().loadConfig(context, result -> {
                long callbackStartTime = System.currentTimeMillis();
                try {
                    // 当前可用的id
                    configIds.addAll(ConfigManager.getInstance().getValidIds());
                } finally {
                    long endTime = System.currentTimeMillis();
                    long cost = endTime - callbackStartTime;
                    if (cost > 1706697265975L) {
                        System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });

            // The report is sent only when BlackBoxManager invokes this callback. json and
            // configIds are captured here and changed later inside reportEvent.
            BlackBoxManager.requestBlackBox(blackBoxUniqueId ->
                    reportEvent(json, configIds, signature, listener, errorListener, timestamp, blackBoxUniqueId));
        } catch (Exception e) {
            // An exception while building the JSON stops the report before the black box request.
            // Neither listener is called in that case.
            e.printStackTrace();
        } finally {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1706697265975L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
