/*
 * Runs app services under Robolectric, each called as a caller would use it, and checks the result
 * against Android's shadowed services: a stored toggle, a source-order cache, notifications,
 * downloads and installs, sharing, permission requests, a pending-install watch, alarms, lifecycle
 * observers, bar sizes and colours, text wrapping, animation loading and bitmap decoding. setUp
 * gives each test the Robolectric application after handing it to
 * HostApplication.startAppsNextCall. Where a class asks for a system service by an empty name, a
 * test either expects the NullPointerException that follows or wraps the application in a
 * ContextWrapper that falls back to the shadowed service. The helpers at the end write a real PNG,
 * count open file descriptors through /proc/self/fd and read back the pending-install store.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.ActivityCompat;

import com.syvetor.main.HostApplication;
import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * App services that nothing in the first commit starts (the stored toggle, the sources' order, notifications, downloads
 * and installs): each runs through its own class as a caller would use it, up to where a hidden (empty) system-service
 * name stops it.
 */
@RunWith(RobolectricTestRunner.class)
public class UnstartedServicesTest {

    /**
     * The Robolectric application, fetched again in setUp before every test.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Made before each test, so every test body runs after HostApplication has been given this
        // application.
        HostApplication.startAppsNextCall(app);
    }

    @Test
    public void theToggleSwitchedOnReadsAsConsent() {
        // the switch stands under the hidden key of the prefs file "", where the consent (opt-in) flag is read
        assertFalse(AppPrefs.getInstance().isOptInFlag());
        // The flag must read false before the switch, so the true after it comes from setEnabled
        // and not from state another test left behind.
        assertTrue(ToggleManager.getInstance().setEnabled(true));
        assertTrue(AppPrefs.getInstance().isOptInFlag());
    }

    @Test
    public void theSameSourcesInANewPriorityOrderAreAChange() {
        SourceOrderCache cache = new SourceOrderCache();
        // A fresh cache takes its first list as a change.
        assertTrue(cache.updateSourceNames(List.of("com.example.first", "com.example.second")));
        // The same two names, swapped: the test expects order alone to count as a change, so the
        // lists are compared in order and not as sets.
        assertTrue(cache.updateSourceNames(List.of("com.example.second", "com.example.first")));
        // Repeating the exact last list returns false.
        assertFalse(cache.updateSourceNames(List.of("com.example.second", "com.example.first")));
    }

    @Test
    public void notificationsStopAtTheHiddenNotificationServiceName() {
        // A set-up Activity to pass to DownloadManager.start below.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        try {
            // a push in the custom layout (style 1: its picture on the right)
            NotificationHelper.getInstance(app).showNotification(app, new DownloadRequest("push", "Push"), 7, null,
                    "title", "content", "<b>Title</b>", "Content", 1, "", "none");
            // Reaching this line would mean the notification went out without the service that the
            // empty name fails to find.
            fail("the custom notification was posted");
        } catch (NullPointerException expected) {
            // The message must name NotificationManager, so the failure is the missing service and
            // not some other null.
            assertTrue(expected.getMessage().contains("NotificationManager"));
        }
        try {
            // the download's progress notification, made when its DownloadManager starts the task
            new DownloadManager("game", "http://127.0.0.1:1/game.apk", new DefaultCacheStrategy(),
                    new ApkDownloadNotifier()).start(activity);
            // Reaching this line would mean the task's progress notification was posted.
            fail("the progress notification was posted");
        } catch (NullPointerException expected) {
            assertTrue(expected.getMessage().contains("NotificationManager"));
        }
        // Neither path posted anything to the shadowed NotificationManager.
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void aNotificationThatKeepsItsSoundGetsAChannelWithSound() throws Exception {
        // a device's notification service, answered for the hidden name that the host does not know
        android.content.Context device = new android.content.ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                Object service = super.getSystemService(name);
                // Only names that the base context answers with null fall back to the shadowed
                // NotificationManager, so known names behave as usual.
                return service != null ? service : app.getSystemService(NotificationManager.class);
            }
        };
        // getDeclaredConstructor with setAccessible reaches the Context constructor even if it is
        // not public, so a helper can be built over the wrapped context.
        java.lang.reflect.Constructor<NotificationHelper> make = NotificationHelper.class.getDeclaredConstructor(android.content.Context.class);
        make.setAccessible(true); // one of its own: the singleton keeps the host's answer (none)
        make.newInstance(device).sendNotification(7, new DownloadRequest("push", "Push"),
                new android.app.Notification.Builder(app).setSmallIcon(android.R.drawable.ic_dialog_info), true, true);
        // Exactly one notification reaches the shadowed service.
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).size());
        // The channel is looked up by the request's id "push", and its sound must be set.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("push").getSound());
    }

    @Test
    public void downloadsStopAtTheHiddenDownloadServiceNameAndTellTheUser() {
        // no download service under the hidden (empty) name: the enqueue fails and the failure toast names the file
        DownloadTracker.getInstance(app).enqueueInBackground("game", "http://127.0.0.1:1/game.apk", "com.example.game", true);
        // The toast is not checked at once: TestModules.await polls until the count reaches one,
        // since the enqueue runs in the background.
        assertTrue(TestModules.await(() -> ShadowToast.shownToastCount() == 1));
        // The toast text is exactly the first argument given to the enqueue.
        assertEquals("game", ShadowToast.getTextOfLatestToast());
        // DownloadHelper takes the same arguments and must fail the same way, raising the total to
        // two toasts.
        DownloadHelper.getInstance(app).startDownload("quiz", "http://127.0.0.1:1/quiz.apk", "com.example.quiz", true);
        assertTrue(TestModules.await(() -> ShadowToast.shownToastCount() == 2));
        assertEquals("quiz", ShadowToast.getTextOfLatestToast());
        // The shadowed DownloadManager received no request: both paths failed before any enqueue
        // reached it.
        assertEquals(0, shadowOf(app.getSystemService(android.app.DownloadManager.class)).getRequestCount());
    }

    @Test
    public void aDownloadedApkGoesToTheInstallerThroughTheFileProvider() throws Exception {
        // The file sits in the app's external Downloads folder, which the content path checked
        // below maps to /downloads.
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "game.apk");
        // The file must exist on disk; its three bytes are not a real package.
        Files.write(apk.toPath(), new byte[]{1, 2, 3});
        // as DownloadTracker's and DownloadHelper's completed downloads hand them on
        AppUtils3.installApk(apk.getPath(), app);
        AppUtils2.installApk(app, apk);
        // Two install calls were made, so two started activities are taken in turn, each with the
        // same checks.
        for (int i = 0; i < 2; i++) {
            Intent install = shadowOf(app).getNextStartedActivity();
            Uri uri = install.getData();
            assertEquals("content", uri.getScheme());
            // The authority is the package name itself.
            assertEquals(app.getPackageName(), uri.getAuthority());
            assertEquals("/downloads/game.apk", uri.getPath());
            // Without the read grant the installer could not open the content URI.
            assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        }
    }

    @Test
    public void sharedTextOpensTheChooserFromTheApplication() {
        AppUtils3.shareText("message", "title");
        // The next activity started on the application must be a chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void aMissingPermissionIsAskedForByTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String[]> asked = new ArrayList<>();
        // The delegate records each request instead of letting ActivityCompat ask the system;
        // returning true (add's result) tells ActivityCompat the request was handled.
        ActivityCompat.setPermissionCompatDelegate(new ActivityCompat.PermissionCompatDelegate() {
            @Override
            public boolean requestPermissions(Activity a, String[] permissions, int requestCode) {
                return asked.add(permissions);
            }

            @Override
            public boolean onActivityResult(Activity a, int requestCode, int resultCode, Intent data) {
                // False leaves activity results to the usual path.
                return false;
            }
        });
        try {
            AppUtils2.checkPermissionAndLaunch(activity);
        } finally {
            // Cleared in finally because the delegate is static and would otherwise catch
            // permission requests in later tests.
            ActivityCompat.setPermissionCompatDelegate(null);
        }
        // the permission that it checks, a hidden (empty) name, is the one asked for
        assertEquals(List.of(""), List.of(asked.get(0)));
    }

    @Test
    public void aClickedAppIsWatchedUntilItIsInstalled() throws Exception {
        AdPositionConfig clicked = new AdPositionConfig();
        clicked.setOwner("com.example.game"); // the field that getCategory, the record's name, reads
        // The record goes into the shared cache, whose store is written off the test thread, so
        // the next line polls for it.
        PendingInstallCache.getInstance().add(AdSourceRecord.create(clicked));
        // The owner's package name must show up in the stored text.
        assertTrue(TestModules.await(() -> stored().contains("com.example.game")));

        // A PackageInfo whose applicationInfo carries the same package name, so the shadowed
        // PackageManager lists the game as installed.
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        shadowOf(app.getPackageManager()).installPackage(game);
        // After refresh the now-installed package is expected to leave the store.
        PendingInstallCache.getInstance().refresh();
        assertTrue(TestModules.await(() -> !stored().contains("com.example.game")));
    }

    @Test
    public void withNoAppToOpenOrInstallTheCallerIsToldSo() {
        List<GdtApkType.Type> told = new ArrayList<>();
        // Both callback methods add to the same list, so the checks catch a call to either one.
        ApkOpenInstallHelper.showOpenOrInstallDialog(new AppActionCallback() {
            @Override
            public void performAction(GdtApkType.Type type) {
                told.add(type);
            }

            @Override
            public void performAltAction(GdtApkType.Type type) {
                told.add(type);
            }
        });
        // Exactly one call, carrying NO_APP, as the test name's case of no app to open or install
        // requires.
        assertEquals(1, told.size());
        assertEquals(GdtApkType.Type.NO_APP, told.get(0));
    }

    @Test
    public void theReportAlarmsCancelledAllAreForgotten() {
        AlarmTaskScheduler scheduler = new AlarmTaskScheduler(withAlarmService(), "report"); // as StatsReporter4 schedules
        // Alarm id 4 with 300000 ms (5 minutes) and 1500000 ms (25 minutes) and a true flag; the
        // callback does nothing because only the scheduling is checked.
        scheduler.scheduleRepeating(4, 300000, 1500000, true, id -> { });
        assertTrue(scheduler.hasAlarm(4));
        scheduler.cancelAll();
        // cancelAll must clear the scheduler's own record of id 4.
        assertFalse(scheduler.hasAlarm(4));
        // It must also remove the alarm registered with the shadowed AlarmManager.
        assertEquals(0, shadowOf(app.getSystemService(android.app.AlarmManager.class)).getScheduledAlarms().size());
    }

    @Test
    public void aRepeatingReportAlarmComesAgainOnAndroid5() {
        AlarmTaskScheduler scheduler = new AlarmTaskScheduler(withAlarmService(), "report");
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(android.app.AlarmManager.class));
        List<Integer> fired = new ArrayList<>();
        // The real SDK level is kept so the finally block can restore it for later tests.
        int sdk = Build.VERSION.SDK_INT;
        // API 22, the Android 5.1 level the test name speaks of.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);
        try {
            scheduler.scheduleRepeating(4, 300000, 1500000, true, fired::add);
            // Fires the one alarm the schedule set.
            alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
            // Idling the main looper runs any work posted by the firing before the checks.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // The callback got the alarm id 4 once.
        assertEquals(List.of(4), fired);
        // The alarm is still registered after firing.
        assertEquals(1, alarms.getScheduledAlarms().size()); // set again for the next interval
    }

    @Test
    public void observersBoundInARowOnAPlainActivityAreBothUnbound() {
        // a plain Activity (no FragmentActivity): the observers sit on the lifecycle fragment found by its tag
        org.robolectric.android.controller.ActivityController<Activity> screen =
                Robolectric.buildActivity(Activity.class).setup();
        // Both observers write to one list, so any event delivered after unbinding shows up.
        List<androidx.lifecycle.Lifecycle.Event> seen = new ArrayList<>();
        androidx.lifecycle.LifecycleEventObserver first = (owner, event) -> seen.add(event);
        androidx.lifecycle.LifecycleEventObserver second = (owner, event) -> seen.add(event);
        // Each bind returns its own binder, which unregisterObserver is given along with the
        // matching observer.
        LifecycleBinder.ObserverBinder firstBinder = LifecycleBinder.bindObserver(screen.get(), first);
        LifecycleBinder.ObserverBinder secondBinder = LifecycleBinder.bindObserver(screen.get(), second);
        // Runs any work the two binds posted to the main looper before they are undone.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        LifecycleBinder.unregisterObserver(firstBinder, first);
        LifecycleBinder.unregisterObserver(secondBinder, second);
        // Events delivered while binding, such as the catch-up to the resumed state, are dropped
        // so only later ones count.
        seen.clear();
        // Pausing would send ON_PAUSE to any observer still bound; an empty list shows both were
        // removed.
        screen.pause();
        assertEquals(List.of(), seen);
    }

    @Test
    public void theFacadeAnswersTheNavigationBarsHeight() {
        // The facade's height must equal the second entry that DeviceFlags.getNavBarSize returns.
        assertEquals(DeviceFlags.getNavBarSize(app)[1], StatusBarFacade.getNavigationBarHeight(app.getResources()));
    }

    @Test
    public void aStatusBarColourGivenByItsResourceIsTheColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // setStatusBarColor2 is given a colour resource id, not a colour value; the window's
        // colour must be that resource resolved.
        StatusBarUtils.setStatusBarColor2(activity, android.R.color.holo_red_dark);
        assertEquals(app.getColor(android.R.color.holo_red_dark), activity.getWindow().getStatusBarColor());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void textWrappedNarrowerThanOneCharacterTakesACharacterALine() throws Exception {
        android.widget.TextView view = new android.widget.TextView(app);
        // A width of 1 is narrower than any character, so each of the four letters is expected on
        // its own line.
        Thread wrap = new Thread(() -> TextFormatUtils.setWrappedText(view, "quiz", 1));
        wrap.setDaemon(true); // a wrap that never ends must not hold the run (a test's timeout only interrupts)
        wrap.start();
        // Waits up to 20 seconds; a wrap still running then fails the next check instead of
        // hanging the run.
        wrap.join(20000);
        assertFalse(wrap.isAlive());
        assertEquals("q\nu\ni\nz", view.getText().toString());
    }

    @Test
    public void anAnimationLoadedAgainIntoItsViewTellsOnlyTheNewCaller() {
        // Swapping Lottie's executor for a direct one runs each load on the calling thread, so the
        // callbacks arrive before the check.
        java.util.concurrent.Executor executor = com.airbnb.lottie.LottieTask.EXECUTOR;
        com.airbnb.lottie.LottieTask.EXECUTOR = Runnable::run;
        try {
            // A minimal animation with no layers, enough for Lottie to parse.
            String json = "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":10,\"h\":10,\"layers\":[]}";
            // two animations that an earlier load left in Lottie's cache
            com.airbnb.lottie.LottieCompositionFactory.fromJsonStringSync(json, "url_http://127.0.0.1/first.json");
            // Each cache key is url_ followed by the address that loadMedia is given below.
            com.airbnb.lottie.LottieCompositionFactory.fromJsonStringSync(json, "url_http://127.0.0.1/second.json");
            com.airbnb.lottie.LottieAnimationView view = new com.airbnb.lottie.LottieAnimationView(app);
            List<String> seen = new ArrayList<>();
            AnimationLoader.loadMedia(view, "http://127.0.0.1/first.json", null, new ImageLoadCallback() {
                @Override public void success() { seen.add("first"); }
                @Override public void error() { seen.add("first failed"); }
            });
            // A second load into the same view, right after the first.
            AnimationLoader.loadMedia(view, "http://127.0.0.1/second.json", null, new ImageLoadCallback() {
                @Override public void success() { seen.add("second"); }
                @Override public void error() { seen.add("second failed"); }
            });
            // Each caller hears only of its own load, once, and no failure is reported.
            assertEquals(List.of("first", "second"), seen);
        } finally {
            // Restored in finally so later tests get Lottie's own executor back.
            com.airbnb.lottie.LottieTask.EXECUTOR = executor;
        }
    }

    @Test
    public void aSampledDecodeLeavesItsFileClosed() throws Exception {
        File picture = picture();
        // Decoded to fit 4 by 4 from the 16 by 16 source.
        assertNotNull(BitmapUtils.decodeSampledBitmapFromFile(picture.getPath(), 4, 4));
        // No descriptor of this process may still point at the file after decoding.
        assertEquals(0, openHandles(picture));
    }

    @Test
    public void aSampledBitmapLeavesItsFileClosed() throws Exception {
        File picture = picture();
        // The same check for ImageUtils' decoder.
        assertNotNull(ImageUtils.decodeSampledBitmap(picture.getPath(), 4, 4));
        assertEquals(0, openHandles(picture));
    }

    /** A picture in the app's cache, as a caller keeps one. */
    private File picture() throws Exception {
        File picture = new File(app.getCacheDir(), "picture.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            // A 16 by 16 ARGB bitmap written as PNG; the quality of 100 is ignored for this
            // lossless format.
            android.graphics.Bitmap.createBitmap(16, 16, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    /** How many of this process's open file descriptors name the file. */
    private static long openHandles(File file) throws Exception {
        // toRealPath resolves links, so it compares equal to the targets that the descriptor links
        // read.
        java.nio.file.Path path = file.toPath().toRealPath();
        // Linux only: each entry in /proc/self/fd is a link to what one open descriptor refers to.
        try (java.util.stream.Stream<java.nio.file.Path> fds = Files.list(java.nio.file.Paths.get("/proc/self/fd"))) {
            return fds.filter(fd -> {
                try {
                    return Files.readSymbolicLink(fd).equals(path);
                } catch (java.io.IOException gone) {
                    // A descriptor closed between listing and reading throws here and no longer
                    // counts.
                    return false;
                }
            }).count();
        }
    }

    /** A device's alarm service, answered for the hidden name that the host does not know. */
    private android.content.Context withAlarmService() {
        return new android.content.ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                Object service = super.getSystemService(name);
                return service != null ? service : app.getSystemService(android.app.AlarmManager.class);
            }
        };
    }

    /** PendingInstallCache's store (its id and key are hidden: empty), where the next start reads it back. */
    private static String stored() {
        String data = MmkvProvider.openMmkv("").decodeString("");
        // Nothing stored reads as null and becomes empty text, so callers' contains never sees
        // null.
        return data == null ? "" : data;
    }
}
