/*
 * Wraps one BaiduInfoData record so a multi-type list adapter can show it and so it can serve as
 * InfoData. getItemType picks a layout constant from the record's native IBasicCPUData, using its
 * type string and the sizes of its two image lists. Every other method forwards to the wrapped
 * record. onClick first passes the click to the record and then reports it to the Sensors Data
 * click tracker.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.content.baidu.BaiduInfoData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoData;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

public class BaiduContentItem implements MultiItemEntity, InfoData {

    private final BaiduInfoData data;

    public BaiduContentItem(BaiduInfoData data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        // getmNative is called on every call, so the record and its native object must be
        // non-null. The type string is dereferenced by equals, so a null type throws.
        IBasicCPUData iData = data.getmNative();
        String type = iData.getType();
        List<String> imgUrlList = iData.getImageUrls();
        List<String> smallImgUrlList = iData.getSmallImageUrls();

        // 视频类
        if (type.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) || (type.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) && !TextUtils.isEmpty(iData.getVUrl()))) {
            return BaiduContentItem.TYPE_VIDEO;
        }
        // 图文类
        else if ((smallImgUrlList != null && smallImgUrlList.size() >= 3) || (imgUrlList != null && imgUrlList.size() >= 3)) {
            return BaiduContentItem.TYPE_MULTI_IMAGE;
        } else if ((smallImgUrlList != null && smallImgUrlList.size() == 1) || (imgUrlList != null && imgUrlList.size() == 1)) {
            return BaiduContentItem.TYPE_SINGLE_IMAGE;
        }
        // Fallback covers two-image, empty and null lists. For example, two small and two large
        // images still gives TYPE_MULTI_IMAGE.
        return BaiduContentItem.TYPE_MULTI_IMAGE;
    }

    /**
     * These are the view type ids returned by getItemType, so the three values must stay distinct.
     */
    public static final int TYPE_MULTI_IMAGE = 0;      // 多图
    public static final int TYPE_VIDEO = 1;            // 视频
    public static final int TYPE_SINGLE_IMAGE = 2;     // 单图
    
    @Override
    public void onImpression(View view) {
        data.onImpression(view);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The record handles the click before the tracker call sees the view.
        data.onClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public String getTitle() {
        return data.getTitle();
    }

    @Override
    public ContentType getType() {
        return data.getType();
    }

    @Override
    public InfoType getInfoType() {
        return data.getInfoType();
    }

    public String getVideoThumbImage() {
        return data.getVideoThumbImage();
    }

    public int getVideoPlayCount() {
        return data.getVideoPlayCount();
    }

    public int getVideoDuration() {
        return data.getVideoDuration();
    }

    public int getCommentCount() {
        return data.getCommentCount();
    }

    /**
     * getItemType reads the image lists from the native object, not through this getter or
     * getImageUrls.
     */
    public List<String> getSmallImages() {
        return data.getSmallImages();
    }

    public List<String> getImageUrls() {
        return data.getImages();
    }

    public boolean isAppDownload() {
        return data.isAppDownload();
    }

    public String getBrandName() {
        return data.getAppBrandName();
    }

    public String getPackageName() {
        return data.getAppPackageName();
    }

    public String getPermissionUrl() {
        return data.getAppPermissionUrl();
    }

    public String getAppVersion() {
        return data.getAppVersion();
    }

    public String getPrivacyUrl() {
        return data.getAppPrivacyUrl();
    }

    public String getAuthor() {
        return data.getAuthor();
    }

    public String getPublisher() {
        return data.getAppPublisher();
    }

    public String getHotImage() {
        return data.getHotImage();
    }

    public String getHotTitle() {
        return data.getHotTitle();
    }

    public long getHotCount() {
        return data.getHotCount();
    }

    public String getLabel() {
        return data.getLabel();
    }

    /**
     * Returns the wrapped record itself, so callers share its state with this item.
     */
    public BaiduInfoData getBaiduInfoData() {
        return data;
    }

    public String getUpdateTime() {
        return data.getUpdateTime();
    }
}
