/*
 * Turns an ad source id into objects through AdSourceManager's registry. getAdSource instantiates
 * the registered initializer class as a BaseLoader, and createAdLoader instantiates the registered
 * factory class and asks it to build the AdLoader for a position. Each call creates a new instance
 * through the class's no-argument constructor and nothing is cached. A missing registration or a
 * failed instantiation ends in null rather than an exception. Every method times itself and prints
 * the elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 负责创建AdLoader
 */
public class AdSourceLoaderFactory {

    /**
     * Returns null when the class is null or newInstance fails for any reason. This includes a
     * class that is not a PlatformAdLoaderFactory, since the cast sits inside the same try.
     */
    private static PlatformAdLoaderFactory instantiateAdLoader(Class<?> factoryClazz) {
        long ts = System.currentTimeMillis();

        PlatformAdLoaderFactory factory = null;
        if (factoryClazz != null) {
            try {
                factory = (PlatformAdLoaderFactory) factoryClazz.newInstance();
            } catch (Exception e) {
            }
        }

        long ls = System.currentTimeMillis() - ts;
        if (ls > 1706697265842L) {
            System.out.println(ls + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return factory;
    }

    /**
     * Follows the same pattern for the source side; a successful instance is logged with its id
     * before it is returned.
     */
    private static BaseLoader instantiateAdSource(Class<?> sourceClass) {
        long ts = System.currentTimeMillis();

        BaseLoader adSource = null;
        if (sourceClass != null) {
            try {
                adSource = (BaseLoader) sourceClass.newInstance();
            } catch (Exception e) {
            }
        }
        if (adSource != null) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adSource.getId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSource);
        }

        long ls = System.currentTimeMillis() - ts;
        if (ls > 1706697265842L) {
            System.out.println(ls + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSource;
    }

    public static AdLoader createAdLoader(Context context, BaseLoader adSource, PositionConfigBean.PositionConfigItem positionConfig, NetworkAdListener listener,
                                          AdDisplayState displayState, String positionType) {

        long ts = System.currentTimeMillis();
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{});

        // A null source is looked up under the empty id instead of throwing.
        String sourceId = adSource != null ? adSource.getId() : "";

        AdSourceConfig sourceConfig = AdSourceManager.getSourceConfig(sourceId);
        PlatformAdLoaderFactory factory = null;
        if (sourceConfig != null) {
            factory = instantiateAdLoader(sourceConfig.factoryClass);
        }
        // The factory is null here both when the id has no registration and when instantiation
        // failed; either way a warning names the id and the method returns null.
        if (factory != null) {
            AdLoader loader = factory.createLoader(context, adSource, positionConfig, listener, displayState, positionType);
            long ls = System.currentTimeMillis() - ts;
            if (ls > 1706697265842L) {
                System.out.println(ls + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        } else {
            LogUtil.warn(msg, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long ls = System.currentTimeMillis() - ts;
        if (ls > 1706697265842L) {
            System.out.println(ls + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Unlike createAdLoader, this logs nothing when the id is unregistered and simply returns
     * null.
     */
    public static BaseLoader getAdSource(String sourceId) {
        long ts = System.currentTimeMillis();

        AdSourceConfig sourceConfig = AdSourceManager.getSourceConfig(sourceId);
        if (sourceConfig != null) {
            BaseLoader ret = instantiateAdSource(sourceConfig.initializerClass);
            long ls = System.currentTimeMillis() - ts;
            if (ls > 1706697265842L) {
                System.out.println(ls + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
        long ls = System.currentTimeMillis() - ts;
        if (ls > 1706697265842L) {
            System.out.println(ls + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
