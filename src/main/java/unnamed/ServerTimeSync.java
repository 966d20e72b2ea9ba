/*
 * Estimates server time as a base value given to setBaseTime plus the time that has passed since
 * that call on the monotonic SystemClock.elapsedRealtime clock, so device clock changes after the
 * sync do not shift it. Until setBaseTime runs, getServerTimeMillis returns the device clock
 * instead. isSameTimeSlot compares two millisecond timestamps by a day that starts at 16:00 UTC.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * 服务器的时间基准。<br>
 * 基于设备上自启动开始到现在经过的单调时钟工作，无需考虑系统时钟修改问题。
 */
public class ServerTimeSync {
    /**
     * Integer.MIN_VALUE, widened to long, marks a base that has not been set yet.
     */
    private static long baseTimeMillis = Integer.MIN_VALUE;
    private static long baseElapsedRealtime = Integer.MIN_VALUE;
    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
    private static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);

    public static void setBaseTime(long serverTimeMills) {
        long startTime = System.currentTimeMillis();

        baseTimeMillis = serverTimeMills;
        baseElapsedRealtime = SystemClock.elapsedRealtime();

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697265437L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isSameTimeSlot(long oneTime, long anotherTime) {
        long startTime = System.currentTimeMillis();

        // Example: 15:30 UTC on day D has slot 15 and stays on D, while 16:10 UTC that same day
        // has slot 16 and moves to D+1, so they differ; 17:00 on D and 10:00 on D+1 both land on
        // D+1 and match.
        long baseTime1 = oneTime / ONE_DAY_MILLIS * ONE_DAY_MILLIS;
        long baseTime2 = anotherTime / ONE_DAY_MILLIS * ONE_DAY_MILLIS;
        int slot1 = (int) ((oneTime % ONE_DAY_MILLIS) / ONE_HOUR_MILLIS);
        int slot2 = (int) ((anotherTime % ONE_DAY_MILLIS) / ONE_HOUR_MILLIS);
        // 当天 16 点（按 UTC 计）及之后的时间归入下一天
        if (slot1 >= 16) {
            baseTime1 += ONE_DAY_MILLIS;
        }
        if (slot2 >= 16) {
            baseTime2 += ONE_DAY_MILLIS;
        }
        boolean method_result = baseTime1 == baseTime2;

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697265437L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return method_result;
    }

    public static long getServerTimeMillis() {
        long startTime = System.currentTimeMillis();

        long method_result;
        if (baseTimeMillis == Integer.MIN_VALUE || baseElapsedRealtime == Integer.MIN_VALUE) {
            method_result = System.currentTimeMillis();

            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1706697265437L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return method_result;
        }
        // Time since setBaseTime, measured on the clock that counts from boot and ignores
        // wall-clock changes.
        long elapsedRealtime = SystemClock.elapsedRealtime() - baseElapsedRealtime;

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697265437L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return baseTimeMillis + elapsedRealtime;
    }
}
