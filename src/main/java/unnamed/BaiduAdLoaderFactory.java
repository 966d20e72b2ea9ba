/*
 * Platform-level entry for Baidu loaders. It logs the request and rejects any base loader whose id
 * does not match a fixed platform id, compared case-insensitively. Otherwise it delegates to
 * BaiduAdTypeLoaderFactory and logs which loader class came back.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class BaiduAdLoaderFactory implements PlatformAdLoaderFactory {

    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    @Override
    public AdLoader createLoader(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem position, NetworkAdListener listener, AdDisplayState displayState, String placementId) {
        long startTime = System.currentTimeMillis();
        
        // A null loader or position does not throw: they become an empty id and ad type -1, which
        // the delegate turns into null.
        String loaderId = loader != null ? loader.getId() : "";
        int adType = position != null ? position.getAdType() : -1;
        String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder2.decode(new byte[]{}, new byte[]{});

        LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType);

        // A mismatch ends here with null, so other ids never reach the type switch.
        if (!loaderId.equalsIgnoreCase(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            LogUtil.error(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderId + StringDecoder2.decode(new byte[]{}, new byte[]{}));

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1706697265588L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdLoader result = BaiduAdTypeLoaderFactory.createAdLoader(context, loader, position, listener, displayState, placementId);

        // Null from the delegate is only warned about, together with the ad type, and is passed on
        // to the caller.
        if (result != null) {
            LogUtil.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + result.getClass().getSimpleName());
        } else {
            LogUtil.warn(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265589L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
