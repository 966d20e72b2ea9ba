/*
 * Picks which cached ad loader should replace or back up the loader a slot is already using, and
 * lists the cached loaders for a source. Each public entry point consults up to four caches
 * reached through AbstractAdCache (tracker, settings, dispatcher, scorer), and each cache is used
 * only when its own gate passes: the position config's cache flag, AdPoolManager's source check,
 * or GlobalConfigManager's primary switch. The candidates are ranked by eCPM, or by the ordering
 * of PriceComparableLoader or ScoreComparator, and then checked against the current loader's
 * price. On equal prices, getLoaderPriority breaks the tie. A winning loader is marked consumed
 * unless the caller asks for a top ad.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

public class AdSelector {
    /**
     * Maps a loader's state to a tie-break rank: -1 for null, 10 when not ready, 9 when ready and
     * idle, then 8 showing, 7 destroyed, 6 loading. Callers keep the current loader when its rank
     * is at least the candidate's. So a current loader that is not ready (10) beats an idle ready
     * candidate (9) at equal price.
     */
    private static int getLoaderPriority(@Nullable AdLoader loader) {
        long cropThread = System.currentTimeMillis();
        if (loader == null) {
            long strName = System.currentTimeMillis();
            if ((strName - cropThread) > 1706697265874L) {
                System.out.println((strName - cropThread)+OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            }
            // Ranks below every non-null loader, so a missing current loader never wins a tie.
            return -1;
        }
        boolean isShowing = loader.isShown();
        boolean isClosed = loader.loadState == AdLoader.STATE_DESTROYED;
        boolean isLoading = loader.isLoading();
        boolean reuseExisting = loader.isReady();
        // ready and in none of the other states
        boolean isReady = reuseExisting && !isShowing && !isClosed && !isLoading;
        int v;
        // This test comes first, so a loader that is not ready ranks 10 whatever its other flags
        // say.
        if (!loader.isReady()) {
            v = 10;
        } else if (isReady) {
            v = 9;
        } else if (isShowing) {
            v = 8;
        } else if (isClosed) {
            v = 7;
        } else if (isLoading) {
            v = 6;
        } else {
            v = 0;
        }
        long strName = System.currentTimeMillis();
        if ((strName - cropThread) > 1706697265874L) {
            System.out.println((strName - cropThread)+OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * Null-tolerant maximum by eCPM that returns whichever argument is non-null, or null when both
     * are null.
     */
    private static AdLoader pickHigherValue(AdLoader left, AdLoader right) {
        long cropThread = System.currentTimeMillis();
        if (right == null) {
            long strName = System.currentTimeMillis();
            if ((strName - cropThread) > 1706697265874L) {
                System.out.println((strName - cropThread)+OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            }
            return left;
        } else if (left == null) {
            long strName = System.currentTimeMillis();
            if ((strName - cropThread) > 1706697265874L) {
                System.out.println((strName - cropThread)+OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            }
            return right;
        } else {
            // The comparison is greater-or-equal, so equal prices keep the left argument; for
            // example left 4.0 and right 4.0 returns left. Callers rely on this to set the order
            // of preference between caches.
            if (left.getEcpm() >= right.getEcpm()) {
                long strName = System.currentTimeMillis();
                if ((strName - cropThread) > 1706697265874L) {
                    System.out.println((strName - cropThread)+OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
                }
                return left;
            } else {
                long strName = System.currentTimeMillis();
                if ((strName - cropThread) > 1706697265874L) {
                    System.out.println((strName - cropThread)+OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
                }
                return right;
            }
        }
    }

    /**
     * Appends one AdTierInfo per cached entry, wrapping its loader. A null or empty set leaves the
     * list unchanged.
     */
    private static void addCachedAds(List<AdTierInfo> list, Set<CachedAdLoader> cachedLoaders) {
        long cropThread = System.currentTimeMillis();
        if (cachedLoaders == null || cachedLoaders.size() == 0) {
            long strName = System.currentTimeMillis();
            if ((strName - cropThread) > 1706697265874L) {
                System.out.println((strName - cropThread)+OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        for (CachedAdLoader cachedLoader : cachedLoaders) {
            list.add(new AdTierInfo(cachedLoader.loader));
        }
        long strName = System.currentTimeMillis();
        if ((strName - cropThread) > 1706697265874L) {
            System.out.println((strName - cropThread)+OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps each non-null loader for a sorted collection; a null array or null elements add
     * nothing. Passing one AdLoader turns it into a one-element varargs array.
     */
    private static void addSortedLoaders(
            Collection<PriceComparableLoader> c,
            AdLoader... ads
    ) {
        long cropThread = System.currentTimeMillis();
        if (ads != null) {
            for (AdLoader adLoader : ads) {
                if (adLoader != null) {
                    // When the collection is a TreeSet, an element that compares equal to one
                    // already present is not added, so the first inserted of equal-ranked loaders
                    // survives.
                    c.add(new PriceComparableLoader(adLoader));
                }
            }
        }

        long strName = System.currentTimeMillis();
        if ((strName - cropThread) > 1706697265874L) {
            System.out.println((strName - cropThread)+OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the best cached loader to use instead of the current one, or null to keep the
     * current one. Candidates come from up to four caches, and the highest eCPM wins. It is then
     * rejected if it is the current loader itself, is cheaper than it, or ties on price and loses
     * on getLoaderPriority. The price checks are skipped when includeDetailInfo is set and the
     * current loader passes ImpressionLimitTracker.isWithinTtl.
     */
    public static AdLoader selectBestAd(
            String remoteLoader,
            AdRequestController currentAd,
            AdLoader adLoaders,
            boolean includeDetailInfo,
            boolean topAd
    ) {
        long cropThread = System.currentTimeMillis();
        // Baseline price to beat; -1.0 when there is no current loader, so any candidate priced
        // above -1.0 passes the price checks.
        double priceFractionDigits = -1.0;
        if (adLoaders != null) {
            priceFractionDigits = adLoaders.getEcpm();
        }


        PositionConfigBean positionConfig = AdPositionCache.getPositionConfig(remoteLoader);
        final String settingsRequestId = currentAd.getEffectiveSlotId();
        String settingsPosId = currentAd.getPositionId();
        String scorerRequestId = currentAd.getCacheKey();
        String settingsScorerRequestId = currentAd.getPoolKey();
        final String clsName = currentAd.getLogTag();

        AdLoader adDispatcherAd;
        // Settings cache lookup by position id, gated on the source being allowed for this
        // position config.
        if (AdPoolManager.getInstance().isAdSourceAllowed(remoteLoader, positionConfig)) {
            LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            adDispatcherAd = AbstractAdCache.getSettings().getLoaderOrDefault(
                    settingsPosId,
                    adLoaders,
                    includeDetailInfo,
                    true
            );
            if (adDispatcherAd != null) {
                LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + adDispatcherAd.getSourceName());
                LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + adDispatcherAd.getEcpm());
            } else {
                LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            adDispatcherAd = null;
        }


        AdLoader scorerAd;
        // Scorer cache lookup, gated only on the global primary switch and keyed by cache key,
        // position code and source key.
        if (GlobalConfigManager.isPrimaryEnabled()) {
            LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            scorerAd = AbstractAdCache.getScorer().createLoader(
                    scorerRequestId,
                    remoteLoader,
                    currentAd.getSourceKey(),
                    adLoaders,
                    includeDetailInfo,
                    true
            );
            if (scorerAd != null) {
                LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + scorerAd.getSourceName());
                LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + scorerAd.getEcpm());
            } else {
                LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            scorerAd = null;
        }


        // Tracker cache lookup by effective slot id. It runs only when a position config exists
        // and enables caching.
        AdLoader dispatcherAd;
        // 验证是否允许使用缓存
        if (positionConfig != null && positionConfig.isEnableCache()) {
            LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            dispatcherAd = AbstractAdCache.getTracker().getLoader(
                    settingsRequestId,
                    adLoaders,
                    includeDetailInfo,
                    true
            );
            if (dispatcherAd != null) {
                LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + dispatcherAd.getSourceName());
                LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + dispatcherAd.getEcpm());
            } else {
                LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            dispatcherAd = null;
        }


        // Dispatcher cache lookup by pool key, using the same allowance check as the settings
        // lookup.
        AdLoader otherAd;
        // 广告源是否在该广告位下被允许
        if (AdPoolManager.getInstance().isAdSourceAllowed(remoteLoader, positionConfig)) {
            LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            otherAd = AbstractAdCache.getDispatcher().getLoader(
                    settingsScorerRequestId,
                    adLoaders,
                    includeDetailInfo
            );
            if (otherAd != null) {
                LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + otherAd.getSourceName());
                LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + otherAd.getEcpm());
            } else {
                LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            otherAd = null;
        }

        // The order of these calls decides ties. At equal eCPM the tracker result wins over
        // settings, settings over dispatcher, and dispatcher over scorer, because pickHigherValue
        // keeps its left argument.
        AdLoader betterAd = pickHigherValue(otherAd, scorerAd);
        betterAd = pickHigherValue(adDispatcherAd, betterAd);
        AdLoader bestAd = pickHigherValue(dispatcherAd, betterAd);
        // Every gate failed or every cache came back empty.
        if (bestAd == null) {
            long strName = System.currentTimeMillis();
            if ((strName - cropThread) > 1706697265874L) {
                System.out.println((strName - cropThread)+OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else if (bestAd == adLoaders) {
            LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            long strName = System.currentTimeMillis();
            if ((strName - cropThread) > 1706697265874L) {
                System.out.println((strName - cropThread)+OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            double select = bestAd.getEcpm();
            LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + bestAd.placementId + OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + bestAd.getSourceName() + OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + select);
            // The price checks apply unless detail info was requested and the current loader is
            // still within its TTL. In that case the candidate is taken whatever its price.
            if (!includeDetailInfo || adLoaders == null || !ImpressionLimitTracker.isWithinTtl(adLoaders)) {
                // For example, current 3.0 and candidate 2.5 returns null, so the current loader
                // stays.
                if (select < priceFractionDigits) {
                    LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + select + OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + priceFractionDigits + OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
                    long strName = System.currentTimeMillis();
                    if ((strName - cropThread) > 1706697265874L) {
                        System.out.println((strName - cropThread)+OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
                    }
                    return null;
                }

                // Exact double equality. At equal price the current loader is kept when its state
                // rank is at least the candidate's.
                if (select == priceFractionDigits) {
                    int bestPriority = getLoaderPriority(bestAd);
                    // When adLoaders is null its rank is -1, which is below any candidate's, so
                    // this branch is never taken and the null source-name lookup is not reached.
                    if (getLoaderPriority(adLoaders) >= bestPriority) {
                        LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + select + OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + bestAd.getSourceName() + OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + adLoaders.getSourceName() + OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
                        long strName = System.currentTimeMillis();
                        if ((strName - cropThread) > 1706697265874L) {
                            System.out.println((strName - cropThread)+OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
                        }
                        return null;
                    }
                }
            } else {
                LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + select);
            }

            // Only a non-top selection marks the winner consumed; a top-ad lookup returns it
            // untouched.
            if (!topAd) {
                bestAd.markConsumed();
            }
            long strName = System.currentTimeMillis();
            if ((strName - cropThread) > 1706697265874L) {
                System.out.println((strName - cropThread)+OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            }
            return bestAd;
        }
    }

    /**
     * Array version of selectBestAd. Index 0 holds the loader to switch to, or null to keep the
     * current one. Index 1 holds the runner-up, the next entry after the chosen one in
     * PriceComparableLoader order once the current loader has been added. Each cache returns an
     * array of loaders, and all of them are pooled in a TreeSet rather than compared pairwise.
     */
    public static AdLoader[] selectBestAds(
            String remoteLoader,
            AdRequestController currentAd,
            AdLoader adLoaders,
            boolean includeDetailInfo,
            boolean topAd
    ) {
        long cropThread = System.currentTimeMillis();
        double priceFractionDigits = -1.0;
        if (adLoaders != null) {
            priceFractionDigits = adLoaders.getEcpm();
        }


        PositionConfigBean positionConfig = AdPositionCache.getPositionConfig(remoteLoader);
        String settingsRequestId = currentAd.getEffectiveSlotId();
        String settingsPosId = currentAd.getPositionId();
        String scorerRequestId = currentAd.getCacheKey();
        String settingsScorerRequestId = currentAd.getPoolKey();
        final String clsName = currentAd.getLogTag();
        // Both slots start null; each exit path below fills only the slots it sets.
        AdLoader[] settings = new AdLoader[2];


        final AdLoader[] adDispatcherAd;
        if (AdPoolManager.getInstance().isAdSourceAllowed(remoteLoader, positionConfig)) {
            LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            adDispatcherAd = AbstractAdCache.getSettings().getLoaders(
                    settingsPosId,
                    adLoaders,
                    includeDetailInfo
            );
            // Only element 0 is logged, but every element of the returned array is added to the
            // set later.
            if (adDispatcherAd != null && adDispatcherAd[0] != null) {
                LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + adDispatcherAd[0].getSourceName());
                LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + adDispatcherAd[0].getEcpm());
            } else {
                LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            adDispatcherAd = null;
        }

        final AdLoader[] scorerAd;
        if (GlobalConfigManager.isPrimaryEnabled()) {
            LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            scorerAd = AbstractAdCache.getScorer().getLoaders(scorerRequestId, remoteLoader, currentAd.getSourceKey(), adLoaders, includeDetailInfo);
            if (scorerAd != null && scorerAd[0] != null) {
                LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + scorerAd[0].getSourceName());
                LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + scorerAd[0].getEcpm());
            } else {
                LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            scorerAd = null;
        }


        final AdLoader[] dispatcherAd;
        if (positionConfig != null && positionConfig.isEnableCache()) {
            LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            dispatcherAd = AbstractAdCache.getTracker().getLoaderArray(settingsRequestId, adLoaders, includeDetailInfo);
            if (dispatcherAd != null && dispatcherAd[0] != null) {
                LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + dispatcherAd[0].getSourceName());
                LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + dispatcherAd[0].getEcpm());
            } else {
                LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            dispatcherAd = null;
        }


        final AdLoader[] otherAd;
        if (AdPoolManager.getInstance().isAdSourceAllowed(remoteLoader, positionConfig)) {
            LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            otherAd = AbstractAdCache.getDispatcher().getLoaders(settingsScorerRequestId, adLoaders, includeDetailInfo);
            if (otherAd != null && otherAd[0] != null) {
                LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + otherAd[0].getSourceName());
                LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + otherAd[0].getEcpm());
            } else {
                LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            otherAd = null;
        }

        // Ordering comes from PriceComparableLoader; first() is treated as the best candidate.
        NavigableSet<PriceComparableLoader> arr = new TreeSet<>();

        // Insertion order matters: with equal-comparing loaders the TreeSet keeps the one added
        // first, so tracker entries win over settings, settings over dispatcher, and dispatcher
        // over scorer.
        addSortedLoaders(arr, dispatcherAd);
        addSortedLoaders(arr, adDispatcherAd);
        addSortedLoaders(arr, otherAd);
        addSortedLoaders(arr, scorerAd);
        PriceComparableLoader first;
        AdLoader firstAd;
        // The best candidate is taken before the current loader is added, so the current loader
        // can never become firstAd from this set.
        if (!arr.isEmpty()) {
            first = arr.first();
        } else {
            first = null;
        }
        if (first != null) {
            firstAd = first.loader;
        } else {
            firstAd = null;
        }
        // Adding the current loader now lets it become the runner-up returned by higher(first).
        addSortedLoaders(arr, adLoaders);
        PriceComparableLoader select1;
        if (first != null && !arr.isEmpty()) {
            // Next entry strictly after first in set order, or null when first is the last
            // element.
            select1 = arr.higher(first);
        } else {
            select1 = null;
        }

        final AdLoader select2;
        if (select1 != null) {
            select2 = select1.loader;
        } else {
            select2 = null;
        }
        // Default result: no switch, with the runner-up kept in slot 1.
        settings[0] = null;
        settings[1] = select2;

        // Empty candidate set: first was null, so slot 1 is also null and both slots are null.
        if (firstAd == null) {
            long strName = System.currentTimeMillis();
            if ((strName - cropThread) > 1706697265874L) {
                System.out.println((strName - cropThread)+OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            }
            return settings;
        } else if (firstAd == adLoaders) {
            LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            long strName = System.currentTimeMillis();
            if ((strName - cropThread) > 1706697265874L) {
                System.out.println((strName - cropThread)+OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            }
            return settings;
        } else {
            double select = firstAd.getEcpm();
            LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + firstAd.placementId + OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + firstAd.getSourceName() + OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + select);
            if (!includeDetailInfo || adLoaders == null || !ImpressionLimitTracker.isWithinTtl(adLoaders)) {
                if (select < priceFractionDigits) {
                    LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + select + OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + priceFractionDigits + OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
                    // A cheaper candidate is not used, but it is handed back as the runner-up in
                    // place of the computed one.
                    settings[1] = firstAd;
                    long strName = System.currentTimeMillis();
                    if ((strName - cropThread) > 1706697265874L) {
                        System.out.println((strName - cropThread)+OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
                    }
                    return settings;
                }

                if (select == priceFractionDigits) {
                    int bestPriority = getLoaderPriority(firstAd);
                    if (getLoaderPriority(adLoaders) >= bestPriority) {
                        LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + select + OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + firstAd.getSourceName() + OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + adLoaders.getSourceName() + OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
                        long strName = System.currentTimeMillis();
                        if ((strName - cropThread) > 1706697265874L) {
                            System.out.println((strName - cropThread)+OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
                        }
                        return settings;
                    }
                }
            } else {
                LogUtil.debugChunked(clsName, OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}) + select);
            }

            if (!topAd) {
                firstAd.markConsumed();
            }

            // Slot 1 keeps the runner-up computed from the set, which may be the current loader.
            settings[0] = firstAd;
            long strName = System.currentTimeMillis();
            if ((strName - cropThread) > 1706697265874L) {
                System.out.println((strName - cropThread)+OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
            }
            return settings;
        }
    }

    /**
     * Gathers AdTierInfo entries for every cached loader of a source across the enabled caches and
     * sorts them with ScoreComparator. The tracker cache is keyed by the config's virtual position
     * id when it is non-empty, falling back to adSourceKey. The other three caches are keyed by
     * forwardPrice as a decimal string; for example 12 becomes "12".
     */
    public static List<AdTierInfo> collectCachedAds(@NonNull String adSourceKey, int forwardPrice) {
        long cropThread = System.currentTimeMillis();
        String s = null;
        String vAdPosId;
        PositionConfigBean config = AdPositionCache.getPositionConfig(adSourceKey);
        if (config != null) {
            vAdPosId = config.getVAdPosId();
            if (!TextUtils.isEmpty(vAdPosId)) {
                s = vAdPosId;
            }
        }
        // This also covers a missing config, where s is still null.
        if (TextUtils.isEmpty(s)) {
            s = adSourceKey;
        }
        String priority = String.valueOf(forwardPrice);
        String requestId = String.valueOf(forwardPrice);
        String loadCount = String.valueOf(forwardPrice);

        ArrayList<AdTierInfo> out = new ArrayList<>();
        // allowedPos and sourceAllowed come from the same call with the same arguments. They gate
        // the settings and dispatcher lookups separately.
        boolean allowedPos = AdPoolManager.getInstance().isAdSourceAllowed(adSourceKey, config);
        boolean competitorEnabled = GlobalConfigManager.isPrimaryEnabled();
        //验证是否允许使用缓存
        boolean dispatcherEnabled = config != null && config.isEnableCache();
        //广告源是否在该广告位下被允许
        boolean sourceAllowed = AdPoolManager.getInstance().isAdSourceAllowed(adSourceKey, config);
        // Entries are appended in the order tracker, settings, dispatcher, scorer.
        // Collections.sort is stable, so entries that ScoreComparator ranks equal keep this order.
        if (dispatcherEnabled) {
            Set<CachedAdLoader> dispatcherAds = AbstractAdCache.getTracker().getLoaderSet(s, true);
            addCachedAds(out, dispatcherAds);
        }
        if (allowedPos) {
            Set<CachedAdLoader> settings = AbstractAdCache.getSettings().getLoaderSet(requestId, true);
            addCachedAds(out, settings);
        }
        if (sourceAllowed) {
            Set<CachedAdLoader> others = AbstractAdCache.getDispatcher().getLoaderSet(loadCount, true);
            addCachedAds(out, others);
        }
        if (competitorEnabled) {
            Set<CachedAdLoader> competition = AbstractAdCache.getScorer().getLoaderSet(priority, true);
            addCachedAds(out, competition);
        }
        Collections.sort(out, new ScoreComparator());
        long strName = System.currentTimeMillis();
        if ((strName - cropThread) > 1706697265874L) {
            System.out.println((strName - cropThread)+OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
        }
        return out;
    }

    /**
     * Convenience wrapper that passes topAd as false, so a selected loader is always marked
     * consumed before it is returned.
     */
    public static AdLoader selectAd(String positionCode, AdRequestController adEventListener3, AdLoader currentLoader, boolean includeDetailInfo) {
        long startTime = System.currentTimeMillis();
        AdLoader result = selectBestAd(positionCode, adEventListener3, currentLoader, includeDetailInfo, false);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706697265873L) {
            System.out.println((endTime - startTime)+OBF_WEBV_Unscramble2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
