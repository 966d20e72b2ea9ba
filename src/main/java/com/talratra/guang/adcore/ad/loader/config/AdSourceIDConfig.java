package com.talratra.guang.adcore.ad.loader.config;

/** One ad network's ids from the backend (kept by AdPositionCache, read by AdSourceManager). */
public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;
    /** The client bidding type this network runs (GlobalConfigManager). */
    public Integer bidType;

    @Override
    public String toString() {
        return "AdSourceIDConfig{platform=" + platform + ", appId=" + appId + ", appKey=" + appKey + "}";
    }
}
