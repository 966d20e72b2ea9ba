/*
 * Keeps a per-day running total of ad eCPM values and a derived daily ARPU for one process-wide
 * instance, persisted to MMKV as JSON so totals survive restarts. The constructor restores the
 * saved record; each loadBidPrice call then flows through recordRevenueValue and
 * convertAndDispatch into recordRevenue. That method resets on a day change, adds the revenue,
 * recomputes ARPU, notifies the callback when allowed and saves the record again. All mutable
 * state is touched in recordRevenue under the write lock, apart from the constructor and the
 * unlocked getter.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * ARPU 累计计算器。
 *
 * <p>维护组件用户级别 ARPU：记录当前日期累计广告收益与展示数量，并持久化到磁盘。</p>
 *
 * <p>回调逻辑：每次新广告ecpm回调进来，重新计算ARPU，并在ARPU发生变化时回调给广告框架。</p>
 *
 * <p>线程模型：更新状态的方法受 {@link #lock} 写锁保护；{@link #getDailyArpu()} 不加锁。</p>
 */
public class ArpuTracker implements AdCallback {

    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String prefKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String dayKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String recordKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * SimpleDateFormat is not thread-safe; every use of this formatter sits inside recordRevenue
     * while the write lock is held.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}), Locale.getDefault());

    private final MMKV store = MmkvFactory.openMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}));

    /**
     * Number of recorded shows for the day held in lastDate; cleared to 0 when the day changes.
     */
    private int showCount = 0;

    /**
     * Sum of every revenue value passed to recordRevenue for the current day.
     */
    private BigDecimal totalRevenue;

    /**
     * Last computed ARPU; it is compared against the new value to suppress unchanged callbacks.
     */
    private BigDecimal dailyArpu;

    /**
     * Formatted day of the last recorded revenue; it stays null on a fresh install, so the first
     * recordRevenue treats it as a new day and resets the counters.
     */
    private String lastDate;

    private ArpuTracker() {
        // 初始化上次日期/当前累计
        final String json = store.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
        // A missing or empty saved record leaves the fields at their defaults, and the null checks
        // below then zero both totals.
        if (!TextUtils.isEmpty(json)) {
            final ArpuRecord arpuRecord = JSON.parseObject(json, ArpuRecord.class);
            if (arpuRecord != null) {
                this.showCount = arpuRecord.currentAdShowCount;
                this.totalRevenue = new BigDecimal(arpuRecord.accumulativeEcpm);
                this.dailyArpu = new BigDecimal(arpuRecord.accumulativeArpu);
                this.lastDate = arpuRecord.cacheDayArpu;
            }
        }

        if (totalRevenue == null) {
            this.totalRevenue = new BigDecimal(0);
        }

        if (dailyArpu == null) {
            this.dailyArpu = new BigDecimal(0);
        }
    }

    /**
     * Persisted JSON shape; the JSONField names fix the stored keys, so renaming the Java fields
     * keeps existing saved data readable.
     */
    public static class ArpuRecord {
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;

        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;

        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;

        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;

        private ArpuRecord() {
        }

        public static String toJson(final int currentAdShowCount,
                                    final String accumulativeEcpm,
                                    final String accumulativeArpu,
                                    final String cacheDayArpu) {
            final ArpuRecord arpuRecord = new ArpuRecord();
            arpuRecord.currentAdShowCount = currentAdShowCount;
            arpuRecord.accumulativeEcpm = accumulativeEcpm;
            arpuRecord.accumulativeArpu = accumulativeArpu;
            arpuRecord.cacheDayArpu = cacheDayArpu;
            return JSON.toJSONString(arpuRecord);
        }
    }

    /**
     * An empty or null cached day counts as a different day, which forces a reset in
     * recordRevenue.
     */
    private boolean isSameDay(final String cacheDay) {
        if (TextUtils.isEmpty(cacheDay)) {
            return false;
        }
        final String currentDay = dateFormat.format(System.currentTimeMillis());
        return cacheDay.equals(currentDay);
    }

    /**
     * The first call with no stored day writes today and returns true; later calls return whether
     * the stored day equals today, and the stored day is written only when none exists.
     */
    private boolean checkAndMarkToday() {
        final String cached = store.getString(dayKey, null);
        if (TextUtils.isEmpty(cached)) {
            store.putString(dayKey, dateFormat.format(System.currentTimeMillis()));
            return true;
        }
        return cached.equals(dateFormat.format(System.currentTimeMillis()));
    }

    /**
     * Runs the whole read-modify-write under the write lock, so concurrent ecpm callbacks cannot
     * interleave the count, total and persisted record.
     */
    private void recordRevenue(final String tag, final AdCallback.Callback2 callback2, final BigDecimal revenue) {
        lock.writeLock().lock();
        try {
            LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + tag);
            LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + revenue);

            // On a new day the counters restart before this revenue is added, so the first show of
            // a day yields count 1 and total equal to its revenue.
            if (!isSameDay(lastDate)) {
                this.showCount = 0;
                this.totalRevenue = new BigDecimal(0);
                this.dailyArpu = new BigDecimal(0);
            }

            LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + showCount);
            LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + totalRevenue.toString());
            LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + dailyArpu.toString());
            showCount++;
            totalRevenue = totalRevenue.add(revenue);
            LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + showCount);
            LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + totalRevenue.toString());

            // ARPU is total × 100 / 1000, kept to 3 decimals and rounded away from zero; for
            // example a total of 12.345 gives 1234.5 / 1000 = 1.2345, which becomes 1.235.
            BigDecimal currentDayArpu = totalRevenue.multiply(BigDecimal.valueOf(100))
                                                    .divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentDayArpu.toString());

            // The callback can fire only when checkAndMarkToday reports the stored day as today.
            if (checkAndMarkToday()) {
                LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // 这里做去重处理，如果回调进来的arpu没有发生实质性变化，那么不回调。
                if (currentDayArpu.compareTo(dailyArpu) != 0) {
                    LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    if (callback2 != null) {
                        callback2.onResult(currentDayArpu.toString());
                    }
                }
            } else {
                LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            LogUtil.debugChunked(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Updated whether or not the callback fired, so the next comparison uses the latest
            // value.
            dailyArpu = currentDayArpu;
            lastDate = dateFormat.format(System.currentTimeMillis());
            // Saves the record after every call, so a restart resumes from this exact count, total
            // and day.
            String value = ArpuRecord.toJson(showCount, totalRevenue.toString(), dailyArpu.toString(), lastDate);
            store.putString(recordKey, value);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Wraps the double via convertAndDispatch, which calls back synchronously, so recordRevenue
     * completes before this returns.
     */
    private void recordRevenueValue(final String tag, final double v, final AdCallback.Callback2 callback2) {
        convertAndDispatch(v, value -> {
            recordRevenue(tag, callback2, value);
        });
    }

    @Override
    public void loadBidPrice(final AdLoader adLoader, final AdCallback.Callback2 callback2) {
        // A null loader is ignored without touching state or calling callback2.
        if (adLoader == null) {
            return;
        }

        recordRevenueValue(adLoader.logTag, adLoader.getEcpm(), callback2);
    }

    @Override
    public void reportResult(final AdCallback.Callback2 callback2) {

    }

    public interface ValueCallback2 {
        void onValue(BigDecimal revenue);
    }

    /**
     * BigDecimal.valueOf uses the double's canonical string form, so 0.1 becomes exactly 0.1; NaN
     * or infinite values make it throw NumberFormatException.
     */
    public void convertAndDispatch(final double v, final ValueCallback2 callback) {
        callback.onValue(BigDecimal.valueOf(v));
    }

    @Override
    public int getSourceType() {
        return 10;
    }

    /**
     * Reads without the lock and is not reset at midnight, so it can return the previous day's
     * value until the next recordRevenue.
     */
    public BigDecimal getDailyArpu() {
        return dailyArpu;
    }

    /**
     * The JVM builds the instance on the first access to this holder class, which gives lazy,
     * thread-safe construction without explicit locking.
     */
    public static class InstanceHolder {
        private static final ArpuTracker instance = new ArpuTracker();

        private InstanceHolder() {
        }

        public static ArpuTracker getInstance() {
            return instance;
        }
    }

    public static ArpuTracker getInstance() {
        return ArpuTracker.InstanceHolder.getInstance();
    }
}
