package unnamed;

import android.content.Context;
import android.content.Intent;

/** Hands a message that the SDK saves (AdSdkManager.saveData) to the app's own receivers as a broadcast. */
public class MessageDispatcher {
    public static final String ACTION_MESSAGE = ".action.MESSAGE";
    public static final String EXTRA_DATA = "data";

    public static void dispatchMessage(Context context, String data) {
        if (context == null || data == null) return;
        Intent intent = new Intent(context.getPackageName() + ACTION_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_DATA, data);
        context.sendBroadcast(intent);
    }
}
