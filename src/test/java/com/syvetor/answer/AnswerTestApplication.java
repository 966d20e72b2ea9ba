package com.syvetor.answer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.HostApplication;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import unnamed.LaunchConfig;
import unnamed.SdkFacade;

/**
 * The app's start for each test, as a new process would run it: under Robolectric the statics of EventBus (its
 * default instance) and ARouter (its init flags and route tables) outlive a test, so they are dropped before the
 * start sets them up again.
 */
public class AnswerTestApplication extends HostApplication {

    @Override
    public void onCreate() {
        try {
            setStatic(EventBus.class, "defaultInstance", null);
            setStatic(ARouter.class, "hasInit", false);
            setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    private static void setStatic(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * What the start would have done next (it stops at a hidden system-service name): the ad SDK's config. The
     * returned step puts SdkFacade's statics back as they were, for the tests after this one (one process a start
     * on a device, one JVM for all tests here).
     */
    public static Runnable startAdSdk(android.app.Application app) throws ReflectiveOperationException {
        Field application = SdkFacade.class.getDeclaredField("application");
        Field config = SdkFacade.class.getDeclaredField("config");
        application.setAccessible(true);
        config.setAccessible(true);
        Object oldApplication = application.get(null);
        Object oldConfig = config.get(null);
        ComponentManager.Companion.getInstance().getAdProvider().preInit(app, new LaunchConfig());
        return () -> {
            try {
                application.set(null, oldApplication);
                config.set(null, oldConfig);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        };
    }
}
