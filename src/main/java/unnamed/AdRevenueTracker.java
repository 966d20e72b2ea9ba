/*
 * Counts ad shows and accumulates their revenue, and keeps a JSON snapshot of the running totals
 * in MMKV so the constructor can restore them. Each bid price from loadBidPrice goes through
 * trackRevenue, which drops it when the account server time is more than a day old, then has
 * ArpuTracker convert the double into a BigDecimal and hand it to recordShow. recordShow, holding
 * the write lock, bumps the count, adds the revenue, derives a rounded figure from the total,
 * reports that figure through the callback only when it changed, and then saves the snapshot.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdRevenueTracker implements AdCallback {

    private static final String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The write lock serializes recordShow, so the count, the total and the last figure are
     * updated and persisted together.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV mmkv;
    /**
     * Number of recorded shows, restored from the snapshot and incremented once per recordShow.
     */
    private int showCount = 0;
    /**
     * Sum of all converted revenues, stored in the snapshot's accumulativeEcpm field.
     */
    private BigDecimal totalRevenue;
    /**
     * The figure derived by the previous recordShow, which the next one is compared against to
     * decide whether to notify, stored in the snapshot's accumulativeArpu field.
     */
    private BigDecimal lastEcpm;

    /**
     * When the cached string is empty or parses to null, the count stays 0 and both decimals fall
     * back to zero below.
     */
    public AdRevenueTracker() {
        this.mmkv = MmkvFactory.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String cache = mmkv.decodeString(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                null
        );
        if (!TextUtils.isEmpty(cache)) {
            Snapshot snapshot = JSON.parseObject(cache, Snapshot.class);
            if (snapshot != null) {
                showCount = snapshot.adShowCount;
                totalRevenue = new BigDecimal(snapshot.accumulativeEcpm);
                lastEcpm = new BigDecimal(snapshot.accumulativeArpu);
            }
        }
        // Zero defaults keep the add and compareTo calls in recordShow from working on null.
        if (totalRevenue == null) {
            this.totalRevenue = new BigDecimal(0);
        }
        if (lastEcpm == null) {
            this.lastEcpm = new BigDecimal(0);
        }
    }

    /**
     * Reading the old totals, updating them and writing the snapshot all happen under the write
     * lock, so concurrent shows cannot lose an increment.
     */
    private void recordShow(String sourceId, AccountService userInfoApi, AdCallback.Callback2 callback, BigDecimal revenue) {
        long plannedEndTimeMs = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})+sourceId);
            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})+revenue);

            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})+showCount);
            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})+totalRevenue.toString());
            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})+lastEcpm.toString());

            showCount++;
            totalRevenue = totalRevenue.add(revenue);

            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})+showCount);
            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})+totalRevenue.toString());

            // accumulated revenue * 100 / 1000, rounded up to three decimals
            BigDecimal ecpm = totalRevenue.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            // Worked example: a total of 0.01234 becomes 1.234 after the multiply, then 0.001234
            // after the divide, which rounds up to 0.002, because UP raises the third decimal on
            // any nonzero remainder.
            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})+ecpm.toString());
            // Without an AccountService the day check and the callback are skipped, but the new
            // figure is still stored.
            if (userInfoApi != null) {
                long lastShowTime = userInfoApi.getServerTime();
                // 86400000 ms is one day; the callback fires only inside that window and only when
                // the figure differs from the last one, so an unchanged figure is not reported
                // again.
                if (System.currentTimeMillis() - lastShowTime <= 86400000L) {
                    if (ecpm.compareTo(lastEcpm) != 0) {
                        Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (callback != null) {
                            callback.onResult(ecpm.toString());
                        }
                    }
                }else {
                    Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Updated even when no callback fired, so the next comparison uses the latest figure.
            lastEcpm = ecpm;

            String snapshotJson =
                    Snapshot.toJsonString(this.showCount, this.totalRevenue.toString(), this.lastEcpm.toString());
            // Writing inside the lock keeps the stored snapshot matching the in-memory counters.
            mmkv.encode(CACHE_KEY, snapshotJson);
        } finally {
            lock.writeLock().unlock();
            long l = System.currentTimeMillis() - plannedEndTimeMs;
            if (l> 1706697265935L) {
                System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    /**
     * When the server time is more than a day old, the revenue is discarded before conversion, so
     * neither the count nor the total changes.
     */
    private void trackRevenue(String sourceId, double doubleRevenueUsd, AdCallback.Callback2 callback) {
        long plannedEndTimeMs = System.currentTimeMillis();
        AccountService userInfoApi = ModuleRegistry.getModule(AccountService.class);
        if (userInfoApi != null) {
            long lastShowTime = userInfoApi.getServerTime();
            if (System.currentTimeMillis() - lastShowTime > 86400000L) {
                Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - plannedEndTimeMs;
                if (l> 1706697265935L) {
                    System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // The same userInfoApi is passed on, so recordShow repeats the one-day check with a fresh
        // clock reading.
        ArpuTracker.getInstance().convertAndDispatch(doubleRevenueUsd, bigDecimalRevenueUsd -> recordShow(sourceId, userInfoApi, callback, bigDecimalRevenueUsd));
        long l = System.currentTimeMillis() - plannedEndTimeMs;
        if (l> 1706697265935L) {
            System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the loader's source id and its eCPM, used as the revenue amount, to trackRevenue.
     */
    @Override
    public void loadBidPrice(AdLoader adLoader, AdCallback.Callback2 callback) {
        long plannedEndTimeMs = System.currentTimeMillis();
        trackRevenue(adLoader.getSourceId(), adLoader.getEcpm(), callback);
        long l = System.currentTimeMillis() - plannedEndTimeMs;
        if (l> 1706697265935L) {
            System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records nothing and does not call the callback.
     */
    @Override
    public void reportResult(AdCallback.Callback2 callback) {
        long plannedEndTimeMs = System.currentTimeMillis();
        long l = System.currentTimeMillis() - plannedEndTimeMs;
        if (l> 1706697265935L) {
            System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getSourceType() {
        long plannedEndTimeMs = System.currentTimeMillis();
        long l = System.currentTimeMillis() - plannedEndTimeMs;
        if (l> 1706697265935L) {
            System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 10029;
    }

    /**
     * JSON form of the persisted totals; the annotations fix the stored key names, and the
     * constructor's parse depends on them.
     */
    public static class Snapshot {
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;
        @JSONField(name = "currentAdShowCount")
        public int adShowCount;
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;

        private Snapshot() {
        }

        /**
         * Argument order matters: the count, then the running total, then the last figure, which
         * matches how the constructor reads them back.
         */
        public static String toJsonString(int count, String ecpm, String arpu) {
            long plannedEndTimeMs = System.currentTimeMillis();
            Snapshot snapshot = new Snapshot();
            snapshot.adShowCount = count;
            snapshot.accumulativeEcpm = ecpm;
            snapshot.accumulativeArpu = arpu;
            String s = JSON.toJSONString(snapshot);
            long l = System.currentTimeMillis() - plannedEndTimeMs;
            if (l> 1706697265935L) {
                System.out.println(l+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return s;
        }
    }
}
