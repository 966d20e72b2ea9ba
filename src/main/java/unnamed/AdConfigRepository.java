/*
 * Lazily creates one shared repository that holds a ConfigRequest built from the application
 * context, and offers two ways to fetch the global ad config. Both forward the requester's success
 * or failure to a ResultCallback, sending the failure's exception message to onError.
 * requestConfig passes the requester's result straight through. requestParsedConfig turns the raw
 * result into text and parses it with fastjson into GlobalAdConfig first.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

/**
 * 广告配置仓库
 */
public class AdConfigRepository {
    private static final String TAG = "";
    /**
     * Volatile is required for the double-checked locking in getInstance, so no thread can see a
     * partly built instance.
     */
    private static volatile AdConfigRepository instance;
    private final ConfigRequest requester;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    private AdConfigRepository(Context context) {
        // Keeping only the application context means the long-lived singleton does not hold on to
        // an Activity.
        Context app = context.getApplicationContext();
        requester = new ConfigRequest(app);
    }

    /**
     * 获取实例
     *
     * @param context 上下文环境
     * @return 广告配置仓库实例
     */
    public static AdConfigRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (AdConfigRepository.class) {
                if (instance == null) {
                    // Only the first caller's context is ever used; contexts passed on later calls
                    // are ignored.
                    instance = new AdConfigRepository(context);
                }
            }
        }
        return instance;
    }

    /**
     * 请求配置信息，直接回传请求结果
     *
     * @param callback 配置请求回调
     */
    public void requestConfig(ResultCallback<GlobalAdConfig> callback) {
        requester.requestGlobalConfig(result -> {
            // 成功回调
            callback.onSuccess(result);
        }, error -> {
            // 失败回调
            callback.onError(error.getMessage());
        });
    }

    /**
     * 请求配置信息，将请求结果解析为 {@link GlobalAdConfig} 后再回传
     *
     * @param callback 配置请求回调
     */
    public void requestParsedConfig(ResultCallback<GlobalAdConfig> callback) {
        // The raw result's toString output must be JSON that fastjson can map onto GlobalAdConfig.
        requester.requestConfig(result -> {
            // 成功回调
            callback.onSuccess(JSON.parseObject(result.toString(), GlobalAdConfig.class));
        }, error -> {
            // 失败回调
            callback.onError(error.getMessage());
        });
    }
}
