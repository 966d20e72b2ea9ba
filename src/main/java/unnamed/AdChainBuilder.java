/*
 * Builds a runnable ad load chain from one position's config. The chain is an optional dispatcher
 * over the bid sources in bidConfigs, placed ahead of priority tiers built from adConfig.
 * buildAdChain walks bidConfigs first: it makes loaders through createLoader and groups them under
 * one lazily created dispatcher. It then walks adConfig, opens a new tier whenever the priority
 * changes, and links each tier to the next through setParent. When neither the auto-strategy flag
 * nor the bid-strategy condition holds, each tier loader must first pass the per-slot gates in
 * loadBiddingAd. Those same two flags pick both the tier classes and, through createChainHandler,
 * the driver the dispatcher uses, so the two choices stay paired.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;

/**
 * 按广告位配置创建各广告源的加载器，并组装成加载链
 */
public class AdChainBuilder {

    /**
     * Local per-slot checks that run after a loader exists and before it joins a chain. Callers
     * try isExcludedPlatform, then isSkippedPlatform, then isEligible. The first one that answers
     * true reports code 1, 2 or 3 on the loader's statistics and the loader is dropped.
     */
    public static final class PlatformFilter {

        /**
         * Compares the slot's platform with a decoded name. Both branches return false, so the
         * comparison only chooses which log line is written.
         */
        public boolean isExcludedPlatform(PositionConfigBean.PositionConfigItem configItem) {
            // Each return path measures the milliseconds since entry and prints them only when
            // they exceed the fixed threshold. The same pattern repeats in every method of this
            // class.
            long startTime_m = System.currentTimeMillis();
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (configItem.getAdPlatform().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long time = System.currentTimeMillis() - startTime_m;
                if (time > 1706697265857L) {
                    System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long time = System.currentTimeMillis() - startTime_m;
            if (time > 1706697265857L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * Logs and returns false without reading the item.
         */
        public boolean isEligible(PositionConfigBean.PositionConfigItem configItem) {
            long startTime_m = System.currentTimeMillis();
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long time = System.currentTimeMillis() - startTime_m;
            if (time > 1706697265857L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * Reads the platform id and the position type, then returns false on both branches. The
         * platform comparison only selects the log line.
         */
        public boolean isSkippedPlatform(PositionConfigBean.PositionConfigItem configItem) {
            long startTime_m = System.currentTimeMillis();
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            String platformId = configItem.getAdPlatform();
            configItem.getAdPositionType();
            if (platformId.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long time = System.currentTimeMillis() - startTime_m;
                if (time > 1706697265857L) {
                    System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long time = System.currentTimeMillis() - startTime_m;
            if (time > 1706697265857L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * The constructor is private, yet AdChainBuilder still creates instances, because an outer
         * class can reach the private members of its nested classes.
         */
        private PlatformFilter() {
        }
    }


    /**
     * Inputs shared by buildAdChain and loadBiddingAd. The position id, status listener and
     * display config are pulled from requestParams rather than stored here.
     */
    public static final class LoadParams {
        public String positionName;
        public boolean bidding;
        public Context context;
        public PositionConfigBean positionConfig;
        public AdRequestController requestParams;
        /**
         * Given to every created loader as its token holder and set as owner of the shared
         * Revision.
         */
        public TokenHolder adListener;

        /**
         * Stamped onto each loader through setStartTime and onto the Revision as its timestamp.
         */
        public long startTime;
        /**
         * Read only by buildAdChain, which passes it to setUrl on each AdChainSettings.
         */
        public String sceneId;
    }

    /**
     * Outcome for one slot. loader is non-null only when every gate passed, and message explains a
     * drop. handled is set only when the debug filter blocked the slot; buildAdChain ORs it into
     * its toast flag.
     */
    public static final class LoadResult {
        public boolean handled;
        public String message;
        public AdLoader loader;
    }

    /**
     * Runs one adConfig slot through a sequence of gates and returns at the first one that rejects
     * it, so later gates and their reports do not run for that slot. lastTime supplies the expire
     * time given to the loader and the overtime stored on its statistics. filter may be null, in
     * which case no slot is blocked.
     */
    public static LoadResult loadBiddingAd(LoadParams loadParams, PositionConfigBean.PositionConfigItem configItem,
                                           GlobalAdConfig.PositionConfig lastTime, @Nullable AdCallbackListener filter) {
        long startTime_m = System.currentTimeMillis();
        LoadResult loadResult = new LoadResult();
        final String positionName = loadParams.positionName;
        final boolean bidding = loadParams.bidding;
        final Context context = loadParams.context;
        final PositionConfigBean configBean = loadParams.positionConfig;
        final AdRequestController requestParams = loadParams.requestParams;
        final String positionId = requestParams.getPositionId();
        final AdPositionListener listener = requestParams.getStatusHolder();
        final AdDisplayState config = requestParams.getConfig();
        final TokenHolder adListener = loadParams.adListener;
        final long startTime = loadParams.startTime;
        final int expireTime = lastTime.expireTime;
        final int overTime = lastTime.overTime;
        // A slot blocked by the debug filter takes the only path that sets handled. No loader is
        // created on this path, so nothing is reported on statistics.
        if (filter != null && filter.isBlocked(configItem)) {
            loadResult.handled = true;
            loadResult.message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long time = System.currentTimeMillis() - startTime_m;
            if (time > 1706697265857L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return loadResult;
        }

        final Double openShowEcpm = configItem.getThirdEcpm();
        // Bid-floor gate. When the request carries flag 4 and both prices are known, a slot whose
        // third-party eCPM is not above the request's bid price is dropped. For example, a bid
        // price of 12.0 drops slots priced at 10.0 or 12.0, while one priced at 15.0 continues. A
        // null on either side skips the comparison.
        if (requestParams.hasFlag4()) {

            if (requestParams.getBidPrice() != null && openShowEcpm != null) {
                if (requestParams.getBidPrice() >= openShowEcpm) {
                    loadResult.message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + configItem.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                            openShowEcpm + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                            requestParams.getBidPrice() + StringDecoder2.decode(new byte[]{}, new byte[]{});
                    long time = System.currentTimeMillis() - startTime_m;
                    if (time > 1706697265857L) {
                        System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                    return loadResult;
                }
            }
        }

        // createLoader returns null both when the platform has no adapter and when only a
        // reporting stub could be made; it reports event 501 or 502 before returning.
        final AdLoader curLoader = createLoader(
                positionName, context, configItem, listener, config, adListener,
                startTime, positionId, requestParams, expireTime
        );

        if (curLoader == null) {
            loadResult.message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + configItem.getAdPlatform();
            LogUtil.error(null, loadResult.message);
            long time = System.currentTimeMillis() - startTime_m;
            if (time > 1706697265857L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return loadResult;
        }

        // The position config is attached before any gate that reports through this loader's
        // statistics.
        curLoader.setPositionConfig(configBean);
        // On a bidding position, a loader without bidding support is switched to non-bidding,
        // reported with event 508 and dropped. As a result, a bidding tier only receives
        // bidding-capable loaders.
        if (bidding) {
            // 竞价广告位要求加载器支持竞价
            if (!curLoader.isBiddingSupported()) {
                curLoader.setBidding(false);
                AdReporter.reportEvent(curLoader.getStatistics(), 508,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                loadResult.message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + configItem.getAdPlatform();
                LogUtil.error(null, loadResult.message);
                long time = System.currentTimeMillis() - startTime_m;
                if (time > 1706697265857L) {
                    System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return loadResult;
            }
        }

        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), configItem.getAdId());

        // 平台位在加载前本地先进行过滤
        final PlatformFilter localController = new PlatformFilter();
        // A match in any of these three checks reports on the loader's statistics and returns
        // without a loader, so the show-count gate below does not run.
        if (localController.isExcludedPlatform(configItem)) {
            AdReporter.reportWithCode(curLoader.getStatistics(), 1);

            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            loadResult.message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long time = System.currentTimeMillis() - startTime_m;
            if (time > 1706697265857L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return loadResult;
        } else if (localController.isSkippedPlatform(configItem)) {
            AdReporter.reportWithCode(curLoader.getStatistics(), 2);
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            loadResult.message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long time = System.currentTimeMillis() - startTime_m;
            if (time > 1706697265857L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return loadResult;
        } else if (localController.isEligible(configItem)) {
            AdReporter.reportWithCode(curLoader.getStatistics(), 3);
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            loadResult.message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long time = System.currentTimeMillis() - startTime_m;
            if (time > 1706697265857L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return loadResult;
        }

        // Cleared first, so a loader carries the eCPM-limited mark only when the show-count branch
        // below sets it.
        curLoader.setEcpmLimited(false);
        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // The show-count cap applies only when the slot has a record key and the position's eCPM
        // limit differs from the Integer.MAX_VALUE default.
        final String keyForEcpm = configItem.getRecordShowCountKey();
        if (keyForEcpm == null) {
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + keyForEcpm);

            final int locEcpmValue = configBean.getEcpmLimit();
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + locEcpmValue);
            if (locEcpmValue == Integer.MAX_VALUE) {
                // ecpm 阈值为默认值，不做展示次数限制
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                String ecpmTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
                String ecpmPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
                final Double ePCM = openShowEcpm;
                LogUtil.info(ecpmTag, ecpmPrefix + ePCM);
                // A null eCPM, or one below the limit, leaves the loader unlimited and lets it
                // continue.
                if (ePCM != null) {
                    // Example: with a limit of 50, an eCPM of 60 and a max show count of 3, the
                    // loader is marked limited. If 3 shows are already counted under the key, it
                    // is dropped with code 4; with 2 it continues and keeps the mark.
                    if (ePCM >= locEcpmValue) {
                        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        int maxShowCount = configItem.getMaxShowCount();
                        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxShowCount);
                        int hasAlreadyShowCount = AdStatsCounter.getInstance().getStringCount(keyForEcpm);
                        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + hasAlreadyShowCount);
                        curLoader.setEcpmLimited(true);
                        if (hasAlreadyShowCount >= maxShowCount) {
                            AdReporter.reportWithCode(curLoader.getStatistics(), 4);
                            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            loadResult.message = StringDecoder2.decode(new byte[]{}, new byte[]{});
                            long time = System.currentTimeMillis() - startTime_m;
                            if (time > 1706697265857L) {
                                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                            return loadResult;
                        }
                    } else {
                        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // Loaders that pass get the plain overtime value on their statistics. Bid-source loaders
        // in buildAdChain receive the dispatcher's timeout runnable instead.
        curLoader.getStatistics().setOverTime(overTime);

        // 通过全部检查，交给链条进行实际的广告加载
        loadResult.loader = curLoader;

        long time = System.currentTimeMillis() - startTime_m;
        if (time > 1706697265857L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loadResult;
    }

    /**
     * 按广告位配置组装竞价源调度器与按优先级分层的加载链
     */
    public static AdWaterfall buildAdChain(LoadParams loadParams) {
        // Returns the bid dispatcher when one was created, with its callback pointed at the first
        // tier. Otherwise it returns the first tier itself, which is null when no tier was opened.
        long startTime_m = System.currentTimeMillis();
        final String positionName = loadParams.positionName;
        final boolean bidding = loadParams.bidding;
        final Context context = loadParams.context;
        final PositionConfigBean configBean = loadParams.positionConfig;
        final AdRequestController requestParams = loadParams.requestParams;
        final String positionId = requestParams.getPositionId();
        final String sceneId = loadParams.sceneId;
        final AdPositionListener listener = requestParams.getStatusHolder();
        final AdDisplayState config = requestParams.getConfig();
        final TokenHolder adListener = loadParams.adListener;
        final long startTime = loadParams.startTime;
        // visible is the auto-strategy switch and enabled the bid-strategy switch. visible,
        // together with size computed below, selects the tier classes and the dispatcher driver.
        // enable is only forwarded through setSize.
        final int enable = configBean.getAutoStrategyType();
        final boolean visible = configBean.isAutoStrategy();
        final boolean enabled = configBean.isBidStrategy();
        // size is true only when bid strategy is on, bidConfigs is non-empty and the config did
        // not come from cache. For example, bid strategy on with a cached config gives false and,
        // when logging is enabled, produces the first warning below.
        boolean size = enabled && !(configBean.getBidConfigs() == null || configBean.getBidConfigs().size() <= 0 || configBean.isConfigFromCache());
        if (LogUtil.isEnabled() && enabled && !size) {
            if (configBean.isConfigFromCache()) {
                LogUtil.warn(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtil.warn(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        final String stable = configBean.getAutoStrategyId();
        // Binds each loader that passes in the plain-tier path, and later receives the chosen
        // dispatcher through propagateTag when auto strategy is off.
        final LoaderBinder loaderHandler = new LoaderBinder(positionId);

        final int displayType = configBean.getAdPositionType();

        // Expire time and overtime come from the global config for the position's display type,
        // not from the position config.
        final GlobalAdConfig.PositionConfig config1 = GlobalConfigManager.getInstance().getConfigById(displayType);
        final int expireTime = config1.expireTime;
        final int overTime = config1.overTime;

        // Null lists become empty ones, so the matching loop simply does nothing.
        ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = configBean.getBidConfigs() != null ? configBean.getBidConfigs() : new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = configBean.getAdConfig() != null ? configBean.getAdConfig() : new ArrayList<>();

        // When size holds, adConfig is replaced by a single blank item. The second loop then opens
        // exactly one tier and adds no loader to it.
        if (size) {
            ArrayList<PositionConfigBean.PositionConfigItem> publishers = new ArrayList<>();
            publishers.add(new PositionConfigBean.PositionConfigItem());
            adConfig = publishers;
        }

        // The platform filter exists only in debug builds. Elsewhere no slot is blocked and
        // interceptMode stays false.
        AdCallbackListener filter = SdkFacade.isDebug() ? new AdPlatformFilter() : null;

        // One Revision, owned by adListener and stamped with startTime, is shared by the
        // dispatcher settings and every tier's settings.
        AdChainSettings.Revision loadContext = new AdChainSettings.Revision();
        loadContext.setOwner(adListener);
        loadContext.setTimestamp(startTime);

        // 竞价广告位使用的竞价源调度器
        TimedAdListener timedAdListener = null;

        // 非竞价广告位使用的竞价源调度器
        SplashWaterfallAd splashWaterfallAd = null;

        // Set when the debug filter blocked any slot in either loop; it triggers a single toast
        // after the build.
        boolean interceptMode = false;

        // Bid sources. Each usable loader joins one dispatcher: TimedAdListener for bidding
        // positions, SplashWaterfallAd otherwise. A loader that fails a check is skipped and the
        // loop goes on.
        for (PositionConfigBean.PositionConfigItem configItem : bidConfigs) {
            if (filter != null && filter.isBlocked(configItem)) {
                interceptMode = true;
                continue;
            }

            final AdLoader curLoader = createLoader(
                    positionName, context, configItem, listener, config, adListener,
                    startTime, positionId, requestParams, expireTime
            );

            if (curLoader == null) {
                String platformName = configItem.getAdPlatform();
                // 没有能创建的具体的广告加载器，过
                LogUtil.error(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + platformName);
                LogUtil.error(null, platformName + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                continue;
            }


            curLoader.setPositionConfig(configBean);

            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), configItem.getAdId());

            // 平台位在加载前本地先进行过滤
            final PlatformFilter localController = new PlatformFilter();
            if (localController.isExcludedPlatform(configItem)) {
                AdReporter.reportWithCode(curLoader.getStatistics(), 1);

                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (localController.isSkippedPlatform(configItem)) {
                AdReporter.reportWithCode(curLoader.getStatistics(), 2);
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (localController.isEligible(configItem)) {
                AdReporter.reportWithCode(curLoader.getStatistics(), 3);
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));

                // Loaders that report themselves unsupported are dropped here without any report.
                if (curLoader.isSupported()) {
                    // A settings object is built for every accepted loader, but only the one built
                    // when the dispatcher is first created reaches its constructor. Index 0 marks
                    // the dispatcher level.
                    AdChainSettings chainConfig = new AdChainSettings();
                    chainConfig.setInfo(requestParams);
                    chainConfig.setIndex(0);
                    chainConfig.setSummary(positionId);
                    chainConfig.setUrl(sceneId);
                    chainConfig.setListener(listener);
                    chainConfig.setContext(context);
                    chainConfig.setMode(config);
                    chainConfig.setTag(configBean.getStgId());
                    chainConfig.setPriority(displayType);
                    chainConfig.setTitle(positionName);
                    chainConfig.setLevel(configBean.getFillAdTargetNum());
                    chainConfig.setConfig(loadContext);
                    chainConfig.setVisible(visible);
                    chainConfig.setSize(enable);
                    chainConfig.setLabel(stable);
                    chainConfig.setEnabled(enabled);

                    if (bidding) {
                        // 竞价广告位要求加载器支持竞价
                        if (!curLoader.isBiddingSupported()) {
                            curLoader.setBidding(false);
                            AdReporter.reportEvent(curLoader.getStatistics(), 508,
                                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            LogUtil.error(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + configItem.getAdPlatform());
                            continue;
                        }

                        // Created once, on the first bidding-capable loader. It uses overTime as
                        // its timeout and a driver that createChainHandler picks from the same
                        // flags that later pick the tier classes.
                        if (timedAdListener == null) {
                            timedAdListener = new TimedAdListener(chainConfig);
                            timedAdListener.setTimeout(overTime);
                            timedAdListener.setController(createChainHandler(timedAdListener, visible, size));
                        }

                        timedAdListener.addLoader(curLoader);

                        // Bid-source statistics receive the dispatcher's timeout runnable instead
                        // of the plain overtime value that loadBiddingAd stores.
                        curLoader.getStatistics().setOverTime(timedAdListener.getTimeoutRunnable());
                    } else {
                        if (splashWaterfallAd == null) {
                            splashWaterfallAd = new SplashWaterfallAd(chainConfig);
                            splashWaterfallAd.setTimeout(overTime);
                            splashWaterfallAd.setController(createChainHandler(splashWaterfallAd, visible, size));
                        }

                        splashWaterfallAd.addLoader(curLoader);

                        curLoader.getStatistics().setOverTime(splashWaterfallAd.getTimeoutRunnable());
                    }
                }
            }
        }

        // firstWaterfall becomes the head of the tiers and curWaterfall the tier most recently
        // opened. level holds the priority of the open tier and is -1 before any tier exists.
        AdWaterfall firstWaterfall = null;

        AdWaterfall curWaterfall = null;
        int level = -1;

        for (PositionConfigBean.PositionConfigItem configItem : adConfig) {
            final AdLoader curLoader;

            // 总开关与竞价开关都没打开就单独创建一个加载器，走普通广告加载路线
            final int autoStategyType = visible || size ? 1 : 0;
            if (autoStategyType == 0) {
                LoadParams loadParams1 = loadParams;
                PositionConfigBean.PositionConfigItem configItem1 = configItem;
                GlobalAdConfig.PositionConfig lastTime = config1;
                LoadResult loadResult;

                // A dropped slot is skipped before its priority is read, so it cannot open an
                // empty tier.
                loadResult = loadBiddingAd(loadParams1, configItem1, lastTime, filter);
                interceptMode |= loadResult.handled;

                curLoader = loadResult.loader;
                if (curLoader != null) {
                    // Loaders that pass are bound here and are also added to their tier at the end
                    // of the iteration.
                    loaderHandler.bindLoader(curLoader);
                } else {
                    continue;
                }
            } else {
                curLoader = null;
            }

            // 此广告源所处的链条层级
            int tLevel = configItem.getPriorityS();
            // In mode 1 every item gets level 1, so all items fall into the single tier opened by
            // the first one.
            if (autoStategyType != 0) {
                tLevel = 1;
            }

            final AdWaterfall newWaterfall;
            if (level != tLevel) {
                // 当前源与之前的层级结构发生变化，增加一个层级
                level = tLevel;

                AdChainSettings levelConfig = new AdChainSettings();
                levelConfig.setInfo(requestParams);
                // The tier's priority is passed as its index, whereas the dispatcher settings use
                // 0.
                levelConfig.setIndex(level);
                levelConfig.setSummary(positionId);
                levelConfig.setUrl(sceneId);
                levelConfig.setListener(listener);
                levelConfig.setContext(context);
                levelConfig.setMode(config);
                levelConfig.setTag(configBean.getStgId());
                levelConfig.setTitle(positionName);
                levelConfig.setConfig(loadContext);
                levelConfig.setPriority(displayType);
                levelConfig.setLevel(configBean.getFillAdTargetNum());
                levelConfig.setConfig(loadContext);
                levelConfig.setVisible(visible);
                levelConfig.setSize(enable);
                levelConfig.setLabel(stable);
                levelConfig.setEnabled(enabled);

                // Tier class selection: auto strategy picks LoaderBackedAd or CascadeAdLoader;
                // otherwise the bid-strategy condition picks DefaultAdStrategy or FallbackAd;
                // otherwise CustomAdLoader or WaterfallAdLoader is used. Bidding decides between
                // the two classes of each pair.
                if (visible) {
                    if (bidding) {
                        // 竞价广告位
                        newWaterfall = new LoaderBackedAd(levelConfig, configBean);
                    } else {
                        // 非竞价广告位
                        newWaterfall = new CascadeAdLoader(levelConfig, configBean);
                    }
                } else if (size) {
                    if (bidding) {
                        // 竞价广告位
                        newWaterfall = new DefaultAdStrategy(levelConfig, configBean);
                    } else {
                        // 非竞价广告位
                        newWaterfall = new FallbackAd(levelConfig, configBean);
                    }
                } else {
                    if (bidding) {
                        // 竞价广告位
                        newWaterfall = new CustomAdLoader(levelConfig);
                    } else {
                        // 非竞价广告位
                        newWaterfall = new WaterfallAdLoader(levelConfig);
                    }
                }

                // 按是否竞价广告位选用对应的竞价源调度器
                AbstractAdDispatcher dispatcher = null;

                if (bidding) {
                    if (timedAdListener != null) {
                        dispatcher = timedAdListener;
                    }
                } else {
                    if (splashWaterfallAd != null) {
                        dispatcher = splashWaterfallAd;
                    }
                }

                // Every tier observes the dispatcher, and the dispatcher's callback moves to each
                // newly opened tier. The setCallback after the loop points it back at the first
                // tier.
                if (dispatcher != null) {
                    dispatcher.setCallback(newWaterfall); newWaterfall.addObserver(dispatcher);
                }
                // Tiers take overTime as a plain timeout rather than a runnable.
                newWaterfall.setTimeout(overTime);

                // Each earlier tier's parent is set to the tier opened after it, which links the
                // tiers in adConfig order.
                if (firstWaterfall == null) {
                    firstWaterfall = newWaterfall;
                } else {
                    curWaterfall.setParent(newWaterfall);
                }
                curWaterfall = newWaterfall;
            } else {
                newWaterfall = curWaterfall;
            }

            // Only mode 0 adds loaders, so tiers opened in mode 1 stay empty here.
            if (autoStategyType == 0 && curLoader != null) {
                newWaterfall.addLoader(curLoader);
            }
        }

        // A single toast for the whole build, however many slots were blocked.
        if (interceptMode) {
            ToastUtils.showShort(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        // The head is chosen by bidding alone, which matches the dispatcher the tiers were
        // attached to in the loop.
        AbstractAdDispatcher finalStartWaterfall = null;
        if (bidding) {
            if (timedAdListener != null) {
                finalStartWaterfall = timedAdListener;
            }
        } else {
            if (splashWaterfallAd != null) {
                finalStartWaterfall = splashWaterfallAd;
            }
        }

        // Without auto strategy, the binder receives the chosen dispatcher, which is null when no
        // bid source was accepted.
        if (!visible) {
            loaderHandler.propagateTag(finalStartWaterfall, positionId);
        }

        if (finalStartWaterfall != null) {
            if (firstWaterfall != null) {
                // 调度器作为链条头部，分层加载链接在其后
                finalStartWaterfall.setCallback(firstWaterfall);
            }

            long time = System.currentTimeMillis() - startTime_m;
            if (time > 1706697265857L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return finalStartWaterfall;
        } else {
            long time = System.currentTimeMillis() - startTime_m;
            if (time > 1706697265857L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return firstWaterfall;
        }
    }

    /**
     * Tries the default platform factory first, then the source factory, and falls back to a new
     * AdReportTask, so the result is never null. createLoader relies on this and treats an
     * AdReportTask as the case where no real loader could be made.
     */
    public static AdLoader createAdLoader(Context context, BaseLoader adSource, PositionConfigBean.PositionConfigItem configItem,
                                          NetworkAdListener listener, AdDisplayState displayState, String positionId) {
        long startTime_m = System.currentTimeMillis();
        AdLoader loader = DefaultPlatformLoaderFactory.createLoader(
                context,
                adSource,
                configItem,
                listener,
                displayState,
                positionId
        );
        if (loader != null) {
            long time = System.currentTimeMillis() - startTime_m;
            if (time > 1706697265857L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }

        loader = AdSourceLoaderFactory.createAdLoader(
                context,
                adSource,
                configItem,
                listener,
                displayState,
                positionId
        );
        if (loader != null) {
            long time = System.currentTimeMillis() - startTime_m;
            if (time > 1706697265857L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }

        AdReportTask adReportTask = new AdReportTask(
                context,
                adSource,
                configItem,
                listener,
                displayState,
                positionId
        );
        long time = System.currentTimeMillis() - startTime_m;
        if (time > 1706697265857L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adReportTask;
    }

    /**
     * Follows the same precedence as the tier classes in buildAdChain: auto strategy first, then
     * the bid-strategy condition, otherwise the default driver.
     */
    private static AdCacheable createChainHandler(AbstractAdDispatcher dispatcher, boolean visible, boolean size) {
        long startTime_m = System.currentTimeMillis();
        AdCacheable controller;
        if (visible) {
            controller = new AdPreloader(dispatcher);
        } else if (size) {
            controller = new AdLoadController(dispatcher);
        } else {
            controller = new AdLoadTask(dispatcher);
        }
        long time = System.currentTimeMillis() - startTime_m;
        if (time > 1706697265857L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return controller;
    }

    /**
     * Looks up the platform adapter, then builds and configures a loader. It returns null in both
     * failure cases, after reporting them.
     */
    private static AdLoader createLoader(String positionName, Context context, PositionConfigBean.PositionConfigItem configItem,
                                         AdPositionListener listener, AdDisplayState config, TokenHolder adListener,
                                         long startTime, String positionId, AdRequestController requestParams, int expireTime) {
        long startTime_m = System.currentTimeMillis();
        String platformId = configItem.getAdPlatform();
        // 找不到对应平台的广告源就无法加载，只上报
        final BaseLoader adSource = AdSourceManager.getInstance().getAdapter(platformId);
        // With no adapter, a stub source and an AdReportTask are built only to obtain statistics
        // on which to report event 501. The task is then discarded.
        if (adSource == null) {
            LogUtil.error(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + platformId);
            TimedStubHelper adReportTask = new TimedStubHelper(platformId);
            AdReportTask loader = new AdReportTask(context, adReportTask, configItem, listener, config, positionId);
            final AdPositionConfig adDataAdapter = loader.getStatistics();
            AdReporter.reportEvent(adDataAdapter, 501,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long time = System.currentTimeMillis() - startTime_m;
            if (time > 1706697265857L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // 根据对接的不同联盟创建不同的广告加载器
        AdLoader loader = createAdLoader(context, adSource, configItem, listener, config, positionId);
        // The loader is configured before the AdReportTask check, so the event 502 report below
        // already carries the position id.
        loader.setTokenHolder(adListener);
        loader.setStartTime(startTime);
        loader.setRequest(requestParams, positionName);
        loader.setPositionName(positionName);
        loader.setExpireTime(expireTime);
        loader.getStatistics().setPositionId(positionId);

        // A reporting stub means neither factory could build a real loader for this platform, so
        // it is reported and not returned.
        if (loader instanceof AdReportTask) {
            // 创建了统计类型的广告加载器，不做实际的加载
            AdReporter.reportEvent(loader.getStatistics(), 502,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long time = System.currentTimeMillis() - startTime_m;
            if (time > 1706697265857L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long time = System.currentTimeMillis() - startTime_m;
        if (time > 1706697265857L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }
}
