/*
 * Lazily creates one shared AdActivityTarget with double-checked locking. It takes the class from
 * the AppConfig module and falls back to NoOpEventReporter when the config is missing.
 */
package unnamed;

public class ReportServiceHolder {
    /**
     * Being volatile, a fully built instance is visible to threads that skip the lock.
     */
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

        if (appConfig.isConfigMissing() || appConfig.getConfigClass() == null) {
            instance = new NoOpEventReporter();
        } else {
            Class<? extends AdActivityTarget> aClass = appConfig.getConfigClass();
            try {
                // The class needs a public no-arg constructor; any exception here yields the no-op
                // reporter instead.
                instance = aClass.newInstance();
            } catch (Exception e) {
                // 实例化失败，使用默认实现
                instance = new NoOpEventReporter();
            }
        }
    }
}
