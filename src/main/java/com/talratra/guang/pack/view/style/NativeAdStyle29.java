/*
 * Supplies the base native ad view's hooks from its layout. Every getter looks up one view by id
 * inside bannerContainer, and the call-to-action button doubles as the click view. The cover image
 * is loaded into the image frame through a BannerImageLoader. setVersionName and setAuthorName
 * write their text as given. The two link setters show or hide their text view and make it open
 * the URL with ACTION_VIEW in a new task.
 */
package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talratra.guang.R;

import unnamed.BannerImageLoader;
import unnamed.BaseNativeAdView;

/**
 * Feed style 57: an app download ad with the app's compliance details (version, developer, privacy policy and
 * permission list), which the network hands in after the ad is bound.
 */
public class NativeAdStyle29 extends BaseNativeAdView {

    public NativeAdStyle29(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_29;
    }

    @Override
    public void initImageView() {
        // The loader is given the frame from getBannerContainer rather than the whole ad view, so
        // the picture lands inside that frame.
        setListener(new BannerImageLoader(getBannerContainer()));
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.tv_ad_title);
    }

    @Override
    public TextView getDescriptionView() {
        return bannerContainer.findViewById(R.id.tv_ad_desc);
    }

    @Override
    public ImageView getAdTagView() {
        return bannerContainer.findViewById(R.id.iv_tag);
    }

    @Override
    public View getClickView() {
        // Returning the call-to-action button makes it the view that takes ad clicks.
        return getCtaView();
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.fl_ad_img);
    }

    @Override
    public TextView getCtaView() {
        return bannerContainer.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getIconView() {
        return bannerContainer.findViewById(R.id.iv_ad_icon);
    }

    public void setVersionName(String versionName) {
        ((TextView) bannerContainer.findViewById(R.id.tv_app_version)).setText(versionName);
    }

    public void setAuthorName(String authorName) {
        ((TextView) bannerContainer.findViewById(R.id.tv_app_author)).setText(authorName);
    }

    public void setPrivacyAgreement(String url) {
        bindLink(bannerContainer.findViewById(R.id.tv_app_privacy), url);
    }

    public void setPermissionsUrl(String url) {
        bindLink(bannerContainer.findViewById(R.id.tv_app_permissions), url);
    }

    /** Shows the link and opens its page in a browser when tapped; hides it when there is none. */
    private void bindLink(View linkView, String url) {
        // Visibility follows the latest URL, so a later call with an empty URL hides a link that
        // was shown before. The listener is still attached, but a GONE view receives no taps.
        linkView.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the view's context is not an
        // activity.
        linkView.setOnClickListener(v -> v.getContext().startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }
}
