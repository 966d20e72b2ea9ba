// Stand-in for the Sensors Analytics SDK's aop.push.PushAutoTrackHelper (the SDK is not served by any registry).
// The SDK's build plugin inserts these hooks beside the app's own notify/broadcast calls; the stand-in keeps
// what it is given (tests can read it back) and does not post or send anything itself.
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class PushAutoTrackHelper {
    public static final List<Notification> notifications = new ArrayList<>();
    public static final List<Intent> intents = new ArrayList<>();

    public static void onNotify(NotificationManager manager, int id, Notification notification) {
        notifications.add(notification);
    }

    public static void onNotify(NotificationManager manager, String tag, int id, Notification notification) {
        notifications.add(notification);
    }

    public static void onBroadcastReceiver(BroadcastReceiver receiver, Context context, Intent intent) {
        intents.add(intent);
    }

    public static void hookIntentGetBroadcast(Context context, int requestCode, Intent intent, int flags) {
        intents.add(intent);
    }

    public static void hookPendingIntentGetBroadcast(PendingIntent pendingIntent, Context context, int requestCode,
                                                     Intent intent, int flags) {
    }
}
