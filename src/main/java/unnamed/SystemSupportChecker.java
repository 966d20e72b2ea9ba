/*
 * Returns true only when, on Android 5.0 or later, a reflectively loaded class gives a non-null
 * instance from a static no-argument method and a second no-argument method on that instance
 * returns Boolean true. Every other outcome, including any Throwable, gives false.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public class SystemSupportChecker {
    public static boolean isReflectionAvailable() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return false;
            }

            Class<?> c = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Method instanceMethod = c.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (instanceMethod == null) {
                return false;
            }

            Object v = instanceMethod.invoke(null);
            if (v == null) {
                return false;
            }

            Method checkMethod = c.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (checkMethod == null) {
                return false;
            }

            Object res = checkMethod.invoke(v);
            if (res instanceof Boolean) {
                return (Boolean) res;
            }
            return false;
        } catch (Throwable t) {
            // Stack traces print only when DebugConfig reports debug mode on.
            if (DebugConfig.isDebugEnabled()) {
                t.printStackTrace();
            }
        }
        return false;
    }
}
