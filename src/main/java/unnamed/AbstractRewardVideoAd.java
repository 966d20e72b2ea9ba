/*
 * Loads GDT reward video ads and runs their server-to-server bidding for a larger loader chain,
 * leaving the load itself to subclasses through startLoad and onBiddingReady. requestBid either
 * finishes at once or sends a bid request; both outcomes of that request are moved to the main
 * thread. There, a usable bid stores its token and price through notifyBidPrice, while a missing
 * bid or an error advances the chain, records the failure and sends a loss report. The bidSwitch
 * value, read once per instance, chooses between the server-side path and the local path. It
 * controls price reporting, the win and loss URLs and whether handleWinner or handleCompetitor
 * start a local load. createRewardVideoAd turns soundMode and a possible bid token into an SDK ad
 * object with server-side verification data.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Base for reward video loaders: subclasses implement startLoad and onBiddingReady, which this
 * class calls only on the local bidding path, when isBidding() holds and bidSwitch is not 1.
 */
public abstract class AbstractRewardVideoAd extends AbstractPriceAdLoader {

    /**
     * Read from GlobalConfigManager once per instance; 1 selects server-to-server bidding through
     * GdtBidClient, and any other value keeps pricing and loading local.
     */
    public final int bidSwitch = GlobalConfigManager.getInstance().getBidType();

    // ====================== 占位符常量 ======================
    private static final String indexPlaceholder = l1iil1l.iIiil1(new byte[]{}, new byte[]{});
    /**
     * Together with indexPlaceholder, these tokens mark where fetchPage writes the price, the
     * token and the report status into reportKey; notifyCompetitor replaces only indexPlaceholder,
     * in sourceTag.
     */
    private static final String valuePlaceholder = l1iil1l.iIiil1(new byte[]{}, new byte[]{});
    private static final String slotPlaceholder = l1iil1l.iIiil1(new byte[]{}, new byte[]{});

    /**
     * Held weakly so the loader does not keep an Activity alive; getActivity refills it whenever
     * it is unset or its Activity has been collected.
     */
    public WeakReference<Activity> activityRef;
    /** the GDT bid token of a server-to-server bid (null without one): the SDK loads the ad it names. */
    public String bidToken;

    // ====================== 构造函数 ======================
    public AbstractRewardVideoAd(Context context, BaseLoader loader,
                                 PositionConfigBean.PositionConfigItem config,
                                 NetworkAdListener listener,
                                 AdDisplayState displayState,
                                 String tag) {
        super(context, loader, config, listener, displayState, tag);
        // Resolves the Activity during construction, so isSupported and the subclasses can find it
        // already cached.
        getActivity();
    }

    // ====================== 广告加载抽象方法 ======================
    public abstract void onBiddingReady();

    // ====================== 子类必须实现 ======================
    public abstract void startLoad(String price, int tagIndex);

    // ====================== 状态机常量 ======================
    public interface AdStatus {
        int STATE_NONE = -1;
        int STATE_ENABLED = 1;
        int STATE_LOADING = 2;
        int STATE_ERROR_RETRY = 3;
        int STATE_FAILED = 4;
        int STATE_BIDDING = 5;   // 正在进行竞价
    }

    @Override
    public boolean isBidEnabled() {

        long l_progress2 = System.currentTimeMillis();
        // True only in server-to-server mode; handleWinner and handleCompetitor test the negation
        // of this to decide whether to start a local load.
        boolean l_onLoaded2Result = bidSwitch == 1;
        long l_progress3 = System.currentTimeMillis();
        if (l_progress3 - l_progress2 > 1706697266167L) {
            System.out.println((l_progress3 - l_progress2) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return l_onLoaded2Result;
    }

    @Override
    public boolean isBiddingSupported() {
        long l_progress2 = System.currentTimeMillis();
        long l_progress3 = System.currentTimeMillis();
        if (l_progress3 - l_progress2 > 1706697266167L) {
            System.out.println((l_progress3 - l_progress2) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        // Every instance of this loader reports bidding support, whatever bidSwitch is.
        return true;
    }

    public void reportPrice(int bidPrice, String priceText) {
        long l_progress2 = System.currentTimeMillis();
        // Three cases: server-side bidding reuses the price field that requestBid clears to null
        // when no bid is made; local bidding takes bidPrice in hundredths, so 1250 gives 12.5,
        // with -1 meaning no price; otherwise priceText is parsed.
        if (isBidding()) {
            if (this.bidSwitch == 1) {
                if (price != null) setEcpm(price);
            } else if (bidPrice != -1) {
                setEcpm(bidPrice / 100.0);
            }
        } else {
            try {
                // A null or non-numeric priceText throws here and is swallowed, leaving the ecpm
                // as it was.
                double value = Double.valueOf(priceText);
                setEcpm(value);
            } catch (Exception ignored) {}
        }
        long l_progress3 = System.currentTimeMillis();
        if (l_progress3 - l_progress2 > 1706697266167L) {
            System.out.println((l_progress3 - l_progress2) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }


    public BannerCallback wrapCallback(BannerCallback commonAdListener) {
        long l_progress2 = System.currentTimeMillis();
        // The returned wrapper is what callers should pass on in place of the listener they gave.
        TextViewWrapper wrapper = new TextViewWrapper(commonAdListener);
        long l_progress3 = System.currentTimeMillis();
        if (l_progress3 - l_progress2 > 1706697266167L) {
            System.out.println((l_progress3 - l_progress2) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return wrapper;
    }

    @Override
    public AdContainer bindStyle(AdContainer holder) {
        long l_progress2 = System.currentTimeMillis();
        // Returns the wrapped holder rather than the one passed in.
        AdViewWrapper wrapper = new AdViewWrapper(holder);
        long l_progress3 = System.currentTimeMillis();
        if (l_progress3 - l_progress2 > 1706697266167L) {
            System.out.println((l_progress3 - l_progress2) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return wrapper;
    }

    public void dispatchEvent(int code, String msg) {
        long l_progress2 = System.currentTimeMillis();
        // With no listener nothing is reported; only listeners implementing AdPositionListener
        // receive the code and message, all others get a bare onLoadFailed.
        if (adListener != null) {
            if (adListener instanceof AdPositionListener) {
                ((AdPositionListener) adListener).onAdErrorDetail(new NamedEntry(code, msg));
            } else {
                adListener.onLoadFailed();
            }
        }
        long l_progress3 = System.currentTimeMillis();
        if (l_progress3 - l_progress2 > 1706697266167L) {
            System.out.println((l_progress3 - l_progress2) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getSourceType() {
        long l_progress2 = System.currentTimeMillis();
        // The source type comes from AdSourceMapping using this instance.
        AdSourceType result = AdSourceMapping.resolveSourceType(this);
        long l_progress3 = System.currentTimeMillis();
        if (l_progress3 - l_progress2 > 1706697266167L) {
            System.out.println((l_progress3 - l_progress2) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public Activity getActivity() {
        long l_progress2 = System.currentTimeMillis();
        // The cached Activity is reused while it is still alive; otherwise the Activity behind the
        // context is tried first, then the top Activity.
        if (activityRef == null || activityRef.get() == null) {
            Activity activity = ActivityUtils.getActivityByContext(context);
            if (activity == null) {
                activity = ActivityUtils.getTopActivity();
            }
            // The result may be null; it is still wrapped, and because get() then returns null the
            // next call searches again.
            activityRef = new WeakReference<>(activity);
            long l_progress3 = System.currentTimeMillis();
            if (l_progress3 - l_progress2 > 1706697266167L) {
                System.out.println((l_progress3 - l_progress2) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
            return activityRef.get();
        }
        Activity res = activityRef.get();
        long l_progress3 = System.currentTimeMillis();
        if (l_progress3 - l_progress2 > 1706697266167L) {
            System.out.println((l_progress3 - l_progress2) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    public String getAdRequestId() {
        long l_progress2 = System.currentTimeMillis();
        // Assumes the ad source is a GdtAdPlugin, otherwise the cast throws ClassCastException;
        // the returned app id is the first argument of the bid request in requestBid.
        GdtAdPlugin plugin = (GdtAdPlugin) getAdSource();
        String l_finishCallback2Result = plugin.getAppId();
        long l_progress3 = System.currentTimeMillis();
        if (l_progress3 - l_progress2 > 1706697266167L) {
            System.out.println((l_progress3 - l_progress2) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return l_finishCallback2Result;
    }

    @Override
    public boolean isSupported() {
        long l_progress2 = System.currentTimeMillis();
        // A loader counts as usable only when some Activity can be found for it.
        boolean l_finishCallback2Result = getActivity() != null;
        long l_progress3 = System.currentTimeMillis();
        if (l_progress3 - l_progress2 > 1706697266167L) {
            System.out.println((l_progress3 - l_progress2) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return l_finishCallback2Result;
    }

    public void applyExtras(Map<String, Object> extras) {
        long l_progress2 = System.currentTimeMillis();
        // A null map, a missing key or a non-String value leaves the statistics category
        // untouched.
        if (extras != null) {
            Object category = extras.get(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            if (category instanceof String) {
                statistics.setCategory((String) category);
            }
        }
        long l_progress3 = System.currentTimeMillis();
        if (l_progress3 - l_progress2 > 1706697266167L) {
            System.out.println((l_progress3 - l_progress2) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    public RewardVideoAD createRewardVideoAd(Context context, String placementId, RewardVideoADListener listener, String token) {
        long l_progress2 = System.currentTimeMillis();
        int mute = soundMode;
        // soundMode 0 maps to null, which lets the SDK default apply; 1 maps to false; any other
        // value maps to true.
        Boolean muted = mute == 0 ? null : mute == 1 ? false : true;

        RewardVideoAD result = null;
        // Without a bid token, a null flag picks the constructor that takes no flag.
        if (TextUtils.isEmpty(token)) {
            if (muted == null) {
                result = new RewardVideoAD(context, placementId, listener);
            } else {
                result = new RewardVideoAD(context, placementId, listener, muted);
            }
        } else {
            if (muted != null) {
                result = new RewardVideoAD(context, placementId, listener, muted, token);
            } else {
                // With a token the flag is required, so null becomes true; for example soundMode 0
                // with token "abc" builds the ad with true and "abc".
                result = new RewardVideoAD(context, placementId, listener, true, token);
            }
        }

        // Every ad built here carries the user id and custom data for server-side reward
        // verification, whichever constructor was used.
        result.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(getUserId()).setCustomData(getCustomData()).build());

        long l_progress3 = System.currentTimeMillis();
        if (l_progress3 - l_progress2 > 1706697266167L) {
            System.out.println((l_progress3 - l_progress2) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void notifyFailure(AbstractRewardVideoAd ad, String code) {
        long l_progress2 = System.currentTimeMillis();
        // Static so the anonymous bid callback can record a message on the outer instance.
        ad.setErrorMessage(code);
        long l_progress3 = System.currentTimeMillis();
        if (l_progress3 - l_progress2 > 1706697266167L) {
            System.out.println((l_progress3 - l_progress2) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    public static void finishBidding(AbstractRewardVideoAd ad) {
        long l_progress2 = System.currentTimeMillis();
        // Moves the chain on to the next loader.
        ad.loadNext();
        long l_progress3 = System.currentTimeMillis();
        if (l_progress3 - l_progress2 > 1706697266167L) {
            System.out.println((l_progress3 - l_progress2) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    public static void notifyBidPrice(AbstractRewardVideoAd ad, String token, Double price, String winUrl, String lossUrl) {
        long l_progress2 = System.currentTimeMillis();
        // The token is stored on the instance before init runs; price arrives already divided by
        // 100 from handleBid.
        ad.bidToken = token;
        ad.init(token, price, winUrl, lossUrl);
        long l_progress3 = System.currentTimeMillis();
        if (l_progress3 - l_progress2 > 1706697266167L) {
            System.out.println((l_progress3 - l_progress2) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void handleWinner(AdLoader loader) {
        long l_progress2 = System.currentTimeMillis();
        // The base class handles the win first; a local load starts only on the local bidding
        // path, with a string chosen by the winner's source id and the current finalPrice.
        super.handleWinner(loader);
        if (isBidding() && !isBidEnabled()) {
            String plugin = loader.getAdSource().getId().equals(l1iil1l.iIiil1(new byte[]{}, new byte[]{}))
                    ? l1iil1l.iIiil1(new byte[]{}, new byte[]{})
                    : l1iil1l.iIiil1(new byte[]{}, new byte[]{});
            startLoad(plugin, finalPrice);
        }
        long l_progress3 = System.currentTimeMillis();
        if (l_progress3 - l_progress2 > 1706697266167L) {
            System.out.println((l_progress3 - l_progress2) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void handleCompetitor(AdLoader loader) {
        long l_progress2 = System.currentTimeMillis();
        // On the local bidding path the subclass is told bidding is ready after the base class has
        // processed the competitor.
        super.handleCompetitor(loader);
        if (isBidding() && !isBidEnabled()) {
            onBiddingReady();
        }
        long l_progress3 = System.currentTimeMillis();
        if (l_progress3 - l_progress2 > 1706697266167L) {
            System.out.println((l_progress3 - l_progress2) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求竞价流程
     */
    @Override
    public void requestBid() {
        long l_progress2 = System.currentTimeMillis();
        // Outside bidding, or outside server-side mode, any earlier token and price are cleared so
        // they cannot carry into this load, and loading finishes without a network call.
        if (!isBidding()) {
            bidToken = null;
            price = null;
            onLoadFinished();
        } else if (bidSwitch != 1) {
            bidToken = null;
            price = null;
            onLoadFinished();
        } else {
            Map<String, Object> localInfo = new HashMap<>();
            // The SDK fills a buyer id for the request; when it returns an empty one no request is
            // sent and the chain moves to the next loader with an error recorded.
            String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(localInfo);
            if (TextUtils.isEmpty(buyerId)) {
                setErrorMessage(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                loadNext();
                long l_progress3 = System.currentTimeMillis();
                if (l_progress3 - l_progress2 > 1706697266167L) {
                    System.out.println((l_progress3 - l_progress2) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Sends the bid with app id, placement, buyer id and the configured IP; results may
            // arrive on any thread, so both success and failure are posted to the main thread
            // before state is touched.
            GdtBidClient.getInstance().bid(getAdRequestId(), placementId, buyerId, configItem.getIp(), new ResultCallback() {
                private void onErrorInternal(String code, String msg) {
                    long l_progress3 = System.currentTimeMillis();
                    // Order on failure: advance the chain, record the joined code and message,
                    // then send a loss report with an empty token, price 0 and status 4.
                    finishBidding(AbstractRewardVideoAd.this);
                    notifyFailure(AbstractRewardVideoAd.this, code + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + msg);
                    fetchPage("", 0, 4);
                    long l_progress4 = System.currentTimeMillis();
                    if (l_progress4 - l_progress3 > 1706697266166L) {
                        System.out.println((l_progress4 - l_progress3) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    }
                }

                // 切换到主线程处理失败
                private void onError(String code, String msg) {
                    long l_progress3 = System.currentTimeMillis();
                    // Failures from the transport and from an empty bid both pass through here to
                    // reach the main thread.
                    ThreadUtils2.postToMain(() -> onErrorInternal(code, msg));
                    long l_progress4 = System.currentTimeMillis();
                    if (l_progress4 - l_progress3 > 1706697266166L) {
                        System.out.println((l_progress4 - l_progress3) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    }
                }

                private void handleBid(GDTS2SBiddingBean.Resp resp) {
                    long l_progress3 = System.currentTimeMillis();
                    // The response token is kept for the winning case; only the first bid of the
                    // first seat is ever looked at.
                    String token = resp.getToken();
                    List<GDTS2SBiddingBean.SeatBid> seatbidList = resp.getSeatbidList();
                    do {
                        // An empty seat list or bid list leaves the loop and falls through to the
                        // no-bid path.
                        if ((seatbidList.isEmpty())) break;
                        List<GDTS2SBiddingBean.Bid> bidList = seatbidList.get(0).getBidList();
                        if ((bidList.isEmpty())) break;;
                        GDTS2SBiddingBean.Bid bid = bidList.get(0);
                        String price = String.valueOf(bid.getPrice());
                        if (price == null) break;;
                        try {

                            // The bid price is divided by 100 before storing, so 1250 becomes
                            // 12.5; any exception thrown inside this block is swallowed and also
                            // leads to the no-bid path.
                            notifyBidPrice(AbstractRewardVideoAd.this, token, bid.getPrice() / (double) 100, bid.getNurl(), bid.getLurl());
                            long l_progress4 = System.currentTimeMillis();
                            if (l_progress4 - l_progress3 > 1706697266166L) {
                                System.out.println((l_progress4 - l_progress3) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                            }
                            // Returning here skips the failure report, so a usable bid leaves the
                            // chain at this loader.
                            return;
                        } catch (Exception ignored) {}
                    } while (false);

                    // 无有效出价：根据 nbr 拼接失败原因
                    String code = String.valueOf(512);
                    // Without an nbr in the response the code stays "512" with this default text;
                    // with one, nbr becomes the code and the text for a known value is appended.
                    String msg = l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                    if (!TextUtils.isEmpty(resp.getNbr())) {
                        code = resp.getNbr();
                        if (l1iil1l.iIiil1(new byte[]{}, new byte[]{}).equals(code)) {
                            msg = msg + l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                        } else if (l1iil1l.iIiil1(new byte[]{}, new byte[]{}).equals(code)) {
                            msg = msg + l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                        } else if (l1iil1l.iIiil1(new byte[]{}, new byte[]{}).equals(code)) {
                            msg = msg + l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                        } else if (l1iil1l.iIiil1(new byte[]{}, new byte[]{}).equals(code)) {
                            msg = msg + l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                        } else if (l1iil1l.iIiil1(new byte[]{}, new byte[]{}).equals(code)) {
                            msg = msg + l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                        } else if (l1iil1l.iIiil1(new byte[]{}, new byte[]{}).equals(code)) {
                            msg = msg + l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                        } else if (l1iil1l.iIiil1(new byte[]{}, new byte[]{}).equals(code)) {
                            msg = msg + l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                        } else if (l1iil1l.iIiil1(new byte[]{}, new byte[]{}).equals(code)) {
                            msg = msg + l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                        } else if (l1iil1l.iIiil1(new byte[]{}, new byte[]{}).equals(code)) {
                            msg = msg + l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                        } else if (l1iil1l.iIiil1(new byte[]{}, new byte[]{}).equals(code)) {
                            msg = msg + l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                        } else if (l1iil1l.iIiil1(new byte[]{}, new byte[]{}).equals(code)) {
                            msg = msg + l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                        }
                    }
                    // An nbr matching none of the known values is still reported, with the default
                    // text alone.
                    onError(code, msg);
                    long l_progress4 = System.currentTimeMillis();
                    if (l_progress4 - l_progress3 > 1706697266166L) {
                        System.out.println((l_progress4 - l_progress3) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                @Override
                public void onError(String s) {
                    long l_progress3 = System.currentTimeMillis();
                    // Transport-level failures are reported under code "510" with the client's
                    // message.
                    onError(String.valueOf(510), s);
                    long l_progress4 = System.currentTimeMillis();
                    if (l_progress4 - l_progress3 > 1706697266166L) {
                        System.out.println((l_progress4 - l_progress3) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    long l_progress3 = System.currentTimeMillis();
                    // The result is cast to the bid response type; any other object throws
                    // ClassCastException here.
                    onBidResponse((GDTS2SBiddingBean.Resp) o);
                    long l_progress4 = System.currentTimeMillis();
                    if (l_progress4 - l_progress3 > 1706697266166L) {
                        System.out.println((l_progress4 - l_progress3) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    }
                }

                public void onBidResponse(GDTS2SBiddingBean.Resp resp) {
                    long l_progress3 = System.currentTimeMillis();
                    // Parsing runs on the main thread so notifyBidPrice and the chain updates
                    // happen there.
                    ThreadUtils2.postToMain(() -> handleBid(resp));
                    long l_progress4 = System.currentTimeMillis();
                    if (l_progress4 - l_progress3 > 1706697266166L) {
                        System.out.println((l_progress4 - l_progress3) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long l_progress3 = System.currentTimeMillis();
        if (l_progress3 - l_progress2 > 1706697266167L) {
            System.out.println((l_progress3 - l_progress2) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyWinner() {
        long l_progress2 = System.currentTimeMillis();
        // The win report uses the MD5 of the session id as token, the final price and status 1,
        // against status 4 in the failure path.
        fetchPage(DigestUtil.md5(SdkFacade.getCache().getSessionId()), finalPrice, 1);
        long l_progress3 = System.currentTimeMillis();
        if (l_progress3 - l_progress2 > 1706697266167L) {
            System.out.println((l_progress3 - l_progress2) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyCompetitor() {
        long l_progress2 = System.currentTimeMillis();
        // Sent only in server-to-server mode with a non-null sourceTag; a biddingPrice of 0
        // replaces the placeholder with an empty string.
        if (sourceTag != null && isBidding()) {
            if (bidSwitch == 1) {
                // The replaced URL is written back into sourceTag, so a later call finds no
                // placeholder and sends the same URL again.
                sourceTag = sourceTag.replace(indexPlaceholder, biddingPrice == 0 ? "" : String.valueOf(biddingPrice));
                JsonStringRequest request = JsonStringRequest.newBuilder(SdkFacade.getApplication())
                        .setUrl(sourceTag)
                        .setSuccessListener(response -> handleLoadSuccess(response))
                        .setErrorListener(error -> handleLoadError(error))
                        .build();
                // Success and failure of this request are only logged and change no state.
                request.send();
            }
        }
        long l_progress3 = System.currentTimeMillis();
        if (l_progress3 - l_progress2 > 1706697266167L) {
            System.out.println((l_progress3 - l_progress2) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    // 替换上报地址中的占位符后发起请求
    public void fetchPage(String token, int bidPrice, int reportStatus) {
        long l_progress2 = System.currentTimeMillis();
        // Only server-side bids have a reportKey to fill; on other paths nothing is sent.
        if (reportKey != null && isBidding()) {
            if (bidSwitch == 1) {
                // For example bidPrice 1250, token "t" and status 1 put "1250", "t" and "1" in
                // place of the three placeholders; the result is written back into reportKey, so
                // later calls reuse it.
                reportKey = reportKey.replace(indexPlaceholder, bidPrice == 0 ? "" : String.valueOf(bidPrice))
                        .replace(valuePlaceholder, token)
                        .replace(slotPlaceholder, String.valueOf(reportStatus));
                LogUtil.debugChunked(logTag + l1iil1l.iIiil1(new byte[]{}, new byte[]{}),
                        l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + reportKey);
                // The response body is ignored; the handlers below only log.
                JsonStringRequest request = JsonStringRequest.newBuilder(SdkFacade.getApplication()).setUrl(reportKey)
                        .setSuccessListener(response -> handleLoadResponse(response))
                        .setErrorListener(error -> handleResponseError(error))
                        .build();
                request.send();
            }
        }
        long l_progress3 = System.currentTimeMillis();
        if (l_progress3 - l_progress2 > 1706697266167L) {
            System.out.println((l_progress3 - l_progress2) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    private void handleLoadResponse(String response) {
        long l_startMs = System.currentTimeMillis();
        // Logs that the report request succeeded; the response content is not read.
        LogUtil.debugChunked(logTag + l1iil1l.iIiil1(new byte[]{}, new byte[]{}),
                l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        long l_endMs = System.currentTimeMillis();
        if (l_endMs - l_startMs > 1706697266167L) {
            System.out.println((l_endMs - l_startMs) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    private void handleResponseError(VolleyError error) {
        long l_startMs = System.currentTimeMillis();
        // Logs the failed report; the Volley error itself is not inspected or retried.
        LogUtil.debugChunked(logTag + l1iil1l.iIiil1(new byte[]{}, new byte[]{}),
                l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        long l_endMs = System.currentTimeMillis();
        if (l_endMs - l_startMs > 1706697266167L) {
            System.out.println((l_endMs - l_startMs) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }

    }

    private void handleLoadSuccess(String response) {
        long l_startMs = System.currentTimeMillis();
        // Logs the competitor-notice response without reading it.
        LogUtil.debugChunked(logTag, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        long l_endMs = System.currentTimeMillis();
        if (l_endMs - l_startMs > 1706697266167L) {
            System.out.println((l_endMs - l_startMs) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    private void handleLoadError(VolleyError error) {
        long l_startMs = System.currentTimeMillis();
        // Logs the competitor-notice failure; nothing is retried.
        LogUtil.debugChunked(logTag, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        long l_endMs = System.currentTimeMillis();
        if (l_endMs - l_startMs > 1706697266167L) {
            System.out.println((l_endMs - l_startMs) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    // 解析响应数据并写入广告位配置
    @Override
    public void reportLoadResult() {
        long l_startMs = System.currentTimeMillis();
        JSONObject bid = null;
        try {
            // createTarget's result is cast to JSONObject; a null result leaves bid null, so
            // nothing is written to statistics.
            JSONObject response = (JSONObject) createTarget();
            if (response != null) {
                // bid is created before any field is copied, so if a later step throws, the
                // finally block still applies whatever was copied up to that point.
                bid = new JSONObject();

                bid.put(l1iil1l.iIiil1(new byte[]{}, new byte[]{}),
                        response.optString(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), null));
                bid.put(l1iil1l.iIiil1(new byte[]{}, new byte[]{}),
                        response.optString(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), null));
                bid.put(l1iil1l.iIiil1(new byte[]{}, new byte[]{}),
                        response.optString(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), null));
                // A nested field holds a JSON string parsed here with a fallback when it is
                // absent; text that is not valid JSON throws JSONException and lands in the catch.
                JSONObject extra = new JSONObject(response.optString(l1iil1l.iIiil1(new byte[]{}, new byte[]{}),
                        l1iil1l.iIiil1(new byte[]{}, new byte[]{})));
                bid.put(l1iil1l.iIiil1(new byte[]{}, new byte[]{}),
                        extra.optString(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), null));
                bid.put(l1iil1l.iIiil1(new byte[]{}, new byte[]{}),
                        extra.optString(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), null));
            }
            if (SdkFacade.isDebug())
                LogUtil.info(logTag, l1iil1l.iIiil1(new byte[]{}, new byte[]{})
                        + (bid != null ? bid.toString() : l1iil1l.iIiil1(new byte[]{}, new byte[]{})));
        } catch (Throwable th) {
            // Any Throwable, including a failed cast, is printed and logged instead of being
            // passed to the caller.
            th.printStackTrace();
            LogUtil.error(null, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        } finally {
            if (bid != null) {
                // setOwner is also called two lines below, so the later key's value is the one
                // that stays; keys missing from bid write null.
                statistics.setOwner(bid.optString(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), null));
                statistics.setNote2(bid.optString(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), null));
                statistics.setOwner(bid.optString(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), null));
                statistics.setHint(bid.optString(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), null));
                statistics.setToken(bid.optString(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), null));
            }
        }
        long l_endMs = System.currentTimeMillis();
        if (l_endMs - l_startMs > 1706697266167L) {
            System.out.println((l_endMs - l_startMs) + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }
}
