package com.syvetor.main;

import android.content.ContentProvider;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.android.controller.ContentProviderController;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The host's side of the app's start under Robolectric. On a device ARouter lists its generated route classes by
 * scanning the installed APK's dex files, or, on a later start of the same version, reads the list that it saved in
 * its own SharedPreferences. Robolectric has no dex: this lists the generated classes from the class path and saves
 * them where ARouter reads them, as an installed app would have them, then starts the app's own Application.
 * A device starts each app in a new process; Robolectric starts many apps in one JVM, so the host also clears
 * the default EventBus that an earlier start installed (EventBus lets a process install it only once), the
 * display helper's "initialized" flag that an earlier start left set, the starter's application and agreed-start
 * flag, the lifecycle monitor's counters and the module registry's instances, so that each start
 * begins as a new process; and the FileProvider's cached roots, since each test has its own storage directories.
 * A device installs the app's content providers (androidx.startup's InitializationProvider among them) before the
 * Application's onCreate; Robolectric installs none, so the host installs those that the manifest declares.
 * The app's start throws where a hidden string stops it; the host catches that throw around the app's onCreate.
 */
public class HostApplication extends MainApplication {

    private static final String ROUTES = "com.alibaba.android.arouter.routes";

    @Override
    public void onCreate() {
        Set<String> routes = new HashSet<>();
        try {
            for (URL url : Collections.list(getClassLoader().getResources(ROUTES.replace('.', '/')))) {
                for (String name : new File(url.toURI()).list()) {
                    if (name.endsWith(".class") && !name.contains("$$Group$$")) {
                        routes.add(ROUTES + "." + name.substring(0, name.length() - ".class".length()));
                    }
                }
            }
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            SharedPreferences.Editor cache = getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit();
            cache.putStringSet("ROUTER_MAP", routes)
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (Exception e) {
            throw new IllegalStateException("can't list ARouter's route classes", e);
        }
        try {
            Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
            defaultBus.setAccessible(true);
            defaultBus.set(null, null);
            Field displayReady = unnamed.ScreenBitmapUtils.class.getDeclaredField("initialized");
            displayReady.setAccessible(true);
            displayReady.set(null, false);
            Field starterApp = unnamed.AppStarter.class.getDeclaredField("application");
            starterApp.setAccessible(true);
            starterApp.set(unnamed.AppStarter.getInstance(), this);
            Field agreedStart = unnamed.AppStarter.class.getDeclaredField("initialized");
            agreedStart.setAccessible(true);
            agreedStart.set(null, false);
            Field started = unnamed.AppLifecycleMonitor.class.getDeclaredField("startedActivityCount");
            started.setAccessible(true);
            started.set(unnamed.AppLifecycleMonitor.getInstance(), 0);
            Field background = unnamed.AppLifecycleMonitor.class.getDeclaredField("backgroundTime");
            background.setAccessible(true);
            background.set(unnamed.AppLifecycleMonitor.getInstance(), -1L);
            Field modules = unnamed.ModuleRegistry.class.getDeclaredField("instanceRegistry");
            modules.setAccessible(true);
            ((java.util.Map<?, ?>) modules.get(null)).clear();
            Field fileRoots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            fileRoots.setAccessible(true);
            ((java.util.Map<?, ?>) fileRoots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        try {
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                ContentProviderController.of((ContentProvider) Class.forName(provider.name).newInstance()).create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("can't install the manifest's content providers", e);
        }
        try {
            super.onCreate();
        } catch (RuntimeException stopped) {
            // On a device this throw ends the app's start; here the host says where it stopped (README: the start
            // stops in AppStarter.startApp at the display helper's hidden service name) and the tests go on.
            System.out.println("== the app's start stopped: " + stopped + " at " + stopped.getStackTrace()[0]);
        }
    }

    /** What startApp would have done next, past the display helper's hidden service name (README): the SDK's preInit. */
    public static void startAppsNextCall(android.app.Application app) {
        unnamed.LaunchConfig launch = new unnamed.LaunchConfig();
        launch.activityClass = MainActivity.class;
        com.syvetor.basis.componentprovider.ComponentManager.Companion.getInstance().getAdProvider().preInit(app, launch);
    }
}
