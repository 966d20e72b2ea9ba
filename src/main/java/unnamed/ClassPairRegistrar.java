/*
 * Registers five class pairs with ModuleRegistry in a single registerAll call, keying each by the
 * canonical name of the first class and mapping it to the second class.
 */
package unnamed;

public class ClassPairRegistrar {
    private static void registerPair(Class<?> abstractClass, Class<?> implClass) {
        ModuleRegistry.registerClass(abstractClass.getCanonicalName(), implClass);
    }

    public static void registerAll() {

        registerPair(PayAuthApi.class, AlipayManager.class);

        registerPair(InnerBuyConstants.class, InnerBuyService.class);

        registerPair(ReportConfig.class, AdSdkProvider.class);

        registerPair(AdRouterCallback.class, AdLaunchHelper.class);

        registerPair(OrderService.class, WxApiManager.class);

    }
}
