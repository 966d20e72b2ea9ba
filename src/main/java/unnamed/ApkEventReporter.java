/*
 * Reports named events with JSON payloads and sends one HTTP request built from a version string.
 * postEvent hands the work to BackgroundExecutor2 as a task. That task calls dispatchEvent, which
 * calls sendEvent, which passes the name and data to the FilteredEventReporter instance obtained
 * for the inherited context. sendEvent can also be called directly to record on the calling
 * thread. getBaseKey overrides the base class hook with a decoded constant.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class ApkEventReporter extends BaseApi2 {
    public ApkEventReporter(Context context) {
        super(context);
    }

    /**
     * Runs inside the task queued by postEvent, so the recording happens on whichever thread
     * BackgroundExecutor2 uses for it.
     */
    private void dispatchEvent(String eventName, JSONObject data) {
        long startTime = System.currentTimeMillis();
        sendEvent(eventName, data);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265490L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void postEvent(String eventName, JSONObject data) {
        long startTime = System.currentTimeMillis();
        // The lambda captures eventName and data, and the data object is not copied here, so
        // changes the caller makes before the task runs can reach the recorded event.
        BackgroundExecutor2.executeTask(() -> this.dispatchEvent(eventName, data));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265490L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void sendEvent(String eventName, JSONObject data) {
        long startTime = System.currentTimeMillis();
        // The reporter is looked up on every call rather than kept in a field, using the context
        // held by BaseApi2.
        FilteredEventReporter.getInstance(this.context).recordEvent(eventName, data);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265489L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseKey() {
        long startTime = System.currentTimeMillis();
        // The key is decoded again on each call and nothing is stored.
        String path = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265490L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return path;
    }

    public void showInstallDialog(String version) {
        long startTime = System.currentTimeMillis();
        // The URL is the version passed through the inherited encryptWithStaticKey, and
        // setRetry(0) keeps a failed request from being repeated. Only a success handler is
        // attached, so a failure leaves no log from this method.
        createHttpClient().url(encryptWithStaticKey(version)).setRetry(0).onSuccess(response -> {
            long callbackStart = System.currentTimeMillis();
            // Logs a fixed decoded message with a null first argument, and the response itself is
            // never read.
            LogUtil.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long callbackDuration = System.currentTimeMillis() - callbackStart;
            if (callbackDuration > 1706697265490L) {
                System.out.println(callbackDuration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }).build().execute();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265490L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


}
