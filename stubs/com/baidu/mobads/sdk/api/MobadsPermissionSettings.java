// Stand-in for the Baidu Mobads SDK: the switches that let it read device data.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    static boolean readDeviceId, storage, location, appList;
    public static void setPermissionReadDeviceID(boolean on) { readDeviceId = on; }
    public static void setPermissionStorage(boolean on) { storage = on; }
    public static void setPermissionLocation(boolean on) { location = on; }
    public static void setPermissionAppList(boolean on) { appList = on; }
}
