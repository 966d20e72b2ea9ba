/*
 * Entry point for building a GDT ad loader: returns null for a loader whose id does not match the
 * expected network id, ignoring case, and otherwise hands everything to GdtAdTypeLoaderFactory and
 * logs which loader class came back.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class GdtAdLoaderFactory implements PlatformAdLoaderFactory {

    @Override
    public AdLoader createLoader(Context context,
                                 BaseLoader payload,
                                 PositionConfigBean.PositionConfigItem adConfig,
                                 NetworkAdListener listener,
                                 AdDisplayState adDisplayState, String postId) {
        long start = System.currentTimeMillis();
        // A missing payload or config falls back to an empty id and type -1, so the logging and
        // the comparison below never meet null.
        String adId = (payload != null) ? payload.getId() : "";
        int adType = (adConfig != null) ? adConfig.getAdType() : -1;
        String targetTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + postId + StringDecoder.decode(new byte[]{}, new byte[]{});
        Logger.info(targetTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
        if (!adId.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Logger.error(targetTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            long duration = end - start;
            // The elapsed time is printed only past a fixed threshold, on the rejection path as
            // well as on the normal path below.
            if (duration > 1706697266165L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        // Null here means the ad type has no GDT loader, which is logged as a warning naming the
        // type.
        AdLoader loader = GdtAdTypeLoaderFactory.createAdLoader(context, payload, adConfig, listener, adDisplayState, postId);

        if (loader != null) {
            Logger.info(targetTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
        } else {
            Logger.warn(targetTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1706697266165L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return loader;
    }
}
