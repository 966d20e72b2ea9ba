/*
 * Checks that the self-rendered ad presenters of Baidu, CSJ and Kuaishou connect a template's
 * views to their network's native ad. Each test loads one native ad straight from the network's
 * SDK API and captures it from the load callback. It then wraps the ad in the app's presenter with
 * a listener that records "exposed" and "clicked". The shared helper registers a container holding
 * one button, idles the looper so the exposure arrives, clicks the button and idles again. The
 * expected list has each event exactly once, so a double report in any presenter fails the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.SdkConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The self-rendered ads' presenters register the template's views with their network: the network's exposure and
 * the user's click reach the position's listener (the exposure as its show), each once (on the SDK stand-ins).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkPresenterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A new test instance per test gives each test an empty event list.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Only the show and click callbacks are overridden. The show is recorded as "exposed" because
     * the presenters report the network's exposure through onAdShowed.
     */
    private final NetworkAdListener position = new NetworkAdListener() {
        @Override
        public void onAdShowed() {
            events.add("exposed");
        }

        @Override
        public void onAdClicked() {
            events.add("clicked");
        }
    };

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers a template (a container with a button) and clicks the button once the ad is exposed. */
    private void showAndClick(NativeAdPresenter<?> presenter) {
        FrameLayout container = new FrameLayout(context);
        TextView button = new TextView(context);
        container.addView(button);
        // The button is the one clickable view passed in, so a click anywhere else would not be
        // recorded.
        presenter.registerViews(container, Collections.singletonList(button));
        // Idling here lets the exposure that registration triggers arrive before the click.
        idle();
        button.performClick();
        idle();
        // The exact list fails on a second exposure, a missing click, or the click arriving first.
        assertEquals(List.of("exposed", "clicked"), events);
    }

    @Test
    public void baiduFeedAdIsExposedOnceAndClicked() {
        List<NativeResponse> ads = new ArrayList<>();
        // The load result comes through the listener; only onNativeLoad keeps the ads, and the
        // other callbacks do nothing.
        new BaiduNativeManager(context, "7012345").loadFeedAd(new RequestParameters.Builder().build(), new BaiduNativeManager.FeedAdListener() {
            @Override public void onNativeLoad(List<NativeResponse> list) { ads.addAll(list); }
            @Override public void onNativeFail(int code, String msg) {}
            @Override public void onNoAd(int code, String msg) {}
            @Override public void onVideoDownloadSuccess() {}
            @Override public void onVideoDownloadFailed() {}
            @Override public void onLpClosed() {}
        });
        // The idle lets the load callback run; if no ad arrived, ads.get(0) below throws and the
        // test fails.
        idle();
        // BaiduNativeAd records the impression from inside its exposure callback: still one exposure
        showAndClick(new BaiduNativeAd(ads.get(0), position));
    }

    @Test
    public void csjFeedAdIsExposedAndClicked() {
        // The CSJ SDK is initialised and started before an ad manager is asked for, and idled so
        // start completes.
        TTAdSdk.init(context, new TTAdConfig.Builder().appId("5001121").build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override public void success() {}
            @Override public void fail(int code, String msg) {}
        });
        idle();
        List<TTFeedAd> ads = new ArrayList<>();
        TTAdSdk.getAdManager().createAdNative(context).loadFeedAd(new AdSlot.Builder().setCodeId("945001").build(), new TTAdNative.FeedAdListener() {
            @Override public void onError(int code, String message) {}
            @Override public void onFeedAdLoad(List<TTFeedAd> list) { ads.addAll(list); }
        });
        idle();
        // The presenter takes null as its third argument here.
        showAndClick(new CsjNativeAd(ads.get(0), position, null));
    }

    @Test
    public void kuaishouNativeAdIsExposedAndClicked() {
        // The Kuaishou SDK must be initialised before getLoadManager is called.
        KsAdSDK.init(context, new SdkConfig.Builder().appId("90010").build());
        List<KsNativeAd> ads = new ArrayList<>();
        KsAdSDK.getLoadManager().loadNativeAd(new KsScene.Builder(4000001L).build(), new KsLoadManager.NativeAdListener() {
            @Override public void onError(int code, String msg) {}
            @Override public void onNativeAdLoad(List<KsNativeAd> list) { ads.addAll(list); }
        });
        // The idle lets onNativeAdLoad fill the list before the first ad is wrapped.
        idle();
        showAndClick(new KsNativeAdMaterial(ads.get(0), position));
    }
}
