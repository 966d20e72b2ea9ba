/*
 * Toast subclass whose static setup finds, by reflection, a declared field of Toast and a field on
 * that field's type, making both accessible. replaceHandler reads the Handler held by a toast's
 * inner object and stores a MessageTimingHandler built around it in its place.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastCompat extends Toast {

    private static Field sInnerField;
    private static Field sHandlerField;

    static {
        try {
            sInnerField = Toast.class.getDeclaredField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            sInnerField.setAccessible(true);
            // If either lookup throws, the exception is dropped and the missing fields stay null;
            // replaceHandler then fails inside its try and only prints the stack trace.
            sHandlerField = sInnerField.getType().getDeclaredField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            sHandlerField.setAccessible(true);
        } catch (Exception ignored) {
        }
    }

    public ToastCompat(Context context) {
        super(context);
    }

    public static void replaceHandler(Toast toast) {
        long t = System.currentTimeMillis(); // DEBUG_PERF
        try {
            Object inner = sInnerField.get(toast);
            // The original handler has to be read before the set below overwrites the field, since
            // it is passed into the new handler.
            Handler originalHandler = (Handler) sHandlerField.get(inner);
            Handler timeoutHandler = new MessageTimingHandler(originalHandler);
            sHandlerField.set(inner, timeoutHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long d = System.currentTimeMillis() - t; // DEBUG_PERF
        if (d > 1706697265446L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
}
