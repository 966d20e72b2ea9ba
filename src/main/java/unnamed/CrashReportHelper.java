/*
 * Wraps the Bugly CrashReport SDK for the host app. initCrashReport builds a UserStrategy from the
 * caller's device, channel and version details, routes crash-start notifications to a
 * caller-supplied callback, reads the app id from manifest meta-data and then initializes the SDK.
 * readProcessName reads the current process name from a file whose path is built around the pid;
 * that name decides whether this process uploads reports. The trigger methods force test crashes
 * through the SDK, and reportCaughtException sends a handled throwable.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

public class CrashReportHelper {
    /**
     * Lets the host attach extra key/value data to a crash report; it is called from the SDK's
     * crash-handle callback with the SDK's crash details.
     */
    public interface CrashStartCallback {
        /**
         * Extra info
         */
        Map<String, String> onCrashStart(int crashType, String crashTime, String crashEmergency, String crashDetailMsg);
    }

    /**
     * Any failure, including absent meta-data, is caught and printed, so the SDK can stay
     * uninitialized without the caller being told.
     */
    public static void initCrashReport(Context context,
                                       String channel,
                                       String deviceId,
                                       String deviceModel,
                                       String appVersionName,
                                       String appVersionCode,
                                       boolean debugMode,
                                       final CrashStartCallback callback) {
        try {
            // 获取当前包名
            String packageName = context.getPackageName();
            // 获取当前进程名
            String processName = readProcessName(android.os.Process.myPid());

            // 设置是否为上报进程
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
            // Only the process whose name equals the package name uploads; a null name also counts
            // as the main process, so reports still upload when the name file cannot be read.
            strategy.setUploadProcess(processName == null || processName.equals(packageName));

            // 设置设备ID
            strategy.setDeviceID(deviceId);
            // 设置设备型号
            strategy.setDeviceModel(deviceModel);

            strategy.setAppChannel(channel);
            // The version string is built by formatting name and code with a decoded pattern.
            strategy.setAppVersion(String.format(StringDecoder2.decode(new byte[] {}, new byte[] {}), appVersionName, appVersionCode));
            strategy.setAppPackageName(packageName);
            strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
                @Override
                public synchronized Map<String, String> onCrashHandleStart(int crashType, String crashTime, String crashEmergency, String crashDetailMsg) {
                    return callback.onCrashStart(crashType, crashTime, crashEmergency, crashDetailMsg);
                };
            });
            // GET_META_DATA fills metaData; when the manifest has none, metaData is null and the
            // resulting NullPointerException ends in the catch below.
            String appId = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            CrashReport.initCrashReport(context, appId, debugMode, strategy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These three deliberately crash the process through the SDK's test hooks, to check that Java,
     * native and ANR reporting work.
     */
    public static void triggerJavaCrash() {
        CrashReport.testJavaCrash();
    }

    public static void triggerNativeCrash() {
        CrashReport.testNativeCrash();
    }

    public static void triggerAnrCrash() {
        CrashReport.testANRCrash();
    }

    /**
     * 表示捕获了异常
     */
    public static void reportCaughtException(Throwable e) {
        CrashReport.postCatchedException(e);
    }

    /**
     * Returns the trimmed first line of the file, or null when the file cannot be opened or read
     * or is empty (readLine gives null at end of file); an empty first line is returned as is.
     */
    public static String readProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(StringDecoder2.decode(new byte[] {}, new byte[] {}) + pid + StringDecoder2.decode(new byte[] {}, new byte[] {})));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // Closing in finally covers both success and failure; a close error is only printed
            // and does not change the result.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns the versionName, null when PackageInfo is null, or an empty string when the package
     * cannot be found.
     */
    public static String getAppVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo == null ? null : packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
