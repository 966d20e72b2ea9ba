/*
 * Static helpers for Android views: one detaches a view from its parent, the other converts
 * density-independent pixels to pixels using the context's display density.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewUtils {

    public static void removeFromParent(View view) {
        long startTime = System.currentTimeMillis();
        // A null view, and a view whose parent is not a ViewGroup (including a view with no
        // parent), is left as it is.
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265642L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int dp2px(Context context, float dpValue) {
        long startTime = System.currentTimeMillis();
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28. Negative results truncate toward zero, so -1 dp at
        // density 1.5 gives -1.
        int px = (int) (dpValue * scale + 0.5f);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265642L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return px;
    }
}
