/*
 * Splits a millisecond span into whole days, hours, minutes and seconds and joins them with
 * separator strings from StringDecoder2.
 */
package unnamed;

import java.util.Date;

public class DurationFormatter {

    private DurationFormatter() {

    }

    public static String formatBetween(Date start, Date end) {
        long diff = end.getTime() - start.getTime();
        return formatDuration(diff);
    }


    /**
     * Each unit is the truncated remainder after the larger units; 90061000 ms gives 1 day, 1
     * hour, 1 minute, 1 second. A negative span gives zero or negative parts.
     */
    public static String formatDuration(long diff) {
        long days = diff / (1000 * 60 * 60 * 24);
        long hours = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (diff % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (diff % (1000 * 60)) / 1000;

        return days + StringDecoder2.decode(new byte[]{}, new byte[]{}) + hours + StringDecoder2.decode(new byte[]{}, new byte[]{}) + minutes + StringDecoder2.decode(new byte[]{}, new byte[]{}) + seconds + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

}
