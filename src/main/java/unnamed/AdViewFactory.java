package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** The app's own template for a position's ad (a request's view factory): made in the ad's parent view. */
public interface AdViewFactory {
    AdContainer createView(Context context, ViewGroup parent);
}
