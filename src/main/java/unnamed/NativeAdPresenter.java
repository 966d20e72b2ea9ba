/*
 * Abstract base that wraps one native ad of type T; subclasses supply its text, images, links,
 * view and readiness. showAd calls the prepareAdView hook, then 200 ms later on the main thread
 * registers the click view through registerViews. registerViews clears pending main-handler tasks
 * and runs the onViewsRegistered hook only the first time. Shown, clicked, closed and error
 * notices are posted to the main thread, read adListener when they run, and are skipped if it is
 * null. toJson gathers the main content fields into a JSONObject.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 作用：展示广告的类
 *
 * @param <T>
 */
public abstract class NativeAdPresenter<T> {

    public static final String logTag = StringDecoder2.decode(
            new byte[]{},
            new byte[]{});

    /**
     * The ad payload given at construction; subclasses read their content from it.
     */
    public T data;
    /**
     * May be null; every notify method checks it before calling.
     */
    public NetworkAdListener adListener;
    public AdContainer adLoadListener;
    public List<String> tags;
    /**
     * Bound to the main Looper, so the delayed exposure task runs on the UI thread whichever
     * thread built the presenter.
     */
    public Handler mainHandler;
    /**
     * Set true by the first registerViews call and never reset, so later calls only log a warning.
     */
    private boolean isLoading;

    public NativeAdPresenter(T data, @Nullable NetworkAdListener listener) {
        this.data = data;
        this.setAdListener(listener);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.isLoading = false;
    }

    public abstract String getAdTitle();

    public abstract String getDescription();

    public abstract String getAdId();

    public abstract List<String> getImageUrls();

    @DrawableRes
    public abstract int getIconRes();

    public abstract String getLandingUrl();

    public abstract String getAdSource();

    public abstract String getCreativeId();

    public abstract View createAdView();

    public abstract boolean isReady();

    public abstract void render();

    /**
     * Defaults to null; subclasses override it when they have a label.
     */
    public String getLabel() {
        
        return null;
    }

    /**
     * 注册点击区域
     *
     * @param container   广告展示的view
     * @param clickViews  需要监听点击展示的view
     */
    public void registerViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        
        // Drops every pending task on mainHandler, including a not-yet-run delayed exposure.
        // Example: showAd called at 0 ms and again at 50 ms; the first task fires at 200 ms,
        // registers, and removes the one due at 250 ms.
        this.mainHandler.removeCallbacksAndMessages(null);
        // 仅首次注册生效
        if (!isLoading){
            isLoading = true;
            onViewsRegistered(container, clickViews);
        } else {
            LogUtil.warn(null, StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        
    }

    public String getAdTag() {
        
        return null;
    }

    /**
     * No-op hook, called at most once per presenter from registerViews.
     */
    public void onViewsRegistered(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        
        
    }

    /**
     * Resource id used as a view-tag key for native rendering.
     */
    public int getNativeRenderTagId() {
        int tagNativeRender = R.id.tag_native_render;
        
        return tagNativeRender;
    }

    public ViewGroup getAdContainer(ViewGroup parent) {
        
        return null;
    }

    public String getAdDescription() {
        
        return null;
    }

    /**
     * Despite its name, the posted task calls notifyAdExposed, which reports onAdShowed.
     */
    public void postNotifyLoaded() {
        
        ThreadUtils2.dispatchToMain(() -> {
            
            this.notifyAdExposed();
            
        }, false);
        
    }

    /**
     * Posts an error to the main thread, where dispatchAdEvent chooses between a detailed and a
     * plain failure callback.
     */
    public void postDispatchEvent(NamedEntry entry) {
        
        ThreadUtils2.dispatchToMain(() -> {
            
            dispatchAdEvent(entry);
            
        }, false);
        
    }

    public void postNotifyClosed() {
        
        ThreadUtils2.dispatchToMain(() -> {
            
            this.notifyAdClosed();
            
        }, false);
        
    }

    /**
     * Wraps the single click view in a list and registers it, so the container and that one view
     * become the registered area, then logs a warning.
     */
    private void reportExposure(View clickView, ViewGroup adContainer) {
        
        List<View> clickViews = new ArrayList<>();
        clickViews.add(clickView);
        this.registerViews(adContainer, clickViews);
        
        LogUtil.warn(null, StringDecoder2.decode(
                new byte[]{},
                new byte[]{}));
        
    }

    /**
     * No-op hook that runs synchronously before the delayed registration.
     */
    public void prepareAdView(@NonNull ViewGroup parent, @NonNull View view) {
        
        
    }

    public String getButtonText() {
        
        return null;
    }

    public void showAd(@NonNull ViewGroup container, @NonNull View clickView) {
        
        this.prepareAdView(container, clickView);
        // The 200 ms delay comes before exposure registration; a registerViews call in that window
        // cancels this task.
        this.mainHandler.postDelayed(() -> {
            
            this.reportExposure(clickView, container);
            
        }, 200);
        
    }

    public void setAdListener(NetworkAdListener listener) {
        
        this.adListener = listener;
        
    }

    /**
     * The listener is copied to a local so that the null check and the call use the same reference
     * even if setAdListener runs in between.
     */
    private void notifyAdExposed() {
        
        NetworkAdListener listener = this.adListener;
        if (Objects.nonNull(listener)) {
            listener.onAdShowed();
        }
        
    }

    private void dispatchAdEvent(NamedEntry entry) {
        
        NetworkAdListener listener = this.adListener;
        if (Objects.nonNull(listener)) {
            // An AdPositionListener receives the full NamedEntry; any other listener gets only
            // onLoadFailed, with no details.
            if (listener instanceof AdPositionListener) {
                ((AdPositionListener) listener).onAdErrorDetail(entry);
            } else {
                listener.onLoadFailed();
            }
        }
        
    }

    public void postNotifyClicked() {
        
        ThreadUtils2.dispatchToMain(() -> {
            
            this.notifyAdClicked();
            
        }, false);
        
    }

    private void notifyAdClosed() {
        
        NetworkAdListener listener = this.adListener;
        if (Objects.nonNull(listener)) {
            listener.onAdClosed();
        }
        
    }

    private void notifyAdClicked() {
        
        NetworkAdListener listener = this.adListener;
        if (Objects.nonNull(listener)) {
            listener.onAdClicked();
        }
        
    }

    @Nullable
    public NetworkAdListener getAdListener() {
        
        return adListener;
    }

    public void setAdLoadListener(AdContainer listener) {
        
        this.adLoadListener = listener;
        
    }

    /**
     * Keys are decoded at runtime. Android's JSONObject.put removes the key when the value is
     * null, so any accessor that returns null is simply left out of the result. A JSONException
     * partway through is ignored, and the fields put so far are returned.
     */
    public JSONObject toJson() {
        

        JSONObject jo = new JSONObject();
        try {
            jo.put(StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}), getAdTitle());
            jo.put(StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}), getAdId());
            jo.put(StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}), getDescription());
            jo.put(StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}), getImageUrls());
            jo.put(StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}), getLandingUrl());
        } catch (JSONException ignored) {
        }
        
        return jo;
    }
}
