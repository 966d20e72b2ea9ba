package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The layer over a web page that holds its feed ads (FeedAdManager): each ad's own container is a child, laid where
 * the page places the ad's slot and shown or hidden as the page scrolls it.
 */
public class FeedAdContainerView extends FrameLayout {
    private final int[] location = new int[2];

    public FeedAdContainerView(Context context) {
        super(context);
    }

    public FeedAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the ad's container in, at the slot's width, hidden until the page places it. */
    public void prepareAdView(int width, ViewGroup adContainer) {
        adopt(adContainer, width > 0 ? width : LayoutParams.MATCH_PARENT);
        adContainer.setVisibility(View.INVISIBLE);
    }

    /** Shows the ad's container, or keeps it hidden while its slot is out of the page's view. */
    public void bindAdView(ViewGroup adContainer, boolean visible) {
        if (adContainer == null) return;
        adopt(adContainer, LayoutParams.MATCH_PARENT);
        adContainer.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** Moves the ad's container to the slot's place in the window (x, y) and shows it if the slot is in view. */
    public void layoutAdView(ViewGroup adContainer, int x, int y, boolean visible, boolean show) {
        if (adContainer == null || adContainer.getParent() != this) return;
        getLocationInWindow(location);
        adContainer.setTranslationX(x - location[0]);
        adContainer.setTranslationY(y - location[1]);
        adContainer.setVisibility(visible && show ? View.VISIBLE : View.INVISIBLE);
    }

    private void adopt(ViewGroup adContainer, int width) {
        if (adContainer.getParent() == this) return;
        if (adContainer.getParent() instanceof ViewGroup) {
            ((ViewGroup) adContainer.getParent()).removeView(adContainer);
        }
        addView(adContainer, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
    }
}
