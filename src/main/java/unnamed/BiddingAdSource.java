/*
 * An ad source built on CsjBidAdSource that treats a received bid as its whole load. When loading
 * finishes, it reports failure if no ad markup arrived and success otherwise. It builds bidding
 * tokens from the SDK's ad manager and does nothing when asked to show.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 穿山甲广告源
 */
public class BiddingAdSource extends CsjBidAdSource {

    /**
     * Passes every argument unchanged to the parent, which holds the listener, logTag and markup
     * used below.
     */
    public BiddingAdSource(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem configItem,
                           NetworkAdListener listener, AdDisplayState adDisplayState, String originConfigJsonStr) {
        super(context, loader, configItem, listener, adDisplayState, originConfigJsonStr);
    }

    @Override
    public void onLoadFinished() {
        long startTime = System.currentTimeMillis();
        LogUtil.i(logTag, UROpenType.decode(new byte[] {}, new byte[] {}));

        // the bid (asked for by loadAd) is this source's whole load: asking again here would loop
        if (TextUtils.isEmpty(adMarkup)) {
            // TextUtils.isEmpty covers both null and empty markup, so either case reports the
            // failure reason no bid.
            notifyLoadFailed("no bid");
        } else if (adListener != null) {
            // With no listener set, success goes unreported and no error is raised.
            adListener.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265633L) {
            System.out.println(elapsed + UROpenType.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public String getBiddingToken() {
        long startTime = System.currentTimeMillis();
        // The token is requested for the slot description that buildAdSlot yields for this source,
        // with the other two arguments fixed.
        String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265633L) {
            System.out.println(elapsed + UROpenType.decode(new byte[] {}, new byte[] {}));
        }
        return token;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265633L) {
            System.out.println(elapsed + UROpenType.decode(new byte[] {}, new byte[] {}));
        }
    }
}
