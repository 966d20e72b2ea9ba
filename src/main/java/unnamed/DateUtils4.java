/*
 * Static helpers that convert between epoch milliseconds, Date objects and formatted strings, plus
 * day and minute arithmetic on millisecond values. Every formatting or parsing method builds a
 * fresh SimpleDateFormat from a decoded pattern on each call, so no formatter instance is shared
 * between calls or threads. Formatting, parsing and the Calendar-based method use the JVM default
 * time zone, while minutesOfHour and daysBetween use raw millisecond arithmetic with no zone. The
 * server-time variants take their instant from ServerTimeSync rather than the device clock.
 */
package unnamed;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils4
{

	/**
	 * Parsing through a ParsePosition makes SimpleDateFormat return null on unparseable input
	 * instead of throwing ParseException, and text after a successfully parsed prefix is ignored.
	 */
	public static Date parseDate(String dateString)
	{
		SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
		ParsePosition position = new ParsePosition(0);

		return dateFormat.parse(dateString,position);
	}
	public static String formatTimestamp(long timestamp)
	{
		SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
		Date date = new Date(timestamp);

		return dateFormat.format(date);
	}
	/**
	 * Strips whole days, then whole hours, and divides the rest by one minute: for 90,061,000 ms
	 * (1 day, 1 h, 1 min, 1 s) it returns "1". No time zone is applied, and negative inputs give
	 * zero or negative counts because Java division truncates toward zero.
	 */
	public static String minutesOfHour(long timestamp)
	{
		// Get the remainder of the timestamp divided by a day
		long daysPart = timestamp / (24 * 60 * 60 * 1000);
		timestamp -= (daysPart * (24 * 60 * 60 * 1000));

		// Get the remainder of the timestamp divided by an hour
		long hourPart = timestamp / (60 * 60 * 1000);
		timestamp -= (hourPart * (60 * 60 * 1000));

		long minutes = timestamp / (60 * 1000);

		return minutes + "";
	}
	/**
	 * Returns 0 when parsing fails, so a failed parse cannot be told apart from the epoch instant
	 * itself.
	 */
	public static long parseMillis(String dateString)
	{
		SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
		ParsePosition position = new ParsePosition(0);
		Date date = dateFormat.parse(dateString,position);

		return date == null ? 0 : date.getTime();
	}
	/**
	 * Counts whole 24-hour spans from d1 to d2, truncated toward zero: 36 hours apart gives 1, and
	 * a d2 earlier than d1 gives a negative count. The long quotient is narrowed to int.
	 */
	public static int daysBetween(Date d1, Date d2)
	{
		return (int) ((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));
	}
	public static String formatMillis(long dateInMillis)
	{
		SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

		return dateFormat.format(new Date(dateInMillis));
	}
	public static String formatDate(Date date)
	{
		SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

		return dateFormat.format(date);
	}
	/**
	 * Formats both instants with the same pattern and compares the strings, so how coarse "same"
	 * is depends entirely on the decoded pattern; format accepts the boxed longs as Numbers.
	 */
	public static boolean isSameDay(long data, long date)
	{
		SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
		return dateFormat.format(data).equals(dateFormat.format(date));
	}
	/**
	 * Truncates both instants to local midnight in the default zone before subtracting, so only
	 * the calendar dates count and argument order does not matter: 23:00 on one day and 01:00 the
	 * next give 1.
	 */
	public static long daysBetweenIgnoringTime(long date1, long date2)
	{
		Calendar cal1 = Calendar.getInstance();
		cal1.setTime(new Date(date1));
			cal1.set(Calendar.HOUR_OF_DAY, 0);
			cal1.set(Calendar.MINUTE, 0);
			cal1.set(Calendar.SECOND, 0);
			cal1.set(Calendar.MILLISECOND, 0);
		Calendar cal2 = Calendar.getInstance();
			cal2.setTime(new Date(date2));
			cal2.set(Calendar.HOUR_OF_DAY, 0);
			cal2.set(Calendar.MINUTE, 0);
			cal2.set(Calendar.SECOND, 0);
			cal2.set(Calendar.MILLISECOND, 0);

		return Math.abs((cal2.getTime().getTime()-cal1.getTime().getTime()) / (1000 * 60 * 60 * 24));
	}
	/**
	 * currentDate, currentDateTime and currentTimestamp share the same body and read the device
	 * clock through new Date(); only their decoded patterns can set them apart.
	 */
	public static String currentDate()
	{
		Date now = new Date();
		SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

		return dateFormat.format(now);
	}
	public static String formatDay(Date date)
	{
		SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
		return dateFormat.format(date);
	}
	/**
	 * Formats ServerTimeSync.getServerTimeMillis() instead of the device clock, as formatServerDay
	 * also does.
	 */
	public static String formatServerTime()
	{
		SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

		return dateFormat.format(new Date(ServerTimeSync.getServerTimeMillis()));
	}
	public static String currentDateTime()
	{
		Date now = new Date();
		SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

		return dateFormat.format(now);
	}
	public static String formatServerDay()
	{
		SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
		return dateFormat.format(new Date(ServerTimeSync.getServerTimeMillis()));
	}
	public static String currentTimestamp()
	{
		Date now = new Date();
		SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

		return dateFormat.format(now);
	}
}
