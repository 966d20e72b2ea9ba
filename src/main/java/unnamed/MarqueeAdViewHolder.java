package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

/**
 * 原生广告样式8，带跑马灯视图
 */
public class MarqueeAdViewHolder extends NativeAdViewHolder3 {

    private final View adMarqueeView;

    public MarqueeAdViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
        adMarqueeView = rootView.findViewById(R.id.adMarqueeView);
        if (adMarqueeView != null) {
            ViewVisibilityUtil.hide(adMarqueeView);
        }

    }

    @Override
    public TextView getTitleUnusedView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return (TextView) rootView.findViewById(R.id.tv_ad_title);
    }

    @Override
    public ImageView getTagView() {
        return (ImageView) rootView.findViewById(R.id.iv_tag);
    }

    @NonNull
    @Override
    public View getActionButton() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }


    @Override
    public void setMarqueeVisible(boolean visible) {
        super.setMarqueeVisible(visible);
        if (visible) {
            ViewVisibilityUtil.show(adMarqueeView);
        } else {
            ViewVisibilityUtil.hide(adMarqueeView);
        }
    }

    @Override
    public ImageView getPlaceholderIconView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public TextView getButtonTextView() {
        return (TextView) rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public void initImageView() {
        setImageLoader(new BannerImageLoader(getBannerContainer()));
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        return (ViewGroup) rootView.findViewById(R.id.fl_shake_group);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getSubTitleView() {
        return (TextView) rootView.findViewById(R.id.discount_tag);
    }

    @Override
    public ImageView getSecondaryImageView() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.yg_sdk_native_ad_style_8;
    }
}
