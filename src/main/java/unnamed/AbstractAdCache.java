/*
 * Caches ad loaders in memory by key, each key holding a ConcurrentSkipListSet of CachedAdLoader
 * ordered by that class, so iteration and first() begin with the entry it puts first. addLoader3
 * and mergeEntries add entries and then let trimLoaders cap loaders still at load state 0. The
 * read paths call cleanupEntries first, which removes and reports expired and invalid entries.
 * takeLoader and takeTwoLoaders hand loaders out, re-ranked by user and scene tag in
 * pickBestLoader. The static methods return shared instances from Providers or build new ones.
 * Most methods time themselves and print only past a fixed bound, which never alters a result.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

public abstract class AbstractAdCache
{

    /**
     * Sets are replaced as well as changed: removeEntryFromKey stores a fresh set under its key,
     * so a set reference taken earlier no longer belongs to the map. ConcurrentHashMap refuses
     * null keys, which is why most lookups return early on a null key. takeLoader, takeTwoLoaders
     * and pollLoader look the key up without that check.
     */
    public final Map<String, ConcurrentSkipListSet<CachedAdLoader>> entriesByKey;
    public String logTag;
    /**
     * Read only by trimLoaders, which returns at once while it is true, so sets can then grow past
     * the configured count. It is public, and within this class only the constructors write it.
     */
    public boolean paused;

    public AbstractAdCache()
    {
        logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        paused = false;
        entriesByKey = new ConcurrentHashMap<>();
    }

    /**
     * Starts like the no-argument constructor, then appends a constant string and s to the tag, so
     * each instance logs under a tag that carries its own s.
     */
    public AbstractAdCache(String s)
    {
        logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        paused = false;
        entriesByKey = new ConcurrentHashMap<>();
        logTag = logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
    }

    /**
     * Fallback for removeLoader when set.remove misses. A skip-list set finds elements by
     * compareTo, so a probe that does not compare equal to the stored entry is not found. This
     * scan instead matches the stored entry whose loader is the very same object as the probe's
     * loader, drops the first such entry from a list copy, and builds a new set from that list. A
     * null probe returns at once.
     */
    private void removeEntryFromKey(String s, ConcurrentSkipListSet<CachedAdLoader> concurrentskiplistset, CachedAdLoader cachedadloader)
    {
        // The start time taken here and the check before each return form the timing pattern
        // repeated in nearly every method. The elapsed milliseconds are printed only when above
        // the fixed bound, and no result depends on them.
        long l = System.currentTimeMillis();
        if (cachedadloader == null)
        {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265881L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedadloader.loader.getPositionId());
        // Working on a list copy leaves the stored set untouched while the scan runs.
        List<CachedAdLoader> arraylist = new ArrayList<>(concurrentskiplistset);
        CachedAdLoader match = null;
        for (CachedAdLoader entry : arraylist)
        {
            if (entry.loader == cachedadloader.loader)
            {
                match = entry;
                break;
            }
        }
        if (match != null)
        {
            arraylist.remove(match);
        }
        // A new set goes into the map even when nothing matched, re-sorted from the list. Any
        // caller still holding the old set keeps editing one that is no longer stored.
        entriesByKey.put(s, new ConcurrentSkipListSet<>(arraylist));
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265881L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gives each loader its position in set order as its cache index, counting up from i. With i =
     * 1 and three entries they get 1, 2 and 3. A null set returns at once.
     */
    private void renumberEntries(ConcurrentSkipListSet<CachedAdLoader> concurrentskiplistset, int i)
    {
        long l = System.currentTimeMillis();
        if (concurrentskiplistset == null)
        {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265882L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (Iterator<CachedAdLoader> iterator = concurrentskiplistset.iterator(); iterator.hasNext(); i++)
        {
            iterator.next().loader.setCacheIndex(i);
        }

        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265882L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a new AdLoaderManager, named by a constant prefix plus s, on each call. getSettings,
     * by contrast, returns the one instance held in Providers.
     */
    public static AdLoaderCache3 newConfigSource(String s)
    {
        long l = System.currentTimeMillis();
        AdLoaderManager adloadermanager = new AdLoaderManager(StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265881L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adloadermanager;
    }

    /**
     * Returns the AdLoaderManager2 held in Providers, the same object on every call. newDispatcher
     * creates separate ones.
     */
    public static AdLoaderStore getDispatcher()
    {
        long l = System.currentTimeMillis();
        AdLoaderStore adloaderstore = AbstractAdCache.Providers.getDispatcher();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265881L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adloaderstore;
    }

    /**
     * Writes one info line for pickBestLoader. It holds the placement and the two query tags,
     * then, for each sorted entry, its user tag, scene tag, position id, ad source id, score and
     * creation time, so the chosen order can be checked in the log.
     */
    private void logSortedEntries(List<CachedAdLoader> list, String s, String s1, String s2)
    {
        long l = System.currentTimeMillis();
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stringbuilder.append(s);
        stringbuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stringbuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stringbuilder.append(s1);
        stringbuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stringbuilder.append(s2);
        stringbuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stringbuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
        for (CachedAdLoader entry : list)
        {
            stringbuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stringbuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stringbuilder.append(entry.loader.getUserTag());
            stringbuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stringbuilder.append(entry.loader.getSceneTag());
            stringbuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stringbuilder.append(entry.loader.getPositionId());
            stringbuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stringbuilder.append(entry.loader.getAdSource().getId());
            stringbuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stringbuilder.append(entry.loader.getScore());
            stringbuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stringbuilder.append(entry.getCreatedTime());
            stringbuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stringbuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        stringbuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.info(logTag, stringbuilder.toString());
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265881L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the AdLoaderCache held in Providers, the same object each time. newTracker creates a
     * new one for a given name.
     */
    public static AdCacheApi getTracker()
    {
        long l = System.currentTimeMillis();
        AdCacheApi adcacheapi = AbstractAdCache.Providers.getTracker();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265881L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adcacheapi;
    }

    /**
     * Used by takeLoader and takeTwoLoaders to swap the entry they settled on for a better tag
     * match of the same priority. Without a user or scene tag in the query, the given entry comes
     * back unchanged. Otherwise eligible entries are gathered from the head of the set, not from
     * the given entry. The given entry is put in front of the first one found, the list is sorted
     * by tag match and creation time and logged, and its head is returned. When nothing else
     * qualifies, the given entry is returned.
     */
    private CachedAdLoader pickBestLoader(AdCacheQuery adconfig6, CachedAdLoader cachedadloader, ConcurrentSkipListSet<CachedAdLoader> concurrentskiplistset)
    {
        CachedAdLoader cachedadloader1 = cachedadloader;
        long l = System.currentTimeMillis();
        String s = adconfig6.getPlacementId();
        String s1 = adconfig6.getUserTag();
        String s2 = adconfig6.getSceneTag();
        boolean flag = adconfig6.isCacheable();
        boolean flag1 = adconfig6.isSilent();
        if (!TextUtils.isEmpty(s1) || !TextUtils.isEmpty(s2))
        {
            List<CachedAdLoader> arraylist = new ArrayList<>();
            // d is the given entry's priority. A candidate must have exactly this value, compared
            // as doubles.
            double d = cachedadloader.loader.getPriority();
            Iterator<CachedAdLoader> iterator = concurrentskiplistset.iterator();
            while (iterator.hasNext())
            {
                CachedAdLoader cachedadloader2 = iterator.next();
                AdLoader adloader = cachedadloader2.loader;
                // Entries are skipped when their loader is null, expired or invalid, or when they
                // are the given entry itself, which is added separately below. A skip does not end
                // the scan; only an eligible entry of another priority does.
                if (adloader == null || cachedadloader2.isExpired() || !adloader.isValid() || cachedadloader2 == cachedadloader)
                {
                    continue;
                }
                // In strict mode, a query that is not cacheable passes over loaders still at load
                // state 0 that were not shown, as takeLoader does.
                if (!flag && isStrictMode() && isPendingLoader(adloader))
                {
                    LogUtil.info(logTag, new StringBuilder()
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(s)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adloader.getPositionId())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(adloader.getRequestController() == null ? "" : adloader.getRequestController().getCacheKey())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                    continue;
                }
                // A silent query also drops loaders that AdLoaderFilter.shouldSkip rejects.
                if (flag1 && AdLoaderFilter.shouldSkip(adloader))
                {
                    continue;
                }
                // candidates are only collected up to the first one with a different priority
                if (d != adloader.getPriority())
                {
                    break;
                }
                // The given entry joins only together with the first other candidate, so the list
                // ends with zero entries or at least two. Example: a set A(priority 5), B(5), C(3)
                // with A given. A is skipped, B adds A and then B, and C stops the scan, giving
                // [A, B].
                if (arraylist.size() == 0)
                {
                    arraylist.add(cachedadloader);
                }
                arraylist.add(cachedadloader2);
            }
            if (arraylist.size() > 0)
            {
                // Order: entries whose user tag equals the query's come first, then entries whose
                // scene tag equals it, then the rest, and within a group the earlier creation time
                // comes first. In the example, if B carries the query's user tag and A does not, B
                // sorts first and is returned. The comparator calls equals on each candidate's
                // user tag, so candidates need a non-null user tag; null scene tags are handled.
                Collections.sort(arraylist, (first, second) -> {
                    long l2 = System.currentTimeMillis();
                    boolean firstUserMatch = first.loader.getUserTag().equals(s1);
                    boolean secondUserMatch = second.loader.getUserTag().equals(s1);
                    String firstScene = first.loader.getSceneTag();
                    boolean firstSceneMatch = firstScene != null && first.loader.getSceneTag().equals(s2);
                    boolean secondSceneMatch = second.loader.getSceneTag() != null && second.loader.getSceneTag().equals(s2);
                    int result = 1;
                    if (firstUserMatch && secondUserMatch)
                    {
                        if (first.getCreatedTime() < second.getCreatedTime())
                        {
                            result = -1;
                        }
                        long l3 = System.currentTimeMillis() - l2;
                        if (l3 > 1706697265882L)
                        {
                            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    }
                    if (firstUserMatch)
                    {
                        long l3 = System.currentTimeMillis() - l2;
                        if (l3 > 1706697265882L)
                        {
                            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return -1;
                    }
                    if (secondUserMatch)
                    {
                        long l3 = System.currentTimeMillis() - l2;
                        if (l3 > 1706697265882L)
                        {
                            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return 1;
                    }
                    if (firstSceneMatch && secondSceneMatch)
                    {
                        if (first.getCreatedTime() < second.getCreatedTime())
                        {
                            result = -1;
                        }
                        long l3 = System.currentTimeMillis() - l2;
                        if (l3 > 1706697265882L)
                        {
                            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    }
                    if (firstSceneMatch)
                    {
                        long l3 = System.currentTimeMillis() - l2;
                        if (l3 > 1706697265882L)
                        {
                            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return -1;
                    }
                    if (secondSceneMatch)
                    {
                        long l3 = System.currentTimeMillis() - l2;
                        if (l3 > 1706697265882L)
                        {
                            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return 1;
                    }
                    if (first.getCreatedTime() < second.getCreatedTime())
                    {
                        result = -1;
                    }
                    long l3 = System.currentTimeMillis() - l2;
                    if (l3 > 1706697265882L)
                    {
                        System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                });
                logSortedEntries(arraylist, s, s1, s2);
                cachedadloader1 = arraylist.get(0);
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + cachedadloader1.loader.getUserTag() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + cachedadloader1.loader.getPositionId());
            } else
            {
                // No other candidate qualified, so the given entry remains the choice and only its
                // position id is logged.
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + cachedadloader.loader.getPositionId());
            }
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265881L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedadloader1;
    }

    /**
     * True when the key's set, after cleanupEntries, still holds an entry whose loader has a load
     * state above 0. A null key, an unknown key or no such loader gives false.
     */
    private boolean hasReadyLoaders(String s)
    {
        long l = System.currentTimeMillis();
        if (s == null)
        {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265881L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (entriesByKey.containsKey(s))
        {
            ConcurrentSkipListSet<CachedAdLoader> concurrentskiplistset = entriesByKey.get(s);
            // Cleanup runs first, so expired and invalid entries neither count nor survive the
            // check.
            if (concurrentskiplistset != null && !concurrentskiplistset.isEmpty())
            {
                cleanupEntries(concurrentskiplistset);
            }
            List<CachedAdLoader> arraylist = new ArrayList<>();
            if (concurrentskiplistset != null)
            {
                for (CachedAdLoader cachedadloader : concurrentskiplistset)
                {
                    AdLoader adloader = cachedadloader.loader;
                    if (adloader != null && adloader.getLoadState() > 0)
                    {
                        arraylist.add(cachedadloader);
                    }
                }
            }
            boolean flag = !arraylist.isEmpty();
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265881L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return flag;
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265882L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Returns the AdLoaderManager held in Providers, the same object each time. newConfigSource
     * builds new ones.
     */
    public static AdLoaderCache3 getSettings()
    {
        long l = System.currentTimeMillis();
        AdLoaderCache3 adloadercache3 = AbstractAdCache.Providers.getConfigSource();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265881L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adloadercache3;
    }

    /**
     * Returns the AdLoaderCache2 held in Providers, the same object on every call.
     */
    public static AdLoaderManager3 getScorer()
    {
        long l = System.currentTimeMillis();
        AdLoaderManager3 adloadermanager3 = AbstractAdCache.Providers.getScorer();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265881L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adloadermanager3;
    }

    /**
     * Returns the loader with the larger score, the first one on a tie, and the non-null one when
     * the other is null; two nulls give null. Example: scores 3.0 and 3.0 return the first, and
     * 2.0 against 5.0 returns the second. Because the test is !(first >= second), a NaN score on
     * either side makes the second loader win.
     */
    private AdLoader higherScored(AdLoader adloader, AdLoader adloader1)
    {
        long l = System.currentTimeMillis();
        if (adloader == null)
        {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265882L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adloader1;
        }
        if (adloader1 == null)
        {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265882L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adloader;
        }
        if (!(adloader.getScore() >= adloader1.getScore()))
        {
            adloader = adloader1;
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265882L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adloader;
    }

    /**
     * Creates a new AdLoaderCache for s, with true as its second argument, on each call.
     */
    public static AdCacheApi newTracker(String s)
    {
        long l = System.currentTimeMillis();
        AdLoaderCache adloadercache = new AdLoaderCache(s, true);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265881L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adloadercache;
    }

    /**
     * Called for each loader dropped from a set. The second loader is the set's head in
     * trimLoaders, the fallback from findFallbackEntry in cleanupEntries, or null in the take
     * paths. When GlobalConfigManager.isTrafficEnabled is false, it only logs. Otherwise a removed
     * loader at load state 0 with a request controller goes to AdLoaderHelper.showAd together with
     * the second loader. Such a loader without a controller is logged as a warning, and any other
     * load state is only logged.
     */
    private void handleRemovedLoader(AdLoader adloader, AdLoader adloader1)
    {
        long l = System.currentTimeMillis();
        if (!GlobalConfigManager.getInstance().isTrafficEnabled())
        {
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader.getAdSource().getId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + adloader.getUserTag() + " " + adloader.getPositionId() + " " + adloader.getPriority()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader.getUserTag() + " " + adloader.getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265882L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adloader != null && adloader.getLoadState() == 0)
        {
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader.getAdSource().getId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader.getUserTag() + " " + adloader.getPositionId()
                    + " " + adloader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adloader.getRequestController() != null)
            {
                AdLoaderHelper.showAd(adloader, adloader1);
            } else
            {
                LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader.getAdSource().getId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader.getUserTag() + " " + adloader.getPositionId()
                    + " " + adloader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265882L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader.getAdSource().getId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader.getUserTag() + " " + adloader.getPositionId() + " "
                + adloader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265882L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports a dropped loader's statistics through AdReporter.reportEvent with code i, the
     * request controller's group key (null without a controller) and the position id.
     * cleanupEntries and takeLoader pass 1 for expired entries and 2 for invalid ones. When the
     * group key is non-empty, the statistics' channel name is first set to describeKey of that
     * key, which lists the position ids cached under it. A null loader reports nothing.
     */
    private void reportLoader(AdLoader adloader, int i)
    {
        long l = System.currentTimeMillis();
        if (adloader == null)
        {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265881L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdPositionConfig positionconfig = adloader.getStatistics();
        String s;
        if (adloader.getRequestController() != null)
        {
            s = adloader.getRequestController().getGroupKey();
        } else
        {
            s = null;
        }
        if (!TextUtils.isEmpty(s))
        {
            positionconfig.setChannelName(describeKey(s));
        }
        AdReporter.reportEvent(positionconfig, s, i, adloader.getPositionId());
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265881L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Finds the best entry to give handleRemovedLoader in place of an expired one. The candidate
     * keys are a constant string plus the controller's primary id, a constant string plus its
     * secondary id, and the controller's cache key; without a controller all three are empty
     * strings. For every map key equal to one of them whose set is non-empty, the set's head is
     * compared, and the highest score is kept, the first one seen on ties. ConcurrentHashMap key
     * order is not fixed, so ties can go either way.
     */
    private CachedAdLoader findFallbackEntry(CachedAdLoader cachedadloader)
    {
        long l = System.currentTimeMillis();
        AdRequestController requestcontroller = cachedadloader.loader.getRequestController();
        String s = "";
        String s1 = requestcontroller != null
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                + cachedadloader.loader.getRequestController().getPrimaryId() : "";
        String s2 = cachedadloader.loader.getRequestController() != null
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                + cachedadloader.loader.getRequestController().getSecondaryId() : "";
        if (cachedadloader.loader.getRequestController() != null)
        {
            s = cachedadloader.loader.getRequestController().getCacheKey();
        }
        CachedAdLoader cachedadloader1 = null;
        try
        {
            for (String s3 : entriesByKey.keySet())
            {
                if (!s3.equals(s1) && !s3.equals(s2) && !s3.equals(s))
                {
                    continue;
                }
                ConcurrentSkipListSet<CachedAdLoader> concurrentskiplistset = entriesByKey.get(s3);
                // Empty sets are passed over. If a set is emptied by another thread between the
                // size check and first(), the scan ends in the catch below with the best entry
                // found so far.
                if (concurrentskiplistset != null && concurrentskiplistset.size() != 0)
                {
                    if (cachedadloader1 == null)
                    {
                        cachedadloader1 = concurrentskiplistset.first();
                        continue;
                    }
                    if (cachedadloader1.loader.getScore() < concurrentskiplistset.first().loader.getScore())
                    {
                        cachedadloader1 = concurrentskiplistset.first();
                    }
                }
            }
        }
        catch (NoSuchElementException nosuchelementexception)
        {
            // first() throws when a set was emptied in the meantime
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265881L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedadloader1;
    }

    /**
     * Creates a new AdLoaderManager2, named by a constant prefix plus s, on each call.
     */
    public static AdLoaderStore newDispatcher(String s)
    {
        long l = System.currentTimeMillis();
        AdLoaderManager2 adloadermanager2 = new AdLoaderManager2(StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265881L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adloadermanager2;
    }

    /**
     * Caps how many loaders waiting at load state 0 a set keeps. Nothing happens while paused, for
     * an empty set, or when the set is no larger than GlobalConfigManager.getRetryCount. Otherwise
     * each entry gets one of four outcomes: kept because it is not trimmable, removed because it
     * expired, ranked as a candidate when it is valid at load state 0, or kept. Candidates are
     * ranked by score, and those past the count are removed unless they are still attachable or
     * held.
     */
    private void trimLoaders(ConcurrentSkipListSet<CachedAdLoader> concurrentskiplistset, AdLoader adloader)
    {
        long l = System.currentTimeMillis();
        if (paused)
        {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265882L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (concurrentskiplistset != null && concurrentskiplistset.size() >= 1)
        {
            AdLoader reference;
            // The reference loader is the one just added or merged, or the head's loader when none
            // is given. Only its request controller is used, to spare loaders that controller can
            // still attach.
            if (adloader == null)
            {
                reference = concurrentskiplistset.first().loader;
            } else
            {
                reference = adloader;
            }
            // The cap is read from the config on every call, so a changed count applies from the
            // next trim.
            int i = GlobalConfigManager.getInstance().getRetryCount();
            // The size test counts the whole set, but the cap applies only to candidates. Example:
            // with a count of 2, two non-trimmable entries and two candidates, a size of 4 passes
            // the test, yet two candidates are not above 2, so only expired entries go.
            if (concurrentskiplistset.size() > i)
            {
                ConcurrentSkipListSet<CachedAdLoader> kept = new ConcurrentSkipListSet<>();
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + i
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + concurrentskiplistset.size());
                // The head at the start of the pass is the second loader given to
                // handleRemovedLoader for every removal below.
                CachedAdLoader cachedadloader = concurrentskiplistset.first();
                ArrayList<CachedAdLoader> arraylist = new ArrayList<>();
                for (CachedAdLoader cachedadloader1 : concurrentskiplistset)
                {
                    AdLoader adloader1 = cachedadloader1.loader;
                    // Entries whose loader is not trimmable are kept before any other check, even
                    // when they have expired.
                    if (!adloader1.isTrimmable())
                    {
                        kept.add(cachedadloader1);
                        continue;
                    }
                    if (cachedadloader1.isExpired())
                    {
                        // Removing during the for-each is allowed: skip-list iterators are weakly
                        // consistent and never throw ConcurrentModificationException.
                        boolean flag = concurrentskiplistset.remove(cachedadloader1);
                        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                + adloader1.getUserTag() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + adloader1.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + adloader1.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + flag
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + Integer.toHexString(cachedadloader1.hashCode()));
                        handleRemovedLoader(adloader1, cachedadloader.loader);
                    } else if (adloader1.getLoadState() == 0 && adloader1.isValid())
                    {
                        arraylist.add(cachedadloader1);
                    } else
                    {
                        kept.add(cachedadloader1);
                    }
                }
                // Higher score comes first. On equal scores the comparator returns 1 when the
                // first entry was created no later than the second, which puts the newer entry
                // ahead.
                Collections.sort(arraylist, (first, second) -> {
                    long l2 = System.currentTimeMillis();
                    double firstScore = first.loader.getScore();
                    double secondScore = second.loader.getScore();
                    int result = -1;
                    if (firstScore > secondScore)
                    {
                        long l3 = System.currentTimeMillis() - l2;
                        if (l3 > 1706697265882L)
                        {
                            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return -1;
                    }
                    if (first.loader.getScore() < second.loader.getScore())
                    {
                        long l3 = System.currentTimeMillis() - l2;
                        if (l3 > 1706697265882L)
                        {
                            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return 1;
                    }
                    if (first.getCreatedTime() <= second.getCreatedTime())
                    {
                        result = 1;
                    }
                    long l3 = System.currentTimeMillis() - l2;
                    if (l3 > 1706697265882L)
                    {
                        System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                });
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + arraylist.size());
                // Example: a count of 2 and candidate scores 9, 7 (newer), 7 (older), 4 and 1. The
                // 9 and the newer 7 are kept, and the older 7, the 4 and the 1 are removed unless
                // protected.
                if (arraylist.size() > i)
                {
                    int j = 0;
                    for (CachedAdLoader cachedadloader1 : arraylist)
                    {
                        // ++j counts candidates in sorted order, so the first i of them are kept
                        // without any further check.
                        if (++j <= i)
                        {
                            kept.add(cachedadloader1);
                        } else
                        {
                            AdLoader adloader1 = cachedadloader1.loader;
                            boolean attachedToReference = reference.getRequestController() != null
                                    && reference.getRequestController().canAttachLoader(adloader1);
                            boolean attachedToParent = adloader1.getRequestController() != null
                                    && adloader1.getRequestController().canAttachLoader(adloader1);
                            // A candidate past the cap stays when the reference's controller or
                            // its own controller accepts it through canAttachLoader, or when its
                            // hold count is above 0. Removed candidates go through
                            // handleRemovedLoader.
                            if (!attachedToReference && !attachedToParent && adloader1.getHoldCount() <= 0)
                            {
                                boolean flag = concurrentskiplistset.remove(cachedadloader1);
                                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader1.getUserTag()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + adloader1.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + adloader1.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + flag
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + Integer.toHexString(cachedadloader1.hashCode()));
                                handleRemovedLoader(adloader1, cachedadloader.loader);
                            } else
                            {
                                kept.add(cachedadloader1);
                                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader1.getUserTag()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + adloader1.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + adloader1.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + Integer.toHexString(cachedadloader1.hashCode()));
                            }
                        }
                    }
                } else
                {
                    kept.addAll(arraylist);
                }
                // The set is rewritten to hold exactly kept only when kept is non-empty and
                // differs in size from the set after the removals. If kept is empty, the set is
                // left as the removals made it.
                if (kept.size() > 0 && kept.size() != concurrentskiplistset.size())
                {
                    concurrentskiplistset.clear();
                    concurrentskiplistset.addAll(kept);
                }
                // Debug builds log each remaining entry with its age in seconds, computed as
                // elapsedRealtime minus creation time divided by 1000, together with its score.
                if (SdkFacade.isDebug())
                {
                    for (CachedAdLoader cachedadloader1 : concurrentskiplistset)
                    {
                        AdLoader adloader1 = cachedadloader1.loader;
                        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                new StringBuilder()
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(adloader1.getUserTag())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adloader1.getPositionId())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(Integer.toHexString(cachedadloader1.hashCode()))
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adloader1.getLoadState() == 0)
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append((SystemClock.elapsedRealtime() - cachedadloader1.getCreatedTime()) / 1000L)
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adloader1.getScore())
                                .toString());
                    }
                }
            }
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265882L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265882L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * i == 1 asks for a loader that is shared or exclusive, as addLoader3 marks them; any other
     * value asks for one that is neither.
     */
    private boolean matchesState(AdLoader adloader, int i)
    {
        long l = System.currentTimeMillis();
        boolean flag = false;
        if (i == 1)
        {
            if (adloader.isShared() || adloader.isExclusive())
            {
                flag = true;
            }
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265881L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return flag;
        }
        if (!adloader.isShared() && !adloader.isExclusive())
        {
            flag = true;
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265881L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    /**
     * Answers whether key s has a usable loader after cleanupEntries. For a key with the constant
     * prefix whose user tag s1 passes isAllowedPosition, an entry must carry user tag s1 or scene
     * tag s2, and, unless flag is set, it must not be waiting at load state 0 unshown. For any
     * other key, flag true accepts any remaining entry, and flag false needs one with a load state
     * above 0. A null or unknown key, or a set emptied by cleanup, gives false.
     */
    public boolean hasMatchingLoader(String s, String s1, String s2, boolean flag)
    {
        long l = System.currentTimeMillis();
        if (s == null)
        {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265881L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (entriesByKey.containsKey(s))
        {
            ConcurrentSkipListSet<CachedAdLoader> concurrentskiplistset = entriesByKey.get(s);
            if (concurrentskiplistset != null && !concurrentskiplistset.isEmpty())
            {
                cleanupEntries(concurrentskiplistset);
            }
            // cleanupEntries can empty the set, so emptiness is checked again after it.
            if (concurrentskiplistset != null && !concurrentskiplistset.isEmpty())
            {
                if (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && GlobalConfigManager.getInstance().isAllowedPosition(s1))
                {
                    for (CachedAdLoader cachedadloader : concurrentskiplistset)
                    {
                        AdLoader adloader = cachedadloader.loader;
                        // Null tags never match here, so hasLoader and hasAvailableLoader, which
                        // pass null tags, get false for a prefixed key that passes the position
                        // check.
                        boolean tagMatch = !TextUtils.isEmpty(adloader.getUserTag()) && adloader.getUserTag().equals(s1)
                                || !TextUtils.isEmpty(adloader.getSceneTag()) && adloader.getSceneTag().equals(s2);
                        if (!flag && isPendingLoader(adloader) || !tagMatch)
                        {
                            continue;
                        }
                        long l1 = System.currentTimeMillis() - l;
                        if (l1 > 1706697265881L)
                        {
                            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                } else
                {
                    if (flag)
                    {
                        long l1 = System.currentTimeMillis() - l;
                        if (l1 > 1706697265881L)
                        {
                            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                    for (CachedAdLoader cachedadloader : concurrentskiplistset)
                    {
                        if (cachedadloader.loader.getLoadState() > 0)
                        {
                            long l1 = System.currentTimeMillis() - l;
                            if (l1 > 1706697265881L)
                            {
                                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    }
                }
            }
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265881L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Empties the key's set in place and keeps the key mapped, so containsKey still succeeds and
     * readers find an empty set. The dropped loaders are neither reported nor passed to
     * handleRemovedLoader.
     */
    public void clearKey(String s)
    {
        long l = System.currentTimeMillis();
        if (s == null)
        {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265882L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (entriesByKey.containsKey(s))
        {
            ConcurrentSkipListSet<CachedAdLoader> concurrentskiplistset = entriesByKey.get(s);
            if (concurrentskiplistset != null)
            {
                concurrentskiplistset.clear();
                if (SdkFacade.isDebug())
                {
                    LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + concurrentskiplistset.toString());
                }
            }
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265882L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks up, without removing it, the first entry in key s that has not expired and whose
     * loader is valid, has request id s1 and fits state i under matchesState. Expired entries are
     * passed over but left in place. A null request id or an unknown key gives null.
     */
    public AdLoader pollLoader(String s, String s1, int i)
    {
        long l = System.currentTimeMillis();
        if (s1 == null)
        {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265881L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (!entriesByKey.containsKey(s))
        {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265881L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConcurrentSkipListSet<CachedAdLoader> concurrentskiplistset = entriesByKey.get(s);
        if (concurrentskiplistset == null)
        {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265881L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Iteration follows set order, so among several matches the one the set orders first is
        // returned.
        for (CachedAdLoader cachedadloader : concurrentskiplistset)
        {
            if (!cachedadloader.isExpired())
            {
                AdLoader adloader = cachedadloader.loader;
                if (adloader != null && adloader.isValid() && s1.equals(adloader.getRequestId())
                        && matchesState(adloader, i))
                {
                    long l1 = System.currentTimeMillis() - l;
                    if (l1 > 1706697265881L)
                    {
                        System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return adloader;
                }
            }
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265881L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Builds a header and then, for a known key, the key followed by each entry's position id in
     * set order, with a constant separator after each. An unknown key leaves only the header.
     * reportLoader stores the result as the channel name.
     */
    public String describeKey(String s)
    {
        long l = System.currentTimeMillis();
        StringBuilder stringbuilder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ConcurrentSkipListSet<CachedAdLoader> concurrentskiplistset = entriesByKey.get(s);
        if (concurrentskiplistset != null)
        {
            stringbuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stringbuilder.append(s);
            stringbuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (CachedAdLoader cachedadloader : concurrentskiplistset)
            {
                stringbuilder.append(cachedadloader.loader.getPositionId());
                stringbuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String s1 = stringbuilder.toString();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265882L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s1;
    }

    /**
     * Counts entries with a non-null loader after cleanupEntries. With flag false, loaders at load
     * state 0 that were not shown are left out. Example: one shown entry and two such waiting
     * entries count 3 with flag true and 1 with flag false. A null or unknown key counts 0.
     */
    public int countLoaders2(String s, boolean flag)
    {
        long l = System.currentTimeMillis();
        if (s == null)
        {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265882L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        if (entriesByKey.containsKey(s))
        {
            ConcurrentSkipListSet<CachedAdLoader> concurrentskiplistset = entriesByKey.get(s);
            if (concurrentskiplistset != null && !concurrentskiplistset.isEmpty())
            {
                cleanupEntries(concurrentskiplistset);
            }
            List<CachedAdLoader> arraylist = new ArrayList<>();
            if (concurrentskiplistset != null)
            {
                for (CachedAdLoader cachedadloader : concurrentskiplistset)
                {
                    AdLoader adloader = cachedadloader.loader;
                    if (adloader != null)
                    {
                        if (flag)
                        {
                            arraylist.add(cachedadloader);
                            continue;
                        }
                        if (isPendingLoader(adloader))
                        {
                            continue;
                        }
                        arraylist.add(cachedadloader);
                    }
                }
            }
            int i = arraylist.size();
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265882L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return i;
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265882L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Adds a loaded, valid loader under key s as a new CachedAdLoader stamped now. Loaders that
     * are not loaded or not valid are dropped, and only debug builds log them. The request
     * controller decides whether the set is trimmed afterwards. The cache indexes of the whole set
     * are renumbered on every add, so indexes always follow the current set order.
     */
    public void addLoader3(String s, AdLoader adloader)
    {
        long l = System.currentTimeMillis();
        if (adloader == null)
        {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265882L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        boolean loaded = adloader.isLoaded();
        String s1 = "";
        if (!loaded)
        {
            if (SdkFacade.isDebug())
            {
                LogUtil.info(logTag, new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(s)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(adloader.getPositionId())
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(adloader.getRequestController() != null ? adloader.getRequestController().getCacheKey() : s1)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
            }
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265882L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!adloader.isValid())
        {
            if (SdkFacade.isDebug())
            {
                LogUtil.info(logTag, new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(s)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adloader.getPositionId())
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(adloader.getRequestController() != null ? adloader.getRequestController().getCacheKey() : s1)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
            }
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265882L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdRequestController requestcontroller = adloader.getRequestController();
        boolean flag1;
        if (requestcontroller != null)
        {
            // The controller's flags decide marking and trimming. With flag 2 or flag 256 set, the
            // loader is marked shared and the set trimmed. Otherwise, flag 64 turns on flag 64 for
            // the loader without trimming, and an exclusive controller marks the loader exclusive
            // without trimming. Any other controller trims, as does no controller at all.
            if (!requestcontroller.hasFlag2() && !requestcontroller.isFlag256Set())
            {
                if (requestcontroller.hasFlag64())
                {
                    adloader.enableFlag64();
                    flag1 = false;
                } else if (!requestcontroller.isExclusive())
                {
                    flag1 = true;
                } else
                {
                    adloader.markExclusive();
                    flag1 = false;
                }
            } else
            {
                adloader.markShared();
                flag1 = true;
            }
        } else
        {
            flag1 = true;
        }
        AdLoader adloader1 = adloader;
        ConcurrentSkipListSet<CachedAdLoader> concurrentskiplistset;
        // A missing key gets a new set that is stored before the entry is added, so another thread
        // may briefly see it empty.
        if (entriesByKey.containsKey(s))
        {
            concurrentskiplistset = entriesByKey.get(s);
            if (concurrentskiplistset == null)
            {
                concurrentskiplistset = new ConcurrentSkipListSet<>();
            }
        } else
        {
            concurrentskiplistset = new ConcurrentSkipListSet<>();
            entriesByKey.put(s, concurrentskiplistset);
        }
        // A skip-list add ignores an entry that compares equal to one already present, so the set
        // may not grow.
        concurrentskiplistset.add(CachedAdLoader.createNow(adloader1));
        if (SdkFacade.isDebug())
        {
            LogUtil.info(logTag, new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(s)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adloader1.getPositionId())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adloader1.getPriority())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(adloader1.getRequestController() != null ? adloader1.getRequestController().getCacheKey() : s1)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
        }
        if (flag1)
        {
            // The new loader is the reference, so loaders its controller can still attach survive
            // the trim.
            trimLoaders(concurrentskiplistset, adloader);
        }
        // Numbering starts at 1 only when the controller's isOffsetIndex holds and the loader has
        // a linked loader; otherwise it starts at 0.
        renumberEntries(concurrentskiplistset, requestcontroller != null && requestcontroller.isOffsetIndex() && adloader.getLinkedLoader() != null ? 1 : 0);
        entriesByKey.put(s, concurrentskiplistset);
        if (SdkFacade.isDebug())
        {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + concurrentskiplistset.toString());
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265882L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored set itself, not a copy, so changes made through it change the cache. flag
     * true runs cleanupEntries first; peekEntries passes false. A null or unknown key gives null.
     */
    public Set<CachedAdLoader> getEntries(String s, boolean flag)
    {
        long l = System.currentTimeMillis();
        if (s == null)
        {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265882L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (!entriesByKey.containsKey(s))
        {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265882L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConcurrentSkipListSet<CachedAdLoader> concurrentskiplistset = entriesByKey.get(s);
        if (flag && concurrentskiplistset != null && concurrentskiplistset.size() > 0)
        {
            cleanupEntries(concurrentskiplistset);
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265882L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return concurrentskiplistset;
    }

    /**
     * Removes expired and invalid entries from the given set in one pass. An expired entry is
     * reported with code 1, and its fallback is looked up while it is still in the set. After its
     * removal, handleRemovedLoader gets the dropped loader and the fallback's loader. An invalid
     * entry is reported with code 2 and removed without that call. Valid entries that have not
     * expired stay untouched, and a null set returns at once.
     */
    public void cleanupEntries(ConcurrentSkipListSet<CachedAdLoader> concurrentskiplistset)
    {
        long l = System.currentTimeMillis();
        if (concurrentskiplistset == null)
        {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265881L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        boolean flag = false;
        int i = -1;
        for (CachedAdLoader cachedadloader : concurrentskiplistset)
        {
            AdLoader adloader = cachedadloader.loader;
            // Holds the ad type of the last entry visited, kept or not, which logEmptyKey
            // receives.
            i = adloader.getAdType();
            if (cachedadloader.isExpired())
            {
                reportLoader(adloader, 1);
                CachedAdLoader cachedadloader1 = findFallbackEntry(cachedadloader);
                boolean flag1 = concurrentskiplistset.remove(cachedadloader);
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader.getUserTag()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader.getPositionId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader.getPriority()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + flag1);
                AdLoader adloader1 = cachedadloader1 != null ? cachedadloader1.loader : null;
                handleRemovedLoader(cachedadloader.loader, adloader1);
            } else
            {
                // Valid, unexpired entries are skipped and do not set the removal flag.
                if (adloader.isValid())
                {
                    continue;
                }
                reportLoader(adloader, 2);
                concurrentskiplistset.remove(cachedadloader);
            }
            flag = true;
        }
        // logEmptyKey runs only when this pass removed something and left the set empty; a set
        // that was already empty does not count.
        if (flag && concurrentskiplistset.size() == 0)
        {
            logEmptyKey(i);
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265881L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the map's live values view. The sets in it are the stored ones, and sets added later
     * show up in it.
     */
    public Collection<? extends SortedSet<CachedAdLoader>> getAllEntrySets()
    {
        long l = System.currentTimeMillis();
        Collection<ConcurrentSkipListSet<CachedAdLoader>> collection = entriesByKey.values();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265882L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return collection;
    }

    /**
     * Strict mode is the config's isTrafficEnabled switch. While it is on, takeLoader and
     * pickBestLoader pass over waiting loaders for queries that are not cacheable, and
     * hasAvailableLoader and hasAvailableTaggedLoader stop counting them.
     */
    public boolean isStrictMode()
    {
        long l = System.currentTimeMillis();
        boolean flag = GlobalConfigManager.getInstance().isTrafficEnabled();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265881L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    /**
     * Calls hasMatchingLoader without tags. flag true also counts loaders still at load state 0
     * that were not shown.
     */
    public boolean hasLoader(String s, boolean flag)
    {
        long l = System.currentTimeMillis();
        boolean flag1 = hasMatchingLoader(s, null, null, flag);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265881L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag1;
    }

    /**
     * Lists each key that starts with the constant prefix, followed by its set's toString and a
     * blank line. dumpOtherKeys lists all other keys the same way.
     */
    public String dumpPrefixedKeys()
    {
        long l = System.currentTimeMillis();
        StringBuffer stringbuffer = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (String s : entriesByKey.keySet())
        {
            if (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
            {
                ConcurrentSkipListSet<CachedAdLoader> concurrentskiplistset = entriesByKey.get(s);
                if (concurrentskiplistset != null)
                {
                    stringbuffer.append(s);
                    stringbuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    stringbuffer.append(concurrentskiplistset.toString());
                    stringbuffer.append("\n");
                    stringbuffer.append("\n");
                }
            }
        }
        String s1 = stringbuffer.toString();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265882L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s1;
    }

    /**
     * Counts waiting loaders only outside strict mode, by passing the negated strict flag to
     * hasMatchingLoader.
     */
    public boolean hasAvailableLoader(String s)
    {
        long l = System.currentTimeMillis();
        boolean flag = hasMatchingLoader(s, null, null, !isStrictMode());
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265881L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    /**
     * Removes adloader's entry from key s. The first try calls set.remove with a probe made by
     * CachedAdLoader.createNow, which succeeds only if the probe compares equal to the stored
     * entry. On a miss, removeEntryFromKey scans by loader identity and replaces the set. A null
     * key, an unknown key or an empty set removes nothing, and a removed loader is not reported.
     */
    public void removeLoader(String s, AdLoader adloader)
    {
        long l = System.currentTimeMillis();
        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
        if (s == null)
        {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265881L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (entriesByKey.containsKey(s))
        {
            ConcurrentSkipListSet<CachedAdLoader> concurrentskiplistset = entriesByKey.get(s);
            if (SdkFacade.isDebug())
            {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + concurrentskiplistset.toString());
            }
            if (!concurrentskiplistset.isEmpty())
            {
                CachedAdLoader cachedadloader = CachedAdLoader.createNow(adloader);
                boolean flag = concurrentskiplistset.remove(cachedadloader);
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + flag);
                if (flag)
                {
                    LogUtil.info(logTag, new StringBuilder()
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(s)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adloader.getPositionId())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(adloader.getRequestController() == null ? "" : adloader.getRequestController().getCacheKey())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                    if (SdkFacade.isDebug())
                    {
                        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + concurrentskiplistset.toString());
                    }
                } else
                {
                    // After this call the key maps to a new set, so the debug log below reads it
                    // from the map again.
                    removeEntryFromKey(s, concurrentskiplistset, cachedadloader);
                    if (SdkFacade.isDebug())
                    {
                        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + entriesByKey.get(s).toString());
                    }
                }
            }
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265881L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands out one loader for the query's placement. After cleanupEntries it walks the set in
     * order. It considers every entry or, for a prefixed key with an allowed user tag, only
     * entries matching the query's user or scene tag. The first usable entry goes through
     * pickBestLoader, and that result is returned. The entry stays in its set; the loader is only
     * marked consumed unless the query auto-refreshes. Null means the key is unknown, its set
     * ended empty, or nothing passed.
     */
    public AdLoader takeLoader(AdCacheQuery adconfig6)
    {
        long l = System.currentTimeMillis();
        String s = adconfig6.getPlacementId();
        boolean flag = adconfig6.isAutoRefresh();
        String s1 = adconfig6.getUserTag();
        String s2 = adconfig6.getSceneTag();
        AdLoader adloader = adconfig6.getLoader();
        boolean flag1 = adconfig6.isSilent();
        boolean flag2 = adconfig6.isCacheable();
        if (!entriesByKey.containsKey(s))
        {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265881L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConcurrentSkipListSet<CachedAdLoader> concurrentskiplistset = entriesByKey.get(s);
        if (concurrentskiplistset != null && !concurrentskiplistset.isEmpty())
        {
            // Cleanup runs first so that an emptied set returns null early. Entries that expire or
            // turn invalid after it are still caught in the loop below.
            cleanupEntries(concurrentskiplistset);
            if (concurrentskiplistset.isEmpty())
            {
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1706697265881L)
                {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            boolean flag3 = s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && GlobalConfigManager.getInstance().isAllowedPosition(s1);
            Iterator<CachedAdLoader> iterator = concurrentskiplistset.iterator();
            int i = -1;
            boolean flag4 = false;
            boolean flag5 = false;
            while (iterator.hasNext())
            {
                CachedAdLoader cachedadloader = iterator.next();
                AdLoader adloader1 = cachedadloader.loader;
                i = adloader1.getAdType();
                // Entries outside the tag filter are passed over untouched, neither checked for
                // expiry nor removed.
                if (!flag3 || (!TextUtils.isEmpty(adloader1.getUserTag()) && adloader1.getUserTag().equals(s1)
                        || !TextUtils.isEmpty(adloader1.getSceneTag()) && adloader1.getSceneTag().equals(s2)))
                {
                    boolean expired = cachedadloader.isExpired();
                    String s3 = "";
                    // An expired entry found here is reported with code 1, removed through the
                    // iterator, and handed to handleRemovedLoader with no replacement.
                    if (expired)
                    {
                        if (SdkFacade.isDebug())
                        {
                            if (flag)
                            {
                                StringBuilder stringbuilder = new StringBuilder()
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(s)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .append(adloader1.getPositionId())
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (adloader1.getRequestController() != null)
                                {
                                    s3 = adloader1.getRequestController().getCacheKey();
                                }
                                LogUtil.info(logTag, stringbuilder.append(s3)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                            } else
                            {
                                StringBuilder stringbuilder = new StringBuilder()
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(s)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .append(adloader1.getPositionId())
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (adloader1.getRequestController() != null)
                                {
                                    s3 = adloader1.getRequestController().getCacheKey();
                                }
                                LogUtil.info(logTag, stringbuilder.append(s3)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                            }
                        }
                        reportLoader(adloader1, 1);
                        iterator.remove();
                        handleRemovedLoader(adloader1, null);
                    } else
                    {
                        if (adloader1.isValid())
                        {
                            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s1
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + s2);
                            // In strict mode, a query that is not cacheable skips loaders at load
                            // state 0 that were not shown, and leaves them in the set.
                            if (!flag2 && isStrictMode() && isPendingLoader(adloader1))
                            {
                                StringBuilder stringbuilder = new StringBuilder()
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(s)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .append(adloader1.getPositionId())
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .append(adloader1.getPriority())
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (adloader1.getRequestController() != null)
                                {
                                    s3 = adloader1.getRequestController().getCacheKey();
                                }
                                LogUtil.info(logTag, stringbuilder.append(s3)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                                continue;
                            }
                            // pickBestLoader may return another entry of the same priority that
                            // matches the query's tags better. The checks below apply to that
                            // result, not to the entry this step started from.
                            AdLoader adloader2 = pickBestLoader(adconfig6, cachedadloader, concurrentskiplistset).loader;
                            // When a silent query's filter rejects the chosen loader, the loop
                            // moves on. If that loader is the query's own, flag5 records it so it
                            // can be reported later; any other rejected loader is reported with
                            // index 1 at once.
                            if (flag1 && AdLoaderFilter.shouldSkip(adloader2))
                            {
                                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader2.getPositionId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader2.getAdType()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader2.getRequestId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (adloader != null && adloader2 == adloader)
                                {
                                    flag5 = true;
                                    continue;
                                }
                                AdReporter.reportWithIndex(adloader2.getStatistics(), 1);
                                continue;
                            }
                            // The query's own loader, skipped earlier, is reported with index 1
                            // once a different loader is returned in its place.
                            if (flag5 && adloader2 != adloader)
                            {
                                AdReporter.reportWithIndex(adloader.getStatistics(), 1);
                            }
                            if (SdkFacade.isDebug())
                            {
                                if (flag)
                                {
                                    LogUtil.info(logTag, new StringBuilder()
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(s)
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .append(adloader2.getPositionId())
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .append(adloader2.getRequestController() != null ? adloader2.getRequestController().getCacheKey() : s3)
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                                } else
                                {
                                    LogUtil.info(logTag, new StringBuilder()
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(s)
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .append(adloader2.getPositionId())
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .append(adloader2.getRequestController() != null ? adloader2.getRequestController().getCacheKey() : s3)
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                                }
                            }
                            if (SdkFacade.isDebug())
                            {
                                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + concurrentskiplistset.toString());
                            }
                            // Auto-refresh queries leave the loader unconsumed. In both cases its
                            // statistics score becomes -1 before it is returned.
                            if (!flag)
                            {
                                adloader2.markConsumed();
                            }
                            adloader2.getStatistics().setScore(-1.0);
                            long l1 = System.currentTimeMillis() - l;
                            if (l1 > 1706697265881L)
                            {
                                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return adloader2;
                        }
                        // Reaching here means the entry passed the tag filter and has not expired,
                        // but its loader is invalid.
                        if (SdkFacade.isDebug())
                        {
                            if (flag)
                            {
                                StringBuilder stringbuilder = new StringBuilder()
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(s)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adloader1.getPositionId())
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (adloader1.getRequestController() != null)
                                {
                                    s3 = adloader1.getRequestController().getCacheKey();
                                }
                                LogUtil.info(logTag, stringbuilder.append(s3)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                            } else
                            {
                                StringBuilder stringbuilder = new StringBuilder()
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(s)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adloader1.getPositionId())
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (adloader1.getRequestController() != null)
                                {
                                    s3 = adloader1.getRequestController().getCacheKey();
                                }
                                LogUtil.info(logTag, stringbuilder.append(s3)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                            }
                        }
                        // The invalid entry is reported with code 2 and removed. flag4 then
                        // records that this pass removed something.
                        reportLoader(adloader1, 2);
                        iterator.remove();
                    }
                    flag4 = true;
                }
            }
            // As in cleanupEntries, logEmptyKey runs only when this pass removed entries and left
            // the set empty, and it receives the type of the last entry visited.
            if (flag4 && concurrentskiplistset.size() == 0)
            {
                logEmptyKey(i);
            }
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265881L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Tagged variant of hasAvailableLoader: for prefixed keys, s1 and s2 are matched against the
     * user and scene tags.
     */
    public boolean hasAvailableTaggedLoader(String s, String s1, String s2)
    {
        long l = System.currentTimeMillis();
        boolean flag = hasMatchingLoader(s, s1, s2, !isStrictMode());
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265881L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    /**
     * Calls mergeEntries with no exclusion set, so every incoming entry is added, then the set is
     * trimmed and the caller's set cleared.
     */
    public void putEntries(String s, Set<CachedAdLoader> set)
    {
        long l = System.currentTimeMillis();
        mergeEntries(s, set, null);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265882L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Counterpart of dumpPrefixedKeys for keys without the prefix.
     */
    public String dumpOtherKeys()
    {
        long l = System.currentTimeMillis();
        StringBuffer stringbuffer = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (String s : entriesByKey.keySet())
        {
            if (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
            {
                continue;
            }
            ConcurrentSkipListSet<CachedAdLoader> concurrentskiplistset = entriesByKey.get(s);
            if (concurrentskiplistset != null)
            {
                stringbuffer.append(s);
                stringbuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stringbuffer.append(concurrentskiplistset.toString());
                stringbuffer.append("\n");
                stringbuffer.append("\n");
            }
        }
        String s1 = stringbuffer.toString();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265882L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s1;
    }

    /**
     * Called by cleanupEntries and takeLoader when a pass empties a set, with that set's last ad
     * type. In this class the body changes no state; it is public and non-final, so a subclass can
     * override it.
     */
    public void logEmptyKey(int i)
    {
        long l = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265882L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getEntries without cleanup: returns the stored set as it is, or null for an unknown key.
     */
    public Set<CachedAdLoader> peekEntries(String s)
    {
        long l = System.currentTimeMillis();
        Set<CachedAdLoader> set = getEntries(s, false);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265882L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    /**
     * Adds the entries of set to key s, creating the key's set if needed. With set1 given, invalid
     * loaders from set are first added to set1. Every entry of set found in set1, including ones
     * the caller put there, is then left out with a warning. Afterwards trimLoaders runs with the
     * first incoming loader as reference, and set is cleared, so the caller's set ends empty. A
     * null or empty set is only logged.
     */
    public void mergeEntries(String s, Set<CachedAdLoader> set, Set<CachedAdLoader> set1)
    {
        long l = System.currentTimeMillis();
        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (set != null && !set.isEmpty())
        {
            for (CachedAdLoader cachedadloader : set)
            {
                // Invalid entries are recorded in set1 first, so the loop below leaves them out.
                if (set1 != null && cachedadloader != null && !cachedadloader.loader.isValid())
                {
                    set1.add(cachedadloader);
                }
            }
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + set.toString());
            ConcurrentSkipListSet<CachedAdLoader> concurrentskiplistset = entriesByKey.get(s);
            if (concurrentskiplistset == null)
            {
                concurrentskiplistset = new ConcurrentSkipListSet<>();
                entriesByKey.put(s, concurrentskiplistset);
            }
            // If set1 is still empty after that step, nothing is excluded and all entries are
            // added at once.
            if (set1 != null && set1.size() != 0)
            {
                for (CachedAdLoader cachedadloader : set)
                {
                    if (!set1.contains(cachedadloader))
                    {
                        concurrentskiplistset.add(cachedadloader);
                        continue;
                    }
                    LogUtil.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedadloader.loader.getPositionId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else
            {
                concurrentskiplistset.addAll(set);
            }
            // set.iterator().next() cannot throw here, because set was checked non-empty above and
            // is cleared only afterwards.
            trimLoaders(concurrentskiplistset, set.iterator().next().loader);
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + concurrentskiplistset.toString());
            // Clearing empties the caller's own set, so callers must not rely on its contents
            // after this call.
            set.clear();
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + set.toString());
        } else
        {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265882L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands out up to two loaders in set order, in a two-slot array whose empty slots stay null.
     * Unlike takeLoader, it applies no strict-mode skip and removes expired and invalid entries
     * met in the loop without reporting them. When the query has a tag, pickBestLoader, started
     * from the last taken entry, may place a better match in the array. Unless the query
     * auto-refreshes, the returned loaders are marked consumed. An unknown key, or a set emptied
     * by cleanup, gives two null slots.
     */
    public AdLoader[] takeTwoLoaders(AdCacheQuery adconfig6)
    {
        long l = System.currentTimeMillis();
        String s = adconfig6.getPlacementId();
        boolean flag = adconfig6.isAutoRefresh();
        String s1 = adconfig6.getUserTag();
        String s2 = adconfig6.getSceneTag();
        AdLoader adloader = adconfig6.getLoader();
        boolean flag1 = adconfig6.isSilent();
        AdLoader[] aadloader = new AdLoader[2];
        if (!entriesByKey.containsKey(s))
        {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265881L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return aadloader;
        }
        ConcurrentSkipListSet<CachedAdLoader> concurrentskiplistset = entriesByKey.get(s);
        CachedAdLoader cachedadloader;
        int takenCount;
        if (concurrentskiplistset != null && !concurrentskiplistset.isEmpty())
        {
            cleanupEntries(concurrentskiplistset);
            if (concurrentskiplistset.isEmpty())
            {
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1706697265881L)
                {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return aadloader;
            }
            Iterator<CachedAdLoader> iterator = concurrentskiplistset.iterator();
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean flag2 = s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && GlobalConfigManager.getInstance().isAllowedPosition(s1);
            int i = 0;
            takenCount = 0;
            cachedadloader = null;
            // i counts taken loaders only, so skipped or removed entries do not end the loop; it
            // stops after two takes or at the end of the set.
            while (iterator.hasNext() && i < 2)
            {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
                CachedAdLoader cachedadloader1 = iterator.next();
                AdLoader adloader1 = cachedadloader1.loader;
                // Same filter as takeLoader: a prefixed key with an allowed user tag considers
                // only entries that match the query's user or scene tag.
                if (!flag2 || (!TextUtils.isEmpty(adloader1.getUserTag()) && adloader1.getUserTag().equals(s1)
                        || !TextUtils.isEmpty(adloader1.getSceneTag()) && adloader1.getSceneTag().equals(s2)))
                {
                    // An expired entry met here is removed and passed to handleRemovedLoader
                    // without a replacement and, unlike in takeLoader, without a report.
                    if (cachedadloader1.isExpired())
                    {
                        if (SdkFacade.isDebug())
                        {
                            if (flag)
                            {
                                LogUtil.info(logTag, new StringBuilder()
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(s)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .append(adloader1.getPositionId())
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .append(adloader1.getRequestController() == null ? "" : adloader1.getRequestController().getCacheKey())
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                            } else
                            {
                                LogUtil.info(logTag, new StringBuilder()
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(s)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .append(adloader1.getPositionId())
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .append(adloader1.getRequestController() == null ? "" : adloader1.getRequestController().getCacheKey())
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                            }
                        }
                        iterator.remove();
                        handleRemovedLoader(adloader1, null);
                    } else if (!adloader1.isValid())
                    {
                        if (SdkFacade.isDebug())
                        {
                            if (flag)
                            {
                                LogUtil.info(logTag, new StringBuilder()
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(s)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adloader1.getPositionId())
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .append(adloader1.getRequestController() == null ? "" : adloader1.getRequestController().getCacheKey())
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                            } else
                            {
                                LogUtil.info(logTag, new StringBuilder()
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(s)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adloader1.getPositionId())
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .append(adloader1.getRequestController() == null ? "" : adloader1.getRequestController().getCacheKey())
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                            }
                        }
                        iterator.remove();
                    } else if (flag1 && AdLoaderFilter.shouldSkip(adloader1))
                    {
                        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader1.getPositionId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader1.getAdType()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloader1.getRequestId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adloader != null && adloader1 == adloader)
                        {
                            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + adloader1.getUserTag() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + adloader1.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else
                        {
                            AdReporter.reportWithIndex(adloader1.getStatistics(), 1);
                        }
                    } else
                    {
                        if (SdkFacade.isDebug())
                        {
                            if (flag)
                            {
                                LogUtil.info(logTag, new StringBuilder()
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(s)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .append(adloader1.getPositionId())
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .append(adloader1.getRequestController() == null ? "" : adloader1.getRequestController().getCacheKey())
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                            } else
                            {
                                LogUtil.info(logTag, new StringBuilder()
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(s)
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .append(adloader1.getPositionId())
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .append(adloader1.getRequestController() == null ? "" : adloader1.getRequestController().getCacheKey())
                                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                            }
                        }
                        if (SdkFacade.isDebug())
                        {
                            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + concurrentskiplistset.toString());
                        }
                        // A taken loader stays in the set. Its statistics score is set to -1, and
                        // it fills the next free slot.
                        adloader1.getStatistics().setScore(-1.0);
                        takenCount = i + 1;
                        aadloader[i] = adloader1;
                        i = takenCount;
                        cachedadloader = cachedadloader1;
                    }
                }
            }
        } else
        {
            takenCount = 0;
            cachedadloader = null;
        }
        // Re-ranking needs at least one taken loader and a query with a user or scene tag;
        // otherwise the array keeps set order.
        if (takenCount > 0 && (!TextUtils.isEmpty(s1) || !TextUtils.isEmpty(s2)))
        {
            AdLoader best = pickBestLoader(adconfig6, cachedadloader, concurrentskiplistset).loader;
            // Examples with taken A and B. If C is best, equal priorities give [C, A] and
            // different priorities give [A, C]. If B is best and the priorities are equal, the
            // slots swap to [B, A]. If A is best, nothing moves.
            if (takenCount == 2)
            {
                AdLoader first = aadloader[0];
                AdLoader second = aadloader[1];
                if (best != first && best != second)
                {
                    if (first.getPriority() == second.getPriority())
                    {
                        aadloader[0] = best;
                        aadloader[1] = first;
                    } else
                    {
                        aadloader[1] = best;
                    }
                } else if (first.getPriority() == second.getPriority() && second == best)
                {
                    AdLoader swap = aadloader[0];
                    aadloader[0] = aadloader[1];
                    aadloader[1] = swap;
                }
            } else
            {
                // With one taken loader, the best match replaces it.
                aadloader[0] = best;
            }
        }
        // Consumption covers whatever ended up in the array after re-ranking, including a best
        // loader that the loop did not take.
        if (!flag)
        {
            for (int k = 0; k < 2; k++)
            {
                AdLoader adloader2 = aadloader[k];
                if (adloader2 != null)
                {
                    adloader2.markConsumed();
                }
            }
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265881L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return aadloader;
    }

    /**
     * A loader counts as waiting when its load state is 0 and it has not been shown. Null is never
     * waiting.
     */
    public boolean isPendingLoader(AdLoader adloader)
    {
        long l = System.currentTimeMillis();
        boolean flag = adloader != null && adloader.getLoadState() == 0 && !adloader.isShown();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706697265881L)
        {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    /**
     * Holds one instance each of AdLoaderManager, AdLoaderCache, AdLoaderCache2 and
     * AdLoaderManager2. All four are built when this nested class is initialised, on the first
     * call to any of its getters, and the outer static getters return them.
     */
    public static class Providers
    {

        private static final AdLoaderCache3 configSource = new AdLoaderManager();
        private static final AdCacheApi tracker = new AdLoaderCache();
        private static final AdLoaderManager3 scorer = new AdLoaderCache2();
        private static final AdLoaderStore dispatcher = new AdLoaderManager2();

        private Providers()
        {
        }

        public static AdLoaderManager3 getScorer()
        {
            long l = System.currentTimeMillis();
            AdLoaderManager3 result = scorer;
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265880L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static AdLoaderCache3 getConfigSource()
        {
            long l = System.currentTimeMillis();
            AdLoaderCache3 result = configSource;
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265880L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static AdCacheApi getTracker()
        {
            long l = System.currentTimeMillis();
            AdCacheApi result = tracker;
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265880L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static AdLoaderStore getDispatcher()
        {
            long l = System.currentTimeMillis();
            AdLoaderStore result = dispatcher;
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706697265880L)
            {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

}
