/*
 * Builds a ProgressDialog, typed as a plain AlertDialog, and makes it non-cancelable so the back
 * key cannot dismiss it. The caller must show the dialog and dismiss it when the work finishes.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.talratra.guang.pack.view.ProgressDialog;

public class ProgressDialogFactory {

    public static AlertDialog createProgressDialog(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        AlertDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1706697265523L) {
            System.out.println(currentTimeMillis1 - currentTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return dialog;
    }
}
