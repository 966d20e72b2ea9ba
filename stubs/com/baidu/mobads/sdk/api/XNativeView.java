// Stand-in for the Baidu Mobads SDK: the view that plays a feed ad's video (here it shows the ad's title).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.TextView;

public class XNativeView extends TextView {
    private NativeResponse item;

    public XNativeView(Context context) { super(context); }

    public void setShowProgress(boolean show) {}
    public void setProgressBarColor(int color) {}
    public void setProgressBackgroundColor(int color) {}
    public void setProgressHeightInDp(int dp) {}
    public void setNativeItem(NativeResponse item) { this.item = item; }

    public void render() {
        if (item == null) return;
        setText(item.getTitle());
        item.recordImpression(this);
    }
}
