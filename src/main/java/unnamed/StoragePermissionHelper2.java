/*
 * Drives two runtime permission flows for AnswerCheckPermissionActivity, one keyed by request code
 * 0 over STORAGE_PERMISSIONS and one by code 1 over PHONE_STATE_PERMISSIONS. Each request method
 * either calls the activity's success callback at once, hands the activity a rationale callback
 * object, or asks the system; the activity must forward its permission result to
 * onRequestPermissionsResult, which matches the code and calls the success, denied or
 * never-ask-again callback. The callback objects hold the activity weakly and re-issue the same
 * request code on proceed, so their results land in the same switch case.
 */
package unnamed;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.answer.permission.AnswerCheckPermissionActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionUtils;

/**
 * Requests runtime permissions for {@link AnswerCheckPermissionActivity} and routes the results back to it.
 */
public final class StoragePermissionHelper2 {

    /**
     * Request codes tie each system request to its case in onRequestPermissionsResult, so the two
     * values must stay distinct.
     */
    private static final int STORAGE_REQUEST_CODE = 0;
    private static final int PHONE_STATE_REQUEST_CODE = 1;
    /**
     * Holds both storage permissions plus READ_PHONE_STATE, while PHONE_STATE_PERMISSIONS holds
     * only the two storage permissions; each flow uses the set under its own name.
     */
    private static final String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    private static final String[] PHONE_STATE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private StoragePermissionHelper2() {
    }

    public static void requestStoragePermission(@NonNull AnswerCheckPermissionActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.checkStorageNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
            activity.onStorageShowRationale(new StoragePermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE);
        }
    }

    /**
     * Returns the shared array itself, so writing into it changes the set every later request
     * uses.
     */
    public static String[] getPhoneStatePermissions() {
        return PHONE_STATE_PERMISSIONS;
    }

    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    /**
     * Codes other than 0 and 1 fall to default and are ignored, so other requests made by the same
     * activity pass through untouched.
     */
    public static void onRequestPermissionsResult(@NonNull AnswerCheckPermissionActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case STORAGE_REQUEST_CODE:
                // Success needs every entry granted as judged by PermissionUtils, so a single
                // denial among the three permissions takes the failure path.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.checkStorageNeedPermission();
                } else {
                    // Permission denied or request cancelled
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) { // Never ask again selected, or device policy prohibits the app from having that permission.
                        activity.onStorageNeverAskAgain();
                    } else {
                        activity.onStorageDenied();
                    }
                }
                break;
            case PHONE_STATE_REQUEST_CODE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.checkStorageNotPhoneStateNeedPermission();
                } else {
                    // Permission denied or request cancelled
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PHONE_STATE_PERMISSIONS)) { // Never ask again selected, or device policy prohibits the app from having that permission.
                        activity.onStorageNotPhoneStateNeverAskAgain();
                    } else {
                        activity.onStorageNotPhoneStateDenied();
                    }
                }
                break;

            default:
                break;
        }
    }

    public static void requestPhoneStatePermission(@NonNull AnswerCheckPermissionActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PHONE_STATE_PERMISSIONS)) {
            activity.checkStorageNotPhoneStateNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PHONE_STATE_PERMISSIONS)) {
            activity.onStorageNotPhoneStateShowRationale(new PhoneStatePermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, PHONE_STATE_PERMISSIONS, PHONE_STATE_REQUEST_CODE);
        }
    }

    public final static class StoragePermissionRequest implements PermissionCallback {
        /**
         * Weak so a pending rationale does not keep a finished activity alive; once it is
         * collected, cancel and proceed do nothing.
         */
        private final WeakReference<AnswerCheckPermissionActivity> activityRef;

        private StoragePermissionRequest(@NonNull AnswerCheckPermissionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void cancel() {
            AnswerCheckPermissionActivity activity = activityRef.get();
            if (activity == null) return;
            activity.onStorageDenied();
        }

        @Override
        public void proceed() {
            AnswerCheckPermissionActivity activity = activityRef.get();
            if (activity == null) return;
            // Reads the set through the getter and reuses code 0, so the result returns to the
            // storage case.
            ActivityCompat.requestPermissions(activity, getStoragePermissions(), STORAGE_REQUEST_CODE);
        }
    }

    public final static class PhoneStatePermissionRequest implements PermissionCallback {
        private final WeakReference<AnswerCheckPermissionActivity> activityRef;

        private PhoneStatePermissionRequest(@NonNull AnswerCheckPermissionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void cancel() {
            AnswerCheckPermissionActivity activity = activityRef.get();
            if (activity == null) return;
            activity.onStorageNotPhoneStateDenied();
        }

        @Override
        public void proceed() {
            AnswerCheckPermissionActivity activity = activityRef.get();
            if (activity == null) return;
            // Same pattern with code 1, so the result lands in the PHONE_STATE case.
            ActivityCompat.requestPermissions(activity, getPhoneStatePermissions(), PHONE_STATE_REQUEST_CODE);
        }
    }
}
