/*
 * Abstract ad loader that carries a bid price and settles a bidding round. loadAd goes through
 * requestBid and loadAndReport into prepareLoad and then the subclass hook onLoadFinished. init
 * first stores the bid and its two notice keys and seeds the eCPM from the bid, then starts the
 * same load. When the round is decided, handleCompetitor or handleWinner is called with the other
 * loader. Each acts only while isBidding() holds: it records that loader, computes a price in 分
 * from eCPMs and global config, calls the matching subclass notifier, and may report the price.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 抽象价格加载器
 * 处理竞价价格计算和结果上报
 * <p>
 * 责任：
 * 1. 计算竞价价格
 * 2. 计算最终价格
 * 3. 上报竞价结果
 */
public abstract class AbstractPriceAdLoader extends AdLoader {

    /**
     * 出价信息
     */
    public Double price;
    /**
     * 流量来源
     */
    public String sourceTag;
    /**
     * 上报键
     */
    public String reportKey;

    /**
     * 竞争对手加载器
     */
    public AdLoader competitorLoader;
    /**
     * 获胜广告加载器
     */
    public AdLoader winnerLoader;
    /**
     * 竞价价格 (分)
     */
    public int biddingPrice;
    /**
     * 最终价格 (分)
     */
    public int finalPrice;
    /**
     * 是否竞争对手方
     */
    @Deprecated
    public boolean isCompetitorSide;

    public AdLoader parentLoader;

    /**
     * 构造函数
     *
     * @param context     应用上下文
     * @param baseLoader  基础加载器
     * @param pcbItem     广告位配置项
     * @param listener4   广告事件监听器
     * @param adEntity    广告实体
     * @param reportKey   上报键
     */
    public AbstractPriceAdLoader(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem pcbItem, NetworkAdListener listener4, AdDisplayState adEntity, String reportKey) {
        super(context, baseLoader, pcbItem, listener4, adEntity, reportKey);
    }

    /**
     * 处理加载和上报结果
     */
    public void loadAndReport() {
        long jishu1 =
                System.currentTimeMillis();
        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Base preparation always runs before the subclass hook onLoadFinished.
        prepareLoad();
        onLoadFinished();
        long jishu2 =
                System.currentTimeMillis();
        long jishu = jishu2 - jishu1;
        if
        (jishu > 1706697265833L
        )
            System.out.println(jishu +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Starts through requestBid, so a subclass that overrides requestBid changes how every loadAd
     * begins; the base requestBid falls straight through to loadAndReport.
     */
    @Override
    public void loadAd() {
        requestBid();
    }

    /** A network's server-to-server bid, which then loads with the bid (CSJ, GDT, KS); without one, the plain load. */
    public void requestBid() {
        loadAndReport();
    }

    /** The app's settings put this network's loads through the server-to-server bid (bid type 1). */
    public boolean isBidEnabled() {
        return GlobalConfigManager.getInstance().getBidType() == 1;
    }

    /**
     * 由子类实现的加载后处理
     */
    public abstract void onLoadFinished();

    /**
     * 竞价落败：按胜出者的出价发竞败通知
     */
    public abstract void notifyWinner();

    /**
     * 竞价胜出：发竞胜通知
     */
    public abstract void notifyCompetitor();

    /**
     * 计算竞价价格
     *
     * @return 竞价价格 (分)
     */
    public int calculateBiddingPrice() {
        long jishu1 =
                System.currentTimeMillis();
        GlobalConfigManager adConfig = GlobalConfigManager.getInstance();
        BigDecimal priceRatio = adConfig.getPriceRatio();
        // nextPrice is a whole number from 1 to 5, because Math.random() lies in [0,1) and 1 +
        // random*5 lies in [1,6) before flooring; times 1e-2 it takes 0.01 to 0.05 off this
        // loader's own eCPM.
        double nextPrice = Math.floor(1 + Math.random() * 5);
        // Takes the lower of two values: the reduced own eCPM, and the competitor's eCPM plus the
        // configured ratio (own eCPM plus ratio when competitorLoader is null). It then scales to
        // 分 by 100, truncates with intValue and clamps at 0. Example: own 10.0, competitor 8.0,
        // ratio 0.5, cut 0.03 gives min(9.97, 8.5) = 8.5, which becomes 850.
        double competitorPrice = Math.max(0, BigDecimal.valueOf(Math.min(
                        getEcpm() - nextPrice * 1e-2, (competitorLoader != null ? competitorLoader.getEcpm() : getEcpm()) + priceRatio.doubleValue()))
                .multiply(BigDecimal.valueOf(100)).intValue());
        long jishu2 =
                System.currentTimeMillis();
        long jishu = jishu2 - jishu1;
        if
        (jishu > 1706697265833L
        )
            System.out.println(jishu +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (int) competitorPrice;
    }

    /**
     * 计算最终价格
     *
     * @param nextPrice 下一个出价
     * @return 最终价格 (分)
     */
    public int calculateFinalPrice(double nextPrice) {
        long jishu1 =
                System.currentTimeMillis();
        GlobalConfigManager adConfig = GlobalConfigManager.getInstance();
        BigDecimal rate = adConfig.getRate();
        // Adds the configured rate to the given price, scales to 分 and truncates toward zero with
        // RoundingMode.DOWN. Example: price 12.345 and rate 0.1 give 12.445 × 100 = 1244.5,
        // returned as 1244. A product beyond int range wraps in intValue.
        int finalValue = BigDecimal.valueOf(nextPrice).add(rate)
                .multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.DOWN).intValue();
        long jishu2 =
                System.currentTimeMillis();
        long jishu = jishu2 - jishu1;
        if
        (jishu > 1706697265833L
        )
            System.out.println(jishu +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        return finalValue;
    }

    /**
     * Fixed at true for every price loader whatever the config; isBidEnabled is the separate
     * config check.
     */
    @Override
    public boolean isBiddingType() {
        long jishu1 =
                System.currentTimeMillis();
        long jishu2 =
                System.currentTimeMillis();
        long jishu = jishu2 - jishu1;
        if
        (jishu > 1706697265833L
        )
            System.out.println(jishu +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    @Override
    public boolean isPriceType() {
        long jishu1 =
                System.currentTimeMillis();
        long jishu2 =
                System.currentTimeMillis();
        long jishu = jishu2 - jishu1;
        if
        (jishu > 1706697265833L
        )
            System.out.println(jishu +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    /**
     * Base handling runs first, in every case; the bidding branch is skipped entirely when
     * isBidding() is false, which leaves the price fields and loader fields unchanged.
     */
    @Override
    public void handleCompetitor(AdLoader competitorLoader) {
        long jishu1 =
                System.currentTimeMillis();
        super.handleCompetitor(competitorLoader);
        if (isBidding()) {
            isCompetitorSide = true;
            // handleWinner sets the reverse pair (8 and 4), so the two paths leave distinct
            // states.
            setBiddingState(4);
            setDisplayState(8);
            // Must be stored before calculateBiddingPrice, which reads this field; a null loader
            // makes that method fall back to this loader's own eCPM.
            this.competitorLoader = competitorLoader;
            biddingPrice = calculateBiddingPrice();
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + biddingPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // biddingPrice is already set when the subclass notifier runs.
            notifyCompetitor();
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + biddingPrice);
            // Reporting here depends on sourceTag being non-empty, as set by init; reportDetailed
            // gets true together with the bidding price.
            if (!TextUtils.isEmpty(sourceTag)) {
                // 上报竞价结果
                AdReporter.reportDetailed(statistics, true, biddingPrice);
            }
        }
        long jishu2 =
                System.currentTimeMillis();
        long jishu = jishu2 - jishu1;
        if
        (jishu > 1706697265833L
        )
            System.out.println(jishu +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void handleWinner(AdLoader winnerLoader) {
        long jishu1 =
                System.currentTimeMillis();
        // Same gate as handleCompetitor: without isBidding() only the base handling runs.
        super.handleWinner(winnerLoader);
        if (isBidding()) {
            isCompetitorSide = false;
            setBiddingState(8);
            setDisplayState(4);
            this.winnerLoader = winnerLoader;
            // On this path winnerLoader must be non-null, because its eCPM is read at once; the
            // final price comes from the other loader's eCPM, not this one's.
            finalPrice = calculateFinalPrice(winnerLoader.getEcpm());
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + finalPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + finalPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // finalPrice is set before the subclass notifier runs.
            notifyWinner();
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + finalPrice);
            // An extra event with value 0 is reported only when the global traffic switch is off,
            // whatever the notice keys hold.
            if (!GlobalConfigManager.getInstance().isTrafficEnabled()) {
                AdReporter.reportEvent(statistics, 0, StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            // Depends on reportKey and passes false with the final price, mirroring the sourceTag
            // check in handleCompetitor.
            if (!TextUtils.isEmpty(reportKey)) {
                // 上报竞价结果
                AdReporter.reportDetailed(statistics, false, finalPrice);
            }
        }
        long jishu2 =
                System.currentTimeMillis();
        long jishu = jishu2 - jishu1;
        if
        (jishu > 1706697265833L
        )
            System.out.println(jishu +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 初始化广告加载器
     *
     * @param positionId 竞价的广告标识（adm / token，各网络自存，加载器仍属其广告位）
     * @param price      最高出价
     * @param sourceTag  竞胜通知地址
     * @param reportKey  竞败通知地址
     */
    public void init(String positionId, Double price, String sourceTag, String reportKey) {
        long jishu1 =
                System.currentTimeMillis();
        // The price and both keys are stored before loading, so the later handle calls can gate
        // their reports on them; setEcpm seeds this loader's eCPM from the bid.
        this.price = price;
        this.sourceTag = sourceTag;
        this.reportKey = reportKey;
        setEcpm(price);
        prepareLoad();
        // uptimeMillis is monotonic, so the request time is not shifted by wall-clock changes; it
        // is taken after prepareLoad and before the load starts.
        statistics.setRequestTime(SystemClock.uptimeMillis());
        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
        // Starts the load directly instead of through loadAd, so an overridden requestBid is not
        // used on this path.
        loadAndReport();
        long jishu2 =
                System.currentTimeMillis();
        long jishu = jishu2 - jishu1;
        if
        (jishu > 1706697265833L
        )
            System.out.println(jishu +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
