/*
 * Wraps PackageManager, Intent and platform lookups as static helpers that return a fallback value
 * such as null, "", 0 or false rather than passing many failures on to the caller. Each method
 * records its start time, does its lookup or launch, and before it returns computes the elapsed
 * milliseconds, printing them with a decoded suffix only when they exceed a fixed constant. The
 * launch helpers build an Intent with FLAG_ACTIVITY_NEW_TASK, since they may start from a
 * non-Activity context, and several route through startActivitySafely so that launch errors are
 * swallowed. The only shared state is the cached first-install time, and getProcessName falls back
 * through several sources, ending with reflectStringValue.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppUtils2 {
    /**
     * Holds the first-install time after a successful lookup; 0 means not loaded yet, so
     * getFirstInstallTime queries again on each call until a lookup stores a non-zero value.
     */
    private static long installTimeCache = 0;

    /**
     * Loads a class by a decoded name through the Application class loader without initializing it
     * (the false argument), calls a decoded no-argument method on it, and keeps the result only if
     * it is a String; any Throwable, such as a missing class or method, leaves null.
     */
    public static String reflectStringValue() {
        long startTime = System.currentTimeMillis();
        String result = null;
        try {
            // getDeclaredMethod also finds non-public methods, which is why setAccessible is
            // called before the invoke.
            Method method = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader()).getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            // The null receiver means the target method must be static; an instance method would
            // throw here and land in the catch, giving null.
            Object obj = method.invoke(null);
            if (obj instanceof String) {
                result = (String) obj;
            }
        } catch (Throwable ignore) {
        }
        // Elapsed time in milliseconds; the println runs only when it exceeds the fixed constant,
        // and the same check is repeated before each return in this class.
        long timeInterval = System.currentTimeMillis() - startTime;
        if (timeInterval > 1706697265438L) {
            System.out.println(timeInterval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the external storage root as text only when the storage state equals a decoded state
     * name, ignoring case; any other state gives null.
     */
    public static String getExternalStoragePath() {
        long startTime = System.currentTimeMillis();
        if (Environment.getExternalStorageState().equalsIgnoreCase(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            String externalStoragePath = Environment.getExternalStorageDirectory().toString();
            long timeInterval = System.currentTimeMillis() - startTime;
            if (timeInterval > 1706697265438L) {
                System.out.println(timeInterval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return externalStoragePath;
        }
        long timeInterval2 = System.currentTimeMillis() - startTime;
        if (timeInterval2 > 1706697265438L) {
            System.out.println(timeInterval2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Null for a null context or info; there is no catch around the icon load.
     */
    public static Drawable getAppIconDrawable(Context context, ApplicationInfo applicationInfo) {
        long startTime = System.currentTimeMillis();
        if (context == null || applicationInfo == null) {
            long timeInterval = System.currentTimeMillis() - startTime;
            if (timeInterval > 1706697265438L) {
                System.out.println(timeInterval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // loadIcon returns a default icon when the app has none, so a non-null info yields a
        // drawable.
        Drawable loadIcon = applicationInfo.loadIcon(context.getPackageManager());
        long timeInterval2 = System.currentTimeMillis() - startTime;
        if (timeInterval2 > 1706697265438L) {
            System.out.println(timeInterval2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loadIcon;
    }

    /**
     * Null for null arguments; otherwise the PackageManager's launch intent, which is itself null
     * when the package has no launchable entry.
     */
    public static Intent getLaunchIntent(String packageName, Context ctx) {
        long startTime = System.currentTimeMillis();
        if (packageName == null || ctx == null) {
            long timeInterval = System.currentTimeMillis() - startTime;
            if (timeInterval > 1706697265438L) {
                System.out.println(timeInterval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(packageName);
        long timeInterval2 = System.currentTimeMillis() - startTime;
        if (timeInterval2 > 1706697265438L) {
            System.out.println(timeInterval2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return intent;
    }

    /**
     * Builds a URI from a decoded prefix plus this app's package name and sends it with a decoded
     * action; if no activity resolves it, one retry uses a second decoded prefix, and if that also
     * fails nothing is launched and the caller is not told. context must be non-null.
     */
    public static void openAppDetailsSettings(Context context) {
        long startTime = System.currentTimeMillis();

        Uri packageUri = Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{}) + context.getPackageName());
        Intent intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        intent.setData(packageUri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Resolving first means startActivitySafely is called only for an intent that some
        // activity accepts; it still catches errors raised by the launch itself.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, intent);
        } else {
            // fall back to a second uri form if the first one cannot be handled
            intent.setData(Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{}) + context.getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                startActivitySafely(context, intent);
            }
        }
        long timeInterval = System.currentTimeMillis() - startTime;
        if (timeInterval > 1706697265438L) {
            System.out.println(timeInterval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * False for null arguments or when the lookup throws; the finally block runs the timing check
     * on both the return and the catch paths.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        if (context == null || packageName == null) {
            long timeInterval = System.currentTimeMillis() - startTime;
            if (timeInterval > 1706697265438L) {
                System.out.println(timeInterval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package rather than
            // returning null, so the catch carries the not-installed case.
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (Exception unused) {
            return false;
        } finally {
            long timeInterval2 = System.currentTimeMillis() - startTime;
            if (timeInterval2 > 1706697265438L) {
                System.out.println(timeInterval2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Null for a null context; otherwise a new list of package names, in the order
     * getInstalledPackages returns them, keeping only apps without the system flag.
     */
    public static List<String> getUserInstalledPackages(Context context) {
        long startTime = System.currentTimeMillis();
        if (context == null) {
            long timeInterval = System.currentTimeMillis() - startTime;
            if (timeInterval > 1706697265438L) {
                System.out.println(timeInterval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
        ArrayList arrayList = new ArrayList();
        for (PackageInfo packageInfo : installedPackages) {
            // skip system apps
            if ((packageInfo.applicationInfo.flags & 1) == 0) {
                arrayList.add(packageInfo.packageName);
            }
        }
        long timeInterval2 = System.currentTimeMillis() - startTime;
        if (timeInterval2 > 1706697265438L) {
            System.out.println(timeInterval2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return arrayList;
    }

    /**
     * Returns the cached value when it is non-zero; otherwise reads this app's PackageInfo, logs
     * both timestamps, caches firstInstallTime and returns it. On failure the stack trace is
     * printed and the cache, still 0, is returned, so the next call tries again.
     */
    public static long getFirstInstallTime(Context context) {
        long startTime = System.currentTimeMillis();
        if (installTimeCache != 0) {
            long timeInterval = System.currentTimeMillis() - startTime;
            if (timeInterval > 1706697265438L) {
                System.out.println(timeInterval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return installTimeCache;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // Flags 0 is enough because only the two timestamp fields are read.
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            long firstInstallTime = packageInfo.firstInstallTime;
            // Tag and labels are decoded; lastUpdateTime is only logged and is not cached.
            LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + firstInstallTime + StringDecoder2.decode(new byte[]{}, new byte[]{}) + packageInfo.lastUpdateTime);
            installTimeCache = firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long timeInterval2 = System.currentTimeMillis() - startTime;
        if (timeInterval2 > 1706697265438L) {
            System.out.println(timeInterval2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return installTimeCache;
    }

    /**
     * Starts from "" so that any Exception, including a null context or an unknown package,
     * returns "" after printing the stack trace.
     */
    public static String getAppName(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        String appName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            appName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long timeInterval2 = System.currentTimeMillis() - startTime;
        if (timeInterval2 > 1706697265438L) {
            System.out.println(timeInterval2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return appName;
    }

    /**
     * Starts a decoded action directly, without a resolve check or startActivitySafely, so a
     * missing handler (ActivityNotFoundException) or a null context throws to the caller.
     */
    public static void openDefaultSettings(Context context) {
        long startTime = System.currentTimeMillis();

        Intent intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        long timeInterval2 = System.currentTimeMillis() - startTime;
        if (timeInterval2 > 1706697265438L) {
            System.out.println(timeInterval2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tries sources in order: Application.getProcessName on API 28 and up, then the first line of
     * a file whose path contains this pid, then the ActivityManager's running processes matched by
     * pid, and last reflectStringValue, which runs only when that process list is null.
     */
    public static String getProcessName(Context context) {
        long startTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            // An empty name on API 28 and up is not returned; control drops to the file read.
            if (!TextUtils.isEmpty(processName)) {
                long timeInterval = System.currentTimeMillis() - startTime;
                if (timeInterval > 1706697265438L) {
                    System.out.println(timeInterval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return processName;
            }
        }
        try {
            // The path is a decoded prefix, this process's pid and a decoded suffix joined as
            // text.
            BufferedReader bufferedReader = new BufferedReader(new FileReader(new File(StringDecoder2.decode(new byte[]{}, new byte[]{}) + android.os.Process.myPid() + StringDecoder2.decode(new byte[]{}, new byte[]{}))));
            // readLine returns null at end of file, so trim would throw; that exception lands in
            // the catch and the next source is tried.
            String trim = bufferedReader.readLine().trim();
            bufferedReader.close();
            if (!TextUtils.isEmpty(trim)) {
                long timeInterval2 = System.currentTimeMillis() - startTime;
                if (timeInterval2 > 1706697265438L) {
                    System.out.println(timeInterval2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return trim;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        int myPid = android.os.Process.myPid();
        // The service name is decoded; the cast expects the returned service to be an
        // ActivityManager.
        List runningAppProcesses = ((ActivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}))).getRunningAppProcesses();
        if (runningAppProcesses != null) {
            Iterator iterator = runningAppProcesses.iterator();
            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) iterator.next();
                // Matching on pid picks the entry for the current process out of the list.
                if (runningAppProcessInfo.pid == myPid) {
                    String processName = runningAppProcessInfo.processName;
                    long timeInterval3 = System.currentTimeMillis() - startTime;
                    if (timeInterval3 > 1706697265438L) {
                        System.out.println(timeInterval3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return processName;
                }
            }
            // A non-null list with no pid match ends here with null; the reflection fallback below
            // is reached only when the list itself is null.
            long timeInterval4 = System.currentTimeMillis() - startTime;
            if (timeInterval4 > 1706697265438L) {
                System.out.println(timeInterval4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        String reflectStringValue = reflectStringValue();
        long timeInterval5 = System.currentTimeMillis() - startTime;
        if (timeInterval5 > 1706697265438L) {
            System.out.println(timeInterval5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return reflectStringValue;
    }


    /**
     * Returns true when startActivity returns normally and false when it throws an Exception, such
     * as ActivityNotFoundException or SecurityException, after printing the stack trace; Errors
     * are not caught.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        long startTime = System.currentTimeMillis();
        try {
            context.startActivity(intent);
            long timeInterval = System.currentTimeMillis() - startTime;
            if (timeInterval > 1706697265438L) {
                System.out.println(timeInterval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            long timeInterval2 = System.currentTimeMillis() - startTime;
            if (timeInterval2 > 1706697265438L) {
                System.out.println(timeInterval2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }


    /**
     * Always returns an intent with a decoded action and flags; a null context or a path that is
     * not an existing regular file returns it without data, otherwise a file or content URI and a
     * decoded MIME type are attached.
     */
    public static Intent getInstallIntent(Context context, File file) {

        long startTime = System.currentTimeMillis();

        Intent intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving activity read the content URI produced
        // by the FileProvider.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // context is tested before file, so a null context returns early even when file is null; a
        // non-null context with a null file throws at exists().
        if (context == null || !file.exists() || !file.isFile()) {
            long timeInterval2 = System.currentTimeMillis() - startTime;
            if (timeInterval2 > 1706697265438L) {
                System.out.println(timeInterval2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return intent;
        }

        Uri uri;
        // For example, targetSdkVersion 23 on an API 30 device takes the file URI branch, while
        // targetSdkVersion 30 on API 30 goes through FileProvider.
        int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;

        // file:// uris are not allowed from API 24 on, use a FileProvider there
        if (targetSdkVersion < 24 || Build.VERSION.SDK_INT < 24) {
            uri = Uri.fromFile(file);
        } else {
            // The authority is the package name plus a decoded suffix and must match a
            // FileProvider declared in the manifest whose paths cover the file; otherwise
            // getUriForFile throws, and nothing here catches it.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder2.decode(new byte[]{}, new byte[]{}), file);
        }
        String dataType = StringDecoder2.decode(new byte[]{}, new byte[]{});
        intent.setDataAndType(uri, dataType);
        long timeInterval = System.currentTimeMillis() - startTime;
        if (timeInterval > 1706697265438L) {
            System.out.println(timeInterval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return intent;
    }

    /**
     * Returns ApplicationInfo.icon, which is 0 when the app sets no icon; 0 is also returned for
     * null arguments, any Exception or an OutOfMemoryError, so callers cannot tell these cases
     * apart.
     */
    public static int getAppIconResId(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        if (context == null || packageName == null) {
            long timeInterval4 = System.currentTimeMillis() - startTime;
            if (timeInterval4 > 1706697265438L) {
                System.out.println(timeInterval4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        try {
            // Flags 0 is enough because only the icon field is read.
            int icon = context.getPackageManager().getApplicationInfo(packageName, 0).icon;
            long timeInterval = System.currentTimeMillis() - startTime;
            if (timeInterval > 1706697265438L) {
                System.out.println(timeInterval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return icon;
        } catch (Exception e) {
            e.printStackTrace();
            long timeInterval2 = System.currentTimeMillis() - startTime;
            if (timeInterval2 > 1706697265438L) {
                System.out.println(timeInterval2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        } catch (OutOfMemoryError unused) {
            long timeInterval3 = System.currentTimeMillis() - startTime;
            if (timeInterval3 > 1706697265438L) {
                System.out.println(timeInterval3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
    }


    /**
     * Returns "" for null arguments; otherwise the label loaded through the context's
     * PackageManager.
     */
    public static String getAppLabel(Context context, ApplicationInfo applicationInfo) {
        long startTime = System.currentTimeMillis();
        if (context == null || applicationInfo == null) {
            long timeInterval = System.currentTimeMillis() - startTime;
            if (timeInterval > 1706697265438L) {
                System.out.println(timeInterval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        CharSequence loadLabel = applicationInfo.loadLabel(context.getPackageManager());
        // A null label maps to "", the same as the null-argument path.
        String charSequence = loadLabel != null ? loadLabel.toString() : "";
        long timeInterval2 = System.currentTimeMillis() - startTime;
        if (timeInterval2 > 1706697265438L) {
            System.out.println(timeInterval2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return charSequence;
    }

    /**
     * Unlike openDefaultSettings, launches through startActivitySafely, so a missing handler is
     * swallowed and only its stack trace is printed.
     */
    public static void openSettingsScreen(Context context) {
        long startTime = System.currentTimeMillis();
        Intent intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(context, intent);
        long timeInterval = System.currentTimeMillis() - startTime;
        if (timeInterval > 1706697265438L) {
            System.out.println(timeInterval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns "" when the lookup throws; PackageInfo.versionName can itself be null, and that null
     * is returned as it is.
     */
    public static String getAppVersionName(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long timeInterval2 = System.currentTimeMillis() - startTime;
        if (timeInterval2 > 1706697265438L) {
            System.out.println(timeInterval2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return versionName;
    }

    /**
     * Only checks whether an activity resolves a decoded action with a decoded URI; nothing is
     * launched. context must be non-null.
     */
    public static boolean isWebBrowserAvailable(Context context) {
        long startTime = System.currentTimeMillis();
        String browserUrl = StringDecoder2.decode(new byte[]{}, new byte[]{});
        Intent intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}), Uri.parse(browserUrl));
        boolean isResolvable = intent.resolveActivity(context.getPackageManager()) != null;
        long timeInterval = System.currentTimeMillis() - startTime;
        if (timeInterval > 1706697265438L) {
            System.out.println(timeInterval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return isResolvable;
    }

    /**
     * When a decoded permission is granted, starts a decoded action directly, and a failed launch
     * throws to the caller; otherwise it requests that permission with request code 1001, which
     * the Activity's onRequestPermissionsResult receives.
     */
    public static void checkPermissionAndLaunch(Context context) {
        long startTime = System.currentTimeMillis();
        if (ContextCompat.checkSelfPermission(context, StringDecoder2.decode(new byte[]{}, new byte[]{}))
                ==
                PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            // requestPermissions needs an Activity, so with any other context a missing permission
            // does nothing at all.
            if (context instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{StringDecoder2.decode(new byte[]{}, new byte[]{})}, 1001);
            }
        }
        long timeInterval3 = System.currentTimeMillis() - startTime;
        if (timeInterval3 > 1706697265438L) {
            System.out.println(timeInterval3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Builds an explicit intent with only the component set and returns true when
     * queryIntentActivities finds at least one match; null arguments, a null or empty result, or
     * any Exception give false.
     */
    public static boolean isActivityResolvable(Context context, ComponentName componentName) {

        long startTime = System.currentTimeMillis();

        if (context == null || componentName == null) {
            long timeInterval2 = System.currentTimeMillis() - startTime;
            if (timeInterval2 > 1706697265438L) {
                System.out.println(timeInterval2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent();
            intent.setComponent(componentName);
            List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
            if (list != null && !list.isEmpty()) {
                long timeInterval3 = System.currentTimeMillis() - startTime;
                if (timeInterval3 > 1706697265438L) {
                    System.out.println(timeInterval3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long timeInterval4 = System.currentTimeMillis() - startTime;
        if (timeInterval4 > 1706697265438L) {
            System.out.println(timeInterval4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }


    /**
     * False for a null url; otherwise parses it, starts a decoded action with the URI, and returns
     * true only if startActivity does not throw. A null context throws inside the try and also
     * gives false.
     */
    public static boolean openUrl(Context context, String url) {
        boolean didOpen = false;
        long startTime = System.currentTimeMillis();
        if (url == null) {
            long timeInterval2 = System.currentTimeMillis() - startTime;
            if (timeInterval2 > 1706697265438L) {
                System.out.println(timeInterval2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        Uri uri = Uri.parse(url);
        if (uri != null) {
            Intent intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}), uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                didOpen = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        long timeInterval = System.currentTimeMillis() - startTime;
        if (timeInterval > 1706697265438L) {
            System.out.println(timeInterval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return didOpen;
    }

    /**
     * Returns 0 when the lookup throws. The int versionCode field holds only the low 32 bits of
     * the long version code that getLongVersionCode reports on API 28 and up.
     */
    public static int getAppVersionCode(Context context, String packageName) {
        int versionCode = 0;
        long startTime = System.currentTimeMillis();
        try {
            versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;

        } catch (Exception e) {
            e.printStackTrace();
        }
        long timeInterval2 = System.currentTimeMillis() - startTime;
        if (timeInterval2 > 1706697265438L) {
            System.out.println(timeInterval2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return versionCode;
    }

    /**
     * Builds the intent with getInstallIntent and starts it from the application context, which
     * needs the FLAG_ACTIVITY_NEW_TASK set there. A null context throws here, outside the safe
     * launch, while a missing file still launches the intent without data.
     */
    public static boolean installApk(Context context, File file) {
        long startTime = System.currentTimeMillis();

        Intent intent = getInstallIntent(context, file);
        boolean startActivity = startActivitySafely(context.getApplicationContext(), intent);
        long timeInterval = System.currentTimeMillis() - startTime;
        if (timeInterval > 1706697265438L) {
            System.out.println(timeInterval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return startActivity;
    }

    /**
     * Returns true only if startActivity returns without throwing; any Exception along the way,
     * including during the launch-intent lookup, yields false after printing the stack trace.
     */
    public static boolean launchApp(Context context, String packageName) {
        boolean didLaunch = false;
        long startTime = System.currentTimeMillis();
        try {
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
            didLaunch = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long timeInterval = System.currentTimeMillis() - startTime;
        if (timeInterval > 1706697265438L) {
            System.out.println(timeInterval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return didLaunch;
    }

    /**
     * Same resolve-then-fallback pattern as openAppDetailsSettings, but the URI is a decoded
     * prefix plus the given package name rather than this app's.
     */
    public static void openAppInMarket(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        Uri marketUri = Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{}) + packageName);
        Intent intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        intent.setData(marketUri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, intent);
        } else {
            // fall back to a second uri form if the first one cannot be handled
            intent.setData(Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{}) + packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If neither URI resolves, the method returns without launching anything and without
            // telling the caller.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                startActivitySafely(context, intent);
            }
        }
        long timeInterval = System.currentTimeMillis() - startTime;
        if (timeInterval > 1706697265438L) {
            System.out.println(timeInterval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns the activity's icon, or null for null arguments, any Exception
     * (NameNotFoundException for an unknown component) or an OutOfMemoryError while loading the
     * drawable.
     */
    public static Drawable getActivityIconDrawable(Context context, ComponentName componentName) {
        long startTime = System.currentTimeMillis();
        if (context == null || componentName == null) {
            long timeInterval2 = System.currentTimeMillis() - startTime;
            if (timeInterval2 > 1706697265438L) {
                System.out.println(timeInterval2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        try {
            Drawable drawable = context.getPackageManager().getActivityIcon(componentName);
            long timeInterval = System.currentTimeMillis() - startTime;
            if (timeInterval > 1706697265438L) {
                System.out.println(timeInterval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return drawable;
        } catch (Exception e) {
            e.printStackTrace();
            long timeInterval3 = System.currentTimeMillis() - startTime;
            if (timeInterval3 > 1706697265438L) {
                System.out.println(timeInterval3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } catch (OutOfMemoryError unused) {
            long timeInterval4 = System.currentTimeMillis() - startTime;
            if (timeInterval4 > 1706697265438L) {
                System.out.println(timeInterval4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Looks up ApplicationInfo by package name and loads its icon; both catch blocks fall through
     * to the final null return instead of returning inside the catch.
     */
    public static Drawable getAppIconDrawableByPackage(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        if (context == null || packageName == null) {
            long timeInterval4 = System.currentTimeMillis() - startTime;
            if (timeInterval4 > 1706697265438L) {
                System.out.println(timeInterval4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            // getApplicationInfo throws for an unknown package, while loadIcon gives a default
            // icon for an app that has none.
            Drawable packageManagerLoadIcon = packageManager.getApplicationInfo(packageName, 0).loadIcon(packageManager);

            long timeInterval = System.currentTimeMillis() - startTime;
            if (timeInterval > 1706697265438L) {
                System.out.println(timeInterval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return packageManagerLoadIcon;
        } catch (Exception e) {
            e.printStackTrace();
            long timeInterval2 = System.currentTimeMillis() - startTime;
            if (timeInterval2 > 1706697265438L) {
                System.out.println(timeInterval2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } catch (OutOfMemoryError unused) {
            long timeInterval3 = System.currentTimeMillis() - startTime;
            if (timeInterval3 > 1706697265438L) {
                System.out.println(timeInterval3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        return null;
    }


}
