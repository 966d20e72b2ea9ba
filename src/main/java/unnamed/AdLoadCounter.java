/*
 * Counts bid-price loads from loaders whose source type ordinal is 4 or 6, keeps the running total
 * in MMKV and hands it to the callback as a string. The constructor restores the total from
 * storage; each counted load increments it under the write lock, logs the source name and new
 * total, calls back, then stores the total. reportResult does nothing, and getSourceType reports a
 * fixed value.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告加载统计计数器
 * 用于记录广告加载次数，并将计数交给回调
 */
public class AdLoadCounter implements AdCallback {

    private static final String PERMISSION_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String CONFIG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * 读写锁，确保线程安全
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    
    /**
     * MMKV实例，用于持久化存储
     */
    private final MMKV mmkv;

    /**
     * 广告加载次数的存储key
     */
    private static final String COUNT_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    
    /**
     * 当前广告加载次数
     */
    private int loadCount;

    /**
     * 构造方法，初始化存储并读取历史计数
     */
    public AdLoadCounter() {
        mmkv = MmkvFactory.openMmkv(
                StringDecoder2.decode(new byte[]{}, new byte[]{})
        );
        // The count resumes from the stored value, or 0 when nothing has been stored yet.
        loadCount = mmkv.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
    }

    /**
     * 记录广告加载事件，仅统计类型为6或4的广告源
     *
     * @param loader            广告加载器
     * @param callback          回调接口
     */
    @Override
    public void loadBidPrice(AdLoader loader, AdCallback.Callback2 callback) {
        long startTime = System.currentTimeMillis();
        // A null loader returns without counting or calling back.
        if (loader == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1706697265938L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        int sourceType = loader.getSourceType().ordinal();
        // Matching is by enum ordinal, so reordering that enum's constants changes which sources
        // are counted.
        if (sourceType == 6 || sourceType == 4) {
            lock.writeLock().lock();
            try {
                // With a stored count of 2 it becomes 3, the callback receives "3", and 3 is
                // written under COUNT_KEY; the callback runs while the write lock is held.
                loadCount = loadCount + 1;
                String sourceName = loader.getSourceName();
                LogUtil.debugChunked(PERMISSION_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + sourceName);
                LogUtil.debugChunked(PERMISSION_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + loadCount);
                callback.onResult(String.valueOf(loadCount));
                mmkv.encode(COUNT_KEY, loadCount);
            } catch (Throwable th) {
                // The lock is released here before the rethrow and after the try on normal exit,
                // so each path unlocks once.
                lock.writeLock().unlock();
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1706697265938L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw th;
            }
            lock.writeLock().unlock();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265938L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告请求回调，不做处理
     *
     * @param callback          回调接口
     */
    @Override
    public void reportResult(AdCallback.Callback2 callback) {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265938L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取优先级
     *
     * @return 优先级值
     */
    @Override
    public int getSourceType() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265938L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Always 5, whatever the counter's state.
        return 5;
    }
}
