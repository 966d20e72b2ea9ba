/*
 * Wraps a BannerCallback and forwards counter-view lookups and error codes to the delegate. The
 * superclass AdViewWrapper receives that same delegate.
 */
package unnamed;

import android.widget.TextView;

//带文字view
public class    TextViewWrapper extends AdViewWrapper implements BannerCallback {

    /**
     * Assigned once in the constructor. It is the same object passed to the superclass.
     */
    public final BannerCallback delegate;

    public TextViewWrapper(BannerCallback delegate) {
        super(delegate);
        this.delegate = delegate;
    }
    /**
     * Returns whatever the delegate returns, including null. No view is created here.
     */
    @Override
    public TextView getCounterView() {
        long startTime =  System.currentTimeMillis();
        TextView view = this.delegate.getCounterView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266161L) {
            System.out.println( elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
    /**
     * The error code is passed through as is, with no mapping or filtering.
     */
    @Override
    public void onError( int errorCode) {
        long startTime =  System.currentTimeMillis();
        this.delegate.onError( errorCode);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266161L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
