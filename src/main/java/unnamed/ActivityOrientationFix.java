/*
 * Clears a fixed screen orientation from an activity, on API level 26 only and only when a boolean
 * read from the activity's styled attributes is true. fixOrientation is the only public entry
 * point. It checks the SDK level first, so the reflection in isStyleFlagSet runs only on that
 * release, and then clearFixedOrientation rewrites the activity's ActivityInfo. Each reflective
 * failure is printed and swallowed, so callers never see an exception.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ActivityOrientationFix {

    // Reads a boolean from the activity's styled attributes through a static ActivityInfo method found by reflection.
    private static boolean isStyleFlagSet(Activity activity) {
        boolean result = false;
        try {
            Class<?> styleableClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field styleableField = styleableClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            TypedArray typedArray =
                    activity.obtainStyledAttributes((int[]) styleableField.get(null));
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            // An exception before this point leaves result false, so a failed lookup is treated as
            // an unset flag and nothing is changed.
            result = (Boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void fixOrientation(Activity activity) {
        if (Build.VERSION.SDK_INT == 26 && isStyleFlagSet(activity)) {
            clearFixedOrientation(activity);
        }
    }

    private static boolean clearFixedOrientation(Activity activity) {
        try {
            Field activityInfo = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activityInfo.setAccessible(true);
            ActivityInfo info = (ActivityInfo) activityInfo.get(activity);
            // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED. The object read from the field is
            // changed in place, so nothing needs to be written back.
            info.screenOrientation = -1;
            activityInfo.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
