// Stand-in for Umeng's crash SDK UMCrash (the Umeng SDK is not served by any registry).
// Catches nothing and sends nothing: it keeps the version and the callback it is given.
package com.umeng.umcrash;

public class UMCrash {
    public static String appVersion;
    public static String appSubVersion;
    public static String buildId;
    public static UMCrashCallback callback;

    public static void setAppVersion(String version, String subVersion, String build) {
        appVersion = version;
        appSubVersion = subVersion;
        buildId = build;
    }

    public static void registerUMCrashCallback(UMCrashCallback crashCallback) {
        callback = crashCallback;
    }
}
