/*
 * Keeps one client per process for sending JSON requests to an ad server. Each public post method
 * builds a signed URL with DeviceInfoBuilder.buildSignedParam, using the endpoint from
 * getEndpoint() and the debug flag. It then puts together a JSON body of device and app data, or
 * no body, and wraps it with wrapJson. The method turns HTTPS on, hands the ServerJsonRequest to
 * AdConfig3.enqueue, and returns an ApiResult right away, while the server's reply comes back
 * later through the Volley listeners. All methods share the lazily created singleton and the
 * context inherited from BaseApi.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.android.volley.Response;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

public class AdRequestClient extends BaseApi {

    // 单例，使用volatile关键字确保多线程下的可见性
    private static volatile AdRequestClient instance;

    /**
     * 私有构造函数，初始化父类时传入全局的上下文
     */
    private AdRequestClient() {
        // Passing the application context means this process-wide singleton never holds a
        // reference to an Activity or other short-lived context.
        super(AppUtils3.getApplication());
    }

    /**
     * 获取单例实例，使用双重检查锁定模式确保线程安全
     *
     * @return 返回单例的AdRequestClient实例
     */
    public static AdRequestClient getInstance() {
        if (instance == null) {
            synchronized (AdRequestClient.class) {
                // The second check is needed because another thread may have created the instance
                // while this one was waiting for the lock, and without it two clients could be
                // built.
                if (instance == null) {
                    instance = new AdRequestClient();
                }
            }
        }
        return instance;
    }

    /**
     * 发送不带请求体、URL中带设备标识的请求
     */
    public ApiResult postSigned(Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) throws Exception {
        // The device identifier sits between two decoded fragments, and the joined string becomes
        // the first argument of buildSignedParam, so this request carries the device in its URL
        // rather than in a body.
        String signedUrl = DeviceInfoBuilder.buildSignedParam(StringDecoder2.decode(new byte[]{}, new byte[]{}) + DeviceInfoBuilder.getDeviceIdentifier(AppUtils3.getApplication())
                + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.getEndpoint(), DebugConfig.isDebug());
        // The body is null, so only the signed URL carries data for this request.
        ServerJsonRequest request = new ServerJsonRequest(
                signedUrl,
                null,
                successCallback, errorListener
        );
        // The HTTPS flag is set before the request is queued, so it is already in place when the
        // queue takes the request.
        request.setUseHttps(true);
        AdConfig3.enqueue(request);
        // The call returns as soon as the request is queued, and success or failure arrives only
        // through the two listeners.
        return ApiResult.of(request);
    }

    /**
     * 发送附带唯一ID和整型参数的POST请求
     */
    public ApiResult postWithCode(int statusCode,
                                  Response.Listener<JSONObject> successCallback,
                                  Response.ErrorListener errorListener) throws Exception {
        // 获取应用程序生成的唯一ID
        String appGeneratedId = AppUtils3.getOrCreateUniqueId();
        // 构建包含签名的参数字符串
        String signedUrl = DeviceInfoBuilder.buildSignedParam(StringDecoder2.decode(new byte[]{}, new byte[]{}), this.getEndpoint(), DebugConfig.isDebug());
        // 获取包含设备信息的JSON对象
        JSONObject jsonParams = DeviceInfoBuilder.getDeviceInfoWrapped(context, false);
        // JSONObject.put replaces any key of the same name that getDeviceInfoWrapped already
        // filled, so these two fields override device info with matching keys.
        jsonParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), appGeneratedId);
        // statusCode goes in as an int, so it is written as a JSON number rather than a string.
        jsonParams.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), statusCode);
        // 构建POST请求并设置为使用HTTPS
        ServerJsonRequest request = new ServerJsonRequest(
                signedUrl,
                DeviceInfoBuilder.wrapJson(jsonParams, DebugConfig.isDebug()),
                successCallback, errorListener
        );
        request.setUseHttps(true);
        // 将请求加入到请求队列中
        AdConfig3.enqueue(request);
        // 返回请求结果的包装类
        return ApiResult.of(request);
    }

    /**
     * 发送带有设备信息的POST请求
     */
    public ApiResult postWithDeviceInfo(Response.Listener<JSONObject> successCallback,
                                        Response.ErrorListener errorListener) throws Exception {
        // 构建签名参数
        String encryptedParams = DeviceInfoBuilder.buildSignedParam(StringDecoder2.decode(new byte[]{}, new byte[]{}), this.getEndpoint(), DebugConfig.isDebug());
        // 获取设备信息
        JSONObject deviceInfo = DeviceInfoBuilder.getFullDeviceInfo(context);
        // Every optional field is filled inside this try. If one step throws, the fields added
        // before it stay, the rest are skipped, and the request is still sent.
        try {
            String deviceIdentifier = DeviceUtils.getDeviceId(context);
            // TextUtils.isEmpty treats null and "" alike, so the device id field is left out
            // entirely when no identifier is available.
            if (!TextUtils.isEmpty(deviceIdentifier)) {
                // getBytes() uses the platform default charset. The transformed bytes are
                // Base64-encoded with NO_WRAP so the JSON value has no line breaks.
                byte[] encodedDeviceInfo = ByteTransform.apply(deviceIdentifier.getBytes(), 3);
                // If the decoded charset name is unsupported, new String throws, and the catch
                // below drops this field and every field after it.
                String deviceInfoString = new String(Base64.encode(encodedDeviceInfo, Base64.NO_WRAP), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), deviceInfoString);
            }
            ComponentManager.Companion companion = ComponentManager.Companion;
            String appInfoString = companion.getInstance().getAppInfoProvider().getAppInfo();
            deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), appInfoString);
            deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppPrefs.getInstance().readMmkvValue());
            // The config provider's update() runs after the first stored value is read and before
            // the remaining reads.
            companion.getInstance().getConfigProvider().update();
            deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppPrefs.getInstance().readMmkvText());
            deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppPrefs.getInstance().getStoredIdentifier());
            deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppPrefs.getInstance().readMmkvLabel());
        } catch (Exception e) {
            // The exception is only printed, and neither listener is told about it.
            e.printStackTrace();
        }
        // 构建POST请求
        ServerJsonRequest request = new ServerJsonRequest(
                encryptedParams,
                DeviceInfoBuilder.wrapJson(deviceInfo, DebugConfig.isDebug()),
                successCallback, errorListener
        );
        // 设置请求使用HTTPS
        request.setUseHttps(true);
        // 将请求加入请求队列
        AdConfig3.enqueue(request);
        // 返回请求结果
        return ApiResult.of(request);
    }

    /**
     * 发送附带设备信息的POST请求
     */
    public ApiResult postRequest(Response.Listener<JSONObject> successCallback,
                                 Response.ErrorListener errorListener) throws Exception {
        // 构建POST请求的URL
        String url = DeviceInfoBuilder.buildSignedParam(StringDecoder2.decode(new byte[]{}, new byte[]{}), this.getEndpoint(), DebugConfig.isDebug());
        // 获取包含设备信息的JSON对象
        JSONObject jsonObject = DeviceInfoBuilder.getDeviceInfoWrapped(context, false);
        // 创建POST请求对象
        ServerJsonRequest request = new ServerJsonRequest(
                url,
                DeviceInfoBuilder.wrapJson(jsonObject, DebugConfig.isDebug()),
                successCallback, errorListener
        );
        // 设置请求使用HTTPS
        request.setUseHttps(true);
        // 将请求加入到请求队列中
        AdConfig3.enqueue(request);
        // 返回请求的结果
        return ApiResult.of(request);
    }

    /**
     * 发送附带额外字符串参数的POST请求
     */
    public ApiResult postWithExtra(String extraString, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) throws Exception {
        // 使用签名参数构建URL
        String url = DeviceInfoBuilder.buildSignedParam(StringDecoder2.decode(new byte[]{}, new byte[]{}), this.getEndpoint(), DebugConfig.isDebug());
        // 获取设备信息对象
        JSONObject jsonObject = DeviceInfoBuilder.getFullDeviceInfo(context);
        // 在JSON对象中添加额外字符串参数
        jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), extraString);
        // 创建POST请求对象
        ServerJsonRequest request = new ServerJsonRequest(
                url,
                DeviceInfoBuilder.wrapJson(jsonObject, DebugConfig.isDebug()),
                successCallback, errorListener
        );
        // 设置请求使用HTTPS
        request.setUseHttps(true);
        // 将请求加入到请求队列中
        AdConfig3.enqueue(request);
        // 返回请求结果
        return ApiResult.of(request);
    }

    @Override
    public String getBaseUrl() {
        // The base URL is decoded again on every call rather than cached.
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
