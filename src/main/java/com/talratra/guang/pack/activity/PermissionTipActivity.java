/*
 * Shows a permission tip, read from a string extra of the launching intent, and finishes when a
 * DismissEvent reaches its sticky, main-thread subscriber on the default EventBus. It registers at
 * the end of onCreate and unregisters in onDestroy.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.talratra.guang.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.StringDecoder2;

/**
 * 申请权限时盖在系统弹窗上方的用途说明；收到 {@link DismissEvent} 时关闭。
 */
public class PermissionTipActivity extends Activity {

    /** 关闭说明页的粘性事件。 */
    public static class DismissEvent {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_tip_activity);
        String tip = getIntent().getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ((TextView) findViewById(R.id.permission_tip)).setText(tip);
        // 打开前发出的关闭事件已过时
        EventBus.getDefault().removeStickyEvent(DismissEvent.class);
        // Registering only after the removal matters, because a sticky subscriber receives the
        // latest sticky event of its type at once, during registration.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDismiss(DismissEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
