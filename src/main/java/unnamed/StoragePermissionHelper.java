/*
 * Runs runtime permission requests for a MustCheckPermissionActivity in two groups, each with its
 * own request code. requestStorage and requestPhoneState do one of three things: call the
 * activity's granted callback at once, ask the activity to show a rationale through a callback
 * object, or ask the system directly. The activity must forward its permission results to
 * onRequestPermissionsResult. That method maps the request code back to its group and calls the
 * granted, denied or never-ask-again callback. The rationale classes hold the activity weakly and
 * do nothing once it has been collected.
 */
package unnamed;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.basis.permission.MustCheckPermissionActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionUtils;

public final class StoragePermissionHelper {

    /**
     * Holds only the read and write external-storage permissions. requestPhoneState and
     * PhoneStateRationale request this array.
     */
    private static final String[] PHONE_STATE_PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Adds READ_PHONE_STATE to the two storage permissions. requestStorage treats the group as
     * granted only when all three are held.
     */
    private static final String[] STORAGE_PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    /**
     * These request codes let onRequestPermissionsResult tell the two groups apart, so they must
     * differ. Any other code falls to the default branch and is ignored.
     */
    private static final int STORAGE_REQUEST_CODE = 0;
    private static final int PHONE_STATE_REQUEST_CODE = 1;

    private StoragePermissionHelper() {
    }

    public static void requestStorage(@NonNull MustCheckPermissionActivity target) {
        // The order of checks matters: held permissions are checked first, then the rationale. The
        // rationale check is false on a first-ever request, so that request goes straight to the
        // system dialog.
        if (PermissionUtils.hasSelfPermissions(target, STORAGE_PERMISSIONS)) {
            target.checkStorageNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
            target.onStorageShowRationale(new StorageRationale(target));
        } else {
            ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE);
        }
    }

    public static void onRequestPermissionsResult(@NonNull MustCheckPermissionActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case STORAGE_REQUEST_CODE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.checkStorageNeedPermission();
                } else {
                    // After a denial, a false rationale check means the system will no longer show
                    // the dialog. In that case the never-ask-again callback runs instead of the
                    // plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
                        target.onStorageNeverAskAgain();
                    } else {
                        target.onStorageDenied();
                    }
                }
                break;
            case PHONE_STATE_REQUEST_CODE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.checkStorageNotPhoneStateNeedPermission();
                } else {
                    // The phone-state group checks its own array here, so the outcome follows the
                    // storage-only permissions that it requested.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PHONE_STATE_PERMISSIONS)) {
                        target.onStorageNotPhoneStateNeverAskAgain();
                    } else {
                        target.onStorageNotPhoneStateDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    public static String[] getStoragePermissions() {
        // Returns the shared static array itself rather than a copy, so changing it would change
        // what every later request asks for.
        return STORAGE_PERMISSIONS;
    }

    public static void requestPhoneState(@NonNull MustCheckPermissionActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PHONE_STATE_PERMISSIONS)) {
            target.checkStorageNotPhoneStateNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PHONE_STATE_PERMISSIONS)) {
            target.onStorageNotPhoneStateShowRationale(new PhoneStateRationale(target));
        } else {
            ActivityCompat.requestPermissions(target, PHONE_STATE_PERMISSIONS, PHONE_STATE_REQUEST_CODE);
        }
    }

    public static String[] getPhoneStatePermissions() {
        return PHONE_STATE_PERMISSIONS;
    }

    public static final class StorageRationale implements PermissionCallback {

        /**
         * A weak reference, so a pending rationale does not keep the activity alive. If the
         * activity has been collected, proceed and cancel return without doing anything.
         */
        private final WeakReference<MustCheckPermissionActivity> weakTarget;

        private StorageRationale(@NonNull MustCheckPermissionActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            MustCheckPermissionActivity target = weakTarget.get();
            if (target == null) return;
            // Uses the same permissions and request code as requestStorage, so the answer arrives
            // through onRequestPermissionsResult just like a direct request.
            ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            MustCheckPermissionActivity target = weakTarget.get();
            if (target == null) return;
            // Declining the rationale is reported as a plain denial, never as never-ask-again.
            target.onStorageDenied();
        }
    }

    public static final class PhoneStateRationale implements PermissionCallback {

        private final WeakReference<MustCheckPermissionActivity> weakTarget;

        private PhoneStateRationale(@NonNull MustCheckPermissionActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            MustCheckPermissionActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PHONE_STATE_PERMISSIONS, PHONE_STATE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            MustCheckPermissionActivity target = weakTarget.get();
            if (target == null) return;
            // Declining this rationale likewise reports the phone-state group's plain denial.
            target.onStorageNotPhoneStateDenied();
        }
    }
}
