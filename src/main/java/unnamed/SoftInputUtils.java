/*
 * Measures the soft keyboard from the gap between a window's decor bottom and its visible display
 * frame, and notifies a listener on global layouts when that height changes. getKeyboardHeight
 * keeps static state shared by every window: readings no taller than the status bar plus
 * navigation bar count as hidden and become a baseline that later readings subtract.
 * attachSoftInputListener stores its layout listener as a tag on the content view so
 * removeLayoutListener can find it.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

/**
 * detail: 输入框工具类
 */
public final class SoftInputUtils {

    /**
     * Tag key on the content view under which the registered layout listener is kept.
     */
    private static final int LAYOUT_LISTENER_TAG = -8;

    private SoftInputUtils() {
        throw new UnsupportedOperationException(base64.decode(new byte[]{},new byte[]{}));
    }

    private static int getNavigationBarHeight() {
        Resources res = Utils.getApp().getResources();
        int resourceId = res.getIdentifier(base64.decode(new byte[]{},new byte[]{}), base64.decode(new byte[]{},new byte[]{}), base64.decode(new byte[]{},new byte[]{}));
        return res.getDimensionPixelSize(resourceId);
    }

    private static int getStatusBarHeight() {
        Resources res = Utils.getApp().getResources();
        int resourceId = res.getIdentifier(base64.decode(new byte[]{},new byte[]{}), base64.decode(new byte[]{},new byte[]{}), base64.decode(new byte[]{},new byte[]{}));
        // An identifier of 0 means the resource was not found, and the height falls back to 0.
        return resourceId != 0 ? res.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Remove the soft input layout listener.
     *
     * @param window The window.
     */
    public static void removeLayoutListener(@NonNull final Window window) {
        View contentView = window.findViewById(android.R.id.content);
        if (contentView == null) return;
        Object tag = contentView.getTag(LAYOUT_LISTENER_TAG);
        if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
            // removeOnGlobalLayoutListener exists only from API 16, so on older versions the
            // listener stays attached.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(((ViewTreeObserver.OnGlobalLayoutListener) tag));
            }
        }
    }

    /**
     * Both are static, so readings from different windows share one baseline.
     */
    private static int maxWindowBottom = 0;
    private static int lastKeyboardHeight = 0;

    /**
     * Return the height of soft input.
     *
     * @param window The window.
     * @return the height of soft input
     */
    public static int getKeyboardHeight(@NonNull final Window window) {
        View decorView = window.getDecorView();
        Rect windowVisibleDisplayFrame = new Rect();
        decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
        // Taking the larger bottom keeps the measured height from going negative.
        maxWindowBottom = Math.max(decorView.getBottom(), windowVisibleDisplayFrame.bottom);
        int currentKeyboardHeight = maxWindowBottom - windowVisibleDisplayFrame.bottom;
        // Example: decor bottom 2340 and visible bottom 1500 give 840; with bars of 80 and 130 the
        // limit is 210, so 840 counts as a keyboard. An earlier reading of 130 would have been
        // stored as the baseline, making this call return 710.
        if (currentKeyboardHeight <= getStatusBarHeight() + getNavigationBarHeight()) {
            lastKeyboardHeight = currentKeyboardHeight;
            return 0;
        }
        return currentKeyboardHeight - lastKeyboardHeight;
    }

    /**
     * Register soft input changed listener.
     *
     * @param activity The activity.
     * @param listener The soft input changed listener.
     */
    public static void observeSoftInput(@NonNull final Activity activity, @NonNull final OnSoftInputChangedListener listener) {
        attachSoftInputListener(activity.getWindow(), listener);
    }

    /**
     * Register soft input changed listener.
     *
     * @param listener The soft input changed listener.
     * @param window   The window.
     */
    public static void attachSoftInputListener(@NonNull final Window window, @NonNull final OnSoftInputChangedListener listener) {
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen; it is cleared before the
        // first measurement.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        final FrameLayout contentView = window.findViewById(android.R.id.content);
        // A one-element array lets the anonymous listener update the last height; seeding it with
        // the current height means only a real change is reported.
        final int[] lastKeyboardHeightHolder = new int[]{getKeyboardHeight(window)};
        ViewTreeObserver.OnGlobalLayoutListener l = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int keyboardHeight = getKeyboardHeight(window);
                if (lastKeyboardHeightHolder[0] != keyboardHeight) {
                    listener.onSoftInputChanged(keyboardHeight);
                    lastKeyboardHeightHolder[0] = keyboardHeight;
                }
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(l);
        // Each call adds another listener but overwrites the tag, so removeLayoutListener reaches
        // only the most recent one.
        contentView.setTag(LAYOUT_LISTENER_TAG, l);
    }

    /**
     * Return whether soft input is visible.
     *
     * @param activity The activity.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isSoftInputVisible(@NonNull final Activity activity) {
        // Calling this also updates the shared baseline when the reading is below the bar limit.
        return getKeyboardHeight(activity.getWindow()) > 0;
    }

    /**
     * The soft input changed listener.
     */
    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }
}
