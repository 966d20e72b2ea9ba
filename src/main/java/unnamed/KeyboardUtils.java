/*
 * Wraps the soft keyboard calls of InputMethodManager. Each method fetches the manager from the
 * given Context, under a service name that StringDecoder2.decode produces. hideKeyboardIfActive
 * runs isKeyboardActive first and calls hideKeyboard only when that returns true.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils
{
    public static boolean isKeyboardActive(Context context)
    {
    	byte[] array = new byte[0];
    	byte[] array2 = new byte[0];
        InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService(StringDecoder2.decode(array ,array2 ));

        // When no manager comes back, the keyboard counts as inactive instead of causing an
        // exception.
        if(inputMethodManager != null)
            return inputMethodManager.isActive();
        return false;
    }

    public static void hideKeyboardIfActive(Context context, View view)
    {
        // The hide request is skipped whenever the check returns false, and that includes the case
        // where no manager was found.
        if( isKeyboardActive(context) )
            hideKeyboard(context, view);
    }

    public static void hideKeyboard(Context context, View view)
    {
    	byte[] array = new byte[0];
    	byte[] array2 = new byte[0];
        InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService(StringDecoder2.decode(array ,array2));
        // The window token ties the hide request to the window the view is attached to. Flags 0
        // sets no hide options.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context, View view)
    {
    	byte[] array = new byte[0];
    	byte[] array2 = new byte[0];
        InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService(StringDecoder2.decode(array ,array2 ));
        // Flags 0 passes neither SHOW_IMPLICIT nor SHOW_FORCED, so the view given should be the
        // one receiving input.
        inputMethodManager.showSoftInput(view, 0);
    }

}
