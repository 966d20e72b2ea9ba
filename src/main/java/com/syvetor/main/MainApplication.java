/*
 * Sets up the app once per process, in a fixed order. First the ad config gets this Application,
 * then logging follows the debug flag, and the router and the default EventBus (with its generated
 * index) are set up. Next AppStarter is initialized, class registrations and modules are set up,
 * and the activity tracker is registered. Only then does startApp run.
 */
package com.syvetor.main;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

import unnamed.ActivityAdTracker;
import unnamed.AdConfigProvider;
import unnamed.AppStarter;
import unnamed.ClassAliasRegistrar;
import unnamed.ClassPairRegistrar;
import unnamed.DebugConfig;
import unnamed.EventBusIndex;
import unnamed.LaunchConfig;
import unnamed.LogUtil;
import unnamed.ModuleRegistry;

/**
 * The app's Application: sets up the shared singletons, the router and the event bus, registers the modules,
 * then starts the app through {@code AppStarter}.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The config is handed to AdConfigProvider before any later step runs.
        AdConfigProvider.Config config = new AdConfigProvider.Config();
        config.application = this;
        AdConfigProvider.getInstance().setConfig(config);
        LogUtil.setEnabled(DebugConfig.isDebug());
        ARouter.init(this);
        EventBus.builder().addIndex(new EventBusIndex()).installDefaultEventBus();
        AppStarter starter = AppStarter.getInstance();
        starter.initialize();
        ClassAliasRegistrar.registerAll();
        ClassPairRegistrar.registerAll();
        ModuleRegistry.initAll(this);
        registerActivityLifecycleCallbacks(ActivityAdTracker.getInstance());
        // The app starts last, once every registration above has run.
        starter.startApp(new LaunchConfig());
    }
}
