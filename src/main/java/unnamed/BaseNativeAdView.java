/*
 * Base class for native ad views. A subclass supplies the layout id and the child views, and this
 * class copies an ad's data onto them, then hands the container to the ad for display and click
 * registration. The constructor inflates the layout into bannerContainer and then asks
 * getImageView for a view to wrap in an ImageViewLoadCallback listener. setExtras must run before
 * setNativeDate for its two texts to serve as title and description fallbacks. setNativeDate fills
 * the title, subtitle, tag icon, call-to-action, description and main image, may add a shake
 * layer, tags the container, and then calls setAdLoadListener, showAd and registerViews on the ad,
 * in that order.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseNativeAdView implements AdContainer {

    public static final boolean ENABLED_FLAG = true;
    public static final boolean DEBUG_FLAG = false;

    /**
     * Inflated from getLayoutId in the constructor and returned by getRootContainer.
     */
    public ViewGroup bannerContainer;

    /**
     * Uses the application context rather than the inflating context, so holding it does not keep
     * a particular Activity alive.
     */
    private Context appContext;
    /**
     * Set through setShakeEnabled and read only in setNativeDate, where it decides whether a shake
     * layer is added.
     */
    private boolean shakeEnabled;
    public boolean exposed;
    /**
     * Receives onResourceReady with the ad during setNativeDate. initImageView sets it to an
     * ImageViewLoadCallback when an image view exists.
     */
    public AspectRatioSetter listener;

    public boolean clickable;
    public boolean muted;
    /**
     * Filled from the extras map by setExtras. resolveFallbackText uses primaryText when it is
     * non-empty, and otherwise fallbackText, which may be null.
     */
    private String primaryText;
    private String fallbackText;
    /**
     * Only the value 51 changes behaviour: with shake enabled and no shake container, it makes
     * setNativeDate call showShakeLayer.
     */
    private int layoutType;

    /**
     * getLayoutId and getImageView run here, before the subclass constructor body, so overrides of
     * them must not depend on subclass fields.
     */
    public BaseNativeAdView(Context context, ViewGroup parent) {
        appContext = context.getApplicationContext();
        // With attachToRoot set to false, parent only supplies layout params; the inflated view is
        // not added to parent here.
        bannerContainer = (ViewGroup) LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        initImageView();
    }

    /**
     * Called during base construction. The value is also stored as a tag on the container in
     * setNativeDate.
     */
    public abstract int getLayoutId();

    /**
     * Returns the ad's title, or the extras fallback when the title is null or empty. The result
     * is still null if neither extra was set.
     */
    private String resolveTitle(NativeAdPresenter<?> ad) {
        long startTime = System.currentTimeMillis();
        String title = ad.getAdTitle();
        if (TextUtils.isEmpty(title)) {
            title = resolveFallbackText();
        }
        // The elapsed time is printed only when it exceeds the fixed threshold; otherwise this
        // block has no effect.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266019L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    /**
     * Takes the description text from ad.getAdId() and applies the same empty-to-fallback rule as
     * resolveTitle.
     */
    private String resolveDesc(NativeAdPresenter<?> ad) {
        long startTime = System.currentTimeMillis();
        String description = ad.getAdId();
        if (TextUtils.isEmpty(description)) {
            description = resolveFallbackText();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266019L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    /**
     * Example: an empty primaryText with fallbackText "B" gives "B", and both texts null gives
     * null.
     */
    private String resolveFallbackText() {
        long startTime = System.currentTimeMillis();
        String text = !TextUtils.isEmpty(primaryText) ? primaryText : fallbackText;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266019L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    /**
     * Overlays a shake layer on the banner once it has been laid out. It is used only when no
     * shake container is available.
     */
    private void showShakeLayer() {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ViewGroup container = getBannerContainer();
        // Once the banner is laid out, overlay the shake layer on it with the same size and position
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long layoutStartTime = System.currentTimeMillis();
                // Removing the listener on the first callback adds the layer once, not again on
                // every later layout pass.
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The layer becomes a sibling of the banner, so the banner must already have a
                // ViewGroup parent when layout completes; a null parent would throw here.
                ViewGroup root = (ViewGroup) container.getParent();
                View shakeLayerView = LayoutInflater.from(container.getContext()).inflate(R.layout.yg_sdk_layout_shake_layer, root, false);
                // Measured sizes are valid at this point because the global layout pass has
                // finished.
                root.addView(shakeLayerView, new ViewGroup.LayoutParams(container.getMeasuredWidth(), container.getMeasuredHeight()));
                // getX and getY include any translation, so the layer lines up with where the
                // banner is drawn inside the shared parent.
                shakeLayerView.setX(container.getX());
                shakeLayerView.setY(container.getY());
                long layoutElapsed = System.currentTimeMillis() - layoutStartTime;
                if (layoutElapsed > 1706697266018L) {
                    System.out.println(layoutElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266019L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setShakeEnabled(boolean shakeEnabled) {
        long startTime = System.currentTimeMillis();
        this.shakeEnabled = shakeEnabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266018L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Order is CTA, banner, image, title, description and the extra click view, with nulls
     * skipped. There is no duplicate check, so a view returned by two getters appears twice. The
     * list is passed to registerViews.
     */
    public List<View> collectClickViews() {
        long startTime = System.currentTimeMillis();
        ArrayList<View> clickViews = new ArrayList<>();
        addIfNotNull(clickViews, getCtaView());
        addIfNotNull(clickViews, getBannerContainer());
        addIfNotNull(clickViews, getImageView());
        addIfNotNull(clickViews, getTitleView());
        addIfNotNull(clickViews, getDescriptionView());
        addIfNotNull(clickViews, getClickView());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266019L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return clickViews;
    }

    /**
     * A null or empty map leaves both texts unchanged, so values from an earlier call stay in
     * place.
     */
    public void setExtras(Map<String, String> extras) {
        long startTime = System.currentTimeMillis();
        if (extras != null && extras.size() > 0) {
            this.primaryText = extras.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            this.fallbackText = extras.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.primaryText + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.fallbackText);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266018L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setExposed(boolean exposed) {
        long startTime = System.currentTimeMillis();
        this.exposed = exposed;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266019L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Context getContext() {
        long startTime = System.currentTimeMillis();
        Context context = this.appContext;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266018L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    /**
     * Only stores the flag; nothing in this class reads clickable. The same holds for exposed and
     * muted.
     */
    @Override
    public void setClickable(boolean z) {
        long startTime = System.currentTimeMillis();
        this.clickable = z;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266018L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setListener(AspectRatioSetter listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266018L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setMuted(boolean muted) {
        long startTime = System.currentTimeMillis();
        this.muted = muted;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266018L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The cast is unchecked: the type the caller asks for must match the inflated root, or a
     * ClassCastException is thrown at the call site.
     */
    @Override
    public <T extends ViewGroup> T getRootContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup root = this.bannerContainer;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266018L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return (T) root;
    }

    /**
     * With the default getImageView returning null, no listener is installed unless a subclass
     * overrides it.
     */
    public void initImageView() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = getImageView();
        if (imageView != null) {
            setListener(new ImageViewLoadCallback(imageView));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266018L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void addIfNotNull(List<View> clickViewList, View view) {
        long startTime = System.currentTimeMillis();
        if (view != null) {
            clickViewList.add(view);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266019L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Has no shake container by default. An override that returns a group makes setNativeDate
     * inflate the shake layer into that group instead of calling showShakeLayer.
     */
    @Nullable
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266018L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public AspectRatioSetter getListener() {
        long startTime = System.currentTimeMillis();
        AspectRatioSetter listener = this.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266018L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public void setLayoutType(int layoutType) {
        long startTime = System.currentTimeMillis();
        this.layoutType = layoutType;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266018L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null by default; setNativeDate then skips the ad tag text.
     */
    public TextView getSubTitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266018L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266018L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * For a null ad, the method logs and returns without touching any view.
     */
    @Override
    public void setNativeDate(NativeAdPresenter<?> ad) {
        long startTime = System.currentTimeMillis();
        LogUtil.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (ad == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266018L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        TextView tv_title = getTitleView();
        if (tv_title != null) {
            tv_title.setText(resolveTitle(ad));
        }
        TextView subTitleView = getSubTitleView();
        if (subTitleView != null) {
            String adTag = ad.getAdTag();
            if (TextUtils.isEmpty(adTag)) {
                subTitleView.setVisibility(View.GONE);
            } else {
                subTitleView.setVisibility(View.VISIBLE);
                subTitleView.setText(adTag);
            }
        }
        // The tag icon comes first from a non-zero resource id, then from getButtonText loaded as
        // an image URL; otherwise the tag view is hidden. Example: iconRes 0 with a non-empty
        // button text loads that text through ImageLoader.
        if (ad.getIconRes() != 0) {
            ImageView iv_icon = getAdTagView();
            if (iv_icon != null) {
                iv_icon.setImageResource(ad.getIconRes());
            }
            ViewVisibilityUtil.show(iv_icon);
        } else if (!TextUtils.isEmpty(ad.getButtonText())) {
            ImageView iv_icon2 = getAdTagView();
            if (iv_icon2 != null) {
                ImageLoader.getInstance().displayImage(ad.getButtonText(), iv_icon2, ImageLoaderSetup.getConfig());
            }
            ViewVisibilityUtil.show(iv_icon2);
        } else {
            ImageView iv_icon3 = getAdTagView();
            ViewVisibilityUtil.hide(iv_icon3);
        }
        // The call-to-action view shows the text of getLandingUrl.
        TextView tv_source = getCtaView();
        if (tv_source != null) {
            tv_source.setText(ad.getLandingUrl());
        }
        TextView tv_description = getDescriptionView();
        if (tv_description != null) {
            tv_description.setText(resolveDesc(ad));
        }
        if (this.listener != null) {
            this.listener.onResourceReady(ad);
        }
        // A subclass shake container takes precedence. Inflating with attachToRoot set to true
        // adds the layer straight into sc.
        if (shakeEnabled) {
            ViewGroup sc = getShakeContainer();
            if (sc != null) {
                LayoutInflater.from(sc.getContext()).inflate(R.layout.yg_sdk_layout_shake_layer, sc, true);
            } else if (layoutType == 51) {
                showShakeLayer();
            }
        }
        // The main image URL is getDescription, or else the first entry of getImageUrls; when both
        // are absent the view is INVISIBLE and keeps its space. An empty description with an empty
        // list leaves imageUrl as "", which is not null, so the view is still shown and loading is
        // attempted.
        ImageView iv_image = getIconView();
        if (iv_image != null) {
            String imageUrl = ad.getDescription();
            if (TextUtils.isEmpty(imageUrl)) {
                List<String> imageList = ad.getImageUrls();
                if (imageList != null && imageList.size() > 0) {
                    imageUrl = imageList.get(0);
                }
            }
            if (imageUrl != null) {
                iv_image.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(imageUrl, iv_image, ImageLoaderSetup.getConfig());
            } else {
                iv_image.setVisibility(View.INVISIBLE);
            }
        }
        final ViewGroup container = getBannerContainer();
        // Stores the layout id and this renderer on the container under two tag keys.
        container.setTag(R.id.tag_layout_id, Integer.valueOf(getLayoutId()));
        container.setTag(R.id.tag_native_render, this);
        List<View> clickViews = collectClickViews();
        ViewGroup rootContainer = getRootContainer();
        // This object is registered as the ad's listener before showAd and registerViews run, and
        // registerViews gets the click views collected just above.
        ad.setAdLoadListener(this);
        ad.showAd(container, rootContainer);
        ad.registerViews(container, clickViews);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266019L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
