/*
 * Keeps one bid record per bid id in memory and mirrors the whole set into an MMKV store as a JSON
 * string. The single instance is built on first use through the nested holder, and it opens the
 * store and loads earlier records before any caller can reach it. recordBid inserts or replaces a
 * record, markShown sets its shown flag, and buildReportMap turns a live record into string pairs
 * or drops it once it is older than a day. Each of these changes schedules a background rewrite of
 * the full map.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.pack.bean.BidRecordBean;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class BidRecordCache {
    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String cacheTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String recordKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Keyed and ordered by bid id; the concurrent skip list lets the background persist task
     * iterate the map while callers keep writing to it, without a ConcurrentModificationException.
     */
    private final Map<Integer, BidRecordBean> records = new ConcurrentSkipListMap<>();

    private final MMKV store;

    private BidRecordCache() {
        // The store must be opened before loadRecords reads from it; records is already created by
        // its field initializer when this body runs.
        store = MmkvFactory.openMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        loadRecords();
    }

    private boolean hasCachedRecord() {
        // Reports whether the ad source factory returns a non-null source for one fixed name.
        long startTime = System.currentTimeMillis();
        boolean result = AdSourceLoaderFactory.getAdSource(StringDecoder2.decode(new byte[]{}, new byte[]{})) != null;
        long endTime = System.currentTimeMillis();
        // Every method wraps its body in this wall-clock measurement and prints the elapsed
        // milliseconds to standard output only when they exceed the fixed threshold.
        if (endTime - startTime > 1706697265943L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static BidRecordCache getInstance() {
        long startTime = System.currentTimeMillis();
        // Delegating to the holder triggers construction and the initial load on the very first
        // call.
        BidRecordCache result = SingletonHolder.getInstance();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265943L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private void persistRecords() {
        long startTime = System.currentTimeMillis();
        // Serializes the entire map, so the stored value is a full snapshot of every record rather
        // than a change list.
        String json = JSON.toJSONString(records);
        LogUtil.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + json);
        store.encode(recordKey, json);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265943L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadRecords() {
        long startTime = System.currentTimeMillis();
        // A missing key returns the empty default, which skips parsing altogether.
        String json = store.decodeString(recordKey, "");
        if (!TextUtils.isEmpty(json)) {
            LogUtil.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + json);
            Map<Integer, BidRecordBean> cached = JSON.parseObject(json, new TypeReference<Map<Integer, BidRecordBean>>() {
            });
            // putAll merges into the current map; a null or empty parse leaves it untouched.
            if (cached != null && !cached.isEmpty()) {
                records.putAll(cached);
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265943L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void saveAsync() {
        long startTime = System.currentTimeMillis();
        // Returns at once; the JSON written reflects the map when the background task runs, not
        // when this call was made.
        ThreadUtils2.executeInBackground(this::persistRecords);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265943L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isExpired(BidRecordBean record) {
        long startTime = System.currentTimeMillis();
        // Only records strictly older than 86,400,000 ms are expired: a requestTime exactly 24 h
        // ago is still live, and one millisecond more makes it expired.
        boolean expired = System.currentTimeMillis() - record.requestTime > 24L * 60 * 60 * 1000;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265943L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    public void recordBid(boolean expectSuccess, String sessionId, String sourceSessionId, String outerSessionId, String originalSessionId,
                          int bidId, double ecpm, String cacheType, boolean isShowed, long requestTime) {
        long startTime = System.currentTimeMillis();
        LogUtil.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + sourceSessionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bidId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + outerSessionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + originalSessionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cacheType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + expectSuccess + StringDecoder2.decode(new byte[]{}, new byte[]{}) + sessionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + isShowed + StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestTime);
        // Records lacking a source or original session id are never stored; the call only logs and
        // returns.
        if (sourceSessionId == null || originalSessionId == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1706697265943L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        BidRecordBean existed = records.get(bidId);
        if (existed != null && LogUtil.isEnabled()) {
            LogUtil.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(existed));
        }
        // A stored record is replaced when it has expired, belongs to another sessionId, or has a
        // lower ecpm. For example, with a same-session record of ecpm 3.0 under a day old, a new
        // ecpm of 2.5 or 3.0 is ignored, while 4.0 replaces it.
        if (existed == null || isExpired(existed) || !sessionId.equals(existed.sessionId) || existed.ecpm < ecpm) {
            // The old bean is discarded whole, so its shown flag carries over only if isShowed is
            // passed as true again.
            records.put(bidId, new BidRecordBean(sessionId, sourceSessionId, outerSessionId, originalSessionId, bidId, ecpm, cacheType, isShowed, requestTime));
            saveAsync();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265943L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public ArrayMap<String, String> buildReportMap(int bidId, boolean shouldConsumed) {
        long startTime = System.currentTimeMillis();
        // Stays null when no record exists for bidId or the record has expired, so callers receive
        // null in both cases.
        ArrayMap<String, String> reportMap = null;
        BidRecordBean record = records.get(bidId);
        if (record != null) {
            if (!isExpired(record)) {
                reportMap = new ArrayMap<>();
                // sourceType picks one value for a single key; any type that matches none of the
                // four constants falls to the final else branch.
                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(record.sourceType)) {
                    reportMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(record.sourceType)) {
                    reportMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(record.sourceType)) {
                    reportMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(record.sourceType)) {
                    reportMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    reportMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                // Adds the global rate to ecpm, multiplies by 100 and truncates toward zero with
                // the int cast; for example, ecpm 2.0 and rate 0.5 give 2.5 * 100 = 250.
                reportMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), "" + (int) ((record.ecpm + GlobalConfigManager.getInstance().getRate().doubleValue()) * 100));
                // shouldConsumed changes only the reported value; the record stays cached either
                // way.
                reportMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), shouldConsumed ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{}));
                reportMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), record.isShowed ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                // The expired record is dropped and the removal persisted, so a later call for the
                // same bidId finds nothing and also returns null.
                records.remove(bidId);
                saveAsync();
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265943L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return reportMap;
    }

    public void markShown(String outerSessionId, String sourceSessionId, int bidId) {
        long startTime = System.currentTimeMillis();
        LogUtil.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + sourceSessionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bidId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + outerSessionId);
        BidRecordBean record = records.get(bidId);
        // Only a record whose sourceSessionId matches is marked; a null id, a mismatch or an
        // unknown bidId changes nothing, and outerSessionId is used only in the log line.
        if (record != null && sourceSessionId != null && sourceSessionId.equals(record.sourceSessionId)) {
            // The bean is changed in place inside the map, so the next persisted snapshot includes
            // the flag.
            record.isShowed = true;
            saveAsync();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697265943L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The holder's static field is set when the class is first initialised, and the JVM
     * initialises a class once, so concurrent first callers all receive the same instance.
     */
    public static final class SingletonHolder {
        private static final BidRecordCache instance = new BidRecordCache();

        private SingletonHolder() {
        }

        public static BidRecordCache getInstance() {
            long startTime = System.currentTimeMillis();
            BidRecordCache result = instance;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1706697265943L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}
