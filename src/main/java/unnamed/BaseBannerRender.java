/*
 * Abstract banner view on top of BaseNativeAdView that links an optional counter TextView and an
 * image loader to the ad's image style. The constructor calls bindTextView right after the
 * superclass constructor; if getCounterView returns a view, it is wrapped in a CounterTextView and
 * kept as the render listener. Later, onImageStyleChanged passes each new style to that listener's
 * updateText. initImageView builds a BannerImageLoader over the banner container, gives it the
 * style from getImageStyle when that is nonzero, and registers it through setListener.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.guang.pack.view.banner_render.ImageStyle;

public abstract class BaseBannerRender extends BaseNativeAdView implements BannerCallback {

    /**
     * Receives image-style changes; stays null when no counter view exists, and then style changes
     * are dropped.
     */
    private BannerRenderListener renderListener;

    public BaseBannerRender(Context context, ViewGroup container) {
        super(context, container);
        // Runs inside the constructor, so if a subclass overrides getCounterView, that override
        // runs before the subclass's own field initializers.
        bindTextView();
    }

    public void setRenderListener(BannerRenderListener bannerRenderListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // Replaces any earlier listener; passing null stops style forwarding.
        this.renderListener = bannerRenderListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266018L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void bindTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = getCounterView();
        // Each call with a non-null counter view installs a new CounterTextView, replacing the
        // previous listener.
        if (textView != null) {
            setRenderListener(new CounterTextView(textView));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266018L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Visibility changes have no effect in this class.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266018L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onImageStyleChanged(int style) {
        long currentTimeMillis = System.currentTimeMillis();
        // Read once into a local so the null check and the call use the same reference.
        BannerRenderListener listener = renderListener;
        if (listener != null) {
            listener.updateText(style);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266018L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void initImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        BannerImageLoader bannerImageLoader = new BannerImageLoader(getBannerContainer());
        int currentStyle = getImageStyle();
        // Zero means no style override, so the loader keeps its own default; since getImageStyle
        // returns 0 here, only an overriding subclass changes the loader's style.
        if (currentStyle != 0) {
            bannerImageLoader.setImageStyle(currentStyle);
        }
        setListener(bannerImageLoader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266018L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns 0, which initImageView reads as no override.
     */
    @ImageStyle
    public int getImageStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266018L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    @Override
    public void setNativeDate(NativeAdPresenter<?> nativeDate) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only delegates to the base class.
        super.setNativeDate(nativeDate);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697266018L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
