/*
 * A flat set of host-supplied values with no behaviour of its own. Most methods return strings,
 * and a few return ints: platform, environment and protocol type, and page size. getTimeoutMillis
 * returns a long, getApplication the Application, and getRating a boxed Float that an
 * implementation may leave null. No format or default is fixed here, so callers must check each
 * string for null or empty.
 */
package unnamed;

import android.app.Application;

/**
 * 宿主提供给 SDK 的应用与设备信息。
 */
public interface AppInfoProvider {

    String getChannelId();

    String getAppName();

    String getAppVersion();

    String getDeviceId();

    String getUserAgent();

    String getOaid();

    String getImei();

    String getMacAddress();

    Application getApplication();

    String getAppSecret();

    String getPackageName();

    String getBrand();

    String getDefaultChannelId();

    int getPlatformType();

    int getEnvType();

    int getProtocolType();

    String getChannel();

    String getMetaData();

    String getModel();

    String getOsVersion();

    String getProcessName();

    String getExtraOne();

    String getExtraTwo();

    String getExtraThree();

    String getExtraFour();

    String getExtraFive();

    long getTimeoutMillis();

    String getSignature();

    String getCustomUserId();

    String getCustomTag();

    String getCountryCode();

    String getRegion();

    String getLanguage();

    String getTimezone();

    String getCarrier();

    String getNetworkName();

    String getSimOperator();

    String getKeyword();

    String getCampaign();

    String getSource();

    String getMedium();

    String getReferrer();

    String getAdSlotId();

    String getPlacementId();

    int getPageSize();

    String getSearchQuery();

    String getCategory();

    String getTagline();

    String getDescription();

    String getTitle();

    String getSubtitle();

    String getUrl();

    String getIconUrl();

    String getCoverUrl();

    String getVideoUrl();

    Float getRating();

    String getPrice();

    String getCurrency();

    String getButtonText();

    String getLabel();

    String getHint();

    String getFooter();

    String getHeader();

    String getAuthor();

    String getDate();

    String getVersionName();
}
