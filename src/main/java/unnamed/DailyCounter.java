/*
 * Keeps a running count of reported results in an MMKV store, so the count survives restarts. The
 * count is read from the store once, when the object is built. After that, reportResult raises it
 * under a write lock, passes the new value to the callback as a string and writes it back.
 * reportResult skips all of this when AccountService is registered and its server time is more
 * than 24 hours behind the device clock. loadBidPrice and getSourceType do no counting.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class DailyCounter implements AdCallback {

    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Opened once per instance when the object is built; every write in reportResult goes to this
     * store.
     */
    private final MMKV store = MmkvFactory.openMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    /**
     * Read from the store when the object is built, with 0 when the key is absent. After that only
     * reportResult changes it, so this instance never sees writes made by another instance.
     */
    private int count = store.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);

    private static final String countRecordKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String timestampKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String countKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    @Override
    public void loadBidPrice(AdLoader loader, Callback2 callback) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265937L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportResult(Callback2 callback) {
        long startTime = System.currentTimeMillis();
        // When no AccountService is registered, the age check is skipped and the count is always
        // raised.
        AccountService accountService = ModuleRegistry.getModule(AccountService.class);
        if (accountService != null) {
            // Example: with the clock at 100,000,000 ms and a server time of 13,000,000 ms, the
            // gap is 87,000,000. That is above the 86,400,000 limit, so the method returns without
            // counting.
            long machineStartTime = accountService.getServerTime();
            // skip counting when the last show is more than a day old
            if (System.currentTimeMillis() - machineStartTime > 24 * 60 * 60 * 1000) {
                LogUtil.debugLong(countRecordKey, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265937L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // The write lock covers the increment, the callback and the store write together. The
        // callback therefore runs while the lock is held.
        lock.writeLock().lock();
        try {
            count++;
            LogUtil.debugLong(countRecordKey, StringDecoder2.decode(new byte[]{}, new byte[]{}) + count);
            callback.onResult(String.valueOf(count));
            // Written after the callback. If onResult throws, the in-memory count has already
            // grown but this write is skipped, and finally still releases the lock.
            store.encode(countKey, count);
        } finally {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265937L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int getSourceType() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265937L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Returns a fixed source type constant that does not depend on any state.
        return 10030;
    }
}
