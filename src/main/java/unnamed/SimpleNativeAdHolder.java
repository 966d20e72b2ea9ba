package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class SimpleNativeAdHolder extends NativeAdViewHolder3 {

    public SimpleNativeAdHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.title);
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public ImageView getTagView() {
        return null;
    }

    @NonNull
    @Override
    public View getAdView() {
        return rootView;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.image_container);
    }

    @Override
    public TextView getActionButton() {
        return null;
    }

    @Override
    public void initImageView() {
        setImageLoader(new BannerImageLoader(getBannerContainer()));
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.yg_sdk_video_home_list_ad_item;
    }
}
