/*
 * Shows an ad through a primary AdLoader and logs the outcome along with the loader's source id,
 * position id and ad type. Both public entry points take the same path: start a timer, return
 * early when the primary loader is null, choose which loader to hand to showWithLoader, show only
 * if the primary reports ready, then pass the start time to logPerformance. They differ only in
 * the default loader passed along when no uniform loader is given.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderHelper {

    /**
     * Log tag shared by every LogUtil.info call in this class.
     */
    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String LOG_PREFIX = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * 广告展示 - 含日志
     *
     * @param primaryLoader  首选广告加载器
     * @param fallbackLoader 备用广告加载器
     * @param uniformLoader  不为空时代替备用广告加载器
     */
    public static void showWithFallback(
            AdLoader primaryLoader,
            AdLoader fallbackLoader,
            AdLoader uniformLoader) {
        long startTime = System.currentTimeMillis();
        LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // With no primary loader nothing is shown, but the timing check still runs before
        // returning.
        if (primaryLoader == null) {
            LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            logPerformance(startTime);
            return;
        }
        // A non-null uniformLoader always wins over fallbackLoader; if both are null, null is
        // passed to showWithLoader.
        AdLoader targetLoader = uniformLoader != null ? uniformLoader : fallbackLoader;
        // Only a ready primary loader is shown; the loader chosen above is handed to it rather
        // than shown itself.
        if (primaryLoader.isReady()) {
            primaryLoader.showWithLoader(targetLoader);
            LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + primaryLoader.getAdSource().getId()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + primaryLoader.getPositionId()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + primaryLoader.getAdType()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            // When the primary is not ready, nothing is shown and the fallback is not shown in its
            // place; only the loader details are logged.
            LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + primaryLoader.getAdSource().getId()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + primaryLoader.getPositionId()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + primaryLoader.getAdType()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        logPerformance(startTime);
    }

    /**
     * 广告展示 - 含日志
     */
    public static void showAd(AdLoader primaryLoader, AdLoader uniformLoader) {
        long startTime = System.currentTimeMillis();
        LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (primaryLoader == null) {
            logPerformance(startTime);
            return;
        }
        // Unlike showWithFallback, the primary loader itself is the default here, so
        // showWithLoader receives the primary when uniformLoader is null.
        AdLoader targetLoader = uniformLoader != null ? uniformLoader : primaryLoader;
        if (primaryLoader.isReady()) {
            primaryLoader.showWithLoader(targetLoader);
            LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        logPerformance(startTime);
    }

    // 耗时超过阈值时输出
    private static void logPerformance(long startTime) {
        // Elapsed wall-clock milliseconds since the caller captured startTime.
        long elapsed = System.currentTimeMillis() - startTime;
        // Output goes to standard out, not LogUtil, and only when elapsed exceeds this fixed
        // threshold.
        if (elapsed > 1706697265867L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
