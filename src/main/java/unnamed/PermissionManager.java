/*
 * Gates one runtime permission behind a cached check, a one-day cooldown after a recorded denial,
 * and a request made through PermissionUtils with granted and denied callbacks. The singleton
 * keeps two timestamps, loaded from a PreferenceStore at construction and refreshed by
 * recordRequest, and requestPermission reads the denial timestamp to decide whether to ask again
 * or send the user to the app settings. saveKey and clearStore pass tip handling to a
 * PermissionTipManager, showing it before the request and dismissing it in either callback.
 * updateSettingsState reports one of two states to UserSessionManager depending on the platform
 * level.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.List;

public class PermissionManager {
    private static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, the window in which a recorded denial blocks a new
     * request.
     */
    private static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    private static PermissionManager instance;

    /**
     * Set by the constructor from storage and by recordRequest for one of its two matching types.
     */
    private long lastAskedTime;
    /**
     * Zero means no denial has been recorded, which requestPermission treats as no cooldown.
     */
    private long lastDeniedTime;
    /**
     * Shared tip handler: saveKey shows through it and clearStore dismisses through it, so a tip
     * shown before a request is closed by whichever callback runs.
     */
    private PermissionTipManager timeStore;

    private PermissionManager() {
        // Reads two stored timestamps into the fields so the cooldown check works on the first
        // call after the process starts.
        PreferenceStore store = new PreferenceStore(SdkFacade.getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.lastAskedTime = store.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.lastDeniedTime = store.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.timeStore = new PermissionTipManager();
    }

    /**
     * Lazily creates the one instance, checking again under the class lock so that two threads
     * making the first call together do not each build one.
     */
    public static PermissionManager getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long l = 1706697266051L;
        if (endTime - startTime > l) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public void clearStore() {
        long startTime = System.currentTimeMillis();
        timeStore.dismissTip();
        long endTime = System.currentTimeMillis();
        long l = 1706697266051L;
        if (endTime - startTime > l) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Opens a PreferenceStore on each call and returns the long stored under the caller's key.
     */
    public long getStoredTime(String key) {
        long startTime = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(SdkFacade.getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long storedTime = store.getLong(key);
        long l = 1706697266051L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > l) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return storedTime;
    }

    public void saveKey(String key) {
        long startTime = System.currentTimeMillis();
        timeStore.showTip(key);
        long endTime = System.currentTimeMillis();
        long l = 1706697266051L;
        if (endTime - startTime > l) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs grantedAction at once when the permission is already held, and otherwise either opens
     * the settings or starts a request whose callbacks run grantedAction or deniedAction.
     */
    public void requestPermission(final Activity activity, final String key, final Runnable grantedAction, final Runnable deniedAction) {
        long startTime = System.currentTimeMillis();
        long l;
        if (ContextCompat.checkSelfPermission(activity, StringDecoder2.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            grantedAction.run();
            l = 1706697266051L;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > l) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Denied within the last day: open the app settings instead of asking again
        if (lastDeniedTime != 0 && System.currentTimeMillis() - lastDeniedTime < ONE_DAY_MILLIS) {
            LogUtil.error(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // deniedAction runs before the settings screen is started, so callers see a denial on
            // this path too.
            deniedAction.run();
            ToastUtils.showLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Uri uri = Uri.fromParts(StringDecoder2.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null);
            intent.setData(uri);
            // Needed when starting an activity from a context that is not in a task; here it also
            // puts the settings screen in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            l = 1706697266051L;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > l) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A null or empty key falls back to a fixed default, so the tip is always shown under a
        // non-empty key.
        String storeKey = TextUtils.isEmpty(key) ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : key;
        // Records the request time before asking, which updates the matching timestamp field when
        // the type matches one of the two checked in recordRequest.
        recordRequest(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        saveKey(storeKey);

        // Reference time for the 500 ms test in onDenied.
        final long requestTime = System.currentTimeMillis();
        PermissionUtils.permission(PermissionConstants.getPermissions(StringDecoder2.decode(new byte[]{}, new byte[]{})))
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                        long rationaleStart = System.currentTimeMillis();
                        // Continues straight to the system request without showing a rationale of
                        // its own.
                        shouldRequest.again(true);
                        long rationaleEnd = System.currentTimeMillis();
                        long rationaleLimit = 1706697266051L;
                        if (rationaleEnd - rationaleStart > rationaleLimit) {
                            System.out.println((rationaleEnd - rationaleStart) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        long grantedStart = System.currentTimeMillis();
                        // Dismisses the tip before the caller's action, on both the granted and
                        // the denied path.
                        clearStore();
                        grantedAction.run();
                        long grantedEnd = System.currentTimeMillis();
                        long grantedLimit = 1706697266051L;
                        if (grantedEnd - grantedStart > grantedLimit) {
                            System.out.println((grantedEnd - grantedStart) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDenied, List<String> permissionsDeniedForever) {
                        long deniedStart = System.currentTimeMillis();
                        clearStore();
                        // Despite its name, this is true when the plain denied list is non-empty.
                        boolean hasGranted = permissionsDenied != null && permissionsDenied.size() > 0;
                        boolean hasDeniedForever = permissionsDeniedForever != null && permissionsDeniedForever.size() > 0;
                        // Denied within 500 ms of the request: open the app settings
                        if (hasGranted && hasDeniedForever && System.currentTimeMillis() - requestTime < 500) {
                            ToastUtils.showLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            Intent intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            Uri uri = Uri.fromParts(StringDecoder2.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null);
                            intent.setData(uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        }
                        deniedAction.run();
                        long deniedEnd = System.currentTimeMillis();
                        long deniedLimit = 1706697266051L;
                        if (deniedEnd - deniedStart > deniedLimit) {
                            System.out.println((deniedEnd - deniedStart) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .theme(new PermissionUtils.ThemeCallback() {
                    @Override
                    public void onActivityCreate(Activity currentActivity) {
                        // Applies full screen to the helper activity that PermissionUtils shows
                        // during the request.
                        ScreenUtils.setFullScreen(currentActivity);
                    }
                })
                .request();
        l = 1706697266051L;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > l) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the current time under the given type and mirrors it into lastAskedTime or
     * lastDeniedTime when the type equals one of two fixed keys; any other type is stored only.
     */
    public void recordRequest(String type) {
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        PreferenceStore store = new PreferenceStore(SdkFacade.getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        store.putLong(type, now);
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type)) {
            lastAskedTime = now;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type)) {
            lastDeniedTime = now;
        }
        long endTime = System.currentTimeMillis();
        long l = 1706697266051L;
        if (endTime - startTime > l) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void updateSettingsState(Context context) {
        long startTime = System.currentTimeMillis();
        // Below API 23 permissions are granted at install, so state 1 is reported; later versions
        // report state 2.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            LogUtil.error(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            UserSessionManager.getInstance().onAppStateChanged(1);
            long endTime = System.currentTimeMillis();
            long l = 1706697266051L;
            if (endTime - startTime > l) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        UserSessionManager.getInstance().onAppStateChanged(2);
        long endTime = System.currentTimeMillis();
        long l = 1706697266051L;
        if (endTime - startTime > l) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
