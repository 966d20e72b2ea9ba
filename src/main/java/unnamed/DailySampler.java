/*
 * Decides per call whether a group should be sampled, using a daily set of groups marked through
 * recordEnd. configure supplies the sampling percent and the allowed value list, and it turns the
 * sampler on only for a non-empty list. recordEnd adds a group to seenKeys or removes it,
 * depending on whether the event type and event match the expected pair. After its guards pass,
 * checkLimit returns 5 with the configured chance for a marked group. Both calls first run
 * resetOnNewDay, so marks last only until the day of month changes.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * 按天随机采样过滤。
 * 配置包含采样百分比和允许值列表。
 */
public class DailySampler implements RateLimiter {
    /**
     * Event type code that recordEnd compares with its eventType argument; a match together with
     * expectedValue marks the group as seen.
     */
    private final int eventType = 20001;

    /**
     * Set once in the constructor from StringDecoder; recordEnd compares the event argument
     * against it with equals.
     */
    private final String expectedValue;
    /**
     * Chance in percent, out of 100, that checkLimit returns 5 for a seen group; 0 never hits and
     * 100 or more always hits.
     */
    private int samplePercent;
    /**
     * Value list consulted by checkLimit; configure stores the given reference directly.
     */
    private List<String> allowedValues;
    /**
     * Day of month seen by the last resetOnNewDay call; -1 means no call has happened yet.
     */
    private int lastDay = -1;
    /**
     * Groups marked by recordEnd for the current day; cleared when resetOnNewDay sees a different
     * day of month.
     */
    private Set<String> seenKeys = new HashSet<>();
    /**
     * False until configure receives a non-empty list; while false, recordEnd changes nothing and
     * checkLimit returns 0.
     */
    private boolean enabled = false;

    public DailySampler() {
        this.expectedValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Takes no part in sampling and leaves every field unchanged.
     */
    @Override
    public void recordStart(String type, String event, String value) {
        // 无需实现
        long stime = System.currentTimeMillis();
        long speed = System.currentTimeMillis() - stime;
        if (speed > 1706697265828L) {
            System.out.println(speed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Updates the seen set for one group, but only when enabled and tag equals a decoded constant.
     * A matching eventType and event adds the group, and any other combination removes it. Each
     * change that actually alters the set is logged through EventRouter.
     */
    @Override
    public void recordEnd(String type, String group, String tag, int eventType, String event) {
        long stime = System.currentTimeMillis();
        if (!enabled) {
            long speed = System.currentTimeMillis() - stime;
            if (speed > 1706697265829L) {
                System.out.println(speed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            long speed = System.currentTimeMillis() - stime;
            if (speed > 1706697265829L) {
                System.out.println(speed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Reset before touching seenKeys so marks from an earlier day never carry over into
        // today's set.
        resetOnNewDay();
        if (this.eventType == eventType && expectedValue.equals(event)) {
            // add returns false for a group already present, so a repeated mark logs nothing.
            if (seenKeys.add(normalizeKey(group))) {
                EventRouter.getInstance().logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + group + "   " + type);
            }
        } else {
            // Removing a group that is not present returns false and logs nothing.
            if (seenKeys.remove(normalizeKey(group))) {
                EventRouter.getInstance().logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + group + "   " + type + eventType + "  " + event);
            }
        }
        long speed = System.currentTimeMillis() - stime;
        if (speed > 1706697265829L) {
            System.out.println(speed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns 5 to mark a call as sampled, otherwise 0. Each guard below returns 0 early: sampler
     * disabled, type not equal to the decoded constant, hasEvent or hasTraceId set, or value empty
     * or not in allowedValues. Only a group marked today by recordEnd can reach the random draw.
     */
    @Override
    public int checkLimit(String group, String type, String value, boolean hasEvent, boolean hasTraceId) {
        long stime = System.currentTimeMillis();
        if (!enabled) {
            long speed = System.currentTimeMillis() - stime;
            if (speed > 1706697265828L) {
                System.out.println(speed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            long speed = System.currentTimeMillis() - stime;
            if (speed > 1706697265828L) {
                System.out.println(speed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        if (hasEvent || hasTraceId) {
            long speed = System.currentTimeMillis() - stime;
            if (speed > 1706697265828L) {
                System.out.println(speed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // TextUtils.isEmpty treats both null and an empty string as empty, so a null value also
        // returns 0 here.
        if (TextUtils.isEmpty(value) || allowedValues == null || !allowedValues.contains(value)) {
            long speed = System.currentTimeMillis() - stime;
            if (speed > 1706697265828L) {
                System.out.println(speed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        resetOnNewDay();
        // Example: with samplePercent 30, nextInt(100) yields 0 to 99 and only draws 0 to 29 pass,
        // so about 30 of every 100 calls return 5.
        if (seenKeys.contains(normalizeKey(group))) {
            // 按采样百分比命中时返回 5
            if (new Random().nextInt(100) < samplePercent) {
                EventRouter.getInstance().logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + group);
                long speed = System.currentTimeMillis() - stime;
                if (speed > 1706697265828L) {
                    System.out.println(speed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 5;
            }
            // Reached only when the draw misses; the group stays in seenKeys, so later calls draw
            // again.
            EventRouter.getInstance().logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + group);
        }
        long speed = System.currentTimeMillis() - stime;
        if (speed > 1706697265828L) {
            System.out.println(speed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Replaces the percent and list on each call. enabled becomes true only for a non-null list
     * with at least one entry, so an empty list turns sampling off. The settings are logged
     * through EventRouter, with the list shown via toString, or a decoded text when the list is
     * null.
     */
    public void configure(int percent, List<String> bizList) {
        long stime = System.currentTimeMillis();
        this.samplePercent = percent;
        this.allowedValues = bizList;
        this.enabled = bizList != null && bizList.size() > 0;
        String bizText = bizList != null ? bizList.toString() : StringDecoder.decode(new byte[]{}, new byte[]{});
        EventRouter.getInstance().logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + samplePercent + StringDecoder.decode(new byte[]{}, new byte[]{}) + bizText + StringDecoder.decode(new byte[]{}, new byte[]{}) + (enabled ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long speed = System.currentTimeMillis() - stime;
        if (speed > 1706697265828L) {
            System.out.println(speed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Compares only the day of month. The first call records the day without clearing, and any
     * later call on a different day clears seenKeys.
     */
    private void resetOnNewDay() {
        long stime = System.currentTimeMillis();
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        if (lastDay == -1) {
            lastDay = day;
        } else if (lastDay != day) {
            seenKeys.clear();
            lastDay = day;
        }
        long speed = System.currentTimeMillis() - stime;
        if (speed > 1706697265829L) {
            System.out.println(speed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the group unchanged, so seenKeys is keyed by the raw group string, including null.
     */
    private String normalizeKey(String group) {
        long stime = System.currentTimeMillis();
        long speed = System.currentTimeMillis() - stime;
        if (speed > 1706697265829L) {
            System.out.println(speed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }
}
