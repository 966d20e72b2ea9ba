/*
 * Turns one placement's ad configuration into a ranked list of candidates whose loaders could be
 * resolved, and hands that list to a callback. loadAds moves the work to a background thread,
 * where loadInBackground builds one AdCandidate per config item, sorts them by descending eCPM,
 * gives them dense priority ranks and filters them through filterAds. filterAds resolves each
 * candidate via AdChainBuilder.loadBiddingAd, then binds each loader it gets to its candidate, to
 * a LoaderBinder and to mArgs. The resulting unmodifiable list reaches the callback on the main
 * thread. setPositionConfig and setLogTags write fields the background pass reads, so they belong
 * before loadAds.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 单类型广告的加载流程
 */
@SuppressWarnings("rawtypes")
public class AdListLoader implements AdListSource {

    /**
     * 日志
     */
    public String logPrefix, logTag;

    /**
     * 是否预加载
     */
    public boolean isPreload;

    /**
     * Source of the config items in buildAdItems and passed on as LoadParams.positionConfig; it
     * must be non-null when loading runs.
     */
    public PositionConfigBean adConfig;

    /**
     * 广告策略
     */
    public AdWaterfall mArgs;

    public AdChainSettings settings;

    /**
     * No argument is checked for null; adConfig and args are dereferenced later, in the background
     * pass.
     */
    public AdListLoader(AdWaterfall args, PositionConfigBean adConfig, AdChainSettings settings, boolean isPreload) {
        this.isPreload = isPreload;
        this.adConfig = adConfig;
        this.mArgs = args;
        this.settings = settings;
    }

    /**
     * Order matters here: rankByEcpm compares each price with the previous item's, so it only
     * yields correct ranks on a list that is already sorted.
     */
    private void loadInBackground(LoadedListCallback<List<AdCandidate>> adAdConsumer) {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // 构造广告信息
        List<AdCandidate> planList = buildAdItems();

        // 按ecpm排序
        List<AdCandidate> sortedList = sortAds(planList, new EcpmComparator());

        // 按ecpm顺序进行排名
        sortedList = rankByEcpm(sortedList);

        // Logs how many candidates were ranked, before any are dropped by filtering.
        LogUtil.debugChunked(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + sortedList.size());

        // 过滤出可加载的广告
        List<AdCandidate> resultList = filterAds(sortedList);

        // 主线程加载回调
        ThreadUtils2.postToMain(() -> {
            // Measures only the callback's own run on the main thread, separately from the
            // background timing below.
            long callbackStart = System.currentTimeMillis();
            adAdConsumer.onLoaded(resultList);
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1706697265872L) {
                System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        // The callback is posted, not run, so this elapsed time excludes the consumer's work.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265872L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录被加载的广告日志
     */
    public void logLoadedAds(List<AdCandidate> filterList) {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265872L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns at once; the callback fires later on the main thread with the filtered list, which
     * may be empty.
     */
    @Override
    public void loadAds(@MainThread LoadedListCallback<List<AdCandidate>> callback) {
        long startTime = System.currentTimeMillis();
        ThreadUtils2.executeInBackground(() -> loadInBackground(callback));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265872L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 绑定广告管理器，并设置其排名
     */
    public void bindLoader(AdCandidate candidate, AdLoader mAdLoader) {
        long startTime = System.currentTimeMillis();
        mAdLoader.priority = candidate.priority;
        candidate.loader = mAdLoader;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265872L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Keeps the config order; a null or empty config list gives an empty, mutable list rather than
     * null.
     */
    @Override
    public List<AdCandidate> buildAdItems() {
        long startTime = System.currentTimeMillis();
        List<AdCandidate> list = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> adList = adConfig.getAdConfig();
        if (adList != null && adList.size() > 0) {
            for (PositionConfigBean.PositionConfigItem config : adList) {
                AdCandidate candidate = new AdCandidate();
                candidate.config = config;
                list.add(candidate);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265872L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Sorts the given list in place and returns that same instance.
     */
    @Override
    public List<AdCandidate> sortAds(List<AdCandidate> list, Comparator<AdCandidate> mComparator) {
        long startTime = System.currentTimeMillis();
        // 始终按ecpm排序，不使用传入的比较器
        Collections.sort(list, new EcpmComparator());

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265872L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Walks the sorted list and keeps only candidates that resolve to a loader, preserving their
     * eCPM order.
     */
    @Override
    public List<AdCandidate> filterAds(List<AdCandidate> list) {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // 被加载的广告列表
        List<AdCandidate> loadedList = new ArrayList<>();

        // Global settings for this placement, looked up by the waterfall's index and shared by
        // every resolve call in the loop.
        GlobalAdConfig.PositionConfig mPosConfig = GlobalConfigManager.getInstance().getConfigById(mArgs.getIndex());

        // 调试模式下过滤
        AdPlatformFilter adPlatformFilter = null;
        // Only in debug builds is a platform filter passed to the resolver; otherwise the filter
        // is null.
        if (SdkFacade.isDebug()) {
            adPlatformFilter = new AdPlatformFilter();
        }

        LoaderBinder bridge = new LoaderBinder(mArgs.getPlacement());

        // One LoadParams object is built up front and reused for every candidate.
        AdChainBuilder.LoadParams params = buildResolveContext();

        boolean needToast = false;

        for (AdCandidate candidate : list) {
            AdChainBuilder.LoadResult loadResult = resolveLoader(candidate.config, mPosConfig, params, adPlatformFilter);

            // The handled flags are OR-ed together, including for results with no loader, so the
            // toast below shows at most once per pass.
            needToast |= loadResult.handled;

            if (loadResult.loader == null) {
                continue;
            }

            // 绑定
            bindLoader(candidate, loadResult.loader);

            // Each kept loader goes to three places: the candidate, the binder bridge and the
            // waterfall's loader list.
            loadedList.add(candidate);

            bridge.bindLoader(loadResult.loader);
            // 添加至environment中
            mArgs.addLoader(loadResult.loader);
        }

        if (needToast){
            Toast.makeText(SdkFacade.getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }

        // 调试
        if (LogUtil.isEnabled() && loadedList.size() > 0) {
            for (AdCandidate candidate : loadedList) {
                // candidate.loader is non-null here because candidates without a loader were
                // skipped in the loop.
                LogUtil.info(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + candidate.config.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + candidate.loader.getSourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + candidate.loader.priority + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        // 不可变的广告列表
        List<AdCandidate> loaderList = Collections.unmodifiableList(loadedList);

        // Receives the unmodifiable view, so callers cannot add or remove candidates from the
        // result.
        logLoadedAds(loaderList);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265872L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loaderList;
    }

    /**
     * Assigns dense ranks in list order: prices 10, 10, 8, 5 give priorities 1, 1, 2, 3, so equal
     * adjacent prices share a rank and no rank is skipped.
     */
    @Override
    public List<AdCandidate> rankByEcpm(List<AdCandidate> list) {
        long startTime = System.currentTimeMillis();
        // 计算优先级
        int lastPriority = 0;
        // Starting value for the comparison, so the first item's price normally differs and it
        // gets rank 1.
        double ecpm = -999.0;
        for (AdCandidate item : list) {
            double newPrice = item.config.getEcpmPrice();

            //利润相同 排名相同
            if (ecpm != newPrice) {
                lastPriority ++;
            }

            item.priority = lastPriority;

            if (LogUtil.isEnabled()) {
                LogUtil.debugChunked(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.config.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + newPrice + StringDecoder2.decode(new byte[]{}, new byte[]{}) + lastPriority);
            }

            // Remembered after the rank is set, so the next item is compared with this one's
            // price.
            ecpm = newPrice;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265872L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    @Override
    public void setPositionConfig(PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        this.adConfig = config;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265872L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both paths return the same result object; the only difference is that a missing loader with
     * a non-empty message logs that message.
     */
    public AdChainBuilder.LoadResult resolveLoader(final PositionConfigBean.PositionConfigItem config, final GlobalAdConfig.PositionConfig mPosConfig,
                                                  final AdChainBuilder.LoadParams mLoadParams, @Nullable AdCallbackListener filter) {
        long startTime = System.currentTimeMillis();
        AdChainBuilder.LoadResult resolveResult = AdChainBuilder.loadBiddingAd(mLoadParams, config, mPosConfig, filter);
        if (resolveResult.loader == null) {
            if (!TextUtils.isEmpty(resolveResult.message)) {
                // 调试
                LogUtil.debugChunked(logTag, logPrefix + resolveResult.message);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265872L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return resolveResult;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265872L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return resolveResult;
    }

    /**
     * Builds the context for AdChainBuilder from the waterfall and this loader: the preload flag
     * becomes the bidding flag, and the listener and start time come from the waterfall's
     * strategy.
     */
    public AdChainBuilder.LoadParams buildResolveContext() {
        long startTime = System.currentTimeMillis();
        AdChainBuilder.LoadParams mLoadParams = new AdChainBuilder.LoadParams();
        AdWaterfall args = mArgs;
        mLoadParams.positionName = args.unitId;
        mLoadParams.bidding = isPreload;
        mLoadParams.context = args.context;
        mLoadParams.positionConfig = adConfig;
        mLoadParams.requestParams = args.request;
        mLoadParams.adListener = args.strategy.getOwner();

        // mArgs.strategy is the same object read for the listener above; its timestamp becomes the
        // load start time.
        AdChainSettings.Revision strategy = mArgs.strategy;

        mLoadParams.startTime = strategy.getTimestamp();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265872L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return mLoadParams;
    }

    /**
     * Parameters come as tag then prefix, the reverse of the field declaration order.
     */
    @Override
    public void setLogTags(String logTag, String logPrefix) {
        long startTime = System.currentTimeMillis();
        this.logPrefix = logPrefix;
        this.logTag = logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265872L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Raw Comparator that casts both arguments to AdCandidate, so any other element type throws
     * ClassCastException.
     */
    public final static class EcpmComparator implements Comparator {

        @Override
        public int compare(Object object1, Object object2) {
            long startTime = System.currentTimeMillis();
            AdCandidate item1 = (AdCandidate) object1;
            AdCandidate item2 = (AdCandidate) object2;
            int result = compareEcpm(item1, item2);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265872L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Higher price sorts first: prices 5 and 8 give 1, placing 8 ahead. The same object gives
         * 0, and two different candidates with equal prices give 1.
         */
        public int compareEcpm(AdCandidate item1, AdCandidate item2) {
            long startTime = System.currentTimeMillis();
            double p1 = item1.config.getEcpmPrice();
            double p2 = item2.config.getEcpmPrice();
            if (item1 == item2) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265872L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            }
            int result = (p1 > p2) ? -1 : 1;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265872L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

}
