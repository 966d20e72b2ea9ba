/*
 * Acts as a gate in front of KuaishouAdTypeLoaderFactory. A request passes only when the base
 * loader's id equals one fixed id, compared ignoring case. Every argument is then handed on, and
 * the loader class that comes back is logged. Any other id is logged as an error and yields null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class KuaishouAdLoaderFactory implements PlatformAdLoaderFactory {
    @Override
    public AdLoader createLoader(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem ad, NetworkAdListener adExposeCallback, AdDisplayState displayState, String position) {
        final long s = System.currentTimeMillis();
        // A null baseLoader becomes an empty id instead of throwing.
        String loaderId = baseLoader != null ? baseLoader.getId() : "";
        // -1 marks a missing position config. Here it is only logged; the type factory works out
        // the type again on its own.
        int adType = -1;
        if (ad != null) {
            adType = ad.getAdType();
        }

        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{});
        LogUtil.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
        // Only a case-insensitive match reaches the type factory. Any other id returns null before
        // any loader is created.
        if (!loaderId.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            LogUtil.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long e = System.currentTimeMillis();
            final long i = e - s;
            if (i > 1706697266127L) {
                System.out.println(i + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // The result may be null for an ad type with no loader. The warn branch logs that type,
        // and the null is still returned to the caller.
        AdLoader adLoader = KuaishouAdTypeLoaderFactory.createAdLoader(context, baseLoader, ad, adExposeCallback, displayState, position);
        if (adLoader != null) {
            LogUtil.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getClass().getSimpleName());
        } else {
            LogUtil.warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        final long e = System.currentTimeMillis();
        final long i = e - s;
        if (i > 1706697266127L) {
            System.out.println(i + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
