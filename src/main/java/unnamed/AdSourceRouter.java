/*
 * Routes an AdLoader to one of five ad channels by the loader's source id, and creates each
 * channel the first time it is needed. The id is compared with four decoded constants for the
 * reward, interstitial, banner and splash kinds, and any other id goes to the feed channel. Each
 * channel is built by a handler nested in this class. The handler creates a ChannelAdLoader and
 * caps its loader count with a value read from the global config. When the config supplies no
 * value, the cap is DEFAULT_LIMIT.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdSourceRouter {

    /**
     * Each of these five fields holds one channel. It is created on the first resolveCache call
     * that selects it and returned on every later call of the same kind, and its loader limit is
     * fixed at that creation.
     */
    private AdChannel splashCache;
    private AdChannel interstitialCache;
    private AdChannel rewardCache;
    private AdChannel feedCache;
    private AdChannel bannerCache;

    /**
     * 根据AdLoader的广告类型返回对应的广告缓存渠道，首次使用时创建。
     *
     * @param adLoader 广告加载器
     * @return 对应的AdChannel
     */
    public AdChannel resolveCache(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // The source id is the only routing key. It is compared with one decoded constant per
        // branch and the first match wins, so if two constants ever equal the same id, the order
        // reward, interstitial, banner, splash decides the result.
        String position = adLoader.getAdSource().getId();

        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(position)) {
            // A fresh handler is built only to create the channel and is not kept, so its limit
            // lookup runs once here.
            if (rewardCache == null) {
                rewardCache = new RewardCacheHandler().createCache(position);
            }

            AdChannel rewardAdCache = rewardCache;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;

            if (executionTime > 1706697265899L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return rewardAdCache;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(position)) {
            if (interstitialCache == null) {
                interstitialCache = new InterstitialCacheHandler().createCache(position);
            }
            AdChannel interstitialAdCache = interstitialCache;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;

            if (executionTime > 1706697265899L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return interstitialAdCache;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(position)) {
            if (bannerCache == null) {
                bannerCache = new BannerCacheHandler().createCache(position);
            }
            AdChannel bannerAdCache = bannerCache;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;

            if (executionTime > 1706697265899L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return bannerAdCache;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(position)) {
            if (splashCache == null) {
                splashCache = new SplashCacheHandler().createCache(position);
            }
            AdChannel splashAdCache = splashCache;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;

            if (executionTime > 1706697265899L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return splashAdCache;
        } else {
            // 其他情况使用默认缓存
            if (feedCache == null) {
                // Any id that matched none of the four constants lands here. The feed channel is
                // created with its own decoded constant instead of the caller's id, so one channel
                // with a fixed position serves every unmatched id.
                feedCache = new FeedCacheHandler().createCache(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            AdChannel defaultAdCache = feedCache;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;

            if (executionTime > 1706697265899L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return defaultAdCache;
        }
    }

    /**
     * Base for the five handlers. createCache builds a ChannelAdLoader for the position and sizes
     * it through the subclass's getCacheLimit, which reads findConfig. The private constructor
     * lets only classes nested in AdSourceRouter create or extend a handler.
     */
    public static abstract class BaseCacheHandler implements CacheContract {
        /**
         * 未取到配置时的默认最大缓存数量
         */
        public static final int DEFAULT_LIMIT = 1;

        private BaseCacheHandler() {
        }

        /**
         * 获取广告缓存数量配置
         *
         * @return 缓存数量配置，没有时返回null
         */
        public GlobalAdConfig.CountLimits findConfig() {
            // Looks up the global config on every call, with no caching here, and returns its
            // count limits. A null config and a config without count limits both yield null, which
            // the subclasses turn into DEFAULT_LIMIT.
            long startTime = System.currentTimeMillis();
            GlobalAdConfig globalAdConfig = AdPositionCache.loadSourceList();
            if (globalAdConfig != null) {
                GlobalAdConfig.CountLimits countLimits = globalAdConfig.countLimits;
                if (countLimits != null) {
                    long endTime = System.currentTimeMillis();
                    long executionTime = endTime - startTime;

                    if (executionTime > 1706697265898L) {
                        System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return countLimits;
                }
            }
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;

            if (executionTime > 1706697265898L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        @Override
        public AdChannel createCache(String position) {
            long startTime = System.currentTimeMillis();
            // The channel is bound to the given position string, and its maximum loader count is
            // set before the channel is returned. The limit is read only once, so later config
            // changes do not resize a channel the router already holds.
            AdChannel loader = new ChannelAdLoader(position);
            int amountLimit = getCacheLimit(position);
            loader.setMaxLoaders(amountLimit);
            LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + position + StringDecoder2.decode(new byte[]{}, new byte[]{}) + amountLimit);
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;

            if (executionTime > 1706697265898L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }
    }

    /**
     * Splash channels take the first count from the config. In this handler and the four below,
     * slotId is not read. Only a missing config falls back to DEFAULT_LIMIT, and a configured zero
     * or negative value is passed on unchanged.
     */
    public static final class SplashCacheHandler extends BaseCacheHandler {
        private SplashCacheHandler() {
        }

        /**
         * 根据配置获取开屏广告的最大缓存数量
         *
         * @param slotId 广告类型
         * @return 最大缓存数量
         */
        @Override
        public int getCacheLimit(String slotId) {
            long startTime = System.currentTimeMillis();
            GlobalAdConfig.CountLimits limitCountObj = findConfig();
            if (limitCountObj != null) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;

                if (executionTime > 1706697265898L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return limitCountObj.countFirst;
            }
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;

            if (executionTime > 1706697265898L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return DEFAULT_LIMIT;
        }
    }

    /**
     * Interstitial channels take the second count from the config.
     */
    public static final class InterstitialCacheHandler extends BaseCacheHandler {
        private InterstitialCacheHandler() {
        }

        /**
         * 根据配置获取插屏广告的最大缓存数量
         *
         * @param slotId 广告类型
         * @return 最大缓存数量
         */
        @Override
        public int getCacheLimit(String slotId) {
            long startTime = System.currentTimeMillis();
            GlobalAdConfig.CountLimits limitCountObj = findConfig();
            if (limitCountObj != null) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;

                if (executionTime > 1706697265899L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return limitCountObj.countSecond;
            }
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;

            if (executionTime > 1706697265899L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return DEFAULT_LIMIT;
        }
    }

    /**
     * Reward channels take the third count from the config.
     */
    public static final class RewardCacheHandler extends BaseCacheHandler {
        private RewardCacheHandler() {
        }

        /**
         * 根据配置获取激励广告的最大缓存数量
         *
         * @param slotId 广告类型
         * @return 最大缓存数量
         */
        @Override
        public int getCacheLimit(String slotId) {
            long startTime = System.currentTimeMillis();
            GlobalAdConfig.CountLimits limitCountObj = findConfig();
            if (limitCountObj != null) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;

                if (executionTime > 1706697265898L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                // Example: with countThird set to 3, the reward channel is capped at 3 loaders;
                // with no config it is capped at DEFAULT_LIMIT, which is 1.
                return limitCountObj.countThird;
            }
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;

            if (executionTime > 1706697265898L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return DEFAULT_LIMIT;
        }
    }

    /**
     * The feed channel takes the fourth count, so every source id that matched no constant shares
     * this one limit.
     */
    public static final class FeedCacheHandler extends BaseCacheHandler {
        private FeedCacheHandler() {
        }

        /**
         * 根据配置获取信息流广告的最大缓存数量
         *
         * @param slotId 广告类型
         * @return 最大缓存数量，没有配置时返回DEFAULT_LIMIT
         */
        @Override
        public int getCacheLimit(String slotId) {
            long startTime = System.currentTimeMillis();
            GlobalAdConfig.CountLimits limitCountObj = findConfig();
            if (limitCountObj != null) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;

                if (executionTime > 1706697265899L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return limitCountObj.countFourth;
            }
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;

            if (executionTime > 1706697265899L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return DEFAULT_LIMIT;
        }
    }

    /**
     * Banner channels take the fifth count. The count fields do not follow the branch order in
     * resolveCache, so check the kind-to-count mapping in each handler rather than inferring it
     * from that order.
     */
    public static final class BannerCacheHandler extends BaseCacheHandler {
        private BannerCacheHandler() {
        }

        /**
         * 根据配置获取横幅广告的最大缓存数量
         *
         * @param slotId 广告类型
         * @return 最大缓存数量，没有配置时返回DEFAULT_LIMIT
         */
        @Override
        public int getCacheLimit(String slotId) {
            long startTime = System.currentTimeMillis();
            GlobalAdConfig.CountLimits limitCountObj = findConfig();
            if (limitCountObj != null) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;

                if (executionTime > 1706697265899L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return limitCountObj.countFifth;
            }
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;

            if (executionTime > 1706697265899L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return DEFAULT_LIMIT;
        }
    }
}
