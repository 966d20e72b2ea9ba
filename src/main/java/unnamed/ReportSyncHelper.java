package unnamed;

/**
 * StatsReporter4's periodic sync: uploads the stat rows that the batching cache holds.
 */
public class ReportSyncHelper {
    private static final ReportSyncHelper INSTANCE = new ReportSyncHelper();

    public static ReportSyncHelper getInstance() {
        return INSTANCE;
    }

    public void sync() {
        FilteredEventReporter.getInstance(SdkFacade.getApplication()).flush();
    }
}
