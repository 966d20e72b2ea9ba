/*
 * Obtains a device query ID through Main, checks it, caches it, reports it through the account
 * module, and then tells the configured listener whether a usable ID was found. init seeds the
 * in-memory cache from the preference store, sets up Main and starts a query. handleQueryId
 * validates each result, retries once on an unusable one, and passes usable IDs to
 * onDeviceIdChanged. A changed ID goes into the cache at once, but it is reported only when the
 * account module has user info; otherwise it waits in pendingId until flushPending runs. The store
 * is written only after a successful report, in sendEvent.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import org.json.JSONObject;

/**
 * 设备 ID 唯一标识管理，负责 SDK 初始化、ID 查询及设备唯一标识的回调通知
 * 通过单例模式保证全局唯一实例，统一管理设备唯一标识的获取与分发
 */
public class DeviceIdManager {
    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check of getInstance also
     * sees the fully built object.
     */
    private static volatile DeviceIdManager instance;
    /**
     * Counts unusable query results and is never reset in this class, so only the first unusable
     * result earns a retry. Example: a first bad ID makes it 1 and retries; a second bad ID makes
     * it 2 and goes to the listener with false.
     */
    private int queryAttempts = 0;
    /**
     * Holds a changed ID while the account module has no user info; flushPending reports it and
     * then clears it.
     */
    private String pendingId;
    /**
     * Set only by init after the app key check passes; the store, the Main query and the network
     * check all use it.
     */
    private Context appContext;

    /**
     * 获取单例实例
     * 使用双重检查锁定实现懒加载，保证线程安全
     *
     * @return DeviceIdManager 实例
     */
    public static DeviceIdManager getInstance() {
        long startTime = System.currentTimeMillis();
        try {
            // The unlocked first check skips the lock once the instance exists. The second check
            // inside the lock stops two threads that both saw null from each building an instance.
            if (instance == null) {
                synchronized (DeviceIdManager.class) {
                    if (instance == null) {
                        instance = new DeviceIdManager();
                    }
                }
            }
            return instance;
        } finally {
            long methodDuration = System.currentTimeMillis() - startTime;
            if (methodDuration > 1706697266040L) {
                System.out.println(methodDuration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
    }

    /**
     * 上报成功后将设备 ID 保存到本地存储并记录日志
     *
     * @param eventJson 设备查询 ID
     */
    private void sendEvent(String eventJson, final JSONObject originalJson) {
        long startTime = System.currentTimeMillis();
        try {
            // 保存到缓存
            PreferenceStore store = new PreferenceStore(appContext, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            // Persists the query ID, which fetchUserInfo passes in as eventJson, under the same
            // store and key that init reads, so the next init seeds the cache with it. It runs
            // only on the success path of the report.
            store.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), eventJson);

            LogUtil.info(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        } finally {
            long methodDuration = System.currentTimeMillis() - startTime;
            if (methodDuration > 1706697266040L) {
                System.out.println(methodDuration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
    }

    /**
     * 通过账户模块上报设备查询 ID
     * 成功则保存到本地，失败则记录错误
     *
     * @param queryId 设备查询 ID
     */
    private void fetchUserInfo(final String queryId) {
        long startTime = System.currentTimeMillis();
        try {
            // The request carries queryId. On success sendEvent saves it; on failure only a log
            // line with the network response is written, so the stored ID stays the old one while
            // the in-memory cache already holds the new one.
            ModuleRegistry.getModule(AccountService.class).requestJson(
                    queryId,
                    response -> sendEvent(queryId, response),
                    error -> {
                        long errorTime = System.currentTimeMillis();
                        LogUtil.info(
                                StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}
                                ),
                                StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}
                                ) + error.networkResponse
                        );
                        long errorDuration = System.currentTimeMillis() - errorTime;
                        if (errorDuration > 1706697266040L) {
                            System.out.println(errorDuration + StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ));
                        }
                    }
            );
        } finally {
            long methodDuration = System.currentTimeMillis() - startTime;
            if (methodDuration > 1706697266040L) {
                System.out.println(methodDuration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
    }

    /**
     * 请求查询设备唯一标识
     */
    private void requestQueryId() {
        long startTime = System.currentTimeMillis();
        try {
            // Passes handleQueryId as the result callback, so each query, the retry included, ends
            // in handleQueryId. The app key here comes from SdkFacade, not from the config given
            // to init.
            Main.getQueryID(
                    appContext,
                    SdkFacade.getAppKey(),
                    null,
                    1,
                    this::handleQueryId
            );
        } finally {
            long methodDuration = System.currentTimeMillis() - startTime;
            if (methodDuration > 1706697266040L) {
                System.out.println(methodDuration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
    }

    /**
     * 处理查询到的 ID
     * 校验 ID 合法性，触发回调并处理重试逻辑
     *
     * @param id 查询到的 ID
     */
    private void handleQueryId(String id) {
        long startTime = System.currentTimeMillis();
        try {
            // An ID counts as usable when, after trimming, it has at least one character other
            // than '0', and the loop stops at the first such character. Example: "000" stays
            // false, "00A1" turns true at 'A', and "   " trims to no characters, so the loop never
            // runs and it stays false.
            boolean valid = false;

            if (TextUtils.isEmpty(id)) {
                valid = false;
            } else {
                char[] chars = id.trim().toCharArray();
                for (char c : chars) {
                    valid = (c != '0');
                    if (valid) break;
                }
            }

            LogUtil.info(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + id
            );

            // ID 非法，判断是否重试
            if (!valid) {
                String errorMsg = StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
                LogUtil.error(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), errorMsg);

                // The toast shows only in debug mode with a network connection; the error is
                // logged in every case.
                if (SdkFacade.isDebug() && DeviceInfo.isNetworkConnected(appContext)) {
                    ToastUtils2.showToast(appContext, errorMsg, true);
                }

                // 非法ID且重试次数未超，继续重试
                if (++queryAttempts <= 1) {
                    requestQueryId();
                    return;
                }
            } else {
                // 合法ID，保存
                LogUtil.info(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ),
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
                // Caching and reporting run before the listener call below, so the listener reads
                // the new ID from the cache.
                onDeviceIdChanged(id);
            }

            // 触发最终回调
            QueryIdCallback callback = SdkFacade.getConfig().getListener();
            if (callback != null) {
                callback.onResult(valid, SdkFacade.getCache().getQueryId());
            }
            AdLogUtil.logFlag(valid);

        } finally {
            long methodDuration = System.currentTimeMillis() - startTime;
            if (methodDuration > 1706697266040L) {
                System.out.println(methodDuration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
    }

    /**
     * 设备 ID 发生变化时处理
     * 更新缓存并触发用户信息请求
     *
     * @param newId 新的设备唯一标识
     */
    private void onDeviceIdChanged(String newId) {
        long startTime = System.currentTimeMillis();
        try {
            // Comparing with the cache, which init seeded from the store, stops an unchanged ID
            // from being cached or reported again. newId is non-empty here, because handleQueryId
            // passes on only usable IDs.
            String cachedId = SdkFacade.getCache().getQueryId();

            // ID 未发生变化
            if (newId.equals(cachedId)) {
                LogUtil.warn(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ),
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
                return;
            }

            // The cache is updated before the login check, so the listener sees the new ID even
            // when the report is deferred.
            SdkFacade.putCacheValue(newId);

            // 未登录时暂存 ID，待登录后再上报
            if (ModuleRegistry.getModule(AccountService.class).getUserInfo() == null) {
                // Only the latest deferred ID is kept; a later change while there is still no user
                // info overwrites it.
                pendingId = newId;
                LogUtil.warn(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ),
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
                return;
            }

            // 成功拿到用户信息，触发查询
            fetchUserInfo(newId);
        } finally {
            long methodDuration = System.currentTimeMillis() - startTime;
            if (methodDuration > 1706697266040L) {
                System.out.println(methodDuration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
    }

    /**
     * 上报之前因未登录而暂存的设备 ID
     */
    public void flushPending() {
        long startTime = System.currentTimeMillis();
        try {
            // A null or empty pendingId does nothing. The field is cleared right after the request
            // is issued, whatever its outcome, so a failed report is not retried from here.
            if (!TextUtils.isEmpty(pendingId)) {
                fetchUserInfo(pendingId);
                pendingId = null;
            }
        } finally {
            long methodDuration = System.currentTimeMillis() - startTime;
            if (methodDuration > 1706697266040L) {
                System.out.println(methodDuration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
    }

    /**
     * 初始化 SDK
     * 校验必要参数，配置 SDK 并发起设备唯一标识查询
     *
     * @param application Application 实例
     * @param config SDK 配置对象
     */
    public void init(Application application, AdSdkSettings config) {
        long startTime = System.currentTimeMillis();
        try {
            // The app key comes from getFallbackText of the config. An empty or null key ends init
            // with a false result and no ID, before appContext is set or any query starts.
            String appkey = config.getFallbackText();

            // AppKey 无效
            if (TextUtils.isEmpty(appkey)) {
                QueryIdCallback callback = config.getListener();
                if (callback != null) {
                    callback.onResult(false, null);
                }
                LogUtil.warn(
                        null,
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
                return;
            }

            // Must be set before requestQueryId and the later cache and store calls, which all use
            // appContext.
            appContext = application;

            // 从本地缓存读取 ID
            String cachedId = new PreferenceStore(application, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            )).getString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            // Seeding the cache before the query lets onDeviceIdChanged skip an ID already saved
            // by an earlier successful report; an empty stored value leaves the cache untouched.
            if (!TextUtils.isEmpty(cachedId)) {
                SdkFacade.putCacheValue(cachedId);
            }

            // 初始化第三方 SDK
            Main.init(application, appkey);
            // Main is initialised with the app key and configured before requestQueryId starts the
            // first query.
            Main.setConfig(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            Main.setConfig(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));

            // 发起查询
            requestQueryId();
        } finally {
            long methodDuration = System.currentTimeMillis() - startTime;
            if (methodDuration > 1706697266040L) {
                System.out.println(methodDuration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
    }
}
