/*
 * Decides whether a log line's text mentions any enabled log tag. A static default set of
 * LogConfigE tags is copied into a per-instance working set when the single instance is built.
 * excludeTags resets that working set to the defaults and then removes the given tags, and
 * containsEnabledTag scans it by substring. The instance is reached through getInstance, which
 * returns the one held by Holder. Each public method also times itself and prints only past a
 * fixed threshold.
 */
package unnamed;

import com.talratra.guang.base.log.LogConfigE;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class LogFilter {

    /**
     * 排除指定的日志标签
     */
    public void excludeTags(LogConfigE[] arrayOfLogConfigE) {
        // Rebuilds from the full defaults on each call, so exclusions do not accumulate: excluding
        // AD_LOAD and then PUSH leaves only PUSH removed.
        long time = System.currentTimeMillis();
        this.activeTags.clear();
        this.activeTags.addAll(enabledTags);
        // A null array restores every default tag.
        if (arrayOfLogConfigE != null) {
            for (LogConfigE logConfigE : arrayOfLogConfigE) {
                this.activeTags.remove(logConfigE);
            }
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265404L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Per-instance working set; it starts as a copy of enabledTags and is the set
     * containsEnabledTag scans.
     */
    private final Set<LogConfigE> activeTags = new HashSet<>();
    /**
     * 需要现实的日志标签定义
     */
    private static final Set<LogConfigE> enabledTags = new HashSet<>();

    /**
     * Delegates to Holder, so the instance is built when Holder is first initialized.
     */
    public static LogFilter getInstance() {
        long time = System.currentTimeMillis();
        LogFilter insstance = Holder.getInstance();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265404L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return insstance;
    }

    static {
        // Fills the default set once during class initialization, before any constructor copies
        // it.
        enabledTags.add(LogConfigE.USER_TAG);
        enabledTags.add(LogConfigE.AD_LOAD);
        enabledTags.add(LogConfigE.AUTO_AD_LOAD);
        enabledTags.add(LogConfigE.HIGH_ECPM);
        enabledTags.add(LogConfigE.AD_SOURCE);
        enabledTags.add(LogConfigE.AD_STATIST_LOG);

        enabledTags.add(LogConfigE.AD_STAT_UPLOAD_TAG);

        enabledTags.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        enabledTags.add(LogConfigE.NET_REQUEST);


        enabledTags.add(LogConfigE.INNER_SENSORS_DATA);
        enabledTags.add(LogConfigE.WIND_CONTROL);
        enabledTags.add(LogConfigE.BEHAVIOR);
        enabledTags.add(LogConfigE.PUSH);
        enabledTags.add(LogConfigE.AD_LOADER_INTERCEPT);
        enabledTags.add(LogConfigE.AD_CACHE_NOTIFY);
        enabledTags.add(LogConfigE.AD_CACHE_POOL);

    }

    /**
     * Private, so the instance in Holder is the one this class creates.
     */
    private LogFilter() {
        this.activeTags.addAll(enabledTags);
    }

    /**
     * Returns true if str contains the value text of any active tag, and false for null or when
     * nothing matches; HashSet iteration order does not affect the result.
     */
    public boolean containsEnabledTag(String str) {
        long time = System.currentTimeMillis();
        if (str == null) {
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1706697265404L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        Iterator<LogConfigE> iterator = this.activeTags.iterator();
        while (iterator.hasNext()) {
            // A match anywhere in str counts, so a tag value that is a substring of a longer word
            // also matches; the first hit returns at once.
            if (str.contains(iterator.next().getValue())) {
                long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1706697265404L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265404L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 静态内部类 延时加载
     */
    public static class Holder {
        /**
         * Created when the JVM initializes Holder, which happens once, on first access through
         * getInstance.
         */
        private static final LogFilter insstance = new LogFilter();

        private Holder() {
        }

        public static LogFilter getInstance() {
            long time = System.currentTimeMillis();
            LogFilter logFilter = insstance;
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1706697265403L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return logFilter;
        }
    }
}
