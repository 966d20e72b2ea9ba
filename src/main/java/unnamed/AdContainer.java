package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * An ad template: the views that a native ad fills (title, description, tag, click view, image, banner container,
 * call-to-action text, close button, icon) and its root. A template returns null for a view its layout lacks.
 */
public interface AdContainer {

    default TextView getTitleView() {
        return null;
    }

    default TextView getDescriptionView() {
        return null;
    }

    default ImageView getAdTagView() {
        return null;
    }

    /** The view whose click opens the ad. */
    default View getClickView() {
        return null;
    }

    ImageView getImageView();

    ViewGroup getBannerContainer();

    default TextView getCtaView() {
        return null;
    }

    default View getCloseButton() {
        return null;
    }

    default ImageView getIconView() {
        return null;
    }

    Context getContext();

    <T extends ViewGroup> T getRootContainer();

    void setMuted(boolean muted);

    default void setExposed(boolean exposed) {
    }

    default void setClickable(boolean clickable) {
    }

    default void setAutoPlay(boolean autoPlay) {
    }

    default void setVisibilityFlag(boolean visible) {
    }

    default int getPosition() {
        return 0;
    }

    void setNativeDate(NativeAdPresenter<?> ad);
}
