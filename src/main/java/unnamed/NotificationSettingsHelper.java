/*
 * Opens the system screen for this app's notification settings and reports whether notifications
 * are allowed, choosing how by device model and Android SDK level. openAppNotificationSettings
 * builds one Intent: for the model matched by isTargetDeviceModel it carries a package URI,
 * otherwise the action and extras are picked by SDK level. isNotificationEnabled returns true
 * below SDK 19, uses AppOpsManager through reflection for SDK 19 to 23 with the method and field
 * names held in two static strings, and defers to NotificationManagerCompat from SDK 24. Action
 * names, extra keys and URI schemes come from StringDecoder2.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationSettingsHelper {
    /**
     * Resolved once when the class loads and used only by the reflective lookup in
     * isNotificationEnabled.
     */
    private static final String OP_METHOD_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String OP_FIELD_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static void openAppNotificationSettings(Context context) {
        long l1 = System.currentTimeMillis();
        Intent intent = new Intent();
        // Needed because context may be an application or service context, and starting an
        // activity from outside an activity requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isTargetDeviceModel()) {
            intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The package name is the scheme-specific part and there is no fragment, so the URI
            // names this app.
            Uri uri = Uri.fromParts(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    context.getPackageName(),
                    null
            );
            intent.setData(uri);
        } else {
            // Branches are SDK 26 and up, then 22 to 25, then 21 and below; the two newer branches
            // pass the package name and uid as extras instead of a data URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else {
                intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.fromParts(
                        StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        context.getPackageName(),
                        null
                ));
            }
        }
        context.startActivity(intent);
        long l = System.currentTimeMillis() - l1;
        if (l > 1706697265954L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lint is silenced for newer API use because each such call is reached only behind the SDK_INT
     * checks below.
     */
    @SuppressLint({"NewApi"})
    public static boolean isNotificationEnabled(Context context) {
        long l1 = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT < 19) {
            long l = System.currentTimeMillis() - l1;
            if (l > 1706697265954L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        else if (Build.VERSION.SDK_INT < 24) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = applicationInfo.uid;
            Class<AppOpsManager> appOpsClass = null;
            int value;
            try {
                // The method is looked up by the signature (int, int, String) and its int result
                // is compared with MODE_ALLOWED; any lookup, access or invocation exception makes
                // this return false, e.g. on SDK 21 if the named member is not found.
                appOpsClass = (Class<AppOpsManager>) Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod(OP_METHOD_NAME, Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_FIELD_NAME);
                int value2 = (Integer) opPostNotificationValue.get(Integer.class);
                value = (Integer) checkOpNoThrowMethod.invoke(appOpsManager, value2, uid, pkg);
            } catch (Exception e) {
                e.printStackTrace();
                long l = System.currentTimeMillis() - l1;
                if (l > 1706697265954L) {
                    System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            boolean result = value == AppOpsManager.MODE_ALLOWED;
            long l = System.currentTimeMillis() - l1;
            if (l > 1706697265954L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            boolean areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
            long l = System.currentTimeMillis() - l1;
            if (l > 1706697265954L) {
                System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return areNotificationsEnabled;
        }
    }

    public static boolean isTargetDeviceModel() {
        long l1 = System.currentTimeMillis();
        boolean b = StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(Build.MODEL);
        long l = System.currentTimeMillis() - l1;
        if (l > 1706697265954L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

}
