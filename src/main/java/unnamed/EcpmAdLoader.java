/*
 * Builds the candidate list for one ad placement by pairing each configured slot with a rate entry
 * for its platform, and leaves loading, sorting, filtering and ranking to AdListLoader.
 * buildAdItems walks adConfig.getAdConfig(), resolves each slot's platform through findPlatform
 * against platformHub.resultMap, and picks a rate item by the slot's eCPM price. It drops slots
 * that have no platform result, no matching rate item, or a price below the platform floor.
 * bindLoader later hands each candidate's platform result and rate item to its AdLoader, and
 * logLoadedAds reports the loaded count to platformHub's stats tracker. Every method times itself
 * and prints the elapsed time only past a fixed threshold.
 */
package unnamed;

import androidx.annotation.MainThread;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EcpmAdLoader extends AdListLoader {

    /**
     * The same object passed to the superclass constructor, kept here to reach resultMap, unitId
     * and the stats tracker.
     */
    public BaseAdLoader platformHub;

    public EcpmAdLoader(BaseAdLoader envHub, PositionConfigBean config, AdChainSettings builder,
            boolean isBanner23) {
        super(envHub, config, builder, isBanner23);
        this.platformHub = envHub;
    }

    @Override
    public void logLoadedAds(List<AdCandidate> items) {
        long startTime = System.currentTimeMillis();
        // The superclass logging runs first, then the size of the given list is recorded against
        // platformHub.unitId, so an empty list records zero.
        super.logLoadedAds(items);
        // 注册到状态跟踪器
        platformHub.getStatsTracker()
                .recordLoaded(platformHub.unitId, items.size());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265864L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAds(@MainThread LoadedListCallback callback) {
        long startTime = System.currentTimeMillis();
        super.loadAds(callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265864L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void bindLoader(AdCandidate adItem, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        super.bindLoader(adItem, adLoader);
        // Runs after the superclass binding and reads the result and rateItem that buildAdItems
        // set on the candidate; candidates built there always have both values non-null.
        adLoader.applyRate(adItem.result, adItem.rateItem);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265864L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public List<AdCandidate> buildAdItems() {
        long startTime = System.currentTimeMillis();
        // A new list is built on each call, and it stays empty when the config list is null or has
        // no items.
        List<AdCandidate> adItems = new ArrayList<>();
        List<PositionConfigBean.PositionConfigItem> items = adConfig.getAdConfig();
        if (items != null && items.size() > 0) {
            for (PositionConfigBean.PositionConfigItem item : items) {
                double ecpmPrice = item.getEcpmPrice();
                // findPlatform replaces an unknown platform name with a fallback key, so enity is
                // null only when that fallback key has no entry either.
                RateTableLookup.Result enity = findPlatform(item.getAdPlatform());
                Catalog.Item rateItem = null;
                if (enity != null) {
                    // The rate lookup runs only when a platform result exists, so rateItem stays
                    // null for an unresolved platform, and the else-if branches below rely on
                    // this.
                    rateItem = RateTableLookup.findItemByRange(ecpmPrice, enity);
                }
                if (rateItem != null) {
                    //判断是否需要走下加载
                    double floorPrice = enity.from;
                    if (floorPrice > 0 && ecpmPrice < floorPrice) {
                        LogUtil.warn(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{
                        }) + item.getAdId()
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + enity.offset
                                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + ecpmPrice
                                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + floorPrice
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        continue;
                    }
                    // A slot becomes a candidate only when it has a platform result, a rate item
                    // and a price at or above the floor, and config order is kept in the list.
                    AdCandidate adItem = new AdCandidate();
                    adItem.result = enity;
                    adItem.config = item;
                    adItem.rateItem = rateItem;
                    adItems.add(adItem);

                    // The info log string is only concatenated when logging is enabled, unlike the
                    // floor warning above, which is always built.
                    if (LogUtil.isEnabled())
                        LogUtil.info(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}
                        ) + item.getAdId()
                                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + item.getAdPlatform()
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpmPrice
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + enity.offset
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + rateItem.getId()
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + rateItem.getCount()
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (enity == null) {

                    // No platform result even after the fallback key, so the slot is skipped with
                    // a warning and no candidate is added.
                    if (LogUtil.isEnabled())
                        LogUtil.warn(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}
                        ) + item.getAdId()
                                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + item.getAdPlatform()
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpmPrice
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.getAdPlatform()
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {

                    // The platform resolved but no rate item covers this price, so the slot is
                    // skipped and the warning includes the platform offset.
                    if (LogUtil.isEnabled())
                        LogUtil.warn(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}
                        ) + item.getAdId()
                                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + item.getAdPlatform()
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpmPrice
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + enity.offset
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265864L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adItems;
    }

    public RateTableLookup.Result findPlatform(String platform) {
        long startTime = System.currentTimeMillis();
        // Unknown names are swapped for a fixed fallback key before the get. This means a platform
        // that is missing from resultMap still shares the fallback entry's rate table.
        if (!platformHub.resultMap.containsKey(platform)) {
            platform = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        RateTableLookup.Result result = platformHub.resultMap.get(platform);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265864L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public List sortAds(List adList, Comparator comparator) {
        long startTime = System.currentTimeMillis();
        // Returns the superclass result unchanged, adding only the timing check. filterAds and
        // rankByEcpm below follow the same pattern.
        final List sorted = super.sortAds(adList, comparator);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265864L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sorted;
    }

    @Override
    public List filterAds(List adList) {
        long startTime = System.currentTimeMillis();
        final List filtered = super.filterAds(adList);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265864L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return filtered;
    }

    @Override
    public List rankByEcpm(List adList) {
        long startTime = System.currentTimeMillis();
        final List ranked = super.rankByEcpm(adList);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265864L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ranked;
    }

    @Override
    public void setPositionConfig(PositionConfigBean positionConfig) {
        long startTime = System.currentTimeMillis();
        super.setPositionConfig(positionConfig);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265864L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setLogTags(String positionName, String positionId) {
        long startTime = System.currentTimeMillis();
        super.setLogTags(positionName, positionId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265864L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
