// Stand-in for the Kuaishou ad SDK: an image of a native ad.
package com.kwad.sdk.api;

public class KsImage {
    private final String url;
    KsImage(String url) { this.url = url; }
    public String getImageUrl() { return url; }
}
