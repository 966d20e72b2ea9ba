/*
 * Drives PermissionManager and StoragePermissionHelper as an app screen would, reading the outcome
 * through Robolectric's shadows. The first test reruns requestPermission with a fresh
 * PermissionManager singleton each time. It records which callbacks fire and whether the
 * app-settings screen was started. Stored preferences outlive each reset, so a repeat request soon
 * after reads as a denial and opens settings. Back-dating the stored time makes the next request
 * ask again. The second test feeds result arrays back through onRequestPermissionsResult and
 * checks that the Screen subclass hears each outcome in order.
 */
package unnamed;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.syvetor.basis.permission.MustCheckPermissionActivity;
import com.syvetor.main.HostApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The permission helpers that nothing in the first commit calls, through the classes as a caller would use them. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRulesTest {

    private Application app;
    private Activity activity;
    /**
     * Collects the granted and denied callbacks from requestInANewProcess. Each phase of the first
     * test clears it before running.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        HostApplication.startAppsNextCall(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void aRequestWithinADayOfTheLastOpensTheSettingsInstead() {
        // the permission's name is hidden (""), which no manifest names: PermissionUtils answers granted with none
        // granted, then denied
        assertNull(requestInANewProcess());
        assertEquals(List.of("granted", "denied"), heard);
        // the request's time and the denial's time stand under one hidden key: the next start reads a denial
        heard.clear();
        Intent settings = requestInANewProcess();
        // The settings intent's data URI names this app: its scheme-specific part equals the
        // package name.
        assertEquals(app.getPackageName(), settings.getData().getSchemeSpecificPart());
        assertEquals(List.of("denied"), heard);

        // the last request a day and a minute ago: asked again
        heard.clear();
        // Back-dates the stored time by 24 × 3,600,000 + 60,000 = 86,460,000 ms. That is one
        // minute past a full day, so the next run requests the permission again instead of opening
        // settings.
        new PreferenceStore(app, "").putLong("", System.currentTimeMillis() - 24 * 3600_000L - 60_000L);
        assertNull(requestInANewProcess());
        assertEquals(List.of("granted", "denied"), heard);
    }

    @Test
    public void storageResultsReachTheScreenByTheirRequest() {
        Screen screen = Robolectric.buildActivity(Screen.class).get();
        StoragePermissionHelper.requestStorage(screen);
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // The first request asks for three permissions in this order. The shadow keeps the array
        // and the request code used for the reply below.
        assertEquals(List.of(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE), List.of(asked.requestedPermissions));
        // All three results are 0, which is PackageManager.PERMISSION_GRANTED, so the screen hears
        // "storage".
        StoragePermissionHelper.onRequestPermissionsResult(screen, asked.requestCode, new int[]{0, 0, 0});
        StoragePermissionHelper.requestPhoneState(screen);
        asked = shadowOf(screen).getLastRequestedPermission();
        // requestPhoneState asks for only the two storage permissions, without READ_PHONE_STATE.
        assertEquals(List.of(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE), List.of(asked.requestedPermissions));
        // denied, and the host shows no rationale: never ask again
        StoragePermissionHelper.onRequestPermissionsResult(screen, asked.requestCode, new int[]{0, -1});
        // held already: no request
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // With both storage permissions now held, no new request is made. The screen's check is
        // called directly, which gives the last "storage-not-phone-state" entry.
        StoragePermissionHelper.requestPhoneState(screen);
        assertEquals(List.of("storage", "storage-not-phone-state never", "storage-not-phone-state"), screen.heard);
    }

    /** A screen that must hold the permissions, as AnswerCheckPermissionActivity is one. */
    public static class Screen extends MustCheckPermissionActivity {
        final List<String> heard = new ArrayList<>();

        @Override public void checkStorageNeedPermission() { heard.add("storage"); }
        @Override public void onStorageDenied() { heard.add("storage denied"); }
        @Override public void onStorageShowRationale(PermissionCallback request) { heard.add("storage rationale"); }
        @Override public void onStorageNeverAskAgain() { heard.add("storage never"); }
        @Override public void checkStorageNotPhoneStateNeedPermission() { heard.add("storage-not-phone-state"); }
        @Override public void onStorageNotPhoneStateDenied() { heard.add("storage-not-phone-state denied"); }
        @Override public void onStorageNotPhoneStateShowRationale(PermissionCallback request) { heard.add("storage-not-phone-state rationale"); }
        @Override public void onStorageNotPhoneStateNeverAskAgain() { heard.add("storage-not-phone-state never"); }
    }

    /**
     * Clearing the static singleton makes each call behave like a fresh process. Only in-memory
     * state is dropped. The stored preferences remain, which is what lets a later call see the
     * earlier denial.
     */
    private Intent requestInANewProcess() {
        ReflectionHelpers.setStaticField(PermissionManager.class, "instance", null);
        PermissionManager.getInstance().requestPermission(activity, "", () -> heard.add("granted"), () -> heard.add("denied"));
        // Runs the posted work so that the callbacks and any settings launch have happened before
        // the started intent is read.
        ShadowLooper.idleMainLooper();
        // Null when no activity was started, that is, when the permission was requested instead of
        // the settings screen being opened.
        return shadowOf(activity).getNextStartedActivity();
    }
}
