// Stand-in for the CSJ/Pangle ad SDK: an image of a self-rendered ad.
package com.bytedance.sdk.openadsdk;

public class TTImage {
    private final String url;
    public TTImage(String url) { this.url = url; }
    public String getImageUrl() { return url; }
    public boolean isValid() { return url != null; }
}
