/*
 * Holds the settings for one cached-ad request: a placement ID, a scene tag, a user tag, an
 * AdLoader and three flags. The constructor is private, so instances come from Builder.
 * Builder.forPlacement seeds the placement ID, the with* methods set fields and return the same
 * builder for chaining, and build copies all seven values into a new object through the public
 * static setters. Those setters and prependPlacementId can still change an object after it is
 * built, so a built query is not fixed.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdCacheQuery {

    /**
     * 广告位ID
     */
    private String placementId;

    /**
     * 场景Tag
     */
    private String sceneTag;

    /**
     * 用户Tag
     */
    private String userTag;

    /**
     * 广告加载器
     */
    private AdLoader loader;

    /**
     * 自动刷新
     */
    private boolean autoRefresh;

    /**
     * 是否缓存
     */
    private boolean cacheable;

    /**
     * 是否静默加载
     */
    private boolean silent;

    /**
     * 根据广告位ID创建广告配置
     */
    public static final class Builder {
        /**
         * Builder fields start at Java defaults, so any flag not set stays false and any tag or
         * loader not set stays null in the built object.
         */
        private boolean autoRefresh;
        private boolean cacheable;
        private String placementId;
        private AdLoader loader;
        private String sceneTag;
        private String userTag;
        private boolean silent;

        /**
         * Private, so forPlacement is the only way to get a builder; withPlacementId can later
         * replace the ID given here.
         */
        private Builder(String str) {
            this.placementId = str;
        }

        /**
         * 根据广告位ID创建构建器
         *
         * @param str 广告位ID
         */
        public static Builder forPlacement(String str) {
            // Returns a fresh builder whose only set field is the placement ID; a null ID is
            // stored as is, with no check.
            long time = System.currentTimeMillis();
            Builder builder = new Builder(str);
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1706697265879L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        /**
         * 设置是否缓存
         */
        public Builder withCacheable(boolean z) {
            long time = System.currentTimeMillis();
            // Calling a with* method again overwrites the earlier value, so the last call before
            // build wins.
            this.cacheable = z;
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1706697265879L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * 设置用户Tag
         */
        public Builder withUserTag(String str) {
            long time = System.currentTimeMillis();
            this.userTag = str;
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1706697265879L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Each call makes a new AdCacheQuery from the builder's current values, so one builder can
         * produce several queries. They share the same AdLoader reference, because only the
         * reference is assigned.
         */
        public AdCacheQuery build() {
            long time = System.currentTimeMillis();
            AdCacheQuery adCacheQuery = new AdCacheQuery();
            // The order of these seven calls does not matter, since each one writes a different
            // field of the new object.
            AdCacheQuery.setPlacementId(adCacheQuery, this.placementId);
            AdCacheQuery.setSceneTag(adCacheQuery, this.sceneTag);
            AdCacheQuery.setUserTag(adCacheQuery, this.userTag);
            AdCacheQuery.setLoader(adCacheQuery, this.loader);
            AdCacheQuery.setAutoRefresh(adCacheQuery, this.autoRefresh);
            AdCacheQuery.setCacheable(adCacheQuery, this.cacheable);
            AdCacheQuery.setSilent(adCacheQuery, this.silent);
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1706697265879L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adCacheQuery;
        }

        /**
         * 配置是否自动刷新
         */
        public Builder withAutoRefresh(boolean z) {
            long time = System.currentTimeMillis();
            this.autoRefresh = z;
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1706697265879L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * 配置广告位ID
         */
        public Builder withPlacementId(String str) {
            long time = System.currentTimeMillis();
            // Replaces the ID that was passed to forPlacement.
            this.placementId = str;
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1706697265879L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * 配置场景Tag
         */
        public Builder withSceneTag(String str) {
            long time = System.currentTimeMillis();
            this.sceneTag = str;
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1706697265879L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * 配置广告加载器
         */
        public Builder withLoader(AdLoader adLoader) {
            long time = System.currentTimeMillis();
            // Stores only the reference; nothing here starts or checks the loader.
            this.loader = adLoader;
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1706697265879L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * 设置是否静默加载
         */
        public Builder withSilent(boolean z) {
            long time = System.currentTimeMillis();
            this.silent = z;
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1706697265879L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }

    /**
     * Private, so outside code must go through Builder. A bare instance would hold null strings, a
     * null loader and false flags.
     */
    private AdCacheQuery() {
    }

    /**
     * Each static setter writes one field of the given query and returns the value it wrote, so a
     * caller can assign and reuse the value in one expression. A null query argument makes the
     * field write throw NullPointerException.
     */
    public static String setUserTag(AdCacheQuery adCacheQuery, String str) {
        long time = System.currentTimeMillis();
        adCacheQuery.userTag = str;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265879L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String setSceneTag(AdCacheQuery adCacheQuery, String str) {
        long time = System.currentTimeMillis();
        adCacheQuery.sceneTag = str;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265879L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static boolean setSilent(AdCacheQuery adCacheQuery, boolean z) {
        long time = System.currentTimeMillis();
        adCacheQuery.silent = z;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265879L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public static String setPlacementId(AdCacheQuery adCacheQuery, String str) {
        long time = System.currentTimeMillis();
        adCacheQuery.placementId = str;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265879L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static boolean setAutoRefresh(AdCacheQuery adCacheQuery, boolean z) {
        long time = System.currentTimeMillis();
        adCacheQuery.autoRefresh = z;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265879L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public static boolean setCacheable(AdCacheQuery adCacheQuery, boolean z) {
        long time = System.currentTimeMillis();
        adCacheQuery.cacheable = z;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265879L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public static AdLoader setLoader(AdCacheQuery adCacheQuery, AdLoader adLoader) {
        long time = System.currentTimeMillis();
        adCacheQuery.loader = adLoader;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265879L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    /**
     * 获得场景Tag
     */
    public String getSceneTag() {
        long time = System.currentTimeMillis();
        // Returns null when the builder never set a scene tag.
        String str = this.sceneTag;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265879L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 获得是否静默加载
     */
    public boolean isSilent() {
        long time = System.currentTimeMillis();
        // isSilent, isCacheable and isAutoRefresh return false when the builder never set the
        // flag.
        boolean z = this.silent;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265879L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * 获得是否缓存
     */
    public boolean isCacheable() {
        long time = System.currentTimeMillis();
        boolean z = this.cacheable;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265879L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * 获得是否自动刷新
     */
    public boolean isAutoRefresh() {
        long time = System.currentTimeMillis();
        boolean z = this.autoRefresh;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265879L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * 获得广告加载器
     */
    public AdLoader getLoader() {
        long time = System.currentTimeMillis();
        // Returns the same AdLoader the builder was given, or null if withLoader was never called.
        AdLoader adLoader = this.loader;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265879L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    /**
     * 获得广告位ID
     */
    public String getPlacementId() {
        long time = System.currentTimeMillis();
        // Includes any prefixes added later through prependPlacementId, not only the builder's
        // value.
        String str = this.placementId;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265879L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Adds str in front of the current ID, in place. With ID "1001", a call with "a" gives
     * "a1001", and a second call with "b" gives "ba1001", so the latest prefix ends up first. Java
     * string concatenation turns a null on either side into the text "null".
     */
    public void prependPlacementId(String str) {
        long time = System.currentTimeMillis();
        this.placementId = str + this.placementId;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265879L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获得用户Tag
     */
    public String getUserTag() {
        long time = System.currentTimeMillis();
        // Returns null when no user tag was set.
        String str = this.userTag;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265879L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }
}
