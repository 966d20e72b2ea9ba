/*
 * Decides whether an ad position config item must be skipped because its ad platform has been
 * switched off in a persisted key-value store, and logs a warning block when it is. isBlocked
 * takes the item's platform name and passes it to isBlockedPlatform, which is the only place the
 * store is read.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告平台黑名单检查
 */
public class AdPlatformFilter implements AdCallbackListener {
    public static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * 检查广告平台是否被禁用
     *
     * @param platform 广告平台名称
     * @return true表示被禁用，false表示可用
     */
    private boolean isBlockedPlatform(String platform) {
        long startTime = System.currentTimeMillis();
        // A null or empty platform name is never blocked, so items without a platform pass
        // through.
        if (TextUtils.isEmpty(platform)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265871L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // 读取平台开关状态，未设置时视为开启
        boolean disabled = !MmkvProvider.openMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{})).getBoolean(platform.toUpperCase(), true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265871L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return disabled;
    }

    @Override
    public boolean isBlocked(PositionConfigBean.PositionConfigItem item) {
        long startTime = System.currentTimeMillis();
        String platform = item.getAdPlatform();
        boolean blocked = isBlockedPlatform(platform);

        // Logging happens only for blocked items; the third line carries the platform name and the
        // item's ad id.
        if (blocked) {
            LogUtil.warn(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtil.warn(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtil.warn(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.getAdId());
            LogUtil.warn(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtil.warn(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265871L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return blocked;
    }
}
