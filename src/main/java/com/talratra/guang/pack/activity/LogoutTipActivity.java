/*
 * Shows a fixed notice whose button runs logoutOperating and then finishes. start() adds NEW_TASK
 * so that a non-Activity Context can launch it.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.talratra.guang.R;

import unnamed.PrefsStore;

/**
 * 账号注销提示页：服务端要求退出登录时打开，点按钮清除本地账号数据后关闭。
 */
public class LogoutTipActivity extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, LogoutTipActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** 退出登录：清除本地保存的账号、设置与网页存储。 */
    public static void logoutOperating(Activity activity) {
        // Static, so any screen holding an Activity can log out without opening this page.
        PrefsStore.clearAll(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice_activity);
        ((TextView) findViewById(R.id.notice_title)).setText(R.string.logout_tip_title);
        ((TextView) findViewById(R.id.notice_content)).setText(R.string.logout_tip_content);
        Button button = findViewById(R.id.notice_button);
        button.setText(R.string.logout_tip_button);
        button.setOnClickListener(v -> {
            // Clearing comes before finish(), while this activity is still a live Context. Back is
            // not overridden, so leaving that way skips the clearing.
            logoutOperating(this);
            finish();
        });
    }
}
