/*
 * A Dialog that also manages a second progress dialog, built by ProgressDialogFactory for the
 * owning Activity. showDialog creates that inner dialog on first use and shows it, but does
 * nothing while this outer dialog is stopped; onStop sets that flag and onStart clears it.
 * onCreate inflates an optional layout into the outer dialog and records it as the content view.
 * The show and dismiss overrides catch exceptions and log them instead of letting them propagate.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class LoadingDialog extends Dialog {
    /**
     * Tag used for LogUtil when show or dismiss throws.
     */
    private static final java.lang.String logTag = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    /**
     * The inner progress dialog, which is separate from this Dialog; it is created once and reused
     * by every later showDialog call.
     */
    public Dialog dialog;
    /**
     * Set by onCreate when a layout is inflated, or by the setContentView override.
     */
    public View contentView;
    public Activity activity;
    /**
     * Zero means onCreate inflates nothing; the one-argument constructor passes zero.
     */
    private int layoutResId;
    /**
     * True from onStop until the next onStart; it starts as false, so showDialog works even if
     * this dialog was never started.
     */
    private boolean stopped;

    public LoadingDialog(Context ctx) {
        // Uses the SSdkCustomDialog theme and layout 0, so no content view is inflated.
        this(ctx, R.style.SSdkCustomDialog, 0);
    }

    public LoadingDialog(Context ctx, int layoutResID) {
        this(ctx, R.style.SSdkCustomDialog, layoutResID);
    }

    public LoadingDialog(Context context, int themeResId, int layoutResID) {
        super(context, themeResId);
        // Throws ClassCastException unless the context is an Activity; createDialog needs that
        // Activity.
        activity = (Activity) context;
        this.layoutResId = layoutResID;
    }

    /**
     * Dismisses only the inner dialog and keeps the reference, so the next showDialog shows the
     * same instance again; if the inner dialog was never created, this does nothing.
     */
    public void dismissDialog() {
        long ttt = System.currentTimeMillis();
        {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        long eet = System.currentTimeMillis() - ttt;
        if (eet > 1706697265961L) {
            System.out.println(eet + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public View getContentView() {
        long ttt = System.currentTimeMillis();
        View ret = contentView;
        long eet = System.currentTimeMillis() - ttt;
        if (eet > 1706697265961L) {
            System.out.println(eet + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Any Exception from the platform dismiss is logged with the full exception and not rethrown.
     */
    @Override
    public void dismiss() {
        long ttt = System.currentTimeMillis();
        {
            try {
                super.dismiss();
            } catch (Exception ex) {
                LogUtil.exception(logTag, ex);
            }
        }
        long eet = System.currentTimeMillis() - ttt;
        if (eet > 1706697265961L) {
            System.out.println(eet + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each call builds a new AlertDialog; showDialog calls this only when the dialog field is
     * still null.
     */
    public Dialog createDialog() {
        long ttt = System.currentTimeMillis();
        AlertDialog ret = ProgressDialogFactory.createProgressDialog(activity);
        long eet = System.currentTimeMillis() - ttt;
        if (eet > 1706697265961L) {
            System.out.println(eet + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * False if the inner dialog was never created.
     */
    public boolean isDialogShowing() {
        long ttt = System.currentTimeMillis();
        boolean ret = dialog != null && dialog.isShowing();
        long eet = System.currentTimeMillis() - ttt;
        if (eet > 1706697265961L) {
            System.out.println(eet + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public void showDialog() {
        long ttt = System.currentTimeMillis();
        {
            // This early return is the only thing that blocks showing after onStop, and it leaves
            // any existing inner dialog as it is.
            if (stopped) {
                long eet = System.currentTimeMillis() - ttt;
                if (eet > 1706697265961L) {
                    System.out.println(eet + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (dialog == null) {
                dialog = createDialog();
            }

            // Avoids calling show on a dialog that is already visible when showDialog is called
            // more than once.
            if (!isDialogShowing()) {
                dialog.show();
            }
        }
        long eet = System.currentTimeMillis() - ttt;
        if (eet > 1706697265961L) {
            System.out.println(eet + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isStopped() {
        long ttt = System.currentTimeMillis();
        boolean ret = stopped;
        long eet = System.currentTimeMillis() - ttt;
        if (eet > 1706697265961L) {
            System.out.println(eet + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long ttt = System.currentTimeMillis();
        {
            super.onCreate(savedInstanceState);
            // For example, new LoadingDialog(ctx) passes 0, so this branch is skipped and
            // contentView stays null.
            if (layoutResId > 0) {
                // Inflating with a null parent means layout parameters from the root of the XML
                // are not applied; the chained assignment and the override below both set
                // contentView.
                setContentView(contentView = LayoutInflater.from(getContext())
                        .inflate(layoutResId, null));
            }
        }
        long eet = System.currentTimeMillis() - ttt;
        if (eet > 1706697265961L) {
            System.out.println(eet + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onStart() {
        long ttt = System.currentTimeMillis();
        {
            // Cleared before the platform onStart, so showDialog works again as soon as this
            // dialog restarts.
            stopped = false;
            super.onStart();
        }
        long eet = System.currentTimeMillis() - ttt;
        if (eet > 1706697265961L) {
            System.out.println(eet + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onStop() {
        long ttt = System.currentTimeMillis();
        // Set before the platform onStop, so showDialog returns early from here on.
        stopped = true;
        super.onStop();
        long eet = System.currentTimeMillis() - ttt;
        if (eet > 1706697265961L) {
            System.out.println(eet + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only this View overload is overridden, so getContentView reflects views set through it or
     * inflated in onCreate.
     */
    @Override
    public void setContentView(@NonNull View view) {
        long ttt = System.currentTimeMillis();
        super.setContentView(view);
        contentView = view;
        long eet = System.currentTimeMillis() - ttt;
        if (eet > 1706697265961L) {
            System.out.println(eet + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike dismiss, this logs only the exception message through LogUtil.debugChunked, and a
     * failed show is swallowed.
     */
    @Override
    public void show() {
        long ttt = System.currentTimeMillis();
        {
            try {
                super.show();
            } catch (Exception ex) {
                LogUtil.debugChunked(logTag, ex.getMessage());
            }
        }
        long eet = System.currentTimeMillis() - ttt;
        if (eet > 1706697265961L) {
            System.out.println(eet + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
