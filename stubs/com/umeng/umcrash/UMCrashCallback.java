// Stand-in for Umeng's crash SDK callback UMCrashCallback (the Umeng SDK is not served by any registry).
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
