/*
 * Formats Date and millisecond values through SimpleDateFormat instances cached per pattern and
 * locale, and compares times against one fixed date parsed from a decoded string. The public
 * formatters route through formatWithLocale or formatMillis, which replace an empty pattern with
 * DEFAULT_PATTERN and ask getFormatter for an instance. getFormatter is synchronized, so the
 * shared HashMap is read and written by one thread at a time, while each ThreadLocal gives every
 * thread its own SimpleDateFormat. A bad pattern or an IllegalArgumentException from format
 * becomes an empty string, and a ParseException becomes false. Each method times itself and prints
 * the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateUtils2 {

    public static final String FORMAT_ISO = str.decode(new byte[]{},
            new byte[]{});

    /**
     * Used when a caller passes an empty pattern, and as the pattern for parsing the fixed date in
     * both date checks.
     */
    public static final String DEFAULT_PATTERN = str.decode(new byte[]{}, new byte[]{});
    /**
     * Keys join pattern and locale with a pipe, so pattern P with Locale.US gives "P|en_US"; the
     * map is only touched inside synchronized getFormatter.
     */
    private static Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap<>();

    /**
     * check if today is after fixed date
     * @param nowTime time in milliseconds
     * @return true if today is after fixed date
     */
    public static boolean isBeforeFixedDate(long nowTime) {
        // Returns true when the fixed date lies strictly before nowTime: a fixed date of 1000 ms
        // with nowTime 1000 gives false, and nowTime 1001 gives true.
        long startTime = System.currentTimeMillis();
        try {
            SimpleDateFormat dateFormatter = getFormatter(DEFAULT_PATTERN, Locale.getDefault());
            // A ParseException drops to the empty catch and then to return false; the finally
            // block runs on every exit, including both early returns.
            Date fixedDate = dateFormatter.parse(str.decode(new byte[]{}, new byte[]{}));
            if (fixedDate == null) {
                return false;
            }
            return fixedDate.getTime() < nowTime;
        } catch (ParseException e) {
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            // The elapsed time is printed only when it exceeds this fixed threshold; every method
            // in this class repeats the same check.
            if (elapsed > 1706697266047L) {
                System.out.println(elapsed
                        + str.decode(new byte[]{}, new byte[]{}));
            }
        }

        return false;
    }

    /**
     * 自动匹配DEFAULT_PATTERN
     */
    public static String formatDefault(Date date) {
        long startTime = System.currentTimeMillis();
        // Same result as formatDate with DEFAULT_PATTERN in the default locale.
        String formatDate = formatDate(date, DEFAULT_PATTERN);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266047L) {
            System.out.println(elapsed
                    + str.decode(new byte[]{}, new byte[]{}));
        }
        return formatDate;
    }

    /**
     * 根据 pattern 和 locale 格式化日期。
     *
     * @param date    日期
     * @param pattern 格式化的pattern，为空时使用 DEFAULT_PATTERN
     * @param locale  需要按时区计算需传入对应 Locale，否则系统默认。
     */
    public static String formatWithLocale(Date date, String pattern, Locale locale) {
        long startTime = System.currentTimeMillis();
        // TextUtils.isEmpty is true for both null and "", so either one falls back to
        // DEFAULT_PATTERN.
        if (TextUtils.isEmpty(pattern)) {
            pattern = DEFAULT_PATTERN;
        }
        String timeStr = "";

        SimpleDateFormat formatter = getFormatter(pattern, locale);

        // getFormatter returns null when SimpleDateFormat rejected the pattern, and the caller
        // then gets an empty string.
        if (formatter == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266047L) {
                System.out.println(elapsed
                        + str.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }

        try {
            // An IllegalArgumentException from format is swallowed, leaving timeStr as the empty
            // string it was set to above.
            timeStr = formatter.format(date);
        } catch (IllegalArgumentException e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266047L) {
            System.out.println(elapsed
                    + str.decode(new byte[]{}, new byte[]{}));
        }
        return timeStr;
    }

    /**
     * 根据pattern格式化日期
     */
    public static String formatDate(Date date, String pattern) {
        long startTime = System.currentTimeMillis();
        // Delegates with the default locale, so an empty pattern is also replaced inside
        // formatWithLocale.
        String localeDateStr = formatWithLocale(date, pattern, Locale.getDefault());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266047L) {
            System.out.println(elapsed
                    + str.decode(new byte[]{}, new byte[]{}));
        }
        return localeDateStr;
    }

    /**
     * 自动匹配DEFAULT_PATTERN
     */
    public static String formatDefaultPattern(Date date, Locale locale) {
        long startTime = System.currentTimeMillis();
        // Passes DEFAULT_PATTERN with the caller's locale; a null locale reaches createFormat,
        // which uses the default locale.
        String localeDateStr = formatWithLocale(date, DEFAULT_PATTERN, locale);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266047L) {
            System.out.println(elapsed
                    + str.decode(new byte[]{}, new byte[]{}));
        }
        return localeDateStr;
    }

    /**
     * 将毫秒数格式化
     *
     * @param millis  毫秒数
     * @param pattern 格式化的pattern
     */
    public static String formatMillis(long millis, String pattern) {
        long startTime = System.currentTimeMillis();
        String timeStr = "";
        // Same empty-pattern rule as formatWithLocale, but this path always uses the default
        // locale.
        if (TextUtils.isEmpty(pattern)) {
            pattern = DEFAULT_PATTERN;
        }
        SimpleDateFormat formatter = getFormatter(pattern, Locale.getDefault());
        if (formatter == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266047L) {
                System.out.println(elapsed
                        + str.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }

        try {
            // The long is boxed and DateFormat.format(Object) treats a Number as milliseconds
            // since the epoch.
            timeStr = formatter.format(millis);
        } catch (IllegalArgumentException e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266047L) {
            System.out.println(elapsed
                    + str.decode(new byte[]{}, new byte[]{}));
        }
        return timeStr;
    }

    /**
     * Creates and / or returns a static {@link SimpleDateFormat}.
     * A {@link ThreadLocal} is used to make sure we have one formatter per thread, as
     * {link SimpleDateFormat} does not guarantee thread safe behaviour for {link #format(long)} calls.
     */
    private static synchronized SimpleDateFormat getFormatter(final String pattern, final Locale locale) {
        long startTime = System.currentTimeMillis();
        // Including the locale in the key keeps two locales with the same pattern from sharing a
        // formatter.
        String cacheKey = pattern + "|" + locale;
        ThreadLocal<SimpleDateFormat> formatter = formatCache.get(cacheKey);
        if (formatter == null) {
            // On a cache miss a new ThreadLocal is built whose initialValue creates the formatter
            // lazily for each thread on its first get.
            formatter = new ThreadLocal<SimpleDateFormat>() {
                @Override
                protected SimpleDateFormat initialValue() {
                    long startTime = System.currentTimeMillis();
                    SimpleDateFormat initialValue = createFormat();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706697266047L) {
                        System.out.println(elapsed + str.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return initialValue;
                }

                public SimpleDateFormat createFormat() {
                    long startTime = System.currentTimeMillis();
                    SimpleDateFormat simpleDateFormat = null;
                    try {
                        // A null locale falls back to the default; a pattern the constructor
                        // rejects throws, and the catch leaves null.
                        simpleDateFormat = locale == null ? new SimpleDateFormat(pattern, Locale.getDefault()) : new SimpleDateFormat(pattern, locale);
                    } catch (Exception e) {
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706697266047L) {
                        System.out.println(elapsed + str.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return simpleDateFormat;
                }
            };
            // the initial value is null for an invalid pattern
            if (formatter.get() != null) {
                // Only a ThreadLocal whose formatter came out non-null is cached, so an invalid
                // pattern is rebuilt and retried on every call.
                formatCache.put(cacheKey, formatter);
            }
        }
        // For a cached entry, a thread that has not used it before builds its own formatter here,
        // and later calls from that thread reuse it.
        SimpleDateFormat formatter1 = formatter.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266047L) {
            System.out.println(elapsed
                    + str.decode(new byte[]{}, new byte[]{}));
        }
        return formatter1;
    }

    public static boolean isAfterFixedDate(Date today) {
        long startTime = System.currentTimeMillis();
        try {
            SimpleDateFormat dateFormatter = getFormatter(DEFAULT_PATTERN, Locale.getDefault());
            Date fixedDate = dateFormatter.parse(str.decode(new byte[]{}, new byte[]{}));
            // Date.after is strict, so a today equal to the fixed date returns false, as does a
            // ParseException.
            return today.after(fixedDate);
        } catch (ParseException e) {
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266047L) {
                System.out.println(elapsed
                        + str.decode(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }


}
