/*
 * Text holder that renders an integer count into a wrapped TextView using a decoded format
 * pattern, and hides the view when the count is negative.
 */
package unnamed;

import android.widget.TextView;

/** 计数文本. */
public class CounterTextView extends WeakTextViewHolder
{
    // Constructor Method ---------------------------------------------------------------------------------------------

    public CounterTextView(TextView textView)
    {
        super(textView);
    }



    // Override Method ------------------------------------------------------------------------------------------------

    @Override
    public void updateText(int count)
    {
        long nanos = System.currentTimeMillis();

        TextView textView = getView();
        // getView can return null, in which case the text update is skipped.
        if (textView != null) {
            String term = SdkModule.decode(new byte[]{}, new byte[]{});
            textView.setText(String.format(term, count));
        }

        // A negative count is still formatted into the text first and the view is hidden
        // afterwards; hide also receives the view when it is null.
        if (count < 0) {
            ViewVisibilityUtil.hide(textView);
        }

        long endNanos = System.currentTimeMillis() - nanos;
        if (endNanos > 1706697266017L) {
            System.out.println(endNanos + SdkModule.decode(new byte[]{}, new byte[]{}));
        }

    }
}
