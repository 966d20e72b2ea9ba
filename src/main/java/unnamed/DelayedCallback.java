/*
 * Hands a fixed result to a ResultCallback4 on the main thread after a delay, unless an earlier
 * accept call delivers data first. The constructor posts the timed task immediately, and accept
 * removes it, so an early result replaces the fixed one. Only the timed path runs afterCallback,
 * after the delegate, so setAfterCallback must be called before the delay ends to have any effect.
 */
package unnamed;

public class DelayedCallback<T> implements ResultCallback4<T> {
    private final ResultCallback4<T> delegate;
    private final Runnable delayedTask;
    /**
     * Runs only on the timed path; a direct accept call never triggers it.
     */
    private Runnable afterCallback;

    public DelayedCallback(ResultCallback4<T> delegate, int delay, final T result) {
        this.delegate = delegate;
        delayedTask = () -> DelayedCallback.this.deliverDelayed(result);
        ThreadUtils2.postDelayedMain(delayedTask, delay);
    }

    private void deliverDelayed(T data) {
        long currentMillis = System.currentTimeMillis();
        accept(data);
        if (afterCallback != null) {
            afterCallback.run();
        }
        long duration = System.currentTimeMillis() - currentMillis;
        if (duration > 1706697265942L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void accept(T data) {
        long currentMillis = System.currentTimeMillis();
        // Cancels the pending timed delivery so an early result is not followed by the fixed one.
        ThreadUtils2.removeFromMain(delayedTask);
        if (delegate != null) {
            delegate.accept(data);
        }
        long duration = System.currentTimeMillis() - currentMillis;
        if (duration > 1706697265942L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAfterCallback(Runnable afterCallback) {
        long currentMillis = System.currentTimeMillis();
        this.afterCallback = afterCallback;
        long duration = System.currentTimeMillis() - currentMillis;
        if (duration > 1706697265942L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
