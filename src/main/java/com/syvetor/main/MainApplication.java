package com.syvetor.main;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

import unnamed.EventBusIndex;

/**
 * The app's Application: sets up the shared singletons, the router and the event bus, registers the modules,
 * then starts the app through {@code AppStarter}.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        EventBus.builder().addIndex(new EventBusIndex()).installDefaultEventBus();
    }
}
