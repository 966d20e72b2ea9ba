/*
 * Shows the description in an AlertDialog with a title and one button whose null listener only
 * dismisses the dialog. Nothing is shown when the activity is finishing, since a dialog window
 * could not be attached to it.
 */
package com.talratra.guang.standard;

import android.app.Activity;
import android.app.AlertDialog;

import com.talratra.guang.R;

/**
 * 合规检查结果弹窗（调试包）：列出各检查项与是否通过。
 */
public class CheckStandardDialog {

    private final Activity activity;

    public CheckStandardDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(String description) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.standard_title)
                .setMessage(description)
                .setPositiveButton(R.string.know, null)
                .show();
    }
}
