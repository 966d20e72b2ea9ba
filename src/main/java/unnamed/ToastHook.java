/*
 * Reflection helper that replaces the Handler inside a Toast's internal object with a
 * MessageTimingHandler built around the original Handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastHook extends Toast {

    private static Field tnField;
    private static Field handlerField;

    static {
        // The fields are looked up once, at class load; if this fails they stay null, and
        // replaceHandler's NullPointerException is then caught and printed, leaving the toast
        // unchanged.
        try{
            String whoField = SdkModule.decode(new byte[]{}, new byte[]{});
            tnField = Toast.class.getDeclaredField(whoField);
            tnField.setAccessible(true);

            String whoField1 = SdkModule.decode(new byte[]{}, new byte[]{});
            // The handler field is looked up on the declared type of the first field, not on Toast
            // itself.
            handlerField = tnField.getType().getDeclaredField(whoField1);
            handlerField.setAccessible(true);
        }catch (Exception ignore){
        }
    }

    public ToastHook(Context context) {
        super(context);
    }

    public static void replaceHandler(Toast toast) {
        try {
            Object tn = tnField.get(toast);
            Handler preHandler = (Handler) handlerField.get(tn);
            // The new handler is built around the previous one and written back into the same
            // inner object, so this toast's later messages go to it.
            MessageTimingHandler forwardingHandler = new MessageTimingHandler(preHandler);
            handlerField.set(tn, forwardingHandler);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
