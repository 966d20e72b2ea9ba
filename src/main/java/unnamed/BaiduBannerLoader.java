/*
 * Banner ad loader that never produces an ad as written. loadAd reports error code -100 to the
 * position listener and passes control to the next loader. isValid always returns false, and
 * showAd only makes the shared display container visible. attachAdView puts the adView field into
 * that same container while it is hidden.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.AdView;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Banner广告加载器
 */
@Deprecated
public class BaiduBannerLoader extends AdLoader {

    private final AtomicBoolean loaded = new AtomicBoolean(false);
    private AdView adView;

    public BaiduBannerLoader(
            Context context,
            BaseLoader loader,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            NetworkAdListener networkAdListener,
            AdDisplayState state,
            String thirdSource
    ) {
        super(context, loader, positionConfigItem, networkAdListener, state, thirdSource);
    }

    /**
     * The view fills the container in both directions.
     */
    private void attachAdView() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The container is set to GONE first so it takes no space until showAd switches it to
        // VISIBLE.
        displayState.getContainer().setVisibility(View.GONE);
        displayState.getContainer().addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // Measures how long the method took and prints it with a decoded suffix only when the time
        // exceeds the fixed constant. The same pattern closes every method below.
        if (currentTimeMillis2 > 1706697265601L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd() {
        final long currentTimeMillis = System.currentTimeMillis();
        ((AdPositionListener) adListener).onAdErrorDetail(new NamedEntry(-100, StringDecoder2.decode(new byte[]{}, new byte[]{})));
        loadNext();
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265601L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isValid() {
        final long currentTimeMillis = System.currentTimeMillis();
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265601L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Always false, whatever happened before, so callers checking validity treat this banner
        // as unusable.
        return false;
    }

    @Override
    public void destroy() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Cleanup is left entirely to AdLoader.destroy.
        super.destroy();
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265601L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        final long currentTimeMillis = System.currentTimeMillis();
        // Showing only changes visibility of the container that displayState already holds.
        displayState.getContainer().setVisibility(View.VISIBLE);
        final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265601L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
