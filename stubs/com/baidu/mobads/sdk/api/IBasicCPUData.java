// Stand-in for the Baidu Mobads SDK: an item of its content (CPU) feed.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getType();
    List<String> getImageUrls();
    List<String> getSmallImageUrls();
    String getVUrl();
    String getTitle();
    String getThumbUrl();
    int getPlayCounts();
    int getDuration();
    int getCommentCounts();
    boolean isNeedDownloadApp();
    String getBrandName();
    String getAppPackageName();
    String getAppPermissionUrl();
    String getAppVersion();
    String getAppPrivacyUrl();
    String getAppPublisher();
    String getAuthor();
    String getHotImage();
    String getHotTitle();
    long getHotCount();
    String getLabel();
    String getUpdateTime();
    void onImpression(View view);
    void handleClick(View view);
}
