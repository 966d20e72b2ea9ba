package unnamed;

import android.content.Context;

/**
 * 广告跳转模块（{@link ModuleRegistry} 中注册为 {@link AdLaunchHelper}）。
 */
public interface AdRouterCallback extends AdLifecycleListener {

    void initAds(Context context);

    void preloadAds(Context context);
}
