/*
 * Places a NativeAdContainer between an ad view and its parent, then exposes the ad's parts by
 * forwarding each AdContainer call to the wrapped container. The constructor does the re-parenting
 * once, so the wrapped root ends up as the only child of the new container, and the new container
 * takes the root's old slot and layout params. Every accessor and setter calls the same method on
 * wrappedView, times that call in wall-clock milliseconds, and prints the duration only when it
 * exceeds a fixed threshold. getRootContainer is the one method that does not delegate: it returns
 * the inserted container, so callers that attach or measure the root work with the wrapper layer.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * 信息流广告包装类，在布局层级中间插入 NativeAdContainer
 */
public class AdViewWrapper implements AdContainer {

    /**
     * The container being wrapped. All view lookups and setters except getRootContainer are
     * forwarded here.
     */
    public final AdContainer wrappedView;
    /**
     * Created in the constructor with the wrapped root's Context. From then on it is the outer
     * view that getRootContainer hands out.
     */
    public final NativeAdContainer adContainer;

    /**
     * The wrapped container must already have a root ViewGroup, because its context and parent are
     * read straight away. Call this once per root: a second wrap would nest another
     * NativeAdContainer inside the first.
     */
    public AdViewWrapper(AdContainer wrappedView) {
        this.wrappedView = wrappedView;
        final ViewGroup originAdView = wrappedView.getRootContainer();
        adContainer = new NativeAdContainer(originAdView.getContext());
        if (originAdView.getParent() != null) {
            ViewGroup parent = (ViewGroup) originAdView.getParent();
            // The index is read before removeView, so the new container goes into exactly the slot
            // the original held. For example, a root at index 2 of a list item puts the container
            // at index 2.
            int index = parent.indexOfChild(originAdView);
            parent.removeView(originAdView);
            // The original root's layout params are handed to the container, so the parent lays
            // the wrapper out as it laid out the original.
            parent.addView(adContainer, index, originAdView.getLayoutParams());
            // The original's old params belonged to the outer parent's layout type. It now fills
            // the container with plain MATCH_PARENT params instead.
            originAdView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // If there was no parent, the only step is this nesting. The new container is then
        // detached, and the caller must attach the object returned by getRootContainer.
        adContainer.addView(originAdView);
    }

    @Override
    public TextView getTitleView() {
        // The same timing pattern repeats in each forwarding method: take a start time, call the
        // delegate, subtract, and print the elapsed milliseconds with a suffix only above the
        // threshold. The delegate's result is returned unchanged either way.
        long startTime = System.currentTimeMillis();
        TextView titleView = wrappedView.getTitleView();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1706697266162L) {
            System.out.println(
                duration + StringDecoder2.decode(new byte[] {}, new byte[] {})
            );
        }
        return titleView;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView descView = wrappedView.getDescriptionView();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1706697266162L) {
            System.out.println(
                duration + StringDecoder2.decode(new byte[] {}, new byte[] {})
            );
        }
        return descView;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        // The view returned is exactly what wrappedView.getAdTagView gives. The local variable's
        // name has no effect.
        ImageView iconView = wrappedView.getAdTagView();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1706697266162L) {
            System.out.println(
                duration + StringDecoder2.decode(new byte[] {}, new byte[] {})
            );
        }
        return iconView;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // The click target comes from the wrapped container, not from adContainer, so clicks bind
        // to the original view inside the wrapper.
        View bannerContainer = wrappedView.getClickView();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1706697266162L) {
            System.out.println(
                duration + StringDecoder2.decode(new byte[] {}, new byte[] {})
            );
        }
        return bannerContainer;
    }

    @Override
    public void setMuted(boolean muted) {
        long startTime = System.currentTimeMillis();
        wrappedView.setMuted(muted);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1706697266162L) {
            System.out.println(
                duration + StringDecoder2.decode(new byte[] {}, new byte[] {})
            );
        }
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        ImageView logoView = wrappedView.getImageView();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1706697266162L) {
            System.out.println(
                duration + StringDecoder2.decode(new byte[] {}, new byte[] {})
            );
        }
        return logoView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup bannerContainer = wrappedView.getBannerContainer();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1706697266162L) {
            System.out.println(
                duration + StringDecoder2.decode(new byte[] {}, new byte[] {})
            );
        }
        return bannerContainer;
    }

    @Override
    public Context getContext() {
        long startTime = System.currentTimeMillis();
        Context context = wrappedView.getContext();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1706697266162L) {
            System.out.println(
                duration + StringDecoder2.decode(new byte[] {}, new byte[] {})
            );
        }
        return context;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        long startTime = System.currentTimeMillis();
        wrappedView.setAutoPlay(autoPlay);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1706697266162L) {
            System.out.println(
                duration + StringDecoder2.decode(new byte[] {}, new byte[] {})
            );
        }
    }

    @Override
    public void setVisibilityFlag(boolean flag) {
        long startTime = System.currentTimeMillis();
        wrappedView.setVisibilityFlag(flag);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1706697266162L) {
            System.out.println(
                duration + StringDecoder2.decode(new byte[] {}, new byte[] {})
            );
        }
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        TextView ctaView = wrappedView.getCtaView();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1706697266162L) {
            System.out.println(
                duration + StringDecoder2.decode(new byte[] {}, new byte[] {})
            );
        }
        return ctaView;
    }

    @Override
    public <T extends ViewGroup> T getRootContainer() {
        long startTime = System.currentTimeMillis();
        // This is an unchecked cast to the caller's chosen T. Asking for a type that
        // NativeAdContainer is not an instance of fails with ClassCastException at the call site,
        // not here.
        T t = (T) adContainer;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1706697266162L) {
            System.out.println(
                duration + StringDecoder2.decode(new byte[] {}, new byte[] {})
            );
        }
        return t;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // The result is whatever wrappedView.getCloseButton returns. The local name does not
        // change it.
        View mediaView = wrappedView.getCloseButton();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1706697266162L) {
            System.out.println(
                duration + StringDecoder2.decode(new byte[] {}, new byte[] {})
            );
        }
        return mediaView;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView coverView = wrappedView.getIconView();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1706697266162L) {
            System.out.println(
                duration + StringDecoder2.decode(new byte[] {}, new byte[] {})
            );
        }
        return coverView;
    }

    @Override
    public int getPosition() {
        long startTime = System.currentTimeMillis();
        int position = wrappedView.getPosition();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1706697266162L) {
            System.out.println(
                duration + StringDecoder2.decode(new byte[] {}, new byte[] {})
            );
        }
        return position;
    }

    @Override
    public void setNativeDate(NativeAdPresenter<?> data) {
        long startTime = System.currentTimeMillis();
        // The presenter is passed through untouched. Binding ad data stays the wrapped container's
        // job, even though the views now sit inside adContainer.
        wrappedView.setNativeDate(data);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1706697266162L) {
            System.out.println(
                duration + StringDecoder2.decode(new byte[] {}, new byte[] {})
            );
        }
    }
}
