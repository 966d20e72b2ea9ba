/*
 * Keeps a TextView only through a weak reference, so holding this object does not keep the view
 * alive. getView returns the view while it is still reachable.
 */
package unnamed;

import android.widget.TextView;

import java.lang.ref.WeakReference;

public abstract class WeakTextViewHolder implements BannerRenderListener
{
    private WeakReference<TextView> viewRef;

    public WeakTextViewHolder(final TextView p_view)
    {
        if (p_view != null)
        {
            this.viewRef = new WeakReference<TextView>(p_view);
        }
    }

    public TextView getView()
    {
        final long l_start = System.currentTimeMillis();

        // Null when the holder was built with a null view or after the view has been
        // garbage-collected, so callers must check.
        final TextView tv = (this.viewRef == null) ? (null) : (this.viewRef.get());

        final long l_end = System.currentTimeMillis();
        final long t_timecost = l_end - l_start;

        if (t_timecost > 1706697266017L)
        {
            System.out.println(t_timecost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return tv;
    }
}
