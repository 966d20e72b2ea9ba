package com.talratra.guang.adcore.ad.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talratra.guang.R;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import unnamed.AdDisplayState;
import unnamed.AdViewFactory2Test;
import unnamed.ImageLoaderSetup;
import unnamed.NativeAdStyle6Holder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdLoaderTemplateTest {

    /** A network whose request hands back one native ad at once, and which shows it the way native loaders do. */
    static class NativeNetwork extends AdLoader {
        NativeNetwork(PositionConfigBean.PositionConfigItem config, AdDisplayState state) {
            super(null, null, config, null, state, "position");
        }

        @Override
        public void loadAd() {
            presenter = new AdViewFactory2Test.Ad(Collections.singletonList("http://127.0.0.1/cover.png"));
            onLoadSuccess();
        }

        @Override
        public void showAd(Activity activity) {
            dispatchShow();
        }
    }

    @Test
    public void loadedNativeAdIsShownInThePositionsTemplate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageLoaderSetup.init(activity.getApplicationContext());
        FrameLayout page = new FrameLayout(activity);
        activity.setContentView(page);
        AdDisplayState state = new AdDisplayState();
        state.setContainer(page);
        PositionConfigBean.PositionConfigItem config = new PositionConfigBean.PositionConfigItem();
        config.setAdStyle(11);

        NativeNetwork loader = new NativeNetwork(config, state);
        loader.load();
        assertTrue(loader.show(activity, 0));

        assertEquals(1, page.getChildCount());
        View banner = page.getChildAt(0).findViewById(R.id.fl_ad_img);
        assertTrue(banner.getTag(R.id.tag_native_render) instanceof NativeAdStyle6Holder);
        assertEquals("Quiz Pro", ((TextView) page.getChildAt(0).findViewById(R.id.ad_title)).getText().toString());
    }
}
