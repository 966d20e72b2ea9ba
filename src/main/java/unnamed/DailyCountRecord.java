package unnamed;

/** How often a thing happened: today, in all, and when last (DailyCountStore keeps it as JSON). */
public class DailyCountRecord {
    public int todayCount;
    public int totalCount;
    public long lastTime;
}
