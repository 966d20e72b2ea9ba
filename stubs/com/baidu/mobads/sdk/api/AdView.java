// Stand-in for the Baidu Mobads SDK: its banner view (only held as a type by the code).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) { super(context); }
}
