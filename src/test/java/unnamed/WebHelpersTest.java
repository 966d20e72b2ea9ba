/*
 * Drives the web helpers directly on Robolectric WebViews and checks what they set or report:
 * WebViewHelper's client passes URL and page-finished events to a callback, WebViewHelper2 applies
 * image blocking to every view it set up and answers a condition with no script, ChainedAppChecker
 * rejects messages without opening a page, and UrlParamUtils encodes a replaced parameter value.
 * The plain Application config runs these tests without the app's own Application class.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import wendu.dsbridge.DWebView;

/** The web helpers that nothing in the first commit calls, through the classes themselves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebHelpersTest {

    @Test
    public void setUpPageHandsItsEventsToTheCaller() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> seen = new ArrayList<>();
        DWebView page = new DWebView(app);
        WebViewHelper.setupWebView(page, false, new WebViewHelper.PageCallback() {
            @Override
            public boolean shouldOverrideUrl(WebView view, String url) {
                seen.add("open " + url);
                return url.startsWith("app:");
            }

            @Override
            public void onPageFinished2(WebView view, String url) {
                seen.add("done " + url);
            }
        });
        // After setup, file access is off.
        assertFalse(page.getSettings().getAllowFileAccess());

        // The client returns the callback's answer: true for app: links, false for the others.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "app:home"));
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://127.0.0.1/next"));
        shadowOf(page).getWebViewClient().onPageFinished(page, "http://127.0.0.1/next");
        // Each event reached the callback once, in the order it happened.
        assertEquals(List.of("open app:home", "open http://127.0.0.1/next", "done http://127.0.0.1/next"), seen);
    }

    @Test
    public void imageBlockingReachesEachSetUpWebView() {
        Application app = RuntimeEnvironment.getApplication();
        WebView first = new WebView(app);
        WebView second = new WebView(app);
        WebViewHelper2.initWebView(app, first, false);
        WebViewHelper2.initWebView(app, second, false);
        // One static call changes both views set up before it.
        WebViewHelper2.setBlockNetworkImage(true);
        assertTrue(first.getSettings().getBlockNetworkImage());
        assertTrue(second.getSettings().getBlockNetworkImage());
        WebViewHelper2.setBlockNetworkImage(false);
        // Switching it off again reaches them too.
        assertFalse(first.getSettings().getBlockNetworkImage());
    }

    @Test
    public void aConditionWithoutScriptIsAnsweredOnceAsNotMet() {
        List<Boolean> answers = new ArrayList<>();
        // With a null script the callback is called once, with false.
        WebViewHelper2.checkJsCondition(new WebView(RuntimeEnvironment.getApplication()), null, answers::add);
        assertEquals(List.of(false), answers);
    }

    @Test
    public void aMessageOpensNoWebPage() throws Exception {
        // ChainedAppChecker (nothing calls it) hands a message to WebPageChainHandler, which matches a type that is
        // not empty and equals the hidden (empty) type: none, so YGSdkWebActivity is never opened
        Application app = RuntimeEnvironment.getApplication();
        // The page address sits under the empty key, and that object again under the empty key in
        // the message.
        JSONObject content = new JSONObject().put("", "http://127.0.0.1/page");
        assertFalse(ChainedAppChecker.isAppInstalled(app, new JSONObject().put("", content).toString()));
        // Text that isn't JSON also returns false.
        assertFalse(ChainedAppChecker.isAppInstalled(app, "not json"));
        // Neither message started any activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aNewValueOfAParameterInTheAddressIsTakenAsTextAndEncoded() {
        // the parameter's pattern and its "=" are hidden (empty): the key is followed by the value as the
        // appended parameters get it, encoded
        assertEquals("http://127.0.0.1/p?price%245%20a%5C=1",
                UrlParamUtils.addParams("http://127.0.0.1/p?price=1", Map.of("price", "$5 a\\")));
    }
}
