/*
 * Shows an ad in a supplied container and sizes the container, or the media view, to fit the
 * content. onResourceReady is the entry point. If the adapter supplies its own view, that view is
 * added and a global-layout listener resizes it according to videoMode. Otherwise an ImageView is
 * built with the corner settings from the constructor, and the first image URL is loaded through
 * ImageLoader. A failed load is retried once through retryLoad and loadWithRetry. A successful
 * load is posted to applyBitmap, which sets the container height from the bitmap ratio and
 * imageStyle. The methods share imageUrl, loadCount, layoutListenerAdded and pendingLayouts, so
 * one instance serves one ad.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.talratra.guang.pack.view.RoundImageView;
import com.talratra.guang.pack.view.banner_render.ImageStyle;
import com.talratra.guang.pack.view.banner_render.VideoMode;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 横幅图片加载器
 */
public class BannerImageLoader extends AspectRatioAd {
    /**
     * Same value as the initial imageStyle, under which applyBitmap and fitContainerToAspect treat
     * content as a small picture.
     */
    public static final int DEFAULT_IMAGE_STYLE = 1;
    public static final String LOG_TAG = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    /**
     * Set from the first URL in onResourceReady and read by loadImage, so a retry always requests
     * the same URL.
     */
    private String imageUrl;
    /**
     * Parent of every view this class adds; its width drives each height calculation, and
     * onResourceReady does nothing while it is null.
     */
    public ViewGroup container;

    /**
     * 图片类型
     */
    @ImageStyle
    private int imageStyle = 1;

    /**
     * 视频播放模式
     */
    @VideoMode
    private int videoMode = 0;
    /**
     * Checked first in createImageView, so when true it overrides any corner radius settings.
     */
    private boolean autoCircle;
    /**
     * Set only by the four-corner constructor and consulted only after cornerRadius, which that
     * constructor sets to -1 so this branch can be reached.
     */
    private boolean multiCorner;
    /**
     * A value of -1 or 0 means no uniform rounding; only values above zero produce a
     * RoundImageView with equal corners.
     */
    private int cornerRadius;
    private int cornerTopLeft;
    private int cornerTopRight;
    private int cornerBottomLeft;
    private int cornerBottomRight;
    /**
     * Makes applyBitmap register its deferred layout listener at most once for this loader, even
     * if it runs again while the container width is still zero.
     */
    private boolean layoutListenerAdded = false;
    /**
     * Counts deferred layout callbacks; only the callback that reads 0 re-runs applyBitmap.
     */
    private final AtomicInteger pendingLayouts = new AtomicInteger(0);
    /**
     * Counts retries only, because the first load in onResourceReady goes straight to loadImage
     * without touching it.
     */
    private int loadCount;

    public BannerImageLoader(ViewGroup container) {
        // No rounding and a radius of -1, so createImageView builds a plain ImageView.
        this(container, false);
    }

    public BannerImageLoader(ViewGroup container, boolean isAutoCircle) {
        // Passing -1 leaves the uniform corner radius disabled.
        this(container, isAutoCircle, -1);
    }

    public BannerImageLoader(ViewGroup container, int circleCornerRadius) {
        // A positive radius gives equal rounded corners, while zero or a negative value gives a
        // plain ImageView.
        this(container, false, circleCornerRadius);
    }

    public BannerImageLoader(ViewGroup container, boolean isAutoCircle, int circleCornerRadius) {
        // multiCorner keeps its default false, so corner rounding here comes only from autoCircle
        // or a positive radius.
        this.container = container;
        this.autoCircle = isAutoCircle;
        this.cornerRadius = circleCornerRadius;
        loadCount = 0;
    }

    public BannerImageLoader(ViewGroup container, int cornerTopLeft, int cornerBottomLeft, int cornerBottomRight, int cornerTopRight) {
        // The parameter order is top-left, bottom-left, bottom-right, top-right, but
        // createImageView passes them to setCusCorner as top-left, top-right, bottom-left,
        // bottom-right, so callers must follow this constructor's order.
        this.container = container;
        this.autoCircle = false;
        this.multiCorner = true;
        this.cornerRadius = -1;
        this.cornerTopLeft = cornerTopLeft;
        this.cornerTopRight = cornerTopRight;
        this.cornerBottomLeft = cornerBottomLeft;
        this.cornerBottomRight = cornerBottomRight;
        loadCount = 0;
    }

    /**
     * 加载失败后重新加载，最多再加载一次
     */
    private void loadWithRetry(SimpleImageLoadingListener observer) {
        long startTime = System.currentTimeMillis();
        // The count is raised before the check. The first failure takes it to 1 and triggers one
        // more load; a second failure takes it to 2 and stops, so there are at most two requests
        // in total.
        loadCount++;
        LogUtil.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + loadCount);
        if (loadCount > 1) {
            // 达到重试极限，不再重试
            LogUtil.error(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266015L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The same listener is passed on, so a further failure returns here through
        // onLoadingFailed and retryLoad.
        loadImage(observer);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266015L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 按imageUrl加载图片
     */
    private void loadImage(ImageLoadingListener observer) {
        long startTime = System.currentTimeMillis();
        // A null or empty URL starts no request, so no callback fires and no retry follows.
        if (!TextUtils.isEmpty(imageUrl)) {
            // The load runs asynchronously, and its outcome reaches the caller only through the
            // listener's callbacks.
            ImageLoader.getInstance().loadImage(imageUrl, ImageLoaderSetup.getConfig(), observer);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266015L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 按内容比例调整容器高度
     */
    public void fitContainerToAspect(View itemView) {
        long startTime = System.currentTimeMillis();
        // The listener stays on itemView's observer and runs on each global layout pass until it
        // removes itself.
        itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long layoutStartTime = System.currentTimeMillis();
                int contentWidth = itemView.getWidth();
                int contentHeight = itemView.getHeight();
                // A view that has not been measured yet keeps the listener registered, so the work
                // waits for a pass with real sizes.
                if (contentWidth == 0 || contentHeight == 0) {
                    return;
                }
                // 移除全局布局变化监听器
                itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                double ratio = (double) contentWidth / contentHeight;

                // 横图、竖图处理方式
                boolean isSmallPic = getImageStyle(BannerImageLoader.this) == 1 ? true : false;
                // A landscape view outside style 1 is forced to 0.5625, which makes the container
                // taller than it is wide. A portrait or square view in style 1 is forced to
                // 1.7777…. Every other case keeps the measured ratio.
                if (contentHeight < contentWidth) {
                    if (!isSmallPic) {
                        ratio = 0.5625;
                    }
                } else {
                    if (isSmallPic) {
                        ratio = 1.7777777910232544;
                    }
                }

                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();
                // Example: a container 1080 wide with 1920x1080 content in style 1 keeps a ratio
                // of about 1.778 and gets a height of 607. In any other style the ratio becomes
                // 0.5625 and the height 1920. The cast truncates the result.
                int newContainerHeight = (int) ((float) containerWidth / ratio);
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + contentWidth + StringDecoder2.decode(new byte[]{}, new byte[]{}) + contentHeight);
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + containerWidth + StringDecoder2.decode(new byte[]{}, new byte[]{}) + containerHeight);
                // 高度不同时才需要调整
                if (newContainerHeight != containerHeight) {
                    LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + containerHeight + StringDecoder2.decode(new byte[]{}, new byte[]{}) + newContainerHeight);
                    // Writes into the container's existing layout params, so the container must
                    // already have them, which holds once it is attached to a parent.
                    container.getLayoutParams().height = newContainerHeight;
                    container.requestLayout();
                }
                long layoutElapsed = System.currentTimeMillis() - layoutStartTime;
                if (layoutElapsed > 1706697266014L) {
                    System.out.println(layoutElapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266015L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 调整MediaView比例以适应内容
     */
    public void fitMediaView(View itemView) {
        long startTime = System.currentTimeMillis();
        itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long layoutStartTime = System.currentTimeMillis();
                View mediaView = itemView;
                // For a MediaViewLayout the inner media view is measured and resized, not the
                // wrapper itself.
                if (itemView instanceof MediaViewLayout) {
                    mediaView = ((MediaViewLayout) itemView).getMediaView();
                }
                int contentWidth = mediaView.getWidth();
                int contentHeight = mediaView.getHeight();

                // Zero sizes leave the listener registered so it can try again on the next layout
                // pass.
                if (contentWidth == 0 || contentHeight == 0) {
                    long layoutElapsed = System.currentTimeMillis() - layoutStartTime;
                    if (layoutElapsed > 1706697266015L) {
                        System.out.println(layoutElapsed
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                double ratio = (double) contentWidth / contentHeight;
                boolean wider = false;
                // Landscape content keeps its measured ratio. Portrait or square content uses
                // 1.7777… and sets the wider flag, which later adds the background color.
                if (contentHeight < contentWidth) {
                    ratio = ratio / 1.0;
                } else {
                    wider = true;
                    ratio = 1.7777777910232544;
                }
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();
                // 设置视图比例
                int newContainerHeight = (int) ((float) containerWidth / ratio);
                // The new width keeps the content's own ratio at the new height. Example: a
                // container 1080 wide with 720x1280 media gives a height of 607 and a width of
                // 341. With 1280x720 media the result is 607 and 1079, because each cast
                // truncates.
                int newContentWidth = (int) ((float) newContainerHeight * ((double) contentWidth / (double) contentHeight));
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + contentWidth + StringDecoder2.decode(new byte[]{}, new byte[]{}) + contentHeight);
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + containerWidth + StringDecoder2.decode(new byte[]{}, new byte[]{}) + containerHeight);
                // 尺寸不同时才需要调整
                if (newContainerHeight != containerHeight || newContentWidth != containerWidth) {
                    LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + containerHeight + StringDecoder2.decode(new byte[]{}, new byte[]{}) + newContainerHeight);
                    mediaView.getLayoutParams().height = newContainerHeight;
                    // A width of 0, which happens when the container width is 0, is not written,
                    // so the view keeps its previous width.
                    if (newContentWidth != 0) {
                        mediaView.getLayoutParams().width = newContentWidth;
                    }
                    // 竖向内容时设置背景色
                    if (wider) {
                        // Only portrait or square content gets this background, which fills the
                        // space beside the narrowed media.
                        itemView.setBackgroundColor(Color.parseColor(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    }
                    // Layout is requested on the container, not on mediaView, whose params were
                    // changed above.
                    container.requestLayout();
                    itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                long layoutElapsed = System.currentTimeMillis() - layoutStartTime;
                if (layoutElapsed > 1706697266015L) {
                    System.out.println(layoutElapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266015L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResourceReady(NativeAdPresenter<?> adapter) {
        long startTime = System.currentTimeMillis();
        // With no container or adapter the method returns and adds nothing.
        if (container == null || adapter == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266015L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A view from the adapter takes precedence; the image path runs only when the adapter
        // returns null.
        View itemView = adapter.createAdView();
        if (itemView == null) {
            List<String> imageUrls = adapter.getImageUrls();
            // With no URLs, neither a view nor a load request is made.
            if (null == imageUrls || imageUrls.size() == 0) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697266015L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }

            // 初始化图片View
            ImageView imageView = createImageView();
            // Only the first URL is used; any further URLs are ignored.
            imageUrl = imageUrls.get(0);
            LogUtil.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + imageUrl);
            loadImage(new SimpleImageLoadingListener() {
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failCause) {
                    long callbackStartTime = System.currentTimeMillis();
                    // Failures go through retryLoad with this same listener, so the retry reports
                    // back here and loadCount caps the attempts.
                    retryLoad(BannerImageLoader.this, this);
                    long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                    if (callbackElapsed > 1706697266014L) {
                        System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    long callbackStartTime = System.currentTimeMillis();
                    LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // 在container的消息队列中应用图片
                    container.post(() -> showBitmap(loadedImage, imageView));
                    long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                    if (callbackElapsed > 1706697266014L) {
                        System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                }

                // Runs inside the posted lambda and passes the bitmap and view straight on to
                // applyBitmap.
                private void showBitmap(Bitmap loadedImage, ImageView imageView) {
                    long callbackStartTime = System.currentTimeMillis();
                    applyBitmap(loadedImage, imageView);
                    long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                    if (callbackElapsed > 1706697266014L) {
                        System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            });
            // The view is added right away, before any bitmap arrives, so it is already in the
            // container when applyBitmap reads the container width.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            // Android's addView throws when the child already has a parent, and detach is called
            // on the view just before it is added.
            ViewVisibilityUtil.detach(itemView);
            container.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Mode 0 resizes the container and mode 1 resizes the media view; any other mode adds
            // the view without resizing.
            if (videoMode == 0) {
                fitContainerToAspect(itemView);
            } else if (videoMode == 1) {
                fitMediaView(itemView);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266015L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 按圆角设置创建图片视图
     */
    public ImageView createImageView() {
        long startTime = System.currentTimeMillis();
        ImageView iv;
        // The order of precedence is autoCircle, then a positive cornerRadius, then multiCorner,
        // then a plain ImageView.
        if (autoCircle) {
            iv = new RoundImageView(container.getContext());
            ((RoundImageView) iv).setAutoCircle(true);
        } else if (cornerRadius > 0) {
            iv = new RoundImageView(container.getContext());
            ((RoundImageView) iv).setCusCorner(cornerRadius);
        } else if (multiCorner) {
            iv = new RoundImageView(container.getContext());
            ((RoundImageView) iv).setCusCorner(cornerTopLeft, cornerTopRight, cornerBottomLeft, cornerBottomRight);
        } else {
            iv = new ImageView(container.getContext());
        }
        // 图片居中裁剪
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266015L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return iv;
    }

    /**
     * 将获得的Bitmap应用到指定的ImageView
     */
    public void applyBitmap(Bitmap bitmap, ImageView imageView) {
        long startTime = System.currentTimeMillis();
        LogUtil.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The bitmap must not be null, since its size is read here without a check.
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int viewWidth = container.getWidth();
        // A width of 0 means the container has not been laid out, so sizing is deferred to the
        // layout listener below.
        if (viewWidth != 0) {
            // 先默认使用一屏的比例
            int oneScreenHeight = (int) (viewWidth / 1.7777778F);
            int containerHeight = oneScreenHeight;
            double ratio = (double) bitmapWidth / bitmapHeight;
            // Any style other than 1, or a bitmap whose width/height is above 0.8, makes the
            // container follow the bitmap's ratio and stretches the image with FIT_XY. Example:
            // 800x600 at width 1080 gives 810. Style 1 with a 600x1000 bitmap (0.6) keeps 607 and
            // center crop.
            if (imageStyle != 1 || ratio > 0.8) {
                // 如果比例过大，就直接与viewWidth一致,并且允许图片拉伸适应
                containerHeight = (int) (viewWidth / ratio);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                LogUtil.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + containerHeight);
            } else {
                LogUtil.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + containerHeight);
            }
            LogUtil.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + bitmapWidth + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bitmapHeight + StringDecoder2.decode(new byte[]{}, new byte[]{}) + viewWidth + StringDecoder2.decode(new byte[]{}, new byte[]{}) + containerHeight);
            // The height is always written, but a relayout is requested only when it differs from
            // the default height.
            container.getLayoutParams().height = containerHeight;
            // 高度与一屏比例不同时重新布局
            if (containerHeight != oneScreenHeight) {
                LogUtil.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + oneScreenHeight + StringDecoder2.decode(new byte[]{}, new byte[]{}) + containerHeight);
                container.requestLayout();
            }
        } else if (!layoutListenerAdded) {
            LogUtil.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            layoutListenerAdded = true;
            // 添加布局监听器到ImageView
            imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    long layoutStartTime = System.currentTimeMillis();
                    // 当布局发生变化时，调用 applyBitmap 方法
                    LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + left + StringDecoder2.decode(new byte[]{}, new byte[]{}) + top + StringDecoder2.decode(new byte[]{}, new byte[]{}) + right + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bottom);
                    // 移除监听器，防止重复调用
                    imageView.removeOnLayoutChangeListener(this);
                    // getAndIncrement lets only the first callback re-run applyBitmap. If the
                    // width is still 0 on that run, layoutListenerAdded stops a second listener
                    // from being added.
                    if (getPendingLayouts(BannerImageLoader.this).getAndIncrement() == 0) {
                        applyBitmap(bitmap, imageView);
                    }
                    long layoutElapsed = System.currentTimeMillis() - layoutStartTime;
                    if (layoutElapsed > 1706697266015L) {
                        System.out.println(layoutElapsed + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            });
        }
        // The bitmap is shown in every case, even when sizing is still deferred.
        imageView.setImageBitmap(bitmap);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266015L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int getImageStyle(BannerImageLoader bannerImageLoader) {
        long startTime = System.currentTimeMillis();
        // Static accessor that the layout listener in fitContainerToAspect uses to read
        // imageStyle.
        int style = bannerImageLoader.imageStyle;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266015L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return style;
    }

    public static void retryLoad(BannerImageLoader bannerImageLoader, SimpleImageLoadingListener imageLoadObserver) {
        long startTime = System.currentTimeMillis();
        // Gives the anonymous listener in onResourceReady a way to reach the private
        // loadWithRetry, which increments loadCount.
        bannerImageLoader.loadWithRetry(imageLoadObserver);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266015L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 用于检测当前布局操作的计数器
    public static AtomicInteger getPendingLayouts(BannerImageLoader bannerImageLoader) {
        long startTime = System.currentTimeMillis();
        // Returns the instance's shared counter, not a copy, so increments made by the caller
        // persist across calls.
        AtomicInteger counter = bannerImageLoader.pendingLayouts;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266015L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return counter;
    }

    /**
     * 设置视频播放模式
     */
    public void setVideoMode(@VideoMode int videoMode) {
        long startTime = System.currentTimeMillis();
        // Read only when onResourceReady runs, so it must be set before then to affect how an
        // adapter view is resized.
        this.videoMode = videoMode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266015L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置图片类型
     */
    public void setImageStyle(@ImageStyle int imageStyle) {
        long startTime = System.currentTimeMillis();
        // Read when applyBitmap and the fitContainerToAspect listener run, not when the view is
        // created, so a later change affects sizing that has not yet happened.
        this.imageStyle = imageStyle;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266015L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
