/*
 * Bridges Android content-change notifications to one pluggable callback. The ContentObserver runs
 * on the supplied Handler and passes each change that has a non-null URI to the listener set
 * through setListener. Both public methods time their own body and print the elapsed milliseconds
 * only when it exceeds a fixed threshold.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public class ChangeObserver extends ContentObserver
{
    /**
     * Null until setListener is called, and while it is null every change is dropped.
     */
    private ChangeListener listener;

    public ChangeObserver(final Handler p_handler)
    {
        super(p_handler);
    }

    public void setListener(final ChangeListener p_listener)
    {
        final long l_start = System.currentTimeMillis();

        this.listener = p_listener;

        final long l_end = System.currentTimeMillis();
        final long t_timecost = l_end - l_start;

        if (t_timecost > 1706697265978L)
        {
            System.out.println(t_timecost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onChange(final boolean p_selfChange, final Uri p_uri)
    {
        final long l_start = System.currentTimeMillis();

        super.onChange(p_selfChange, p_uri);

        ///< if have listener and uri is valid.
        if ((null != this.listener) && (null != p_uri))
        {
            // A change with a null URI is dropped even when a listener is set, so onChanged
            // implementations always receive a non-null URI.
            this.listener.onChanged(p_selfChange, p_uri);
        }

        final long l_end = System.currentTimeMillis();
        final long t_timecost = l_end - l_start;

        if (t_timecost > 1706697265978L)
        {
            System.out.println(t_timecost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public interface ChangeListener
    {
        void onChanged(final boolean p_selfChange, final Uri p_uri);
    }

}
