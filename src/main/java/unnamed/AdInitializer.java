/*
 * Prepares the ad SDK for the host app and adjusts its permission switches. prepare checks the
 * source name, gives WebView a per-process data directory on API 28+, builds and starts the SDK
 * only in processes whose name starts with the package name, then asks the identifier library for
 * an OAID that onOaidReceived logs. onActivityShown later runs requestPermissions while the
 * inherited enabled flag is set, turning on the SDK switch for each permission the activity lacks.
 * isSupported, isAllowed and getId answer from fixed values, and each method times itself.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * 广告初始化管理类
 * 负责处理广告SDK的初始化、SDK权限开关设置和OAID获取
 */
public class AdInitializer extends BaseLoader {

    /**
     * 记录应用列表权限开关是否已设置的键
     */
    private static final String appListKey = StringDecoder2.decode(
            new byte[]{},
            new byte[]{}
    );
    
    /**
     * getId()返回的标识
     */
    private static final String oaidKey = StringDecoder2.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * 根据权限授予情况设置广告SDK的权限开关
     * 仅在API 23+设备上调用
     *
     * @param activity 当前Activity
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions(Activity activity) {
        long startTime = System.currentTimeMillis();
        // 权限未授予时，打开SDK读取设备ID的开关
        if (activity.checkSelfPermission(StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
        )) != PackageManager.PERMISSION_GRANTED) {
            // A granted permission skips this call, so the SDK switch keeps whatever value it
            // already had.
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
        }

        // 权限未授予时，打开SDK存储开关
        if (activity.checkSelfPermission(StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
        )) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionStorage(true);
        }

        // 两项权限任一未授予时，打开SDK位置开关
        if (activity.checkSelfPermission(StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
        )) != PackageManager.PERMISSION_GRANTED
                || activity.checkSelfPermission(StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
        )) != PackageManager.PERMISSION_GRANTED) {
            // Location is skipped only when both permissions are granted; one granted and one
            // denied still turns it on.
            MobadsPermissionSettings.setPermissionLocation(true);
        }

        // The first-time flag below lives in this named preference store, so the check depends on
        // what that store kept from earlier calls.
        PreferenceStore prefs = new PreferenceStore(activity,
                StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ));

        // 应用列表权限开关只在首次时设置
        if (!prefs.getBoolean(appListKey, false)) {
            // The flag is written before the switch is set; each later call against the same store
            // reads true and leaves the app-list switch alone.
            prefs.putBoolean(appListKey, true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }

        long duration = System.currentTimeMillis() - startTime;
        // Elapsed milliseconds are printed only when they exceed this fixed constant; the same
        // gate closes every method in the class.
        if (duration > 1706697265593L) {
            System.out.println(
                    duration + StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        }
    }

    /**
     * 获取当前进程名称
     *
     * @param context 上下文
     * @return 进程名称
     */
    private String getCurrentProcessName(Context context) {
        long startTime = System.currentTimeMillis();
        // A null context returns null at once, before any system service is asked.
        if (context == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1706697265593L) {
                System.out.println(
                        duration + StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
            }
            return null;
        }

        // 获取ActivityManager服务
        ActivityManager manager = (ActivityManager) context.getSystemService(
                StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );

        // 遍历运行中的进程
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            // 匹配当前进程ID
            if (process.pid == android.os.Process.myPid()) {
                // The first running process whose pid equals this process's pid supplies the name;
                // with entries for pids 1200 and 1350 and myPid() returning 1350, the second
                // entry's name is returned.
                String processName = process.processName;
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1706697265593L) {
                    System.out.println(
                            duration + StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return processName;
            }
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265593L) {
            System.out.println(
                    duration + StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        }
        // No matching pid gives null, the same result as a null context.
        return null;
    }

    /**
     * OAID获取回调
     *
     * @param isSupported 设备是否支持
     * @param idSupplier  ID供应器
     */
    private static void onOaidReceived(boolean isSupported, IdSupplier idSupplier) {
        long startTime = System.currentTimeMillis();
        // isSupported is not read; a null supplier logs nothing, otherwise the OAID is appended to
        // a warning log line.
        if (idSupplier != null) {
            String oaid = idSupplier.getOAID();
            LogUtil.warn(
                    null,
                    StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + oaid
            );
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265593L) {
            System.out.println(
                    duration + StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        }
    }

    /**
     * 初始化广告SDK
     *
     * @param context  上下文
     * @param config   广告配置
     */
    private void initAdSdk(Context context, AdSdkSettings config) {
        // The builder takes the app name from getNativeId and the appsid from getSourceName, and
        // builds against the application context rather than the passed one.
        long startTime = System.currentTimeMillis();
        // 构建广告SDK配置
        BDAdConfig sdkConfig = new BDAdConfig.Builder()
                .setAppName(config.getNativeId())
                .setAppsid(config.getSourceName())
                .build(context.getApplicationContext());
        sdkConfig.init();

        // Device-ID reading is switched on after init whatever the permission state;
        // requestPermissions can only set this switch to true as well.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265593L) {
            System.out.println(
                    duration + StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        }
    }

    /**
     * 准备初始化广告SDK
     * 处理多进程情况和OAID获取
     *
     * @param context  上下文
     * @param config   广告配置
     */
    @Override
    public void prepare(Context context, AdSdkSettings config) {
        long startTime = System.currentTimeMillis();
        // 检查sourceName是否为空
        if (TextUtils.isEmpty(config.getSourceName())) {
            // An empty or null source name ends prepare here: no SDK init, no running flag and no
            // OAID request.
            LogUtil.error(null,
                    StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1706697265593L) {
                System.out.println(
                        duration + StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
            }
            return;
        }

        // 处理多进程情况
        String currentProcess = AppUtils2.getProcessName(context);
        // From API 28 WebView does not allow processes to share a data directory, so each process
        // whose name differs from the package name gets a suffix named after itself, while the
        // main process keeps the default.
        if (Build.VERSION.SDK_INT >= 28) {
            if (currentProcess != null && !context.getPackageName().equals(currentProcess)) {
                WebView.setDataDirectorySuffix(currentProcess);
            }
        }

        // 进程名以包名开头时初始化广告SDK
        if (currentProcess != null && currentProcess.startsWith(context.getPackageName())) {
            // Names such as pkg or pkg:push pass the prefix check; a null name skips init and
            // leaves the running flag unchanged.
            initAdSdk(context, config);
            setRunning(true);
        }

        // The OAID request runs in every process that passed the source-name check, even those
        // that skipped SDK init; any Throwable is printed and swallowed so prepare still returns
        // normally.
        try {
            // 初始化获取OAID
            int code = MdidSdkHelper.InitSdk(SdkFacade.getApplication(), true, AdInitializer::onOaidReceived);
            LogUtil.info(
                    StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + code
            );
        } catch (Throwable e) {
            e.printStackTrace();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265593L) {
            System.out.println(
                    duration + StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        }
    }

    /**
     * Activity显示时的处理
     * 首次时设置SDK权限开关
     *
     * @param activity 当前Activity
     */
    @Override
    public void onActivityShown(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The parent's handling runs before the permission switches are set.
        super.onActivityShown(activity);

        // checkSelfPermission exists only from API 23, hence the version gate.
        if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(activity);
        }

        // The flag is cleared on every call, so requestPermissions runs at most once until enabled
        // is set true again.
        enabled = false;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265593L) {
            System.out.println(
                    duration + StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        }
    }

    /**
     * 获取标识
     *
     * @return 标识字符串
     */
    @Override
    public String getId() {
        long startTime = System.currentTimeMillis();
        // Returns the constant decoded when the class loads; the OAID received at runtime is only
        // logged, not stored here.
        String id = oaidKey;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265593L) {
            System.out.println(
                    duration + StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        }
        return id;
    }

    /**
     * 判断广告类型是否支持
     *
     * @param adType 广告类型
     * @return 是否支持
     */
    @Override
    public boolean isSupported(int adType) {
        long startTime = System.currentTimeMillis();
        // Only ad types 5 and 6 are supported; type 4, for example, returns false.
        boolean result = adType == 6 || adType == 5;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265593L) {
            System.out.println(
                    duration + StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        }
        return result;
    }

    /**
     * 判断广告类型是否允许加载
     *
     * @param adType 广告类型
     * @return 始终为true
     */
    @Override
    public boolean isAllowed(int adType) {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265593L) {
            System.out.println(
                    duration + StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        }
        // Every ad type is allowed; the argument is not inspected.
        return true;
    }
}
