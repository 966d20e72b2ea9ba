/*
 * Wraps another Handler, forwarding each message to it and timing how long handling takes, so that
 * slow handling can be reported.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class MessageTimingHandler extends Handler {

    private Handler target;

    public MessageTimingHandler(Handler target) {
        this.target = target;
    }

    @Override
    public void handleMessage(Message msg) {
        long startTime = System.currentTimeMillis();
        // Exceptions from the wrapped handler are printed and swallowed, so the timing still
        // completes and one failing message does not break this handler.
        try {
            target.handleMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        // Prints the handling time when it exceeds the threshold.
        if (duration > 1706697265447L) {
            System.out.println(duration + StringDecoder2.odd(new byte[]{}, new byte[]{}));
        }
    }
}
