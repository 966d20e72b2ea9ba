/*
 * Wraps a ResultCallback4 so that at most one accept call is forwarded to it, however many calls
 * or threads deliver results.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Forwards only the first result to the wrapped callback; later results are ignored.
 */
public class OnceValueCallback<T> implements ResultCallback4<T> {

    private final ResultCallback4<T> delegate;
    private final AtomicBoolean consumed;

    public OnceValueCallback(ResultCallback4<T> delegate) {
        this.delegate = delegate;
        consumed = new AtomicBoolean(false);
    }

    @Override
    public void accept(T result) {
        long currentTimeMillis = System.currentTimeMillis();
        // compareAndSet flips the flag before the delegate runs, so a second accept from any
        // thread, or from inside the delegate itself, is dropped; with a null delegate the first
        // result is consumed and nothing is forwarded.
        if (consumed.compareAndSet(false, true) && delegate != null) {
            delegate.accept(result);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706697265941L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
