/*
 * Adapts one item of Baidu's content feed to InfoData. Impressions and clicks are forwarded to the
 * SDK item, and every getter reads straight from it except getType and getInfoType, which return
 * the kinds fixed at construction. The extra getters expose video, image, app-download and hot
 * fields that InfoData does not declare.
 */
package com.talratra.guang.content.baidu;

import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoData;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

/** An item of Baidu's content (CPU) feed: the SDK's item with the kinds it is listed under. */
public class BaiduInfoData implements InfoData {

    /**
     * Never reassigned and must be non-null: every method except getType and getInfoType
     * dereferences it, and the constructor does not check it.
     */
    private final IBasicCPUData mNative;
    private final ContentType type;
    private final InfoType infoType;

    public BaiduInfoData(IBasicCPUData mNative, ContentType type, InfoType infoType) {
        this.mNative = mNative;
        this.type = type;
        this.infoType = infoType;
    }

    public IBasicCPUData getmNative() {
        return mNative;
    }

    @Override
    public void onImpression(View view) {
        mNative.onImpression(view);
    }

    @Override
    public void onClick(View view) {
        // InfoData's onClick maps to the SDK's handleClick, so the SDK handles the click on the
        // view that is passed.
        mNative.handleClick(view);
    }

    @Override
    public String getTitle() {
        return mNative.getTitle();
    }

    @Override
    public ContentType getType() {
        return type;
    }

    @Override
    public InfoType getInfoType() {
        return infoType;
    }

    /**
     * The video getters rename SDK fields: the thumb comes from getThumbUrl, and the counts come
     * from getPlayCounts and getCommentCounts.
     */
    public String getVideoThumbImage() {
        return mNative.getThumbUrl();
    }

    public int getVideoPlayCount() {
        return mNative.getPlayCounts();
    }

    public int getVideoDuration() {
        return mNative.getDuration();
    }

    public int getCommentCount() {
        return mNative.getCommentCounts();
    }

    /**
     * Both image lists come back exactly as the SDK returns them, with no null or empty handling
     * here.
     */
    public List<String> getSmallImages() {
        return mNative.getSmallImageUrls();
    }

    public List<String> getImages() {
        return mNative.getImageUrls();
    }

    public boolean isAppDownload() {
        return mNative.isNeedDownloadApp();
    }

    public String getAppBrandName() {
        return mNative.getBrandName();
    }

    public String getAppPackageName() {
        return mNative.getAppPackageName();
    }

    public String getAppPermissionUrl() {
        return mNative.getAppPermissionUrl();
    }

    public String getAppVersion() {
        return mNative.getAppVersion();
    }

    public String getAppPrivacyUrl() {
        return mNative.getAppPrivacyUrl();
    }

    public String getAuthor() {
        return mNative.getAuthor();
    }

    public String getAppPublisher() {
        return mNative.getAppPublisher();
    }

    public String getHotImage() {
        return mNative.getHotImage();
    }

    public String getHotTitle() {
        return mNative.getHotTitle();
    }

    public long getHotCount() {
        return mNative.getHotCount();
    }

    public String getLabel() {
        return mNative.getLabel();
    }

    public String getUpdateTime() {
        return mNative.getUpdateTime();
    }
}
