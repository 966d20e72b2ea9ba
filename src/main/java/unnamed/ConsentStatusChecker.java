/*
 * Answers whether consent is granted and caches the answer from a posted JSON request for the rest
 * of the current UTC day. queryConsent serves the cached answer when it is loaded, set and from
 * today. Otherwise it posts a request, and the success handler stores the new answer. reset clears
 * the cache so the next query asks again.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class ConsentStatusChecker implements ConsentStatusSource {

    private long lastCheckTime;
    private boolean loaded = false;

    private Boolean consentResult;

    /**
     * 配置拉取成功后的处理
     *
     * @param callback 结果回调
     * @param param    拉取到的配置数据
     */
    private void onConfigLoaded(SuccessCallback<Boolean> callback, JSONObject param) {
        boolean isAllowed = false;
        // The result is true only when the response holds the key and its value is boolean true; a
        // missing key or any other value gives false.
        if (param.has(l1iil1l.iIiil1(new byte[]{}, new byte[]{}))
                && param.optBoolean(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), false)) {
            isAllowed = true;
        }
        loaded = true;
        lastCheckTime = System.currentTimeMillis();
        consentResult = isAllowed;

        if (callback != null) {
            callback.onSuccess(isAllowed);
        }
    }

    // 按UTC天比较
    private boolean isSameDay(long timestampMs) {
        long dayMs = 86400000L;
        long timestamp1 = System.currentTimeMillis();
        // Subtracting the remainder floors a timestamp to its UTC day start, so 90,000,000 ms
        // becomes 86,400,000.
        long dayStart1 = timestamp1 - timestamp1 % dayMs;
        long dayStart2 = timestampMs - timestampMs % dayMs;
        return dayStart1 == dayStart2;
    }

    @Override
    public void queryConsent(SuccessCallback<Boolean> callback) {
        // With a null callback the cache check fails, so a request is still sent.
        if (loaded && consentResult != null
                && lastCheckTime > 0
                && isSameDay(lastCheckTime)
                && callback != null) {
            callback.onSuccess(consentResult);
            return;
        }

        JsonPoster jsonPoster = new JsonPoster(SdkFacade.getApplication());
        jsonPoster.postJson(object -> {
            onConfigLoaded(callback, object);
        }, error -> {
            if (callback != null) {
                callback.onSuccess(false);
            }
        });
    }

    @Override
    public void reset(Context context) {
        loaded = false;
        lastCheckTime = 0;
        consentResult = null;
        AppReporter.reportDeviceIdInfo(context);
    }
}
