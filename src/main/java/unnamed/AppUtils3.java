/*
 * Static helpers that take the Application from AdConfigProvider's config and use it to start
 * system screens, show dialogs, read installed non-system apps and device identifiers, and keep
 * one generated ID in session prefs. Most entry points call getApplication first, so
 * AdConfigProvider's config must be set before they run. The check methods all go through
 * checkPermission, which in debug builds can be overridden from PropertyStore before it falls
 * through to AppUtils4.isAppInstalled. Dialog button handlers do their own work first and then
 * report the click through SensorsDataAutoTrackHelper.trackDialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Cannot be instantiated; every member is static.
 */
public class AppUtils3 {

    private AppUtils3() {
        
    }

    /**
     * Sets an action, two extra keys and a type, all from StringDecoder2. It puts title and
     * message under those keys, wraps the intent in a chooser with a null title and starts it from
     * the Application context.
     */
    public static void shareText(String message, String title) {
        Intent intent = new Intent();
        intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), title);
        intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), message);
        intent.setType(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        intent = Intent.createChooser(intent, null);
        // NEW_TASK is needed because startActivity is called on an Application context rather than
        // an Activity, which throws without it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(intent);

    }

    public static void openAppSettings() {
        Context context = getApplication();
        Intent intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The data URI is a decoded prefix followed by this app's own package name, so the screen
        // opened is tied to this package.
        intent.setData(Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{}) + context.getPackageName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Maps package name to label for each installed package without FLAG_SYSTEM whose label
     * differs from its package name. A null context gives an empty map, and keying by package name
     * keeps one entry per package.
     */
    public static Map<String, String> getUserAppNames(Context context) {
        Map<String, String> userAppInfo = new HashMap<>();
        if (context != null) {
            PackageManager packageManager = context.getPackageManager();
            //得到包信息，0 默认标识，获取默认的包信息
            List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
            for (int i = 0; i < packageInfoList.size(); i++) {
                PackageInfo packageInfo = packageInfoList.get(i);
                // Bitwise test of FLAG_SYSTEM; system packages land in the empty branch and are
                // skipped.
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
                    // 系统应用
                } else {
                    //非系统应用
                    String packageName = packageInfo.packageName;
                    CharSequence appName = packageManager.getApplicationLabel(packageInfoList.get(i).applicationInfo);
                    // Packages whose label equals their package name are left out of the map.
                    if (!appName.equals(packageName)) {
                        //保存到集合，使用包名作为key，防止重复
                        userAppInfo.put(packageName, String.valueOf(appName));
                    }
                }
            }
        }
        return userAppInfo;
    }

    /**
     * Shows a dialog on the given activity. The positive button calls shouldRequest.again(true)
     * and the negative calls again(false), so the caller's permission request continues or stops
     * on the user's choice.
     */
    public static void showRationaleDialog(Activity activity, String message, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        new AlertDialog.Builder((activity)
        ).setTitle(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .setMessage(message)
                .setPositiveButton(StringDecoder2.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        shouldRequest.again(true);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setNegativeButton(StringDecoder2.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        shouldRequest.again(false);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .show();
    }

    /**
     * Every helper here that needs a Context without taking one comes through this, so it depends
     * on AdConfigProvider's singleton config being populated.
     */
    public static Application getApplication() {
        return AdConfigProvider.getInstance().getConfig().getApplication();
    }

    /** The product's position of a new user's first reward ad (FirstRewardAdLoader), a build value. */
    public static String getAdPosition() {
        // Read straight from the same singleton config that getApplication uses.
        return AdConfigProvider.getInstance().getConfig().rewardPosition;
    }

    /**
     * Same dialog as showConfirmDialog with finishActivity false, so neither button closes the
     * hosting activity.
     */
    public static void showAlert(Context context, String message) {
        showConfirmDialog(context, message, false);
    }

    /**
     * Checks one fixed decoded string through checkPermission against the Application context.
     */
    public static boolean checkPrimaryPermission() {
        return checkPermission(getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The context argument is ignored; the check always uses the Application context.
     */
    public static boolean isPermissionGranted(Context context) {
        return checkPermission(getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Appends five random digits from 0 to 9 to the current epoch milliseconds. For example, a
     * time of 12345 and digits 4, 0, 7, 1, 9 give "1234540719".
     */
    private static String generateRandomId() {
        StringBuilder builder = new StringBuilder();
        builder.append(String.valueOf(System.currentTimeMillis()));
        Random random = new Random();
        for (int i = 0; i < 5; i++) {
            builder.append(random.nextInt(10));
        }
        return builder.toString();
    }

    /**
     * Returns a two-slot array with the DeviceConfig device ID at [0] and the MAC at [1]. Both
     * slots stay null for a null context. An exception is swallowed, leaving later slots null; if
     * getMac throws, [0] keeps its value.
     */
    public static String[] getDeviceIds(Context context) {
        String[] ids = new String[2];
        if (context != null) {
            try {
                ids[0] = DeviceConfig.getDeviceId(context);
                ids[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
            }
        }
        return ids;
    }

    /**
     * Builds an intent with a decoded action and NEW_TASK. FileUriUtils attaches the file at path
     * as its data with a decoded type, and AppUtils4.startIntentSafely starts it.
     */
    public static void installApk(String path, Context context) {
        Intent intent;
        intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File apkFile = new File(path);
        FileUriUtils.setIntentDataForFile(context, intent, StringDecoder2.decode(new byte[]{}, new byte[]{}), apkFile, false);
        AppUtils4.startIntentSafely(context,intent
                );


    }


    public static boolean checkSecondaryPermission() {
        return checkPermission(getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Shows a dialog that cannot be cancelled by back or outside taps. Both buttons dismiss it
     * and, if finishActivity is set, finish the activity behind context; the positive button then
     * also opens this app's settings screen.
     */
    public static void showConfirmDialog(final Context context, String message, final boolean finishActivity) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        builder.setMessage(message);

        builder.setNegativeButton(StringDecoder2.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (finishActivity) {
                    // ActivityUtils resolves the Activity behind a possibly wrapped context; null
                    // means there is nothing to finish.
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    if (activity != null) {
                        activity.finish();
                    }
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.setPositiveButton(StringDecoder2.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (finishActivity) {
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    if (activity != null) {
                        activity.finish();
                    }
                }
                // openAppSettings uses the Application context, so it still works after the
                // activity was finished just above.
                AppUtils3.openAppSettings();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.setCancelable(false);
        builder.show();

    }

    /**
     * In debug builds, each of four known strings reads its own PropertyStore entry. One decoded
     * value forces true, another forces false, and anything else falls through. Otherwise the
     * result is AppUtils4.isAppInstalled with the same string.
     */
    public static boolean checkPermission(Context context, String permission) {
        if (DebugConfig.isDebug()) {
            String pes = "";
            // 调试时可通过本地配置覆盖权限结果
            if (permission.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                pes = PropertyStore.getInstance().getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (permission.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                pes = PropertyStore.getInstance().getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (permission.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                pes = PropertyStore.getInstance().getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (permission.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                pes = PropertyStore.getInstance().getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(pes)) {
                return true;
            }
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(pes)) {
                return false;
            }
        }
        return AppUtils4.isAppInstalled(context, permission
        );
    }


    public static boolean checkTertiaryPermission() {
        return checkPermission(getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reads the stored ID from session prefs. When it is missing or empty, a new one from
     * generateRandomId is stored and applied, so later calls return the same value until the prefs
     * are cleared.
     */
    public static String getOrCreateUniqueId() {
        PrefsStore prefsStore = PrefsStore.getSessionPrefs(getApplication());
        String id = prefsStore.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
        // 如果id为空，则需要新建
        if (TextUtils.isEmpty(id)) {
            // 新建id
            id = generateRandomId();
            prefsStore.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), id);
            // apply persists in the background; the new id is returned at once from memory.
            prefsStore.apply();
        }
        return id;
    }
}
