/*
 * Static entry points that route to two reporters: the device-id report goes through
 * EventReporter4, and the other two go through ReportUtils, one adding app info as well.
 */
package unnamed;

import android.content.Context;

/**
 * 设备信息上报入口（{@link ConsentStatusChecker} 重置合规状态时、{@link AdLaunchHelper} 初始化与预加载广告时）。
 */
public final class AppReporter {

    private AppReporter() {
    }

    /** 设备与风控信息（含配置 id、BlackBox id）上报到服务端。 */
    public static void reportDeviceIdInfo(Context context) {
        // Passing the application context means the reporter never receives an activity context.
        new EventReporter4(context.getApplicationContext()).reportDeviceInfo(null, null);
    }

    /** 设备信息并入统计数据。 */
    public static void reportAltDeviceInfo(Context context) {
        ReportUtils.reportDeviceInfo();
    }

    /** 设备信息并入统计数据，另报应用信息。 */
    public static void reportAltDeviceInfoFull(Context context) {
        ReportUtils.reportDeviceInfo();
        ReportUtils.reportAppInfo();
    }
}
