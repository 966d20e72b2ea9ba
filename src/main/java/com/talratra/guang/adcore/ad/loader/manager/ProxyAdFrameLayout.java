/*
 * Reports where each gesture's first finger lands, in raw screen coordinates, to
 * ActivityAdTracker, then dispatches the touch as usual without consuming it.
 */
package com.talratra.guang.adcore.ad.loader.manager;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.ActivityAdTracker;

/**
 * 包在广告页内容外层的布局：把每次按下的位置交给 {@link ActivityAdTracker}，用来识别重复点击。
 */
public class ProxyAdFrameLayout extends FrameLayout {

    public ProxyAdFrameLayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The masked action ignores the pointer index, so extra fingers arrive as
        // ACTION_POINTER_DOWN and are not recorded.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ActivityAdTracker.getInstance().recordTouch(ev.getRawX(), ev.getRawY());
        }
        return super.dispatchTouchEvent(ev);
    }
}
