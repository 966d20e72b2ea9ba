package com.ibalife.ibaboss.utils.date;

/** Day of the week (DateUtils3.getWeekOfDate). */
public enum Week {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY
}
