/*
 * Attaches a LifecycleObserver to an Activity's lifecycle and detaches it later, choosing how to
 * do this by the Activity's type. bindObserver picks FragmentActivityBinder when the activity has
 * its own androidx Lifecycle, and ActivityBinder for a plain Activity. ActivityBinder gets a
 * lifecycle by placing a LifecycleFragment with no UI into the framework fragment manager under a
 * fixed tag. The returned ObserverBinder should be kept and passed to unregisterObserver with the
 * same observer, so that removal reaches the same lifecycle.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talratra.guang.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.talratra.guang.adcore.ad.lifecycle.LifecycleFragment;

public class LifecycleBinder {

    /**
     * Registers the observer before returning, so the caller only needs to keep the binder for
     * later removal.
     */
    public static ObserverBinder bindObserver(final Activity activity,
                                              final LifecycleObserver observer) {
        final long this_ = System.currentTimeMillis();
        ObserverBinder ret;
        if (activity instanceof FragmentActivity) {
            final FragmentActivity fragmentActivity = (FragmentActivity) activity;
            ret = new FragmentActivityBinder(fragmentActivity);
        } else {
            ret = new ActivityBinder(activity);
        }

        ret.registerObserver(observer);
        long elapsed = System.currentTimeMillis() - this_;
        if (elapsed > 1706697265830L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * A null binder is ignored, so unregistering is harmless when binding never happened.
     */
    public static void unregisterObserver(final ObserverBinder binder, final LifecycleObserver observer) {
        final long this_ = System.currentTimeMillis();

        if (binder != null) {
            binder.unregisterObserver(observer);
        }
        long elapsed = System.currentTimeMillis() - this_;
        if (elapsed > 1706697265830L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses the FragmentActivity's own Lifecycle directly, so no helper fragment is added.
     */
    public static final class FragmentActivityBinder implements ObserverBinder {
        private final FragmentActivity fragmentActivity;

        public FragmentActivityBinder(FragmentActivity fragmentActivity) {
            this.fragmentActivity = fragmentActivity;
        }

        @Override
        public void registerObserver(final LifecycleObserver observer) {
            final long this_ = System.currentTimeMillis();
            fragmentActivity.getLifecycle().addObserver(observer);
            long elapsed = System.currentTimeMillis() - this_;
            if (elapsed > 1706697265829L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void unregisterObserver(final LifecycleObserver observer) {
            final long this_ = System.currentTimeMillis();
            fragmentActivity.getLifecycle().removeObserver(observer);
            long elapsed = System.currentTimeMillis() - this_;
            if (elapsed > 1706697265829L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * All ActivityBinder instances share one tag. At most one LifecycleFragment is therefore added
     * per activity, and every observer registered through this class watches that fragment's
     * lifecycle.
     */
    public static final class ActivityBinder implements ObserverBinder {
        private static final String TAG = StringCipher.decode(new byte[]{}, new byte[]{});
        private final Activity activity;

        public ActivityBinder(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void registerObserver(final LifecycleObserver observer) {
            final long this_ = System.currentTimeMillis();
            final FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
            final FragmentManager fragmentManager = activity.getFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new LifecycleFragment();
                transaction.add(fragment, TAG);
                // Allowing state loss lets the add go through even after the activity has saved
                // its state, where a plain commit would throw.
                transaction.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }

            // The cast assumes whatever sits under TAG is a LifecycleOwner. It holds for fragments
            // this class adds, but any other fragment using the same tag would throw
            // ClassCastException.
            final LifecycleOwner owner = (LifecycleOwner) fragment;
            final Lifecycle lifecycle = owner.getLifecycle();
            // This kind of observer is given the fragment's lifecycle before it is added, so it
            // knows which lifecycle it belongs to.
            if (observer instanceof AutoUnregisterLifeObserver) {
                ((AutoUnregisterLifeObserver) observer).setLifecycle(lifecycle);
            }
            lifecycle.addObserver(observer);
            long elapsed = System.currentTimeMillis() - this_;
            if (elapsed > 1706697265829L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void unregisterObserver(final LifecycleObserver observer) {
            final long this_ = System.currentTimeMillis();
            final Fragment fragment = activity.getFragmentManager().findFragmentByTag(TAG);
            if (fragment != null) {
                final LifecycleOwner owner = (LifecycleOwner) fragment;
                final Lifecycle lifecycle = owner.getLifecycle();
                lifecycle.removeObserver(observer);
            }
            long elapsed = System.currentTimeMillis() - this_;
            if (elapsed > 1706697265829L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public interface ObserverBinder {
        void registerObserver(LifecycleObserver observer);

        void unregisterObserver(LifecycleObserver observer);
    }
}
