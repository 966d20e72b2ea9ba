/*
 * Notifies a listener when a view leaves a ViewGroup. attachRemoveListener either watches the
 * group's direct children for one given view or, when no view is given, inserts a zero-size
 * placeholder whose own removal triggers the listener. addRemoveListener does nothing. In both
 * paths, exceptions thrown by the listener are caught and dropped.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.talratra.guang.pack.view.ObservableRemoveView;

public class ViewRemoveUtil {

    public static void addRemoveListener(final ViewGroup viewGroup,
                                         final ObservableRemoveView.OnRemoveListener removeListener) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1706697265712L)System.out.println(elapsed+StringDecoder.getString(new byte[]{}, new byte[]{}));
    }

    public static void attachRemoveListener(final ViewGroup viewGroup, final View view,
                                            final ObservableRemoveView.OnRemoveListener removeListener) {
        long startTime = System.currentTimeMillis();
        // Without a group there is nothing to watch, so no listener is registered.
        if (viewGroup == null) {
            long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1706697265712L)System.out.println(elapsed+StringDecoder.getString(new byte[]{}, new byte[]{}));
            return;
        }
        if (view == null) {
            // No target view: add a zero-size observable view and listen for its removal
            ObservableRemoveView holderView = new ObservableRemoveView(viewGroup.getContext());
            // The placeholder is added with a width and height of zero. The listener is tied to
            // this placeholder, so it fires only when the placeholder itself is removed.
            viewGroup.addView(holderView, 0, 0);
            holderView.setRemoveListener(() -> {
                        long callbackStart = System.currentTimeMillis();
                        if (removeListener != null) {
                    try { removeListener.onRemove(); } catch(Exception e) {}
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if(callbackElapsed > 1706697265712L)System.out.println(callbackElapsed+StringDecoder.getString(new byte[]{}, new byte[]{}));
                    }
            );
        } else {
            // Only listen to the remove of the specified view
            viewGroup.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    long callbackStart = System.currentTimeMillis();
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;if(callbackElapsed > 1706697265711L)System.out.println(callbackElapsed+StringDecoder.getString(new byte[]{}, new byte[]{}));
                }

                // A ViewGroup keeps a single hierarchy-change listener, so this one replaces any
                // listener already set on the group, and a later call replaces it in turn.
                @Override
                public void onChildViewRemoved(View parent, View child) {
                    long callbackStart = System.currentTimeMillis();
                    // Only the removal of the given view as a direct child matches, compared by
                    // identity. If the view sits deeper in the hierarchy, this never fires.
                    if (removeListener != null && view == child) {
                        try { removeListener.onRemove(); } catch(Exception e) {}
                    }
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;if(callbackElapsed > 1706697265711L)System.out.println(callbackElapsed+StringDecoder.getString(new byte[]{}, new byte[]{}));
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1706697265712L)System.out.println(elapsed+StringDecoder.getString(new byte[]{}, new byte[]{}));
    }
}
