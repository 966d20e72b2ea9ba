package unnamed;

import android.widget.TextView;

/** An interstitial template: an {@link AdContainer} with a countdown text. */
public interface BannerCallback extends AdContainer {

    default TextView getCounterView() {
        return null;
    }

    default void onError(int errorCode) {
    }

    default void onVisibilityChanged(boolean visible) {
    }

    default void onImageStyleChanged(int style) {
    }
}
