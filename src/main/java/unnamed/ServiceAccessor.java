/*
 * Abstract AdActivityTarget base whose obtainService fetches the AppConfig module from
 * ModuleRegistry by its class object and returns it.
 */
package unnamed;

public abstract class ServiceAccessor implements AdActivityTarget {
    public AppConfig obtainService() {
        long startTime = System.currentTimeMillis();
        // Nothing is cached in this class, so the registry is queried on every call.
        AppConfig appConfig = ModuleRegistry.getModule(AppConfig.class);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265503L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return appConfig;
    }
}
