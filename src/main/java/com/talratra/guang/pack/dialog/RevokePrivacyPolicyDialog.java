/*
 * Static helper that shows the revoke confirmation through PrivacyPolicyDialog.create, running
 * onCancel from the negative button and onConfirm from the positive one.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;

import com.talratra.guang.R;

/**
 * 撤回隐私政策同意的确认弹窗。
 */
public class RevokePrivacyPolicyDialog {

    private RevokePrivacyPolicyDialog() {
    }

    public static void show(Activity activity, Runnable onCancel, Runnable onConfirm) {
        PrivacyPolicyDialog.create(activity, R.string.revoke_title, activity.getString(R.string.revoke_content),
                R.string.cancel, onCancel, R.string.revoke_confirm, onConfirm).show();
    }
}
