/*
 * Resizes an activity's root content child so it fits the window's visible area, such as when a
 * soft keyboard covers part of the screen. The constructor takes the frame behind
 * android.R.id.content and its first child, then registers a global layout listener on that child.
 * Each layout pass goes through updateLayout into resizeContent, which reads the visible height
 * via computeVisibleHeight and rewrites the child's layout height only when that height has
 * changed. Construct only after the content frame has a child, and call detach to stop the
 * adjustments.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class ContentHeightAdjuster {

    /**
     * Last visible height that was acted on. It starts at 0, so the first layout pass with any
     * nonzero visible height always triggers a resize.
     */
    private int previousVisibleHeight;
    private View contentChild;
    private final FrameLayout contentView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private FrameLayout.LayoutParams contentLayoutParams;

    public ContentHeightAdjuster(Activity activity) {
        // The content frame must already hold a view; on an empty frame getChildAt(0) returns null
        // and the listener registration below throws.
        contentView = (FrameLayout) activity.findViewById(android.R.id.content);
        contentChild = contentView.getChildAt(0);

        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                long startTime = System.currentTimeMillis();
                updateLayout(ContentHeightAdjuster.this);
                long elapsed = System.currentTimeMillis() - startTime;
                // The elapsed time is printed only when it exceeds the fixed constant; otherwise
                // the timing has no effect on the outcome.
                if (elapsed > 1706697265952L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        };

        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // The params object is kept and mutated in place by resizeContent. The cast relies on the
        // child's parent being the content FrameLayout.
        contentLayoutParams = (FrameLayout.LayoutParams) contentChild.getLayoutParams();
    }

    private int computeVisibleHeight() {
        long startTime = System.currentTimeMillis();
        Rect displayFrame = new Rect();
        contentChild.getWindowVisibleDisplayFrame(displayFrame);
        // Visible window height in pixels, for example top 0 and bottom 1200 gives 1200.
        int size = displayFrame.bottom - displayFrame.top;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265952L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return size;
    }

    /**
     * Static entry point that the layout listener calls on every global layout pass; it only
     * delegates to resizeContent.
     */
    public static void updateLayout(ContentHeightAdjuster adjuster) {
        long startTime = System.currentTimeMillis();
        adjuster.resizeContent();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265952L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void resizeContent() {
        long startTime = System.currentTimeMillis();
        int possibleAvailableHeight = computeVisibleHeight();
        // requestLayout below causes another global layout pass that lands here again. Skipping an
        // unchanged height ends that cycle.
        if (possibleAvailableHeight != previousVisibleHeight) {
            int originalContentHeight = contentView.getMeasuredHeight();
            int heightDiff = originalContentHeight - possibleAvailableHeight;
            // Threshold is a quarter of the full content height. With 2000 measured and 1200
            // visible, the gap of 800 exceeds 500 and the child shrinks to 1200. With 1900
            // visible, the gap of 100 does not, and the child returns to 2000.
            if (heightDiff > (originalContentHeight >> 2)) {
                // Keyboard probably just became visible
                if (Build.VERSION.SDK_INT >= 19) {
                    // Account for translucent status bar
                    contentLayoutParams.height = originalContentHeight - heightDiff + StatusBarHelper.getStatusBarHeight(contentView.getResources());
                } else {
                    // Below API 19 the example's 1200 stays as is; at 19 and above a 60 pixel
                    // status bar would make it 1260.
                    contentLayoutParams.height = originalContentHeight - heightDiff;
                }
            } else {
                // Keyboard probably just became hidden
                contentLayoutParams.height = originalContentHeight;
            }
            // The new height only takes effect after this request. Recording the height afterwards
            // turns the next pass with the same frame into a no-op.
            contentChild.requestLayout();
            previousVisibleHeight = possibleAvailableHeight;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265952L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void detach() {
        long startTime = System.currentTimeMillis();
        // Nulling the listener makes repeated calls harmless. After detach, the last assigned
        // height stays in place and later keyboard changes are ignored.
        if (layoutListener != null && contentChild != null) {
            contentChild.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265952L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
