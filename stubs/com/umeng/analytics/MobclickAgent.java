// Stand-in for Umeng's analytics MobclickAgent (the Umeng SDK is not served by any registry).
// Keeps the page collection mode it is given.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    public static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
