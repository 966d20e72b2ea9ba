/*
 * Builds the privacy dialogs on one layout. create fills the title, the body and one or two
 * buttons and returns a Dialog that is not yet shown. show uses it for the first-launch consent,
 * and the update and revoke dialogs call it with their own texts and callbacks.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talratra.guang.R;

/**
 * 首次启动的用户协议与隐私政策弹窗：同意或不同意，不可取消。
 */
public class PrivacyPolicyDialog {

    private final Activity activity;

    public PrivacyPolicyDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(Runnable onAgree, Runnable onDisagree) {
        create(activity, R.string.privacy_title, activity.getString(R.string.privacy_content),
                R.string.privacy_disagree, onDisagree, R.string.privacy_agree, onAgree).show();
    }

    /** 隐私相关弹窗共用的样式：标题、正文、一或两个按钮（negative 为 0 时不显示），点按钮先关闭再回调。 */
    static Dialog create(Activity activity, int title, CharSequence content,
                         int negative, Runnable onNegative, int positive, Runnable onPositive) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.privacy_dialog);
        // Back presses and outside touches cannot close the dialog, so the user can only leave it
        // through a button, which then runs its callback.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.dialog_content)).setText(content);
        bind(dialog, (Button) dialog.findViewById(R.id.dialog_positive), positive, onPositive);
        Button negativeButton = dialog.findViewById(R.id.dialog_negative);
        // When negative is 0, onNegative is ignored. Single-button callers pass null for it.
        if (negative == 0) {
            negativeButton.setVisibility(View.GONE);
        } else {
            bind(dialog, negativeButton, negative, onNegative);
        }
        return dialog;
    }

    private static void bind(Dialog dialog, Button button, int text, Runnable action) {
        button.setText(text);
        // Dismissing before the callback lets the callback show another dialog or finish the
        // activity. A null action only closes the dialog.
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (action != null) {
                action.run();
            }
        });
    }
}
