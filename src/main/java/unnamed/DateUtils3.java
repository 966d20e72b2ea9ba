/*
 * Static date helpers that parse, format, shift and compare dates, given either as Date objects or
 * as strings whose DateStyle is detected automatically. detectStyle tries every input DateStyle
 * strictly against the whole string and picks one through closestTime. Most string methods start
 * there, then parse, adjust a Calendar field and format back in the detected style. Every parse
 * and format goes through getFormat, which keeps one non-lenient SimpleDateFormat per thread and
 * rewrites its pattern on each call, so each formatter must be used before the next getFormat call
 * on that thread. Most failures are printed and returned as null, 0 or -1 rather than thrown.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.syvetor.basis.utils.date.DateStyle;
import com.ibalife.ibaboss.utils.date.Week;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DateUtils3 {
    private static final String decodedKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * SimpleDateFormat is not thread-safe, so getFormat gives each thread its own cached instance.
     */
    private static final ThreadLocal<SimpleDateFormat> formatHolder = new ThreadLocal<>();
    private static final Object formatLock = new Object();

    /**
     * 识别能完整解析该字符串的日期样式，无法识别时返回 null
     */
    public static DateStyle detectStyle(String s) {
        // list collects each candidate parse time and map links it back to its style; if two
        // styles parse to the same instant, the later style in values() order replaces the earlier
        // one in map.
        DateStyle style = null;
        Map<Long, DateStyle> map = new HashMap<>();
        List<Long> list = new ArrayList<>();
        DateStyle[] dateStyleArr = DateStyle.values();
        int length = dateStyleArr.length;
        for (int i = 0; i < length; i++) {
            DateStyle dateStyle = dateStyleArr[i];
            if (!dateStyle.isShowOnly()) {
                Date date2 = null;
                // A null string skips parsing and leaves no candidates, so the result is null.
                if (s != null) {
                    try {
                        ParsePosition parsePosition = new ParsePosition(0);
                        // parse(String, ParsePosition) returns null instead of throwing when
                        // nothing matches at position 0.
                        date2 = getFormat(dateStyle.getValue()).parse(s, parsePosition);
                        // Rejects a style that matches only a prefix of s, because the parse index
                        // then stops before the end.
                        if (parsePosition.getIndex() != s.length()) {
                            date2 = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (date2 != null) {
                    list.add(Long.valueOf(date2.getTime()));
                    map.put(Long.valueOf(date2.getTime()), dateStyle);
                }
            }
        }
        // Exactly two candidates make closestTime return null, so detectStyle returns null for
        // such input.
        Date closestTime = closestTime(list);
        if (closestTime != null) {
            style = map.get(Long.valueOf(closestTime.getTime()));
        }
        return style;
    }

    /**
     * 格式化字符串为日期字符串模式
     */
    public static String formatStringAsDate(String s) {
        return formatWithDetectedStyle(s, DateStyle.YYYY_MM_DD);
    }

    /**
     * 获取日期的年份
     */
    public static int getYearFromString(String s) {
        // A failed detection or parse gives a null date, which getCalendarField turns into 0.
        return getYear(parseDateAuto(s));
    }

    /**
     * 获取日期的月份
     */
    public static int getMonthFromString(String s) {
        // A failed parse gives 1 here, because getMonth adds 1 to the 0 returned for a null date.
        return getMonth(parseDateAuto(s));
    }
    /**
     * 获取日期中的天数
     */
    public static int getDayOfMonthFromString(String s) {
        return getDayOfMonth(parseDateAuto(s));
    }

    /**
     * 获取一天中的小时
     */
    public static int getHourFromString(String s) {
        return getHourOfDay(parseDateAuto(s));
    }

    /**
     * 获取分钟
     */
    public static int getMinuteFromString(String s) {
        return getMinute(parseDateAuto(s));
    }

    /**
     * 获取秒
     */
    public static int getSecondFromString(String s) {
        return getSecond(parseDateAuto(s));
    }

    public static Date parseDateAuto(String s) {
        return parseDateWithStyle(s, detectStyle(s));
    }

    /**
     * 根据输入的样式将时间格式化为字符串
     */
    public static String formatDateWithStyle(Date date, DateStyle dateStyle) {
        return dateStyle != null ? formatDate(date, dateStyle.getValue()) : null;
    }

    /**
     * Formats the instant with a decoded pattern and parses the text back, so the result keeps
     * only what that pattern prints; any failure returns j unchanged.
     */
    public static long normalizeMillis(long j) {
        try {
            SimpleDateFormat format = getFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return format.parse(format.format(new Date(j))).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return j;
        }
    }

    /**
     * 从差值最小的一对时间中取绝对值较大者
     */
    private static Date closestTime(List<Long> list) {
        // hashMap maps each absolute difference to its pair of times and arrayList keeps the
        // differences in generation order; when two pairs have equal differences, hashMap keeps
        // the last pair.
        Map hashMap = new HashMap();
        List arrayList = new ArrayList();
        long j;
        // No candidates give 0, which becomes null at the end; a single candidate is returned as
        // it is.
        if (list == null || list.size() <= 0) {
            j = 0;
        } else if (list.size() <= 1) {
            j = list.get(0).longValue();
        } else {
            int i = 0;
            // Visits each unordered pair (i, k) with k > i once; three times give the pairs (0,1),
            // (0,2), (1,2).
            while (i < list.size()) {
                int i2 = i + 1;
                for (int i3 = 0; i3 < list.size() - i2; i3++) {
                    long[] jArr = {list.get(i).longValue(), list.get(i + 1 + i3).longValue()};
                    arrayList.add(Long.valueOf(Math.abs(list.get(i).longValue() - list.get(i + 1 + i3).longValue())));
                    hashMap.put(Long.valueOf(Math.abs(list.get(i).longValue() - list.get(i + 1 + i3).longValue())), jArr);
                }
                i = i2;
            }
            j = -1;
            // Linear scan for the smallest difference; differences are never negative, so -1 only
            // marks that none was found.
            if (!arrayList.isEmpty()) {
                j = ((Long) arrayList.get(0)).longValue();
                for (int i4 = 1; i4 < arrayList.size(); i4++) {
                    if (j > ((Long) arrayList.get(i4)).longValue()) {
                        j = ((Long) arrayList.get(i4)).longValue();
                    }
                }
            }
            if (j != -1) {
                // Takes the pair with the smallest gap. With several differences, the time with
                // the larger absolute value wins and ties go to the second time: for 100, 300, 350
                // the differences are 200, 250, 50, and the minimum 50 gives (300, 350) and so
                // 350.
                long[] jArr2 = (long[]) hashMap.get(Long.valueOf(j));
                j = jArr2[0];
                long j2 = jArr2[1];
                // A single difference means exactly two candidates, and that case yields 0 and so
                // a null result.
                if (arrayList.size() > 1) {
                    if (Math.abs(j) <= Math.abs(j2)) {
                        j = j2;
                    }
                } else {
                    j = 0;
                }
            } else {
                j = 0;
            }
        }
        // 0 also serves as the no-result marker, so an instant of exactly 0 ms comes back as null.
        return j != 0 ? new Date(j) : null;
    }

    /**
     * Field 5 is Calendar.DAY_OF_MONTH; Calendar.add carries the change over into the month and
     * year.
     */
    public static Date addDays(Date date, int i) {
        return addCalendarField(date, 5, i);
    }

    /**
     * 计算两个时间差，返回的是的天数
     */
    public static int daysBetweenStrings(String s, String s2) {
        // If either string fails detection or parsing, daysBetween returns -1.
        return daysBetween(parseDateAuto(s), parseDateAuto(s2));
    }

    /**
     * Field 1 is Calendar.YEAR; the result keeps the detected style of s.
     */
    public static String addYearsToString(String s, int i) {
        return addFieldToString(s, 1, i);
    }

    /**
     * 获取日期 天
     */
    public static int getDayOfMonth(Date date) {
        return getCalendarField(date, 5);
    }

    /**
     * Field 2 is Calendar.MONTH; Calendar.add clamps the day, so one month after January 31 in a
     * leap year gives February 29.
     */
    public static String addMonthsToString(String s, int i) {
        return addFieldToString(s, 2, i);
    }

    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat getFormat(String s) throws RuntimeException {
        ThreadLocal<SimpleDateFormat> threadLocal = formatHolder;
        SimpleDateFormat simpleDateFormat = threadLocal.get();
        // The first call on a thread creates that thread's formatter while holding formatLock;
        // later calls reuse it.
        if (simpleDateFormat == null) {
            synchronized (formatLock) {
                simpleDateFormat = new SimpleDateFormat(s);
                // Strict mode makes parsing reject out-of-range fields, such as a month of 13,
                // instead of rolling them over.
                simpleDateFormat.setLenient(false);
                threadLocal.set(simpleDateFormat);
            }
        }
        // The pattern is reapplied on every call, so the caller may use the returned instance only
        // until the next getFormat call on this thread; the strictness set at creation stays in
        // place.
        simpleDateFormat.applyPattern(s);
        return simpleDateFormat;
    }

    public static String formatStringWithStyle(String s, DateStyle dateStyle) {
        return formatWithDetectedStyle(s, dateStyle);
    }

    /**
     * Reads one field through a Calendar in the default time zone and locale; a null date gives 0.
     */
    private static int getCalendarField(Date date, int i) {
        Calendar instance = Calendar.getInstance();
        if (date != null) {
            instance.setTime(date);
            return instance.get(i);
        }
        return 0;
    }

    /**
     * Field 11 is Calendar.HOUR_OF_DAY.
     */
    public static Date addHours(Date date, int i) {
        return addCalendarField(date, 11, i);
    }

    /**
     * 获取指定日期字符串是周几
     */
    public static Week getWeek(String s) {
        DateStyle detectStyle = detectStyle(s);
        return detectStyle != null ? getWeekOfDate(parseDateWithStyle(s, detectStyle)) : null;
    }

    public static Date addMonths(Date date, int i) {
        return addCalendarField(date, 2, i);
    }

    /**
     * Field 13 is Calendar.SECOND.
     */
    public static String addSecondsToString(String s, int i) {
        return addFieldToString(s, 13, i);
    }

    public static int getSecond(Date date) {
        return getCalendarField(date, 13);
    }

    /**
     * 根据输入的样式进行转换
     */
    public static String convertWithStyle(String s, DateStyle dateStyle, DateStyle dateStyle2) {
        return (dateStyle == null || dateStyle2 == null) ? null : convertPattern(s, dateStyle.getValue(), dateStyle2.getValue());
    }

    public static String toTimeString(Date date) {
        return formatDateWithStyle(date, DateStyle.HH_MM_SS);
    }

    public static int getHourOfDay(Date date) {
        return getCalendarField(date, 11);
    }

    /**
     * 时间转换
     */
    public static String convertPattern(String s, String s2, String s3) {
        // Parsing with s2 and then formatting with s3 share one per-thread formatter; this works
        // because the parse finishes before getFormat switches the pattern, and a failed parse
        // gives null.
        return formatDate(parseWithPattern(s, s2), s3);
    }

    public static String addDaysToString(String s, int i) {
        return addFieldToString(s, 5, i);
    }

    /**
     * Unlike detectStyle, parse(String) accepts a match that leaves trailing text unread; a null s
     * or a parse error gives null.
     */
    public static Date parseWithPattern(String s, String s2) {
        if (s != null) {
            try {
                return getFormat(s2).parse(s);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Signed difference j minus j2 in whole days, truncated toward zero: -129600000 ms (minus 1.5
     * days) gives -1.
     */
    public static int daysBetweenMillis(long j, long j2) {
        return (int) ((j - j2) / 86400000);
    }

    /**
     * 获取天数差
     */
    public static int daysBetween(Date date, Date date2) {
        // Both dates go through the YYYY_MM_DD style and back, which drops any field that style's
        // pattern does not print before the difference is taken.
        Date parseDateWithStyle = parseDateWithStyle(toDateString(date), DateStyle.YYYY_MM_DD);
        Date parseDateWithStyle2 = parseDateWithStyle(toDateString(date2), DateStyle.YYYY_MM_DD);
        // A null date on either side shows up here, because formatting null gives null.
        if (parseDateWithStyle == null || parseDateWithStyle2 == null) {
            return -1;
        }
        // The absolute value makes argument order irrelevant: 172800000 ms gives 2.
        return (int) (Math.abs(parseDateWithStyle.getTime() - parseDateWithStyle2.getTime()) / 86400000);
    }

    public static long millisToDays(long j) {
        return j / 86400000;
    }

    public static String convertToPattern(String s, String s2) {
        return convertWithPattern(s, detectStyle(s), s2);
    }

    /**
     * Shared path of the add...ToString methods: detect the style of s, parse, add i2 units of
     * Calendar field i, then format in the same style; the result is null if detection or parsing
     * fails.
     */
    private static String addFieldToString(String s, int i, int i2) {
        DateStyle detectStyle = detectStyle(s);
        return detectStyle != null ? formatDateWithStyle(addCalendarField(parseDateWithStyle(s, detectStyle), i, i2), detectStyle) : null;
    }

    public static String convertWithPattern(String s, DateStyle dateStyle, String s2) {
        return dateStyle != null ? convertPattern(s, dateStyle.getValue(), s2) : null;
    }

    public static String convertFromPattern(String s, String s2, DateStyle dateStyle) {
        return dateStyle != null ? convertPattern(s, s2, dateStyle.getValue()) : null;
    }

    public static String addHoursToString(String s, int i) {
        return addFieldToString(s, 11, i);
    }

    public static Date addYears(Date date, int i) {
        return addCalendarField(date, 1, i);
    }

    public static Week getWeekOfDate(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives
        // cases 0 to 6.
        switch (instance.get(7) - 1) {
            case 0:
                return Week.SUNDAY;
            case 1:
                return Week.MONDAY;
            case 2:
                return Week.TUESDAY;
            case 3:
                return Week.WEDNESDAY;
            case 4:
                return Week.THURSDAY;
            case 5:
                return Week.FRIDAY;
            case 6:
                return Week.SATURDAY;
            default:
                return null;
        }
    }

    public static int getMonth(Date date) {
        // Calendar.MONTH counts from 0, so January reads 0 and is returned as 1.
        return getCalendarField(date, 2) + 1;
    }

    public static String formatToTime(String s) {
        return formatWithDetectedStyle(s, DateStyle.HH_MM_SS);
    }

    /**
     * Field 12 is Calendar.MINUTE.
     */
    public static String addMinutesToString(String s, int i) {
        return addFieldToString(s, 12, i);
    }

    /**
     * Adds i2 units of field i on a new Calendar and returns a new Date, so the argument is left
     * unchanged; a negative i2 subtracts.
     */
    private static Date addCalendarField(Date date, int i, int i2) {
        if (date == null) {
            return null;
        }
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.add(i, i2);
        return instance.getTime();
    }

    public static Date addSeconds(Date date, int i) {
        return addCalendarField(date, 13, i);
    }

    public static int getMinute(Date date) {
        return getCalendarField(date, 12);
    }

    /**
     * True only when detectStyle finds a style, which also rules out strings that exactly two
     * styles parse.
     */
    public static boolean isValidDate(String s) {
        return (s == null || detectStyle(s) == null) ? false : true;
    }

    public static Date addMinutes(Date date, int i) {
        return addCalendarField(date, 12, i);
    }

    public static Date parseDateWithStyle(String s, DateStyle dateStyle) {
        return dateStyle != null ? parseWithPattern(s, dateStyle.getValue()) : null;
    }

    public static String toDateString(Date date) {
        return formatDateWithStyle(date, DateStyle.YYYY_MM_DD);
    }

    /**
     * Null when detection fails or dateStyle is null.
     */
    public static String formatWithDetectedStyle(String s, DateStyle dateStyle) {
        return convertWithStyle(s, detectStyle(s), dateStyle);
    }

    public static String formatDate(Date date, String s) {
        if (date != null) {
            try {
                return getFormat(s).format(date);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public static int getYear(Date date) {
        return getCalendarField(date, 1);
    }

    /**
     * Splits a millisecond span into days, hours, minutes and seconds and drops the leftover
     * milliseconds: 90061000 gives {1, 1, 1, 1}. A negative span gives non-positive parts, because
     * % keeps the sign of the dividend.
     */
    public static long[] splitDuration(long j) {
        long j2 = j / 86400000;
        long j3 = (j % 86400000) / 3600000;
        long j4 = (j % 3600000) / 60000;
        long j5 = (j % 60000) / 1000;
        return new long[]{j2, j3, j4, j5};
    }
}
