/*
 * Supplies the app, device, channel and display values that an AppInfoProvider consumer reads.
 * Most string values come from StringDecoder2.decode calls, and one is read from app meta-data.
 * Numeric values come from shared constants or fixed literals. The remaining getters return fixed
 * values: mostly empty strings, with null from getSignature, getReferrer and getRating. The class
 * keeps no state besides the Application it was built with, and nothing depends on the order of
 * calls.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;

/**
 * 应用信息提供者实现
 */
public class AppInfoProviderImpl implements AppInfoProvider {

    /**
     * Stored as given and returned by getApplication with no null check. The other getters do not
     * use it.
     */
    private Application application;

    public AppInfoProviderImpl(Application application) {
        this.application = application;
    }

    @Override
    public String getChannelId() {
        // TextUtils.isEmpty treats both null and "" as empty, so either result falls back to
        // getDefaultChannelId. The decode runs twice, once for the test and again for the return
        // value.
        if (TextUtils.isEmpty(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            return getDefaultChannelId();
        }
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAppName() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAppVersion() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getDeviceId() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getUserAgent() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getOaid() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getImei() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getMacAddress() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public String getAppSecret() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPackageName() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getBrand() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getDefaultChannelId() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getPlatformType() {
        // The platform type is taken from CacheConstants.cacheRetryCount. Any change to that
        // constant changes the value reported here.
        return CacheConstants.cacheRetryCount;
    }

    @Override
    public int getEnvType() {
        return Constants3.Defaults.codeOffset;
    }

    @Override
    public int getProtocolType() {
        // The protocol type shares its value with CacheConstants.maxCacheBytes.
        return CacheConstants.maxCacheBytes;
    }

    @Override
    public String getChannel() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getMetaData() {
        // Reads an application-level meta-data entry whose key is the decoded string. The result
        // depends on what the manifest declares under that key.
        return MetaDataUtils.getMetaDataInApp(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getModel() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getOsVersion() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getProcessName() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getExtraOne() {
        return "";
    }

    @Override
    public String getExtraTwo() {
        return "";
    }

    @Override
    public String getExtraThree() {
        return "";
    }

    @Override
    public String getExtraFour() {
        return "";
    }

    @Override
    public String getExtraFive() {
        return "";
    }

    @Override
    public long getTimeoutMillis() {
        // Evaluated as a long: 10 × 60 × 1000 = 600000 ms, which is ten minutes. The L suffix
        // keeps the arithmetic in long.
        return 10 * 60 * 1000L;
    }

    @Override
    public String getSignature() {
        // Unlike most extra fields, which return "", this returns null, so callers must check for
        // null before using it.
        return null;
    }

    @Override
    public String getCustomUserId() {
        return "";
    }

    @Override
    public String getCustomTag() {
        return "";
    }

    @Override
    public String getCountryCode() {
        return "";
    }

    @Override
    public String getRegion() {
        return "";
    }

    @Override
    public String getLanguage() {
        return "";
    }

    @Override
    public String getTimezone() {
        return "";
    }

    @Override
    public String getCarrier() {
        return "";
    }

    @Override
    public String getNetworkName() {
        return "";
    }

    @Override
    public String getSimOperator() {
        return "";
    }

    @Override
    public String getKeyword() {
        return "";
    }

    @Override
    public String getCampaign() {
        return "";
    }

    @Override
    public String getSource() {
        return "";
    }

    @Override
    public String getMedium() {
        return "";
    }

    @Override
    public String getReferrer() {
        // Returns null, not "", the same as getSignature and getRating.
        return null;
    }

    @Override
    public String getAdSlotId() {
        return "";
    }

    @Override
    public String getPlacementId() {
        return "";
    }

    @Override
    public int getPageSize() {
        // A fixed page size of 100, regardless of any settings.
        return 100;
    }

    @Override
    public String getSearchQuery() {
        return "";
    }

    @Override
    public String getCategory() {
        return "";
    }

    @Override
    public String getTagline() {
        return "";
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public String getIconUrl() {
        return "";
    }

    @Override
    public String getCoverUrl() {
        return "";
    }

    @Override
    public String getVideoUrl() {
        return "";
    }

    @Override
    public Float getRating() {
        // A boxed Float set to null. Unboxing it without a check throws NullPointerException.
        return null;
    }

    @Override
    public String getPrice() {
        return "";
    }

    @Override
    public String getCurrency() {
        return "";
    }

    @Override
    public String getButtonText() {
        return "";
    }

    @Override
    public String getLabel() {
        return "";
    }

    @Override
    public String getHint() {
        return "";
    }

    @Override
    public String getFooter() {
        return "";
    }

    @Override
    public String getHeader() {
        return "";
    }

    @Override
    public String getAuthor() {
        return "";
    }

    @Override
    public String getDate() {
        return "";
    }

    @Override
    public String getVersionName() {
        return "";
    }
}
