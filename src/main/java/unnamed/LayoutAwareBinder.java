/*
 * Abstract NativeAdPresenter subclass that passes the ad object and optional listener up to its
 * parent. It replaces prepareAdView with a body that only times itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutAwareBinder<T> extends NativeAdPresenter<T> {

    public LayoutAwareBinder(T nativeAd, @Nullable final NetworkAdListener listener) {
        super(nativeAd,listener);
    }

    /**
     * Does not call super, so the parent's version never runs for subclasses that keep this one;
     * adView and visibleView are left untouched.
     */
    @Override
    public void prepareAdView(@NonNull ViewGroup adView, @NonNull View visibleView) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265824L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }
}
