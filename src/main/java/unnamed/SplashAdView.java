/*
 * Shows a splash ad whose close button is pressed automatically when a three-second countdown ring
 * fills. setNativeDate looks up the progress ring, close button and background image from
 * bannerContainer, styles them, and builds a 0→1 ValueAnimator that drives the ring and clicks the
 * close button when it ends. It then calls the base setNativeDate, attaches the animator to the
 * ring and calls showLayout. showLayout reveals the ad layout and posts startAnimation, which
 * shows the background only on screens taller than 16:9 and starts the countdown. initImageView
 * installs an image loader that also puts a blurred, tinted copy of the ad image into the
 * background.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.CircleProgressView2;

import java.util.concurrent.TimeUnit;

public class SplashAdView extends BaseSplashAd {

    /**
     * Created in setNativeDate, started by startAnimation, and released and set to null by
     * cancelAnimator; both of those methods check for null, so calling them before setNativeDate
     * or after a cancel does nothing to the animator.
     */
    private ValueAnimator animator;
    /**
     * This field and the two below are null until setNativeDate fills them from bannerContainer.
     */
    private CircleProgressView2 progressView;
    private ImageView backgroundImage;
    private View closeButton;

    public SplashAdView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    /**
     * Static accessor used by the anonymous loader and listener classes below to read the private
     * field through an explicit instance; it returns null before setNativeDate has run.
     */
    public static ImageView getBackgroundImage(SplashAdView adView) {
        long startTime = System.currentTimeMillis();
        ImageView imageView = adView.backgroundImage;
        // The elapsed time is compared against a fixed large constant and only ever printed; it
        // never changes the returned value, in this method or in the matching blocks elsewhere.
        long l = System.currentTimeMillis() - startTime;
        if (l > 1706697266036L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    public static CircleProgressView2 getProgressView(SplashAdView adView) {
        long startTime = System.currentTimeMillis();
        CircleProgressView2 circleProgressView = adView.progressView;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1706697266036L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return circleProgressView;
    }

    public static View getCloseButton(SplashAdView adView) {
        long startTime = System.currentTimeMillis();
        View view = adView.closeButton;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1706697266036L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // Looked up by id in bannerContainer on every call instead of being cached, so the result
        // is null if the inflated layout has no view with that id.
        TextView textView = bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long l = System.currentTimeMillis() - startTime;
        if (l > 1706697266036L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView viewById = bannerContainer.findViewById(R.id.ad_subtitle);
        long l = System.currentTimeMillis() - startTime;
        if (l > 1706697266036L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    /**
     * Returns a new bitmap of the same size with a radius-5 Gaussian blur and a solid color drawn
     * over it, or null on any failure; the input bitmap is only read, and one RenderScript context
     * is created and destroyed per call.
     */
    public Bitmap blurBitmap(Context context, Bitmap bitmap) {
        long startTime = System.currentTimeMillis();
        RenderScript rs = null;
        Bitmap outputBitmap = null;
        try {
            // ARGB_8888 stores 4 bytes per pixel, which matches the U8_4 element the blur script
            // is created with.
            outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
            rs = RenderScript.create(context.getApplicationContext());
            Allocation input = Allocation.createFromBitmap(rs, bitmap); //分配需要的内存
            Allocation output = Allocation.createFromBitmap(rs, outputBitmap);
            ScriptIntrinsicBlur blurScript =
                    ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            // ScriptIntrinsicBlur accepts radii above 0 and up to 25 pixels.
            blurScript.setRadius(5f); //  设置模糊半径
            blurScript.setInput(input); //绑定一个Allocation作为ScriptIntrinsicBlur的输入内容
            blurScript.forEach(output); //执行ScriptIntrinsicBlur
            output.copyTo(outputBitmap); // 把内容拷贝到outputBitmap对应的实际内存
            // The color is painted over the whole blurred image, so its alpha decides how much of
            // the blur stays visible.
            Canvas canvas = new Canvas(outputBitmap);
            int c = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
            canvas.drawColor(c);
        } catch (Exception e) {
            // Any exception, including an unparseable color string from Color.parseColor, gives
            // null; the loader in initImageView then hides the background image.
            return null;
        } finally {
            // The finally block runs on both the success and the failure path, so the RenderScript
            // context is always destroyed.
            if (rs != null) {
                rs.destroy();
            }
            long l = System.currentTimeMillis() - startTime;
            if (l > 1706697266036L){
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return outputBitmap;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = bannerContainer.findViewById(R.id.ad_tag);
        long l = System.currentTimeMillis() - startTime;
        if (l > 1706697266036L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long l = System.currentTimeMillis() - startTime;
        if (l > 1706697266036L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Returns the inner fl_ad_img group found inside the bannerContainer field, not the field
        // itself; showLayout and initImageView work from this inner group, while the lookups in
        // the other getters start from the field.
        ViewGroup flAdImg = bannerContainer.findViewById(R.id.fl_ad_img);
        long l = System.currentTimeMillis() - startTime;
        if (l > 1706697266036L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flAdImg;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        TextView defaultBtn = bannerContainer.findViewById(R.id.default_btn);
        long l = System.currentTimeMillis() - startTime;
        if (l > 1706697266036L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultBtn;
    }

    @Override
    public void initImageView() {
        long startTime = System.currentTimeMillis();
        // The loader is given the inner image container; its applyBitmap first lets the superclass
        // display the bitmap, then blurs that same bitmap for the full-screen background.
        BannerImageLoader bannerImageLoader = new BannerImageLoader(getBannerContainer()) {
            @Override
            public void applyBitmap(Bitmap bitmap, ImageView imageView) {
                long startTime = System.currentTimeMillis();
                super.applyBitmap(bitmap, imageView);
                Bitmap bitmap1 = SplashAdView.this.blurBitmap(imageView.getContext(), bitmap);
                // A null result means blurring failed, so the background is hidden instead of
                // showing a stale or empty image.
                if (bitmap1 != null) {
                    SplashAdView.getBackgroundImage(SplashAdView.this).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    SplashAdView.getBackgroundImage(SplashAdView.this).setImageBitmap(bitmap1);
                } else {
                    ViewVisibilityUtil.hide(SplashAdView.getBackgroundImage(SplashAdView.this));
                }
                long l = System.currentTimeMillis() - startTime;
                if (l > 1706697266035L){
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        bannerImageLoader.setImageStyle(1);
        setListener(bannerImageLoader);
        long l = System.currentTimeMillis() - startTime;
        if (l > 1706697266036L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View view = closeButton;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1706697266036L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Listeners are removed before cancel because ValueAnimator.cancel() also calls
     * onAnimationEnd, which would otherwise click the close button. Setting the field to null
     * turns a later startAnimation into a no-op for the countdown.
     */
    public void cancelAnimator() {
        long startTime = System.currentTimeMillis();
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        long l = System.currentTimeMillis() - startTime;
        if (l > 1706697266036L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void showLayout() {
        long startTime = System.currentTimeMillis();
        // This local shadows the bannerContainer field and refers to the inner fl_ad_img group.
        ViewGroup bannerContainer = getBannerContainer();
        bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_layout_other).setVisibility(View.VISIBLE);
        // startAnimation reads measured sizes, so it is posted to run on a later main-thread turn,
        // after the visibility change above has been queued.
        bannerContainer.post(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                //倒计时开始动画
                startAnimation();
                long l = System.currentTimeMillis() - startTime;
                if (l > 1706697266036L){
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - startTime;
        if (l > 1706697266036L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void startAnimation() {
        long startTime = System.currentTimeMillis();
        // Shows the background only when height divided by width is strictly greater than 16/9.
        // For 1080×2340 the ratio is about 2.17, so it is shown; for 1080×1920 both sides evaluate
        // to the same float, so it is hidden. A zero width gives Infinity, which shows it, or 0/0
        // = NaN, which compares false and hides it.
        if (bannerContainer != null) {
            if ((bannerContainer.getMeasuredHeight() * 1.0f) / bannerContainer.getMeasuredWidth() > (16f / 9f)) {
                ViewVisibilityUtil.show(backgroundImage);
            } else {
                ViewVisibilityUtil.hide(backgroundImage);
            }
        }
        // The animator is null if setNativeDate has not run or cancelAnimator already released it;
        // otherwise it starts the three-second countdown.
        if (animator != null) {
            animator.start();
        }
        long l = System.currentTimeMillis() - startTime;
        if (l > 1706697266036L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = bannerContainer.findViewById(R.id.ad_icon);
        long l = System.currentTimeMillis() - startTime;
        if (l > 1706697266036L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int yg_sdk_splash_style_layout_1 = R.layout.yg_sdk_splash_style_layout_1;
        long l = System.currentTimeMillis() - startTime;
        if (l > 1706697266036L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_splash_style_layout_1;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        View view1 = bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
        long l = System.currentTimeMillis() - startTime;
        if (l > 1706697266036L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view1;
    }

    @Override
    public void setNativeDate(NativeAdPresenter<?> cad) {
        long startTime = System.currentTimeMillis();
        // The fields must be set here, before showLayout, because startAnimation and the animator
        // callbacks read them.
        progressView = bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        closeButton = bannerContainer.findViewById(R.id.close_btn);
        backgroundImage = bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);
        Context context = progressView.getContext();
        int progressWidth = context.getResources().getDimensionPixelOffset(R.dimen.yg_sdk_splash_style_close_progress_width);
        progressView.setProcessColor(ContextCompat.getColor(context,
                R.color.yg_sdk_splash_style_close_progress_color));
        progressView.setProcessWidth(progressWidth);
        ViewGroup.LayoutParams layoutParams = closeButton.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            // Half the ring stroke width, truncated: a width of 8 px gives a 4 px margin and 7 px
            // gives 3 px, which keeps the close button inside the ring's stroke.
            int margin = (int) (progressWidth / 2f);
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(margin, margin, margin, margin);
            closeButton.setLayoutParams(layoutParams);
        }
        // The animated value runs from 0 to 1 and is passed to the ring as the fraction of the
        // countdown that has elapsed.
        animator = ValueAnimator.ofFloat(0f, 1.0f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long startTime = System.currentTimeMillis();
                float value = (float) animation.getAnimatedValue();
                SplashAdView.getProgressView(SplashAdView.this).updateProcess(value);
                long l = System.currentTimeMillis() - startTime;
                if (l > 1706697266035L){
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                long startTime = System.currentTimeMillis();
                long l = System.currentTimeMillis() - startTime;
                if (l > 1706697266035L){
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                long startTime = System.currentTimeMillis();
                // Reaching the end clicks the close button, so the ad closes on its own after the
                // duration set below unless cancelAnimator has removed this listener first.
                SplashAdView.getCloseButton(SplashAdView.this).performClick();
                long l = System.currentTimeMillis() - startTime;
                if (l > 1706697266035L){
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                long startTime = System.currentTimeMillis();
                long l = System.currentTimeMillis() - startTime;
                if (l > 1706697266035L){
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                long startTime = System.currentTimeMillis();
                long l = System.currentTimeMillis() - startTime;
                if (l > 1706697266035L){
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // 3 seconds is 3000 ms.
        animator.setDuration(TimeUnit.SECONDS.toMillis(3));
        // The base setup runs after the animator is fully built and before it is attached to the
        // ring and the layout is shown.
        super.setNativeDate(cad);

        // The ring must have the animator before showLayout posts startAnimation, which then
        // starts it.
        progressView.setAnimator(animator);

        //展示广告布局
        showLayout();
        long l = System.currentTimeMillis() - startTime;
        if (l > 1706697266036L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
