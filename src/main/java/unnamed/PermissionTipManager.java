/*
 * Opens a permission tip screen half a second after it is requested. showTip first cancels any
 * pending request and posts a dismiss event, stores the text, and then queues a delayed message on
 * a main-thread handler. When the message fires, TipHandler starts PermissionTipActivity carrying
 * the stored text. A second showTip inside the delay replaces both the pending message and the
 * text, so only the latest tip opens.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talratra.guang.pack.activity.PermissionTipActivity;

import org.greenrobot.eventbus.EventBus;

public class PermissionTipManager {
    private final int messageWhat = 1;
    private Handler handler;

    public PermissionTipManager() {
        // Bound to the main looper, so the activity launch runs on the UI thread whichever thread
        // calls showTip.
        handler = new TipHandler(Looper.getMainLooper());
    }

    private String tipText;

    public void showTip(String tip) {
        long beginTime = System.currentTimeMillis();
        dismissTip();
        tipText = tip;
        Message msg = handler.obtainMessage(messageWhat);
        handler.sendMessageDelayed(msg, 500L);
        long interval = System.currentTimeMillis() - beginTime;
        if (interval > 1706697266050L) {
            System.out.println(interval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void dismissTip() {
        long beginTime = System.currentTimeMillis();
        handler.removeMessages(messageWhat);
        // Posted sticky, so a subscriber that registers after this call still receives the dismiss
        // event.
        EventBus.getDefault().postSticky(new PermissionTipActivity.DismissEvent());
        long interval = System.currentTimeMillis() - beginTime;
        if (interval > 1706697266050L) {
            System.out.println(interval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 延迟打开权限引导页的Handler
     */
    public class TipHandler extends Handler {
        public TipHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            long beginTime = System.currentTimeMillis();
            if (msg.what == messageWhat) {
                Context context = SdkFacade.getApplication();
                Intent i = new Intent();
                // Needed because the activity is started from the application context rather than
                // from an activity.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setClass(context, PermissionTipActivity.class);
                // The text is read when the message fires, not when it was queued.
                i.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), getTipText(PermissionTipManager.this));
                context.startActivity(i);
            }
            long interval = System.currentTimeMillis() - beginTime;
            if (interval > 1706697266050L) {
                System.out.println(interval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String getTipText(PermissionTipManager manager) {
        long beginTime = System.currentTimeMillis();
        String result = manager.tipText;
        long interval = System.currentTimeMillis() - beginTime;
        if (interval > 1706697266050L) {
            System.out.println(interval + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
