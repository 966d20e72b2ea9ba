/*
 * Base class for splash ads that wires a close button once the parent class has filled the ad view
 * from a presenter. Clicking that button tears the ad down. It detaches the banner container's
 * parent if that parent's class name matches one of several decoded names, then detaches the
 * banner container itself. Next it tells the presenter's ad listener that the ad closed, and
 * finally reports the click to Sensors Data tracking.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 描述:开屏广告基类
 */
public abstract class BaseSplashAd extends BaseNativeAdView {

    public BaseSplashAd(Context context, ViewGroup parentContainer) {
        super(context, parentContainer);
    }

    @Override
    public void setNativeDate(NativeAdPresenter<?> presenter) {
        long startTime = System.currentTimeMillis();
        // The parent class sets up the view before the close button is looked up and given its
        // listener.
        super.setNativeDate(presenter);
        View view = getCloseButton();
        // If the presenter or the button is null, the button keeps its current visibility and has
        // no close listener attached here.
        if (presenter != null && view != null) {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(v -> handleAdClick(presenter, v));
        }

        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1706697266018L) {
            System.out.println(timeDiff + DecodeUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @SensorsDataInstrumented
    private void handleAdClick(NativeAdPresenter<?> presenter, View v) {
        long startTime = System.currentTimeMillis();
        // The cast assumes the container's parent is a ViewGroup. A container with no parent gives
        // null, which skips the class-name check.
        ViewGroup viewsParent = (ViewGroup) bannerContainer.getParent();
        if (viewsParent != null) {

            // Exceptions from the name check or the detach are swallowed, so the close still
            // reaches the listener below.
            try {
                String viewClassName = viewsParent.getClass().getName();
                    if (DecodeUtils.decode(new byte[]{}, new byte[]{}).equals(viewClassName) ||
                            DecodeUtils.decode(new byte[]{}, new byte[]{}).equals(viewClassName) ||
                            DecodeUtils.decode(new byte[]{}, new byte[]{}).equals(viewClassName) ||
                            DecodeUtils.decode(new byte[]{}, new byte[]{}).equals(viewClassName)) {
                    ViewVisibilityUtil.detach(viewsParent);
                }

            } catch (Exception ignored) {
            }
        }

        try {
            ViewVisibilityUtil.detach(this.bannerContainer);
        } catch (Exception ignored) {
        }

        // The presenter is the one captured when the listener was set in setNativeDate. A null
        // listener just skips the close callback.
        NetworkAdListener networkAdListener = presenter.getAdListener();
        if (null != networkAdListener) {
            networkAdListener.onAdClosed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1706697266018L) {
            System.out.println(timeDiff + DecodeUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
