/*
 * Runs a one-screen runtime permission flow: requestPermission stores a callback in a static field
 * and starts this activity. Its onCreate either rejects at once after a recent denial, or shows
 * the statement layout and starts one of two requests. Results come back through
 * onRequestPermissionsResult to StoragePermissionHelper2. The PermissionsDispatcher handlers below
 * report to EventReporter6 and end in allowAndFinish or rejectAndFinish, which close the screen
 * and notify the stored callback. A saved denial timestamp lets hasDenied block new requests for
 * 24 hours.
 */
package com.syvetor.answer.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.syvetor.basis.permission.MustCheckPermissionActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.answer.R;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.RuntimePermissions;

import unnamed.AppPrefs;
import unnamed.PrefsStore;
import unnamed.PermissionCallback;
import unnamed.ActivityOrientationFix;
import unnamed.AppUtils3;
import unnamed.StringDecoder2;
import unnamed.EventReporter6;
import unnamed.StoragePermissionHelper2;

@RuntimePermissions
public class AnswerCheckPermissionActivity extends MustCheckPermissionActivity {

    /**
     * Shared by every launch; requestPermission overwrites it, so only the most recently supplied
     * callback hears the result, and while it is null results go nowhere.
     */
    public static AnswerPermissionCallback mAnswerPermissionCallback;

    public interface AnswerPermissionCallback {
        public void onAllowed();

        public void onRejected();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityOrientationFix.fixOrientation(this);
        super.onCreate(savedInstanceState);
        // After a denial in the last 24 hours the layout is never set; the screen closes and
        // onRejected fires straight away.
        if (hasDenied()) {
            rejectAndFinish();
        } else {
            setContentView(R.layout.permission_statement);

            TextView mTitle = findViewById(R.id.title);
            if (mTitle != null) {
                mTitle.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            TextView mPermissionStorage = findViewById(R.id.permission_storage);
            SpannableString spannableString = new SpannableString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Bolds the first five characters, so the decoded text must be at least five
            // characters long or setSpan throws IndexOutOfBoundsException; the phone-state line
            // below needs eight.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            mPermissionStorage.setText(spannableString);

            TextView mPermissionPhoneState = findViewById(R.id.permission_phonestate);
            SpannableString spannablePhoneState = new SpannableString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            spannablePhoneState.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            mPermissionPhoneState.setText(spannablePhoneState);

            // On API 29 and up, or when AppPrefs reports no differing stored value, the
            // phone-state line is hidden and a different request path is started.
            if (isNotNeedImeiPermission()) {
                mPermissionPhoneState.setVisibility(View.GONE);
                StoragePermissionHelper2.requestPhoneStatePermission(this);
                EventReporter6.sendInitTwo();
            } else {
                StoragePermissionHelper2.requestStoragePermission(this);
                EventReporter6.sendInitTwo();
                EventReporter6.sendInitPing();
            }
        }
    }

    /**
     * The screen is closed first and only then does the stored callback, if any, get onAllowed, so
     * the work in finish runs even if the callback throws.
     */
    public void allowAndFinish() {
        finish();
        AnswerPermissionCallback callback = mAnswerPermissionCallback;
        if (callback != null) {
            callback.onAllowed();
        }
    }

    public void rejectAndFinish() {
        finish();
        AnswerPermissionCallback callback = mAnswerPermissionCallback;
        if (callback != null) {
            callback.onRejected();
        }
    }

    /**
     * The Context argument is not read; two or three decoded names are checked, chosen by the same
     * isNotNeedImeiPermission test onCreate uses, and the result is true only when every one is
     * granted.
     */
    public static boolean hasPermission(Context c) {
        if (isNotNeedImeiPermission()) {
            return PermissionUtils.isGranted(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            return PermissionUtils.isGranted(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean hasPhoneStatePermission() {
        boolean ret = PermissionUtils.isGranted(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + ret;

        return ret;
    }

    public static boolean hasStoragePermission() {
        return PermissionUtils.isGranted(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Example: nothing granted and no stored denial gives true; the same state within 24 hours
     * after saveDenied gives false.
     */
    public static boolean needRequestPermission(Context context) {
        return !hasPermission(context) && !hasDenied();
    }

    /**
     * Started from the application context, so callers need no activity; the callback is stored
     * before the start because onCreate may reject immediately.
     */
    public static void requestPermission(AnswerPermissionCallback callback) {
        mAnswerPermissionCallback = callback;
        Intent i = new Intent(AppUtils3.getApplication(), AnswerCheckPermissionActivity.class);
        ActivityUtils.startActivity(i);
    }

    @Override
    public void finish() {
        // Runs on every close path, allow or reject; passing 0, 0 to overridePendingTransition
        // removes the close animation.
        EventReporter6.reportThirdFlag(true);
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // super runs first, then the grant results go to StoragePermissionHelper2 with this
        // activity, leading to one of the annotated handlers below.
        StoragePermissionHelper2.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Granted path for the three-permission set, so both toggles are reported true before the
     * callback.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE})
    public void checkStorageNeedPermission() {
        EventReporter6.reportFourthToggle(true);
        EventReporter6.reportSecondToggle(true);
        allowAndFinish();
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE})
    public void onStorageDenied() {
        saveDenied();
        // The toggles report the real state, since one permission in the set may be granted while
        // another was refused.
        EventReporter6.reportFourthToggle(hasStoragePermission());
        EventReporter6.reportSecondToggle(hasPhoneStatePermission());
        rejectAndFinish();
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void checkStorageNotPhoneStateNeedPermission() {
        EventReporter6.reportFourthToggle(true);
        allowAndFinish();
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageNotPhoneStateDenied() {
        saveDenied();
        EventReporter6.reportFourthToggle(false);
        rejectAndFinish();
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageNotPhoneStateShowRationale(final PermissionCallback request) {
        // Continues straight to the system dialog without showing any rationale UI.
        request.proceed();
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE})
    public void onStorageShowRationale(final PermissionCallback request) {
        request.proceed();
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE})
    public void onStorageNeverAskAgain() {
        // Unlike the denied handlers, no timestamp is saved here, so needRequestPermission can
        // return true again on the next call.
        EventReporter6.reportFourthToggle(hasStoragePermission());
        EventReporter6.reportSecondToggle(hasPhoneStatePermission());
        rejectAndFinish();
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageNotPhoneStateNeverAskAgain() {
        EventReporter6.reportFourthToggle(false);
        rejectAndFinish();
    }

    // A denial within the last 24 hours suppresses further requests.
    private static boolean hasDenied() {
        // A missing key reads as 0, making the difference the whole current epoch time, far above
        // 86,400,000 (24 × 3,600,000), so the result is false; a denial saved one hour ago gives
        // 3,600,000, below the limit, so true.
        PrefsStore prefs = PrefsStore.getSessionPrefs(AppUtils3.getApplication());
        long deniedTime = prefs.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0L);
        return System.currentTimeMillis() - deniedTime < 24L * 3600_000L;
    }

     private static void saveDenied() {
        PrefsStore prefs = PrefsStore.getSessionPrefs(AppUtils3.getApplication());
        // Writes the current time under the same decoded key that hasDenied reads.
        prefs.putLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        prefs.apply();
    }

    private static boolean isNotNeedImeiPermission() {
        // API 29 is Android 10; from there on the result is true whatever AppPrefs holds.
        boolean notNeeded = Build.VERSION.SDK_INT >= 29 || !AppPrefs.getInstance().isStoredValueDifferent();
        if (notNeeded) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        return notNeeded;
    }
}
