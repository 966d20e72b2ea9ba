package com.syvetor.web.webviewcache;

/** How the web cache treats a page's resources (sent to CacheHeaderInterceptor as the ordinal). */
public enum GZCacheType {
    NORMAL,
    FORCE,
    GZ_REVIEW_FORCE
}
