/*
 * Extends BannerImageLoader so that, when a resource is ready, a positive aspectRatio is first
 * applied to the container if it is a RatioLayout, and the inherited onResourceReady handling then
 * runs.
 */
package unnamed;

import android.view.ViewGroup;

import com.talratra.guang.pack.view.RatioLayout;

public class RatioLayoutHelper extends BannerImageLoader {
    public RatioLayoutHelper(RatioLayout ratioLayout) {
        super(ratioLayout);
    }

    @Override
    public void onResourceReady(NativeAdPresenter<?> nativeAdPresenter) {
        long j = System.currentTimeMillis();

        // A ratio of zero or less leaves the container's ratio unchanged, as does a container of
        // any other type.
        if (this.aspectRatio > 0.0f) {
            ViewGroup viewGroup = this.container;

            if (viewGroup instanceof RatioLayout) {
                ((RatioLayout) viewGroup).setRatio(this.aspectRatio);
            }
        }
        super.onResourceReady(nativeAdPresenter);

        // Elapsed milliseconds are printed only when they exceed the fixed threshold below.
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1706697266017L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
    }
}
