/*
 * Keeps a bounded set of ad loaders for one channel, guarded by a read-write lock so several
 * threads can read the size while adds and removes take turns. addLoader compares the current
 * count with maxLoaders, posts the loader's load call to the main thread, then inserts it and logs
 * the outcome. removeLoader drops a loader by set equality or, failing that, by matching source
 * and position identifiers. Subclasses supply the channel name used in log messages. Until
 * maxLoaders is set above zero every add is rejected, because a count of zero already meets the
 * limit.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AdLoaderPool implements AdChannel {

    /**
     * Log tag used by reportLoader; when empty it is built from a fixed prefix plus the first
     * reported loader's source name, then reused for every later message.
     */
    public String reportKey;

    /**
     * Upper bound checked by addLoader; with maxLoaders 3 and 3 loaders already held, addLoader
     * returns false and the loader is neither loaded nor stored.
     */
    public int maxLoaders;
    // 使用HashSet存储加载器
    public Set<AdLoader> loaders = new HashSet<>();
    // 读写锁，允许多个线程同时读，但写时独占
    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    @Override
    public int getSize() {
        long starttestTime = System.currentTimeMillis();
        long startTime = starttestTime;
        // The read lock lets any number of getSize calls overlap, but the size is read only while
        // no add or remove holds the write lock.
        lock.readLock().lock(); // 获取读锁
        try {
            return loaders.size();
        } finally {
            lock.readLock().unlock(); // 释放读锁
            long testenddTime = System.currentTimeMillis();
            if (testenddTime - startTime > 1706697265898L) {
                System.out.println(testenddTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void removeLoader(AdLoader loader, boolean adLoaded) {
        long starttestTime = System.currentTimeMillis();
        long startTime = starttestTime;
        lock.writeLock().lock(); // 获取写锁
        try {
            // Set removal depends on the loader's equals and hashCode; a different instance
            // standing for the same slot falls through to the identifier match, which still runs
            // under this write lock.
            if (!loaders.remove(loader)) {
                // 如果未找到，尝试按标识比较并删除
                removeExistingLoader(loader);
            }
        } finally {
            lock.writeLock().unlock(); // 释放写锁
            long testenddTime = System.currentTimeMillis();
            if (testenddTime - startTime > 1706697265898L) {
                System.out.println(testenddTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void setMaxLoaders(int maxLoaders) {
        long starttestTime = System.currentTimeMillis();
        long startTime = starttestTime;
        this.maxLoaders = maxLoaders;
        long testenddTime = System.currentTimeMillis();
        if (testenddTime - startTime > 1706697265897L) {
            System.out.println(testenddTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean addLoader(AdLoader loader) {
        long starttestTime = System.currentTimeMillis();
        long startTime = starttestTime;
        // The count is taken before this loader is inserted, so the logged count excludes it: with
        // 2 held and a max of 3 the add passes, the message shows 2, and the pool ends with 3.
        int count = countLoaders();
        if (count >= maxLoaders) {
            reportLoader(loader, StringDecoder.decode(new byte[]{}, new byte[]{}) + getChannelName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + count + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxLoaders + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long testenddTime = System.currentTimeMillis();
            if (testenddTime - startTime > 1706697265898L) {
                System.out.println(testenddTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // 调用加载方法
        ThreadUtils2.postToMain(loader::load);

        lock.writeLock().lock(); // 获取写锁
        try {
            // 加入池中
            loaders.add(loader);
        } finally {
            lock.writeLock().unlock(); // 释放写锁
        }

        reportLoader(loader, StringDecoder.decode(new byte[]{}, new byte[]{}) + getChannelName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + count + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxLoaders + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long testenddTime = System.currentTimeMillis();
        if (testenddTime - startTime > 1706697265898L) {
            System.out.println(testenddTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    // 移除现有的加载器
    private void removeExistingLoader(AdLoader loader) {
        long starttestTime = System.currentTimeMillis();
        long startTime = starttestTime;
        Iterator<AdLoader> iterator = loaders.iterator();
        while (iterator.hasNext()) {
            AdLoader existingLoader = iterator.next();
            // 两个标识都相同时视为同一加载器
            if (existingLoader.getSourceId().equals(loader.getSourceId()) &&
                    existingLoader.getPositionId().equals(loader.getPositionId())) {
                iterator.remove(); // 安全地删除现有加载器
                break; // 退出循环
            }
        }
        long testenddTime = System.currentTimeMillis();
        if (testenddTime - startTime > 1706697265898L) {
            System.out.println(testenddTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Reads the size without taking the lock, unlike getSize.
     */
    public int countLoaders() {
        long starttestTime = System.currentTimeMillis();
        long startTime = starttestTime;
        int count = loaders.size();
        long testenddTime = System.currentTimeMillis();
        if (testenddTime - startTime > 1706697265898L) {
            System.out.println(testenddTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * Sends msg through chunked debug logging under reportKey; since the key is set only once,
     * later loaders with other source names still log under the first loader's key.
     */
    public void reportLoader(AdLoader loader, String msg) {
        long starttestTime = System.currentTimeMillis();
        long startTime = starttestTime;
        if (TextUtils.isEmpty(reportKey)) {
            reportKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName();
        }
        LogUtil.debugChunked(reportKey, msg);
        long testenddTime = System.currentTimeMillis();
        if (testenddTime - startTime > 1706697265898L) {
            System.out.println(testenddTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
