/*
 * Static helpers that put remote media into Lottie animation views or plain image views. They
 * choose Lottie or Glide by the URL's ending, by the response's content type, or by whether an
 * animation URL was given at all. The preload methods only start a fetch and drop the result, so a
 * later load of the same URL may be served from the libraries' caches. The network and URL loaders
 * loop with a repeat count of -1, while loadAnimationFromCache and loadAnyMedia play with whatever
 * repeat count the view already has. loadAnimationWithFallback, loadAnimationSimple and
 * loadImageDefault only forward fixed arguments to the fuller methods.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipInputStream;

public class AnimationLoader {
    // 常量定义
    private static final String dataCacheSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Suffixes that mark a URL as a Lottie animation; preloadMedia checks only animationSuffix,
     * while loadAnyMedia checks both.
     */
    private static final String animationSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String altAnimationSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 预加载媒体资源：动画地址走Lottie预加载，其余走Glide预加载
     * @param context 上下文
     * @param animationView 动画视图
     * @param mediaUrl 媒体URL
     */
    public static void preloadMedia(Context context, LottieAnimationView animationView, String mediaUrl) {
        // A null view or an empty URL makes the call do nothing; the view itself is never touched
        // here and only gates the preload.
        if (!TextUtils.isEmpty(mediaUrl) && animationView != null) {
            if (mediaUrl.toLowerCase().endsWith(animationSuffix)) {
                // The task returned by fromUrl is dropped with no listener attached, so the fetch
                // only fills Lottie's cache and failures go unreported.
                LottieCompositionFactory.fromUrl(AppUtils3.getApplication(), mediaUrl);
            } else {
                // preload() fetches into Glide's caches without a target, so nothing is displayed.
                Glide.with(context).load(mediaUrl).preload();
            }
        }
    }

    /**
     * 预加载Lottie动画
     * @param animationUrl 动画URL
     */
    public static void preloadAnimation(String animationUrl) {
        // Unlike preloadMedia, nothing filters the URL before it is handed to Lottie, and the
        // result task is discarded the same way.
        LottieCompositionFactory.fromUrl(AppUtils3.getApplication(), animationUrl);
    }

    /**
     * 从网络加载动画
     * @param animationView 动画视图
     * @param animationUrl 动画URL
     */
    private static void loadAnimationFromNetwork(LottieAnimationView animationView, String animationUrl) {
        // Fetches the URL once to inspect its content type, then either decodes the body as a zip
        // archive or hands the URL back to Lottie for a second, normal load.
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(animationUrl).openConnection();
                    connection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    connection.connect();
                    // When an error stream is present, the load ends silently and the view keeps
                    // its current content.
                    if (connection.getErrorStream() != null) {
                        // 网络请求失败
                        return;
                    }
                    int responseCode = connection.getResponseCode();
                    if (responseCode != 200) {
                        // 返回非200状态码
                        return;
                    }
                    // Without a content type there is no way to pick a format, so nothing is
                    // loaded.
                    String contentType = connection.getContentType();
                    if (contentType == null) {
                        return;
                    }
                    if (contentType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // 以压缩包形式解析动画
                        InputStream inputStream = connection.getInputStream();
                        ZipInputStream zipInputStream = new ZipInputStream(inputStream);
                        // A null cache key keeps this zip-decoded composition out of Lottie's
                        // cache, so each call downloads it again.
                        LottieCompositionFactory.fromZipStream(zipInputStream, null).addListener(new LottieListener<LottieComposition>() {
                            @Override
                            public void onResult(LottieComposition lottieComposition) {
                                animationView.setComposition(lottieComposition);
                                // -1 is Lottie's infinite repeat count, so the animation loops
                                // until stopped.
                                animationView.setRepeatCount(-1);
                                animationView.playAnimation();
                                // Streams are closed inside the result callback because the
                                // factory keeps reading the zip stream until the composition is
                                // built.
                                try {
                                    zipInputStream.close();
                                    inputStream.close();
                                    connection.disconnect();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else if (contentType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // 直接按URL加载动画
                        animationView.setAnimationFromUrl(animationUrl);
                        animationView.setRepeatCount(-1);
                        animationView.playAnimation();
                        connection.disconnect();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 从缓存加载Lottie动画
     * @param animationView 动画视图
     * @param animationUrl 动画URL
     */
    public static void loadAnimationFromCache(LottieAnimationView animationView, String animationUrl) {
        try {
            // fromUrlSync blocks the calling thread until the load finishes, and getValue() takes
            // the composition from the result; any exception from this chain is caught and only
            // printed.
            animationView.setComposition(LottieCompositionFactory.fromUrlSync(AppUtils3.getApplication(), animationUrl).getValue());
            animationView.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载媒体：动画URL不为空时加载Lottie动画，否则用Glide加载占位图
     * @param target 目标视图
     * @param mediaUrl 动画URL
     * @param placeholderUrl 占位图URL
     * @param callback 加载回调
     */
    public static void loadMedia(LottieAnimationView target, String mediaUrl,
                                 String placeholderUrl, final ImageLoadCallback callback) {
        // A non-empty animation URL always wins; placeholderUrl is used only when mediaUrl is null
        // or empty.
        if (!TextUtils.isEmpty(mediaUrl)) {
            // Both lambdas adapt Lottie's success and failure callbacks to the single
            // ImageLoadCallback; a null callback means the load runs without reporting.
            loadAnimationFromUrl(target, mediaUrl,
                    lottieComposition -> {
                        if (callback != null) {
                            callback.success();
                        }
                    },
                    throwable -> {
                        if (callback != null) {
                            callback.error();
                        }
                    });
        } else {
            // LottieAnimationView is an ImageView, so Glide draws the placeholder straight into
            // the same view; IMMEDIATE priority puts this request ahead of normal-priority Glide
            // loads.
            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(target.getContext())
                    .load(placeholderUrl)
                    .priority(Priority.IMMEDIATE);
            drawableRequestBuilder
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            if (callback != null) {
                                callback.success();
                            }
                            // Returning false lets Glide go on to set the drawable on the target;
                            // returning true would leave the view unchanged.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                            if (callback != null) {
                                callback.error();
                            }
                            // Returning false lets Glide still apply its own failure handling to
                            // the target after the callback runs.
                            return false;
                        }
                    })
                    .into(target);
        }
    }

    /**
     * 从URL加载Lottie动画
     * @param animationView 动画视图
     * @param animationUrl 动画URL
     * @param successListener 加载成功监听器
     * @param failureListener 加载失败监听器
     */
    public static void loadAnimationFromUrl(LottieAnimationView animationView, String animationUrl,
                                            LottieOnCompositionLoadedListener successListener, LottieListener<Throwable> failureListener) {
        if (!TextUtils.isEmpty(animationUrl) && animationView != null) {
            // Clearing the old composition-loaded listeners first stops a success listener from an
            // earlier call on a reused view from firing for this new URL.
            animationView.removeAllLottieOnCompositionLoadedListener();
            animationView.setAnimationFromUrl(animationUrl);
            // 设置加载失败的监听
            if(failureListener != null){
                animationView.setFailureListener(failureListener);
            }
            // 设置资源加载完成的监听
            if(successListener != null){
                animationView.addLottieOnCompositionLoadedListener(successListener);
            }
            // A repeat count of -1 loops forever; playAnimation may be called before the
            // composition arrives because Lottie starts the pending playback once it loads.
            animationView.setRepeatCount(-1);
            animationView.playAnimation();
        }
    }

    /**
     * 加载图片
     * @param context 上下文
     * @param imageView 图片视图
     * @param imageUrl 图片URL
     * @param errorResId 错误占位图资源ID
     */
    public static void loadImage(Context context, ImageView imageView, String imageUrl, int errorResId) {
        if (!TextUtils.isEmpty(imageUrl) && imageView != null) {
            // URLs with the data-cache suffix get DiskCacheStrategy.DATA, which stores only the
            // original downloaded bytes, and no error drawable; all other URLs show errorResId
            // when the load fails.
            if (imageUrl.toLowerCase().endsWith(dataCacheSuffix)) {
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
                Glide.with(context)
                        .load(imageUrl)
                        .apply(options)
                        .into(imageView);
            } else {
                RequestOptions options = new RequestOptions().error(errorResId).fallback(errorResId);
                Glide.with(context).load(imageUrl).apply(options).into(imageView);
            }
        }
    }

    /**
     * 加载Lottie动画（带占位图）
     * @param animationView 动画视图
     * @param animationUrl 动画URL
     * @param imagePlaceholder 占位图URL
     */
    public static void loadAnimationWithFallback(LottieAnimationView animationView, String animationUrl, String imagePlaceholder) {
       // A null callback makes loadMedia report nothing; an empty animationUrl falls back to Glide
       // loading imagePlaceholder.
       loadMedia(animationView, animationUrl, imagePlaceholder, null);
    }

    /**
     * 简化版Lottie加载（无回调）
     * @param animationView 动画视图
     * @param animationUrl 动画URL
     */
    public static void loadAnimationSimple(LottieAnimationView animationView, String animationUrl) {
        // With both listeners null, loadAnimationFromUrl skips setting them but still clears
        // earlier composition-loaded listeners.
        loadAnimationFromUrl(animationView, animationUrl, null, null);
    }

    /**
     * 加载图片并设置大小
     * @param context 上下文
     * @param imageView 图片视图
     * @param imageUrl 图片URL
     * @param width 宽度
     * @param height 高度
     */
    public static void loadImageSized(Context context, ImageView imageView, String imageUrl, int width, int height) {
        if (!TextUtils.isEmpty(imageUrl) && imageView != null) {
            if (imageUrl.toLowerCase().endsWith(dataCacheSuffix)) {
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.DATA);

                // 如果指定了尺寸，则设置大小
                if (width > 0 && height > 0) {
                    options = options.override(width, height);
                }

                Glide.with(context)
                        .load(imageUrl)
                        .apply(options)
                        .into(imageView);
            } else {
                RequestOptions options = new RequestOptions();

                // 如果指定了尺寸，则设置大小
                if (width > 0 && height > 0) {
                    options = options.override(width, height);
                }

                Glide.with(context)
                        .load(imageUrl)
                        .apply(options)
                        .into(imageView);
            }
        }
    }

    /**
     * 加载图片（默认设置）
     * @param context 上下文
     * @param imageView 图片视图
     * @param imageUrl 图片URL
     */
    public static void loadImageDefault(Context context, ImageView imageView, String imageUrl) {
        // Zero width and height skip the override in loadImageSized, so Glide sizes the image from
        // the ImageView's layout.
        loadImageSized(context, imageView, imageUrl, 0, 0);
    }

    /**
     * 按URL后缀选择动画或图片加载
     * @param context 上下文
     * @param view 目标视图
     * @param animationUrl 媒体URL
     */
    public static void loadAnyMedia(Context context, LottieAnimationView view, String animationUrl) {
        if (!TextUtils.isEmpty(animationUrl) && view != null) {
            // Either suffix loads the URL through Lottie without setting a repeat count. Every
            // other URL is drawn as a still image by Glide into the same view.
            if (animationUrl.toLowerCase().endsWith(animationSuffix)) {
                view.setAnimationFromUrl(animationUrl);
                view.playAnimation();
            } else if(animationUrl.toLowerCase().endsWith(altAnimationSuffix)){
                view.setAnimationFromUrl(animationUrl);
                view.playAnimation();
            }else {
                loadImageDefault(context, view, animationUrl);
            }
        }
    }
}
