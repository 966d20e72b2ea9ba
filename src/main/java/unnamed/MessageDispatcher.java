package unnamed;

import android.content.Context;
import android.content.Intent;

/** Hands a message that the SDK saves (AdSdkManager.saveData) to the app's own receivers as a broadcast. */
public class MessageDispatcher {
    public static final String ACTION_MESSAGE = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_DATA = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static void dispatchMessage(Context context, String data) {
        if (context == null || data == null) return;
        Intent intent = new Intent(context.getPackageName() + ACTION_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_DATA, data);
        context.sendBroadcast(intent);
    }

    /** The message's content object goes with an intent that a message opens (WebPageChainHandler). */
    public static void putObjectExtra(Intent intent, org.json.JSONObject content) {
        intent.putExtra(EXTRA_DATA, content.toString());
    }

    /** The page that the opened screen loads, under the key that it reads. */
    public static void putPayloadExtras(Intent intent, String key, String url) {
        intent.putExtra(key, url);
    }
}
