/*
 * Dialog that inflates its layout once in the constructor and attaches it in onCreate, so callers
 * can reach child views through getContentView before the dialog is shown. show and dismiss
 * swallow exceptions, and show logs the message only in debug mode. onStop sets a stopped flag
 * that this class never clears, so isStopped stays true after the first stop.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.syvetor.basis.R;

public class CustomDialog extends Dialog {
    public View contentView;
    private boolean stopped;
    private int layoutResId;

    public CustomDialog(Activity context, int layoutResId) {
        this(context, R.style.customDialog, layoutResId);
    }

    public CustomDialog(Activity context, int theme, int layoutResId) {
        super(context, theme);
        this.layoutResId = layoutResId;
        // Inflating with a null parent means the layout root's own layout_ attributes are not
        // applied against any parent.
        contentView = LayoutInflater.from(getContext()).inflate(this.layoutResId, null);
    }

    public boolean isStopped() {
        return stopped;
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {

        }
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
    }

    @Override
    public void onStop() {
        stopped = true;
        super.onStop();
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            if (DebugConfig.isDebug()) {
                Logger.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), e.getMessage());
            }
        }
    }
}
