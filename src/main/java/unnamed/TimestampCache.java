/*
 * Static helpers that persist a boolean flag, millisecond timestamps and int counters through a
 * PreferenceStore, with a new store opened on each call. The store name and each key come from
 * StringDecoder2, so whether two methods touch the same entry is decided by those decoded strings.
 * refreshIfDayChanged resets the flag when the formatted date of the last stamp differs from now.
 * hoursSince, decrementCount and isCountZero build on the plain readers and writers. Every method
 * times itself and prints its elapsed time when it passes a fixed threshold.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;

/**
 * 时间戳与计数缓存
 */
public class TimestampCache {

    /**
     * 保存布尔标志并记录当前时间戳
     * 
     * @param context 上下文
     * @param requiresOptimization 布尔标志
     */
    public static void updateWithFlag(Context context, boolean requiresOptimization) {
        // Start of the timing wrapper that every method here repeats: it takes the elapsed
        // milliseconds at the end, compares them with the same constant and prints when it is
        // exceeded.
        long executionStartTimestamp = System.currentTimeMillis();
        // The flag is written before the timestamp, so a reader that sees the new stamp also finds
        // the flag already stored.
        new PreferenceStore(context,
            StringDecoder2.decode(
                new byte[]{},
                new byte[]{}))
            .putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), requiresOptimization);
        // saveTimestamp opens its own store and times itself, and its run is included in this
        // method's measured duration.
        saveTimestamp(context);
        long executionDuration = System.currentTimeMillis() - executionStartTimestamp;
        if (executionDuration > 1706697265951L) {
            System.out.println(executionDuration + StringDecoder2.decode(
                new byte[]{},
                new byte[]{}));
        }
    }

    /**
     * 记录当前时间戳
     * 
     * @param context 上下文
     */
    public static void recordTimestamp(Context context) {
        long executionStartTimestamp = System.currentTimeMillis();
        new PreferenceStore(context,
            StringDecoder2.decode(
                new byte[]{},
                new byte[]{}))
            .putLong(StringDecoder2.decode(new byte[]{},
                new byte[]{}),
                System.currentTimeMillis());
        long executionDuration = System.currentTimeMillis() - executionStartTimestamp;
        if (executionDuration > 1706697265951L) {
            System.out.println(executionDuration + StringDecoder2.decode(
                new byte[]{},
                new byte[]{}));
        }
    }

    /**
     * 加载上次记录的时间戳
     * 
     * @param context 上下文
     * @return 时间戳毫秒值
     */
    public static long loadTimestamp(Context context) {
        long executionStartTimestamp = System.currentTimeMillis();
        // Returns the stored long as is, with no clamping, unlike readNonNegativeTime.
        long result = new PreferenceStore(context,
            StringDecoder2.decode(
                new byte[]{},
                new byte[]{}))
            .getLong(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        long executionDuration = System.currentTimeMillis() - executionStartTimestamp;
        if (executionDuration > 1706697265951L) {
            System.out.println(executionDuration + StringDecoder2.decode(
                new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    /**
     * 保存当前时间戳
     * 
     * @param context 上下文
     */
    public static void saveTimestamp(Context context) {
        long executionStartTimestamp = System.currentTimeMillis();
        new PreferenceStore(context,
            StringDecoder2.decode(
                new byte[]{},
                new byte[]{}))
            .putLong(StringDecoder2.decode(new byte[]{},
                new byte[]{}),
                System.currentTimeMillis());
        long executionDuration = System.currentTimeMillis() - executionStartTimestamp;
        if (executionDuration > 1706697265951L) {
            System.out.println(executionDuration + StringDecoder2.decode(
                new byte[]{},
                new byte[]{}));
        }
    }

    /**
     * 获取上次记录的时间戳
     * 
     * @param context 上下文
     * @return 时间戳毫秒值
     */
    public static long fetchTimestamp(Context context) {
        long executionStartTimestamp = System.currentTimeMillis();
        // refreshIfDayChanged reads the last update through this method.
        long result = new PreferenceStore(context,
            StringDecoder2.decode(
                new byte[]{},
                new byte[]{}))
            .getLong(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        long executionDuration = System.currentTimeMillis() - executionStartTimestamp;
        if (executionDuration > 1706697265951L) {
            System.out.println(executionDuration + StringDecoder2.decode(
                new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    /**
     * 存储当前时间
     * 
     * @param context 上下文
     */
    public static void saveCurrentTime(Context context) {
        long executionStartTimestamp = System.currentTimeMillis();
        new PreferenceStore(context,
            StringDecoder2.decode(
                new byte[]{},
                new byte[]{}))
            .putLong(StringDecoder2.decode(new byte[]{},
                new byte[]{}),
                System.currentTimeMillis());
        long executionDuration = System.currentTimeMillis() - executionStartTimestamp;
        if (executionDuration > 1706697265951L) {
            System.out.println(executionDuration + StringDecoder2.decode(
                new byte[]{},
                new byte[]{}));
        }
    }

    /**
     * 读取整型值
     * 
     * @param context 上下文
     * @return 整型值
     */
    public static int readIntValue(Context context) {
        long executionStartTimestamp = System.currentTimeMillis();
        // Shared reader for decrementCount and isCountZero.
        int result = new PreferenceStore(context,
            StringDecoder2.decode(
                new byte[]{},
                new byte[]{}))
            .getInt(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        long executionDuration = System.currentTimeMillis() - executionStartTimestamp;
        if (executionDuration > 1706697265951L) {
            System.out.println(executionDuration + StringDecoder2.decode(
                new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    /**
     * 无记录或日期变化时重置标志并记录当前时间戳
     * 
     * @param context 上下文
     */
    public static void refreshIfDayChanged(Context context) {
        long executionStartTimestamp = System.currentTimeMillis();
        long lastUpdateTimestamp = fetchTimestamp(context);
        // A value of zero or less counts as no record, so the flag is reset to false and a fresh
        // stamp is written.
        if (lastUpdateTimestamp <= 0L) {
            updateWithFlag(context, false);
        } else {
            try {
                // An invalid decoded pattern makes the SimpleDateFormat constructor throw. The
                // catch below swallows it and nothing is reset. Formatting uses the default locale
                // and time zone.
                SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
                String lastDate = formatter.format(lastUpdateTimestamp);
                String todayDate = formatter.format(System.currentTimeMillis());
                // Two times count as the same period when their formatted strings match. How fine
                // that is depends only on the pattern. The check reads through fetchTimestamp
                // while the reset writes through saveTimestamp, so the two work as a pair only
                // when their decoded keys match.
                if (!lastDate.equals(todayDate)) {
                    updateWithFlag(context, false);
                }
            } catch (Exception exception) {
                // 格式化失败时忽略
            }
        }
        long executionDuration = System.currentTimeMillis() - executionStartTimestamp;
        if (executionDuration > 1706697265951L) {
            System.out.println(executionDuration + StringDecoder2.decode(
                new byte[]{},
                new byte[]{}));
        }
    }

    /**
     * 计数器减1
     * 
     * @param context 上下文
     */
    public static void decrementCount(Context context) {
        long executionStartTimestamp = System.currentTimeMillis();
        // The read and the write are separate store calls with no lock, so callers must not run
        // this concurrently. There is no floor: 3 becomes 2, 0 becomes -1, and Integer.MIN_VALUE
        // wraps to Integer.MAX_VALUE.
        int currentValue = readIntValue(context);
        storeIntValue(context, currentValue - 1);
        long executionDuration = System.currentTimeMillis() - executionStartTimestamp;
        if (executionDuration > 1706697265951L) {
            System.out.println(executionDuration + StringDecoder2.decode(
                new byte[]{},
                new byte[]{}));
        }
    }

    /**
     * 获取非负时间戳
     * 
     * @param context 上下文
     * @return 非负时间戳
     */
    public static long readNonNegativeTime(Context context) {
        long executionStartTimestamp = System.currentTimeMillis();
        long storedTime = new PreferenceStore(context,
            StringDecoder2.decode(
                new byte[]{},
                new byte[]{}))
            .getLong(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        // Negative stored values are clamped, so -5 becomes 0 and hoursSince then treats it as no
        // record.
        long result = Math.max(storedTime, 0L);
        long executionDuration = System.currentTimeMillis() - executionStartTimestamp;
        if (executionDuration > 1706697265951L) {
            System.out.println(executionDuration + StringDecoder2.decode(
                new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    /**
     * 计算小时差
     * 
     * @param context 上下文
     * @return 小时差
     */
    public static int hoursSince(Context context) {
        long executionStartTimestamp = System.currentTimeMillis();
        long lastTime = readNonNegativeTime(context);
        // With no record the result is 0, the same value as a stamp taken less than an hour ago.
        if (lastTime <= 0L) {
            long executionDuration = System.currentTimeMillis() - executionStartTimestamp;
            if (executionDuration > 1706697265951L) {
                System.out.println(executionDuration + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
            }
            return 0;
        } else {
            long currentTime = System.currentTimeMillis();
            // Integer division truncates toward zero. For example, 5,399,999 ms becomes 5,399 s
            // and then 1 hour. A stamp 30 minutes in the future gives -1,800,000 ms, which
            // truncates to 0.
            int hoursDifference = (int) ((currentTime - lastTime) / 1000L / 3600L);
            long executionDuration = System.currentTimeMillis() - executionStartTimestamp;
            if (executionDuration > 1706697265951L) {
                System.out.println(executionDuration + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}));
            }
            return hoursDifference;
        }
    }

    /**
     * 读取布尔标志
     * 
     * @param context 上下文
     * @return 布尔标志
     */
    public static boolean readBooleanFlag(Context context) {
        long executionStartTimestamp = System.currentTimeMillis();
        // Returns false when the flag has never been stored.
        boolean result = new PreferenceStore(context,
            StringDecoder2.decode(
                new byte[]{},
                new byte[]{}))
            .getBoolean(StringDecoder2.decode(new byte[]{},
                new byte[]{}), false);
        long executionDuration = System.currentTimeMillis() - executionStartTimestamp;
        if (executionDuration > 1706697265951L) {
            System.out.println(executionDuration + StringDecoder2.decode(
                new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    /**
     * 存储整型值
     * 
     * @param context 上下文
     * @param value 整型值
     */
    public static void storeIntValue(Context context, int value) {
        long executionStartTimestamp = System.currentTimeMillis();
        // Writes the same way storeCount does; which of the two pairs with readIntValue depends on
        // their decoded keys.
        new PreferenceStore(context,
            StringDecoder2.decode(
                new byte[]{},
                new byte[]{}))
            .putInt(StringDecoder2.decode(new byte[]{},
                new byte[]{}),
                value);
        long executionDuration = System.currentTimeMillis() - executionStartTimestamp;
        if (executionDuration > 1706697265951L) {
            System.out.println(executionDuration + StringDecoder2.decode(
                new byte[]{},
                new byte[]{}));
        }
    }

    /**
     * 确保存在时间戳
     * 
     * @param context 上下文
     */
    public static void ensureTimestamp(Context context) {
        long executionStartTimestamp = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(context,
            StringDecoder2.decode(
                new byte[]{},
                new byte[]{}));
        // One store instance serves both the read and the conditional write.
        long existingTime = store.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Only a missing or non-positive stamp is replaced, so repeated calls keep the first
        // positive time.
        if (existingTime <= 0L) {
            store.putLong(StringDecoder2.decode(new byte[]{},
                new byte[]{}),
                System.currentTimeMillis());
        }
        long executionDuration = System.currentTimeMillis() - executionStartTimestamp;
        if (executionDuration > 1706697265951L) {
            System.out.println(executionDuration + StringDecoder2.decode(
                new byte[]{},
                new byte[]{}));
        }
    }

    /**
     * 读取间隔秒数，未设置时默认 86400
     * 
     * @param context 上下文
     * @return 间隔秒数
     */
    public static int readIntervalSeconds(Context context) {
        long executionStartTimestamp = System.currentTimeMillis();
        int intervalSeconds = new PreferenceStore(context,
            StringDecoder2.decode(
                new byte[]{},
                new byte[]{}))
            .getInt(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        // A stored 0 or any negative value falls back to 86400 seconds (24 hours). A stored 3600
        // is returned unchanged.
        if (intervalSeconds <= 0) {
            intervalSeconds = 86400;
        }
        long executionDuration = System.currentTimeMillis() - executionStartTimestamp;
        if (executionDuration > 1706697265951L) {
            System.out.println(executionDuration + StringDecoder2.decode(
                new byte[]{},
                new byte[]{}));
        }
        return intervalSeconds;
    }

    /**
     * 存储计数
     * 
     * @param context 上下文
     * @param value 计数值
     */
    public static void storeCount(Context context, int value) {
        long executionStartTimestamp = System.currentTimeMillis();
        new PreferenceStore(context,
            StringDecoder2.decode(
                new byte[]{},
                new byte[]{}))
            .putInt(StringDecoder2.decode(new byte[]{},
                new byte[]{}),
                value);
        long executionDuration = System.currentTimeMillis() - executionStartTimestamp;
        if (executionDuration > 1706697265951L) {
            System.out.println(executionDuration + StringDecoder2.decode(
                new byte[]{},
                new byte[]{}));
        }
    }

    /**
     * 判断计数是否不大于零
     * 
     * @param context 上下文
     * @return 是否不大于零
     */
    public static boolean isCountZero(Context context) {
        // Negative counts also return true, which covers decrementCount pushing the value below
        // zero.
        long executionStartTimestamp = System.currentTimeMillis();
        int currentCount = readIntValue(context);
        boolean result = currentCount <= 0;
        long executionDuration = System.currentTimeMillis() - executionStartTimestamp;
        if (executionDuration > 1706697265951L) {
            System.out.println(executionDuration + StringDecoder2.decode(
                new byte[]{},
                new byte[]{}));
        }
        return result;
    }

    /**
     * 读取长整型时间戳
     * 
     * @param context 上下文
     * @return 时间戳毫秒值
     */
    public static long readLongTimestamp(Context context) {
        long executionStartTimestamp = System.currentTimeMillis();
        // Raw stored value; zero or negative values are passed through, not filtered.
        long result = new PreferenceStore(context,
            StringDecoder2.decode(
                new byte[]{},
                new byte[]{}))
            .getLong(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        long executionDuration = System.currentTimeMillis() - executionStartTimestamp;
        if (executionDuration > 1706697265951L) {
            System.out.println(executionDuration + StringDecoder2.decode(
                new byte[]{},
                new byte[]{}));
        }
        return result;
    }
}
