package unnamed;

import android.view.View;

/** Shows, hides and detaches a view that may be null. */
public class ViewVisibilityUtil {

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void detach(View view) {
        ViewUtils.removeFromParent(view);
    }
}
