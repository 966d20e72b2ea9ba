// Stand-in for the Kuaishou ad SDK: the internal record of an ad (read by reflection by the app).
package com.kwad.sdk.core.response.model;

public class AdInfo {
    public AdBaseInfo adBaseInfo = new AdBaseInfo();

    public static class AdBaseInfo {
        public String appName, corporationName, appPackageName, productName, adDescription;
    }
}
