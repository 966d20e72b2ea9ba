/*
 * Chooses and runs the step that hands a finished ad loader to one of four stores. createStep
 * checks the loader's flags and returns a step bound to the request controller and log tag, and
 * the caller then passes the position config and loader to execute. Every step keeps the same
 * order: read a key from the request controller, log it, set the channel name from the store's
 * description of that key, report an event, store the loader under the key, then set the channel
 * name again. The four stores are reached through static getters on AbstractAdCache, so the steps
 * hold no state beyond their constructor arguments.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdStepFactory {

    /**
     * Flags are tested in a fixed order and the first match wins. A loader that is both preloaded
     * and native gets FirstAdStep, and one that matches none of the three flags gets
     * DefaultAdStep, so the result is never null. The request controller and tag are not checked
     * here; they are only used when execute runs.
     */
    public static AdStep createStep(@NonNull AdLoader mo, AdRequestController request, String logTag) {
        long startTime = System.currentTimeMillis();
        AdStep adStep = null;
        if (mo.isPreloaded()){
            adStep = new FirstAdStep(request, logTag);
        } else if (mo.isNative()) {
            adStep = new SecondAdStep(request, logTag);
        }else if (mo.isRewarded()){
            adStep = new ThirdAdStep(request, logTag);
        } else {
            adStep = new DefaultAdStep(request, logTag);
        }
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1706697265897L)System.out.println(elapsed+StringDecoder.getString(new byte[]{}, new byte[]{}));
        return adStep;
    }

    /**
     * Handles preloaded loaders. It keys by the controller's position id and stores into the cache
     * returned by AbstractAdCache.getSettings.
     */
    public static final class FirstAdStep implements AdStep {

        /**
         * Supplies the storage key. It is read on each execute call, so the key reflects the
         * controller's state at that moment.
         */
        private final AdRequestController step;
        private final String tag;

        public FirstAdStep(AdRequestController step, String tag) {
            this.tag = tag;
            this.step = step;
        }

        /**
         * The channel name is set twice. The first time is before the event is reported, so the
         * report sees the description taken before this loader is stored. The second time is after
         * putLoader, so the config ends with the description taken after it. Moving the store
         * ahead of the report would change what the report receives.
         */
        @Override
        public void execute(AdPositionConfig posAds, AdLoader mo) {
            long startTime = System.currentTimeMillis();
            String sourceKey = step.getPositionId();
            LogUtil.info(tag, StringDecoder.getString(new byte[]{}, new byte[]{}) + mo.getUniqueKey()
                    + StringDecoder.getString(new byte[]{}, new byte[]{}) + mo.getName()
                    + StringDecoder.getString(new byte[]{}, new byte[]{}) + sourceKey);
            AdLoaderCache3 adCache = AbstractAdCache.getSettings();
            posAds.setChannelName(adCache.describeKey(sourceKey));
            // Reported with the same key and the loader's name, between the two channel-name
            // updates. All four steps pass the same event code.
            AdReporter.reportEvent(posAds, sourceKey,
                    3, mo.getName());
            adCache.putLoader(sourceKey, mo);
            posAds.setChannelName(adCache.describeKey(sourceKey));
            long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1706697265896L)System.out.println(elapsed+StringDecoder.getString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Handles native loaders. It keys by the controller's cache key and stores through the manager
     * from AbstractAdCache.getScorer, with the same before-and-after channel-name update.
     */
    public static final class SecondAdStep implements AdStep {

        private final AdRequestController step;
        private final String tag;

        public SecondAdStep(AdRequestController step, String tag) {
            this.step = step;
            this.tag = tag;
        }

        @Override
        public void execute(AdPositionConfig posAds, AdLoader mo) {
            long startTime = System.currentTimeMillis();
            String sourceKey = step.getCacheKey();
            LogUtil.info(tag, StringDecoder.getString(new byte[]{}, new byte[]{}) + mo.getUniqueKey()
                    + StringDecoder.getString(new byte[]{}, new byte[]{}) + mo.getName()
                    + StringDecoder.getString(new byte[]{}, new byte[]{}) + sourceKey);
            AdLoaderManager3 adManager = AbstractAdCache.getScorer();
            posAds.setChannelName(adManager.describeKey(sourceKey));
            AdReporter.reportEvent(posAds, sourceKey,
                    3, mo.getName());
            adManager.putLoader(sourceKey, mo);
            posAds.setChannelName(adManager.describeKey(sourceKey));
            long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1706697265897L)System.out.println(elapsed+StringDecoder.getString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Handles rewarded loaders. It keys by the controller's pool key and saves through the store
     * from AbstractAdCache.getDispatcher.
     */
    public static final class ThirdAdStep implements AdStep {

        private final AdRequestController step;
        private final String tag;

        public ThirdAdStep(AdRequestController step, String tag) {
            this.tag = tag;
            this.step = step;
        }

        @Override
        public void execute(AdPositionConfig posAds, AdLoader mo) {
            long startTime = System.currentTimeMillis();
            String sourceKey = step.getPoolKey();
            LogUtil.info(tag, StringDecoder.getString(new byte[]{}, new byte[]{}) + mo.getUniqueKey()
                    + StringDecoder.getString(new byte[]{}, new byte[]{}) + mo.getName()
                    + StringDecoder.getString(new byte[]{}, new byte[]{}) + sourceKey);
            AdLoaderStore adStorage = AbstractAdCache.getDispatcher();
            posAds.setChannelName(adStorage.describeKey(sourceKey));
            AdReporter.reportEvent(posAds, sourceKey,
                    3, mo.getName());
            adStorage.saveLoader(sourceKey, mo);
            posAds.setChannelName(adStorage.describeKey(sourceKey));
            long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1706697265896L)System.out.println(elapsed+StringDecoder.getString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fallback for loaders that match none of the flags. It keys by the controller's effective
     * slot id and caches through AbstractAdCache.getTracker.
     */
    public static final class DefaultAdStep implements AdStep {

        private final AdRequestController step;
        private final String tag;

        public DefaultAdStep(AdRequestController step, String tag) {
            this.step = step;
            this.tag = tag;
        }

        @Override
        public void execute(AdPositionConfig posAds, AdLoader mo) {
            long startTime = System.currentTimeMillis();
            String sourceKey = step.getEffectiveSlotId();
            LogUtil.info(tag, StringDecoder.getString(new byte[]{}, new byte[]{}) + mo.getUniqueKey()
                    + StringDecoder.getString(new byte[]{}, new byte[]{}) + mo.getName()
                    + StringDecoder.getString(new byte[]{}, new byte[]{}) + sourceKey);
            AdCacheApi adCacheApi = AbstractAdCache.getTracker();
            posAds.setChannelName(adCacheApi.describeKey(sourceKey));
            AdReporter.reportEvent(posAds, sourceKey,
                    3, mo.getName());
            adCacheApi.cacheLoader(sourceKey, mo);
            posAds.setChannelName(adCacheApi.describeKey(sourceKey));
            long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1706697265897L)System.out.println(elapsed+StringDecoder.getString(new byte[]{}, new byte[]{}));
        }
    }
}
