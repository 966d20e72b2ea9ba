package com.talratra.guang.pack.view.media;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A frame around an ad network's media (video) view. */
public class MediaViewLayout extends FrameLayout {

    public MediaViewLayout(Context context) {
        super(context);
    }

    /** The media view it holds (its first child), or itself when empty. */
    public View getMediaView() {
        return getChildCount() > 0 ? getChildAt(0) : this;
    }
}
