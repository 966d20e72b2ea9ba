package unnamed;

/**
 * Registers classes under the canonical name of another class, so that
 * lookups by the old name resolve to the current class.
 */
public class ClassAliasRegistrar {

    /**
     * @param oldClass The class whose canonical name is used as the alias
     * @param class2 Current class
     */
    private static void registerAlias(Class<?> oldClass, Class<?> class2) {
        long startTime = System.currentTimeMillis();
        String oldClassName = oldClass.getCanonicalName();
        class2.getCanonicalName();
        ModuleRegistry.registerClass(oldClassName, class2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266005L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void registerAll() {
        long startTime = System.currentTimeMillis();
        registerAlias(AppConfig.class, AdSdkManager.class);
        registerAlias(CityAdContract.class, CityAdModule.class);
        registerAlias(CacheListener.class, TimedCacheWrapper.class);
        registerAlias(AccountService.class, AdManagerImpl.class);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266005L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
