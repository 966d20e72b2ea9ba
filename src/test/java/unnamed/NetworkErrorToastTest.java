/*
 * Covers the app's error and loading feedback helpers under Robolectric. NetworkErrorToast turns a
 * Volley error into a toast with the text for its kind and returns true. For any other exception
 * or a null context it returns false, and it can fall back to the general network text.
 * ToastUtils2 keeps one Toast and changes its text. LoadingDialog keeps a single ProgressDialog
 * until dismissDialog hides it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.Toast;

import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.talratra.guang.R;
import com.talratra.guang.pack.view.ProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkErrorToastTest {

    @Test
    public void volleyErrorIsToldByItsKind() {
        Application app = RuntimeEnvironment.getApplication();

        // A TimeoutError counts as a network error, so the call returns true and toasts the
        // timeout text.
        assertTrue(NetworkErrorToast.showNetworkError(app, new TimeoutError()));
        assertEquals(app.getString(R.string.yg_sdk_network_error_timeout_tips), ShadowToast.getTextOfLatestToast());

        // showError gives a ParseError the parse text, so each Volley kind has its own resource.
        assertTrue(NetworkErrorToast.showError(app, new ParseError()));
        assertEquals(app.getString(R.string.yg_sdk_network_error_parse_error_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherErrorsAreNotNetworkErrorsAndFallBackToTheGeneralText() {
        Application app = RuntimeEnvironment.getApplication();

        // An exception that is not from Volley returns false. The blank message is not shown; the
        // general network text is used instead.
        assertFalse(NetworkErrorToast.showErrorMessage(app, new IllegalStateException(), "  "));
        assertEquals(app.getString(R.string.yg_sdk_net_work_error), ShadowToast.getTextOfLatestToast());
        // With a null context the call returns false even for a Volley error.
        assertFalse(NetworkErrorToast.showNetworkError(null, new TimeoutError()));
    }

    @Test
    public void shortToastsReuseOneToast() {
        Application app = RuntimeEnvironment.getApplication();
        ToastUtils2.showShortToast(app, "first");
        // The toast is shown through the main looper, so the looper is idled before the latest
        // toast is read.
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        ToastUtils2.showShortToast(app, "second");
        ShadowLooper.idleMainLooper();

        // The same Toast object shows the second text, so short toasts replace each other instead
        // of stacking.
        assertSame(toast, ShadowToast.getLatestToast());
        assertEquals("second", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadingDialogShowsOneProgressDialogUntilDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog loading = new LoadingDialog(activity);

        loading.showDialog();
        // A second show while the dialog is up must not create another dialog; the latest dialog
        // is still the one the loader holds.
        loading.showDialog();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof ProgressDialog);
        assertSame(shown, loading.dialog);
        assertTrue(loading.isDialogShowing());

        loading.dismissDialog();
        assertFalse(loading.isDialogShowing());
    }
}
