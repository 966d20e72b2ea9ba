// Stand-in for the GDT ad SDK: the published details of an app that an ad offers (none for a plain ad).
package com.qq.e.ads.nativ;

public interface NativeUnifiedADAppMiitInfo {
    String getAppName();
    String getAuthorName();
    String getVersionName();
    String getPrivacyAgreement();
    String getPermissionsUrl();
}
