/*
 * Adds a result callback for sync requests to the inherited lifecycle listener methods.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 数据同步模块（{@link ModuleRegistry} 中注册为 {@link TimedCacheWrapper}）。
 */
public interface CacheListener extends AdLifecycleListener {

    /** 同步请求的结果：是否成功、结果码、说明与返回数据。 */
    interface Callback2 {
        void onResult(boolean success, String code, String message, JSONObject data);
    }
}
