/*
 * Wraps an ad loader with the moment it was cached, a consumed flag and a log tag, so that a cache
 * can order its entries and drop stale ones. The constructor also writes that moment into the
 * loader through setCacheTime, and isValid later reads it back to rebuild a wrapper and test
 * expiry. compareTo hands off to comparePriority, which ranks loaders of the same bidding or price
 * kind by ecpm, loaders with nonzero priority by priority and then weight, and all others by ecpm.
 * isExpired compares the time elapsed with a lifetime in minutes; for priority-zero loaders that
 * lifetime can come from a global source list, and it can be swapped back to the loader's own
 * lifetime when a controller can attach the loader.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

/**
 * 带缓存标记的加载器包装类
 **/
public class CachedAdLoader implements Comparable{
    /**
     * Milliseconds on the SystemClock.elapsedRealtime clock when created through createNow.
     * getRemainingTime and isExpired subtract it from that clock, so any time passed to create
     * must come from the same clock.
     */
    private final long createdTime;
    /**
     * Starts false and changes only through setConsumed; nothing in this class reads it except
     * getConsumed.
     */
    private boolean consumed;
    /**
     * Comparisons check this reference by identity, so two wrappers around one loader compare as
     * equal.
     */
    public final AdLoader loader;
    /**
     * Built once from the loader's position id and used as the log tag for every debug line in
     * isExpired.
     */
    private final String tag;

    private CachedAdLoader(AdLoader loader, long currentTime) {
        this.loader = loader;
        this.createdTime = currentTime;
        // Stamps the loader itself with the same time, so the loader carries its cache time even
        // after this wrapper is gone.
        this.loader.setCacheTime(currentTime);
        consumed = false;
        tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId();// 标签用于日志输出
    }


    /**
     * 静态工厂法：以指定的创建时间包装加载器
     */
    public static CachedAdLoader create(AdLoader loader, long currentTime) {
        long st = System.currentTimeMillis();
        // Goes through the private constructor, so the loader's cache time is overwritten with
        // currentTime as a side effect. isValid passes the loader's own stored time, which leaves
        // that value as it was.
        CachedAdLoader c = new CachedAdLoader(loader, currentTime);
        long et = System.currentTimeMillis();
        long o = et - st;
        if (o > 1706697265886L) System.out.println(o + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return c;
    }

    public static CachedAdLoader createNow(AdLoader loader) {
        long st = System.currentTimeMillis();
        // elapsedRealtime counts up from boot and keeps counting during sleep, which matches the
        // clock that the expiry checks subtract from.
        CachedAdLoader c = create(loader, SystemClock.elapsedRealtime());
        long et = System.currentTimeMillis();
        long o = et - st;
        if (o > 1706697265886L) System.out.println(o + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return c;
    }


    /**
     * 获取创建时间
     **/
    public long getCreatedTime() {
        long st = System.currentTimeMillis();
        long r = createdTime;
        long et = System.currentTimeMillis();
        long o = et - st;
        if (o > 1706697265886L) System.out.println(o + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    /**
     * 获取消费状态
     **/
    public boolean getConsumed() {
        long st = System.currentTimeMillis();
        boolean r = consumed;
        long et = System.currentTimeMillis();
        long o = et - st;
        if (o > 1706697265886L) System.out.println(o + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    /**
     * 设置消费状态
     **/
    public void setConsumed(boolean consumed) {
        long st = System.currentTimeMillis();
        // Overwrites the flag unconditionally; setting the same value twice changes nothing else.
        this.consumed = consumed;
        long et = System.currentTimeMillis();
        long o = et - st;
        if (o > 1706697265886L) System.out.println(o + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 比较优先级：
     * (1)两者属于同一竞价类型：按 ecpm 降序，相同则按创建时间，再按 hashCode
     * (2)两者优先级都不为 0：按优先级、权重升序，最后按 hashCode
     * (3)其余情况：按 ecpm 降序，相同则按 hashCode
     */
    public int comparePriority(CachedAdLoader other) {
        long st = System.currentTimeMillis();
        // The check is on the wrapped loader, not the wrapper, so wrapping one loader twice yields
        // 0 before any other rule runs.
        if (this.loader == other.loader) {
            long et = System.currentTimeMillis();
            long o = et - st;
            if (o > 1706697265886L) System.out.println(o + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0;
        }

        // 1. 同一竞价类型
        if ((this.loader.isBiddingType() && other.loader.isBiddingType()) ||
                (this.loader.isPriceType() && other.loader.isPriceType())
                || (this.loader.isBiddingType() && other.loader.isBiddingType()))
        {
            // Higher ecpm returns -1, so an ascending sort puts the most valuable loader first;
            // for example, ecpm 5.0 against 3.0 gives -1.
            if (this.loader.getEcpm() > other.loader.getEcpm()) {
                long et = System.currentTimeMillis();
                long o = et - st;
                if (o > 1706697265886L) System.out.println(o + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return -1;
            } else if (this.loader.getEcpm() < other.loader.getEcpm()) {
                long et = System.currentTimeMillis();
                long o = et - st;
                if (o > 1706697265886L) System.out.println(o + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return 1;
            } else {
                // With equal ecpm, the earlier createdTime goes first (1000 against 2000 gives
                // -1). Equal times fall back to the loaders' hash codes, and distinct loaders
                // whose hash codes match then compare as 0.
                int res = this.createdTime != other.getCreatedTime() ? (this.createdTime < other.getCreatedTime() ? -1 : 1) : Integer.compare(this.loader.hashCode(), other.loader.hashCode());
                long et = System.currentTimeMillis();
                long o = et - st;
                if (o > 1706697265886L) System.out.println(o + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return res;
            }
        }

        // 2. 两者优先级都不为 0
        if (!isIdle(this.loader) && !isIdle(other.loader)) {
            // Reached only when the kind rule did not apply and both priorities are nonzero; the
            // smaller number goes first, so priority 1 sorts before 3.
            if (this.loader.getPriority() < other.loader.getPriority()) {
                long et = System.currentTimeMillis();
                long o = et - st;
                if (o > 1706697265886L) System.out.println(o + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return -1;
            } else if (this.loader.getPriority() > other.loader.getPriority()) {
                long et = System.currentTimeMillis();
                long o = et - st;
                if (o > 1706697265886L) System.out.println(o + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return 1;
            } else {
                // With equal priority, the smaller weight also goes first, so weight 10 sorts
                // before 20.
                if (this.loader.getWeight() < other.loader.getWeight()) {
                    long et = System.currentTimeMillis();
                    long o = et - st;
                    if (o > 1706697265886L) System.out.println(o + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return -1;
                }
                if (this.loader.getWeight() > other.loader.getWeight()) {
                    long et = System.currentTimeMillis();
                    long o = et - st;
                    if (o > 1706697265886L) System.out.println(o + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return 1;
                }
                // 其余都相同时按 HashCode 比较
                int res = Integer.compare(this.loader.hashCode(), other.loader.hashCode());
                long et = System.currentTimeMillis();
                long o = et - st;
                if (o > 1706697265886L) System.out.println(o + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return res;
            }
        }
        // 3. 至少一方优先级为 0：按 ecpm 比较
        else {
            // At least one side has priority 0: ecpm is compared in descending order, and unlike
            // the first rule, equal ecpm skips createdTime and goes straight to hash codes.
            int res = this.loader.getEcpm() > other.loader.getEcpm() ? -1 : this.loader.getEcpm() < other.loader.getEcpm() ? 1 : Integer.compare(this.loader.hashCode(), other.loader.hashCode());
            long et = System.currentTimeMillis();
            long o = et - st;
            if (o > 1706697265886L) System.out.println(o + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return res;
        }
    }

    @Override
    public int compareTo(Object o) {
        long st = System.currentTimeMillis();
        // A null argument throws NullPointerException inside comparePriority, and an argument of
        // another type throws ClassCastException here.
        int r = comparePriority((CachedAdLoader) o);
        long et = System.currentTimeMillis();
        long o1 = et - st;
        if (o1 > 1706697265886L) System.out.println(o1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    /**
     * 获取剩余有效缓存时长（毫秒）
     * @return 剩余时间数值
     */
    public long getRemainingTime() {
        long st = System.currentTimeMillis();
        long e = SystemClock.elapsedRealtime();
        long elapsed = e - createdTime;
        // Uses only the loader's own lifetime, never the source-list value that isExpired can use.
        // Example: 30 minutes is 1,800,000 ms; after 600,000 ms elapsed the result is 1,200,000,
        // and Math.max holds it at 0 once the lifetime has passed.
        long cacheDuration = loader.getCacheExpireMinutes() * 60L * 1000L;
        long res = Math.max(0, cacheDuration - elapsed);
        long et = System.currentTimeMillis();
        long o = et - st;
        if (o > 1706697265886L) System.out.println(o + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return res;
    }

    /**
     * 判断是否过期
     */
    public boolean isExpired() {
        long st = System.currentTimeMillis();
        // Idle means the loader's priority is 0; a null loader is not idle.
        boolean idle = isIdle(loader);

        // 确定生效的缓存时间（分钟）
        int cacheTime;
        // The shared bidCacheTime replaces the loader's own minutes only when the loader is idle,
        // traffic is enabled and a source list exists; every other case keeps
        // getCacheExpireMinutes.
        if (idle && GlobalConfigManager.getInstance().isTrafficEnabled()) {
            if (AdPositionCache.loadSourceList() != null) {
                cacheTime = AdPositionCache.loadSourceList().bidCacheTime;
            } else {
                cacheTime = loader.getCacheExpireMinutes();
            }
        } else {
            cacheTime = loader.getCacheExpireMinutes();
        }

        // The comparison is inclusive: with 5 minutes (300,000 ms), exactly 300,000 ms elapsed
        // already counts as expired, and a lifetime of 0 expires at once.
        long elapsed = SystemClock.elapsedRealtime() - createdTime;
        TimeUnit unit = TimeUnit.MINUTES;
        boolean result = elapsed >= unit.toMillis(cacheTime);
        LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(this.hashCode()) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + idle +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + (elapsed / 1000L) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheTime +
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The code below only ever turns an expired idle loader back into one that is not expired;
        // a result of false is never changed.
        AdRequestController t_a_r_c = loader.getRequestController();
        if (result && idle) {
            boolean canAttach;
            // 控制器为空或处于任一特殊状态时，只尝试挂载到 attach 控制器
            boolean canDelete = ((null == t_a_r_c) || t_a_r_c.hasFlag2() || t_a_r_c.isFlag256Set()
                    || t_a_r_c.hasFlag512() || t_a_r_c.hasFlag8()
                    || t_a_r_c.hasFlag64() || t_a_r_c.isBlocked());
            // When the request controller is missing or any listed flag is set, only the attach
            // controller is tried. Otherwise the attach controller is used if present, and the
            // request controller if not.
            if (canDelete) {
                canAttach = null != loader.getAttachController() && loader.getAttachController().canAttachLoader(loader);
                LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + canAttach);
            } else {
                AdRequestController attachController;
                if (null != loader.getAttachController()) {
                    attachController = loader.getAttachController();
                } else {
                    attachController = loader.getRequestController();
                }
                canAttach = null != attachController && attachController.canAttachLoader(loader);
                LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + canAttach);
            }
            // The check is repeated against the loader's own lifetime. Example: bidCacheTime 5,
            // loader lifetime 30 and 10 minutes elapsed give true first and false here, so the
            // loader stays cached.
            if (canAttach) {
                int cacheTime_bat = loader.getCacheExpireMinutes();
                result = elapsed >= unit.toMillis(cacheTime_bat);
                LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheTime_bat +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
            } else {
                LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheTime +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (result) {
            // An expired loader that is not idle is only logged; its result stays true.
            LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheTime +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long et = System.currentTimeMillis();
        long o = et - st;
        if (o > 1706697265886L) System.out.println(o + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 判断加载器优先级是否为 0
     */
    private boolean isIdle(AdLoader loader) {
        long st = System.currentTimeMillis();
        // The null check means a loader that is absent counts as having a priority.
        boolean r = loader != null && loader.getPriority() == 0;
        long et = System.currentTimeMillis();
        long o = et - st;
        if (o > 1706697265886L) System.out.println(o + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    public static boolean isValid(AdLoader l) {
        long st = System.currentTimeMillis();
        // A cache time of 0 means the loader was never stamped, so it is reported as false without
        // any expiry check.
        if(l == null || l.getCacheTime() == 0L) {
            long et = System.currentTimeMillis();
            long o = et - st;
            if (o > 1706697265886L) System.out.println(o + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // The temporary wrapper writes the same stored time back into the loader. The value
        // returned is isExpired's result, so true here means the loader has expired.
        CachedAdLoader s = CachedAdLoader.create(l, l.getCacheTime());
        boolean r = s.isExpired();
        long et = System.currentTimeMillis();
        long o = et - st;
        if (o > 1706697265886L) System.out.println(o + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    @Override
    public String toString() {
        long st = System.currentTimeMillis();
        // Each field of the loader is appended after a decoded label, with a closing brace after
        // the ecpm.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(loader.getName());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(loader.getPriority());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(loader.getWeight());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(loader.getSourceId());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(loader.getAdSource().getId());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(loader.getEcpm()).append('}');
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without a request controller, an empty string is appended in place of the controller
        // info.
        sb.append((loader.getRequestController() == null) ? "" :loader.getRequestController().getInfo());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String r = sb.toString();
        long et = System.currentTimeMillis();
        long o = et - st;
        if (o > 1706697265886L) System.out.println(o + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }
}
