package unnamed;

public class ReportServiceHolder {
    private static volatile AdActivityTarget instance;

    public static AdActivityTarget getInstance() {
        if (instance == null) {
            synchronized (AdActivityTarget.class) {
                if (instance == null) {
                    createInstance();
                }
            }
        }
        return instance;
    }

    private static void createInstance() {
        AppConfig appConfig = ModuleRegistry.getModule(AppConfig.class);

        if (appConfig.isCustomReporterDisabled() || appConfig.getCustomReporterClass() == null) {
            instance = new EventReporter5();
        } else {
            Class<? extends AdActivityTarget> aClass = appConfig.getCustomReporterClass();
            try {
                instance = aClass.newInstance();
            } catch (Exception e) {
                // 实例化失败，使用默认实现
                instance = new EventReporter5();
            }
        }
    }
}
