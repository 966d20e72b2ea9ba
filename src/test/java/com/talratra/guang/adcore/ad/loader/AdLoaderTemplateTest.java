/*
 * Loads a GDT self-rendered ad through AdLoader subclasses and checks which layout the shown ad is
 * inflated into. Ad style 11 on a native slot yields ad_title, des_tv and a BaseNativeAdView
 * tagged on fl_ad_img. Style 16 on a slot whose source type is INTERACTION yields title, sub_title
 * and a countdown close view. loadAndShow makes a FrameLayout page the display state's container,
 * starts the SDK, loads the ad and idles the main looper so the SDK's callback runs. It then
 * expects show to put exactly one child on the page.
 */
package com.talratra.guang.adcore.ad.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.R;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.AdDisplayState;
import com.talratra.guang.adcore.global.AdSourceType;
import unnamed.BaseNativeAdView;
import unnamed.ImageLoaderSetup;
import unnamed.NativeAdItem;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTemplateTest {

    /** A GDT self-rendered slot, loaded and shown the way GdtNativeAd does it (on the SDK stand-in). */
    static class GdtNativeSlot extends AdLoader {
        /**
         * The context is passed as null here, so the caller must set the context field before
         * load, since loadAd reads it.
         */
        GdtNativeSlot(PositionConfigBean.PositionConfigItem config, AdDisplayState state) {
            super(null, null, config, null, state, "position");
            // Fixed, so the tests can expect "Ad 3012345" and "GDT ad for placement 3012345" in
            // the rendered text.
            placementId = "3012345";
        }

        @Override
        public void loadAd() {
            new NativeUnifiedAD(context, placementId, new NativeADUnifiedListener() {
                @Override
                public void onADLoaded(List<NativeUnifiedADData> list) {
                    // Only the first ad of the list is used; the placement id is passed both as
                    // the id and as the code id.
                    presenter = new NativeAdItem(list.get(0), placementId, "id", placementId, adListener);
                    // Marks the loader as loaded, which show needs before it returns true.
                    onLoadSuccess();
                }

                @Override
                public void onNoAD(AdError adError) {
                    // Passes the SDK's message on as the failure, so the loader reports a failed
                    // load instead of staying pending.
                    notifyLoadFailed(adError.getErrorMsg());
                }
            }).loadData(1);
        }

        @Override
        public void showAd(Activity activity) {
            // dispatchShow is what adds the ad view to the display state's container; the test
            // finds it as the page's only child.
            dispatchShow();
        }
    }

    /** The same slot at an interstitial position. */
    static class GdtInterstitialSlot extends GdtNativeSlot {
        GdtInterstitialSlot(PositionConfigBean.PositionConfigItem config, AdDisplayState state) {
            super(config, state);
        }

        @Override
        public AdSourceType getSourceType() {
            // Together with ad style 16, this source type selects the interstitial template
            // instead of the native one.
            return AdSourceType.INTERACTION;
        }
    }

    /** Loads the slot on the SDK stand-in, as the position of the given style, and shows it on a page. */
    private View loadAndShow(int style, boolean interstitial) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Runs before loading, so the image loader is ready when the template renders the ad's
        // images.
        ImageLoaderSetup.init(activity.getApplicationContext());
        FrameLayout page = new FrameLayout(activity);
        activity.setContentView(page);
        AdDisplayState state = new AdDisplayState();
        state.setContainer(page);
        PositionConfigBean.PositionConfigItem config = new PositionConfigBean.PositionConfigItem();
        config.setAdStyle(style);

        // The SDK is initialised and started before the loader is built, as loadAd creates
        // NativeUnifiedAD right away.
        GDTAdSdk.initWithoutStart(activity, "1101152570");
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override public void onStartSuccess() { }
            @Override public void onStartFailed(Exception e) { }
        });
        GdtNativeSlot loader = interstitial ? new GdtInterstitialSlot(config, state) : new GdtNativeSlot(config, state);
        // Required because the constructor passes a null context and loadAd builds the SDK request
        // from this field.
        loader.context = activity;
        loader.load();
        // The SDK's load callback arrives through the main looper; until it runs the loader is not
        // ready and show returns false.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loader.show(activity, 0));
        // Exactly one child: the template that dispatchShow inflated, which the tests then search
        // by id.
        assertEquals(1, page.getChildCount());
        return page.getChildAt(0);
    }

    @Test
    public void loadedNativeAdIsShownInThePositionsTemplate() {
        View root = loadAndShow(11, false);
        TextView title = root.findViewById(R.id.ad_title);
        assertEquals("Ad 3012345", title.getText().toString());
        assertEquals("GDT ad for placement 3012345", ((TextView) root.findViewById(R.id.des_tv)).getText().toString());
        // The render object is stored as a tag on the image container, which shows the native
        // renderer drew this template.
        assertTrue(root.findViewById(R.id.fl_ad_img).getTag(R.id.tag_native_render) instanceof BaseNativeAdView);
    }

    @Test
    public void interstitialAdIsShownInAnInterstitialTemplate() {
        View root = loadAndShow(16, true);
        assertEquals("Ad 3012345", ((TextView) root.findViewById(R.id.title)).getText().toString());
        assertEquals("GDT ad for placement 3012345", ((TextView) root.findViewById(R.id.sub_title)).getText().toString());
        // Only the interstitial template has this view; the native template above has none.
        assertNotNull("the interstitial's countdown", root.findViewById(R.id.sceneAdSdk_count_down_close));
    }
}
