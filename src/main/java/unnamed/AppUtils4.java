/*
 * Static helpers around the Android package, activity and notification services. They launch apps
 * and intents, read the version, name, icon and install state of a package, check whether this app
 * is in front, and find the current process name. The methods share no state: each takes a Context
 * and asks it for what it needs, with service and file names supplied by StringDecoder. Most of
 * them catch lookup failures and answer false, 0, an empty string or null instead of throwing.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.List;

/**
 * App相关
 */
public class AppUtils4 {

    /**
     * 启动一个应用
     *
     * @param context
     * @param packageName
     */
    public static boolean launchApp(Context context, String packageName) {
        // Any exception from looking up or starting the launch intent makes the result false,
        // including a package with no launch intent. Unlike startIntentSafely, no
        // FLAG_ACTIVITY_NEW_TASK is added, so the context must be able to start an activity as it
        // is.
        boolean ret = true;
        try {
            // open apk
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
        } catch (Exception e) {
            ret = false;
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 显示消息(2s后自动删除)
     *
     * @param context
     */
    public static void showNotification(@DrawableRes int iconId, Context context, String titile, String content) {
        // Every failure, including a missing service, is swallowed, so the caller gets no signal.
        try {
            String notificationServiceStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(notificationServiceStr);
            Notification notification = new NotificationCompat.Builder(context).setSmallIcon(iconId)
                    .setContentTitle(titile)
                    .setContentText(content)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .build();

            // The tag (the app name) and the id 65670 identify the notification. The cancel in the
            // thread below uses the same pair, so both must change together.
            int id = 65670;
            String string = context.getString(R.string.app_name);
            // Because every call uses the same tag and id, a new notification replaces the one
            // already shown. For example, calls at 0 s and 1.5 s leave the second one visible only
            // until the first call's timer cancels it at 2 s.
            notificationManager.notify(string, id, notification);
            // Reports the posted notification to the analytics helper with the same tag and id.
            PushAutoTrackHelper.onNotify(notificationManager, string, id, notification);

            // A separate thread removes the notification after 2 seconds; setAutoCancel only
            // removes it on tap.
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2 * 1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    notificationManager.cancel(context.getString(R.string.app_name), 65670);
                }
            });
            t.start();
        } catch (Exception e) {
        }
    }

    /**
     * 获取应用的版本号
     *
     * @param context
     * @param packageName
     * @return
     */
    public static int getVersionCode(Context context, String packageName) {
        // The result stays 0 when the package is not installed or the lookup fails.
        int versionCode = 0;
        try {
            PackageInfo packInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            versionCode = packInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 应用置前
     *
     * @param context
     */
    public static void bringToFront(Context context) {
        String serviceStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        ActivityManager am = (ActivityManager) context
                .getSystemService(serviceStr);
        // Scans at most 50 tasks and moves only the first whose top activity belongs to this
        // package; if none matches, nothing happens.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(50);

        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.topActivity.getPackageName().equals(context.getPackageName())) {
                am.moveTaskToFront(info.id, 0);
                return;
            }
        }
    }

    /**
     * 根据包名获取应用的名字
     *
     * @param context
     * @param packageName
     * @return
     */
    public static String getAppName(Context context, String packageName) {
        // null comes back when the package is missing or its label cannot be loaded.
        String name = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            name = applicationInfo.loadLabel(packageManager).toString();
        } catch (Exception e) {
        }
        return name;
    }

    /**
     * 启动一个intent
     * <p>
     * 如果是非Activity的Context，本方法会为intent加设FLAG_ACTIVITY_NEW_TASK属性
     *
     * @param context
     * @param intent
     * @return
     */
    public static boolean startIntentSafely(Context context, Intent intent) {
        try {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. The
            // flag is added to the caller's own intent object, so it stays set after return.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 获取当前顶层Activity的类名
     *
     * @param context
     * @return
     */
    public static String getTopActivityName(Context context) {
        String serviceStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        ActivityManager activityManager = (ActivityManager) context.getSystemService(serviceStr);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(10);
        String myPackageName = context.getPackageName();
        if (runningTaskInfos != null && !runningTaskInfos.isEmpty()) {
            // A task counts as this app's own when its top or base activity belongs to this
            // package. If no task matches, indexOfOwn stays 0 and the first task's top activity is
            // reported, even if it belongs to another app. For example, tasks [other, own] give
            // index 1, while [other, other2] give index 0.
            int indexOfOwn = 0;
            for (int i = 0, len = runningTaskInfos.size(); i < len; i++) {
                if (runningTaskInfos.get(i).topActivity.getPackageName().equals(myPackageName)
                        || runningTaskInfos.get(i).baseActivity.getPackageName().equals(myPackageName)) {
                    indexOfOwn = i;
                    break;
                }
            }
            ActivityManager.RunningTaskInfo taskInfo = runningTaskInfos.get(indexOfOwn);
            return taskInfo.topActivity.getClassName();
        }
        // null is returned only when the task list is null or empty.
        return null;
    }

    /**
     * 程序是否在前台运行
     *
     * @param context
     * @return
     */
    public static boolean isAppForeground(Context context) {
        String serviceStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        ActivityManager activityManager = (ActivityManager) context.getSystemService(serviceStr);

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();

        // Only the main process, whose name equals applicationInfo.processName, counts; a
        // foreground secondary process of this app gives false.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Get application icon.
     *
     * @param context
     * @param appPackageName
     * @return
     */
    public static Drawable getAppIcon(Context context, String appPackageName) {
        // A null context, an empty package name and a failed lookup all give null.
        if (context == null || TextUtils.isEmpty(appPackageName)) {
            return null;
        }

        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appPackageName, 0);
            return applicationInfo.loadIcon(packageManager);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取当前进程名
     *
     * @param context
     * @return
     */
    public static String getProcessName(Context context) {
        // Tries three sources in order: Application.getProcessName on API 28 and up, then a file
        // read by pid, then the running-process list. An empty result from one source moves on to
        // the next.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        }

        try {
            // The path is a decoded prefix, this pid and a decoded suffix; only the first line is
            // used, trimmed.
            BufferedReader cmdlineReader = new BufferedReader(new FileReader(new File(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + android.os.Process.myPid() + StringDecoder.decode(new byte[]{}, new byte[]{}))));
            // An empty file makes readLine return null and trim throw, which the catch turns into
            // falling through to the next source.
            String processName = cmdlineReader.readLine().trim();
            cmdlineReader.close();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // failed read by IO, try use ActivityManager
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
        // With no process list at all, the reflective lookup decides; with a list that lacks this
        // pid, the result is null.
        if (procInfos == null) {
            return getProcessNameByReflection();
        }
        for (ActivityManager.RunningAppProcessInfo info : procInfos) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    public static String getProcessNameByReflection() {
        try {
            // The class is loaded without running its static initializer, and a declared
            // no-argument method is invoked with a null receiver, so that method must be static.
            // Anything thrown, or a result that is not a String, gives null.
            Class clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader());
            Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            Object result = method.invoke(null);
            if (result instanceof String) {
                return (String) result;
            }
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * 检查是否安装了某个应用
     *
     * @param context
     * @param appPackageName
     * @return
     */
    public static boolean isAppInstalled(Context context, String appPackageName) {
        if (context == null || TextUtils.isEmpty(appPackageName)) {
            return false;
        }

        PackageInfo packageInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(appPackageName, 0);
        } catch (Exception e) {
        }

        // The result is true exactly when the package manager returned info; an unknown package
        // throws, is caught, and leaves null.
        if (packageInfo != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 根据安装包路径，检验安装包是否有效(解析出packageName)
     */
    public static Boolean isApkValid(Context context, String apkFilePath) {
        // A path is valid only when the archive parses and yields a non-empty package name.
        // Failures give false, never null, despite the boxed return type.
        String packageName = "";
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageArchiveInfo(apkFilePath,
                            PackageManager.GET_ACTIVITIES);
            if (info != null) {
                packageName = info.applicationInfo.packageName;
            }
        } catch (Exception e) {
        }
        return TextUtils.isEmpty(packageName) ? false : true;
    }

    /**
     * app是否在栈顶
     *
     * @param context
     * @return
     */
    public static boolean isAppOnTop(Context context) {
        String serviceStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        ActivityManager am = (ActivityManager) context
                .getSystemService(serviceStr);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(50);
        // Same 50-task scan as bringToFront, but it only reports whether a match exists.
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取应用的版本
     *
     * @param context
     * @param packageName
     * @return
     */
    public static String getVersionName(Context context, String packageName) {
        // An empty string is returned when the lookup fails.
        String versionName = "";
        try {
            PackageInfo packInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
