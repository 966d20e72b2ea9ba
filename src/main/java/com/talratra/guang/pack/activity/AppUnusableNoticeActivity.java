/*
 * Shows a fixed notice whose only actions, the button and Back, close every activity of the app.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.R;

/**
 * 应用不可用提示页：只能退出应用。
 */
public class AppUnusableNoticeActivity extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, AppUnusableNoticeActivity.class);
        // NEW_TASK lets start() be called with a non-Activity Context, such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice_activity);
        ((TextView) findViewById(R.id.notice_title)).setText(R.string.unusable_title);
        ((TextView) findViewById(R.id.notice_content)).setText(R.string.unusable_content);
        Button button = findViewById(R.id.notice_button);
        button.setText(R.string.exit);
        // ActivityUtils finishes every open activity, this one included.
        button.setOnClickListener(v -> ActivityUtils.finishAllActivities());
    }

    /**
     * Replaces the default Back, which would finish only this screen and reveal the app beneath
     * it.
     */
    @Override
    public void onBackPressed() {
        ActivityUtils.finishAllActivities();
    }
}
