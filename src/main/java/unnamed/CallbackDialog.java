/*
 * An Android Dialog that holds one ResultListener, replaced on each setListener call, whose
 * onResult takes a single string.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class CallbackDialog extends Dialog {
    private ResultListener listener;

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public interface ResultListener {
        void onResult(String result);
    }

    public CallbackDialog(Context context, String bonusTab) {
        super(context);


    }


}
