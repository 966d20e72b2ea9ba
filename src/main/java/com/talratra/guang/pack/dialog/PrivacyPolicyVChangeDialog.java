/*
 * Shows the update notice through PrivacyPolicyDialog.create with a single acknowledge button and
 * no callback, so pressing the button only closes the dialog.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;

import com.talratra.guang.R;

/**
 * 隐私政策更新提示：正文为服务端下发的说明。
 */
public class PrivacyPolicyVChangeDialog {

    private PrivacyPolicyVChangeDialog() {
    }

    public static void show(Activity activity, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        PrivacyPolicyDialog.create(activity, R.string.privacy_changed_title, message,
                0, null, R.string.know, null).show();
    }
}
