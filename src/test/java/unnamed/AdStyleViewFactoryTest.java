/*
 * Robolectric tests for the ad template factory. Each test builds a template from a style number
 * and a canned Ad, either through AdStyleViewFactory or from a view class directly. It attaches
 * the template's root to a FrameLayout in a live Activity and fills it with setNativeDate. It then
 * checks the text views, the banner container's children and tags, the click-view registration or
 * the layout sizes. Main-looper time is advanced with ShadowLooper wherever the template does its
 * work later, such as registering views, counting down or loading a picture. setUp must run first,
 * because templates need the attached parent and the initialised image loader.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talratra.guang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdStyleViewFactoryTest {

    /**
     * Activity whose context builds every template; setUp creates, starts and resumes it.
     */
    private Activity activity;
    /**
     * Content view of the activity. Templates are created against it and their roots are added to
     * it, so they are attached to a window when filled.
     */
    private FrameLayout parent;

    /** An ad as a network hands it in: texts, pictures, and the views it is asked to register. */
    public static class Ad extends NativeAdPresenter<Object> {
        final List<String> images;
        final List<View> registered = new ArrayList<>();
        ViewGroup registeredContainer;

        public Ad(List<String> images) {
            super(new Object(), null);
            this.images = images;
        }

        /**
         * The getters return crossed values: the tests expect a template's description view to
         * show getAdId's text, its button to show getLandingUrl's text and its icon to load
         * getDescription's URL.
         */
        @Override public String getAdTitle() { return "Quiz Pro"; }
        @Override public String getDescription() { return "http://127.0.0.1/icon.png"; }
        @Override public String getAdId() { return "Answer more, win more"; }
        @Override public List<String> getImageUrls() { return images; }
        @Override public int getIconRes() { return 0; }
        @Override public String getLandingUrl() { return "Install"; }
        @Override public String getAdSource() { return "test"; }
        @Override public String getCreativeId() { return "1"; }
        /**
         * No network view is offered, so any cover a template shows comes only from getImageUrls.
         */
        @Override public View createAdView() { return null; }
        @Override public boolean isReady() { return true; }
        @Override public void render() { }

        /**
         * Keeps what a template registers, so tests can check the container and the click views
         * once registration has run.
         */
        @Override
        public void onViewsRegistered(ViewGroup container, List<View> clickViews) {
            registeredContainer = container;
            registered.addAll(clickViews);
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
        activity.setContentView(parent);
        // Templates load covers and icons through the shared image loader, and showsTheAd asks it
        // for an icon's loading URI, so it must be set up before any template is filled.
        ImageLoaderSetup.init(activity.getApplicationContext());
    }

    @Test
    public void feedTemplateIsFilledFromTheAd() {
        Ad ad = new Ad(Collections.singletonList("http://127.0.0.1/cover.png"));
        // Style 10 with one picture picks NativeAdStyle5Holder.
        AdContainer template = AdStyleViewFactory.createAdView(10, activity, parent, ad);
        assertTrue(template instanceof NativeAdStyle5Holder);
        parent.addView(template.getRootContainer());

        template.setNativeDate(ad);

        assertEquals("Quiz Pro", template.getTitleView().getText().toString());
        assertEquals("Answer more, win more", template.getDescriptionView().getText().toString());
        assertEquals("Install", template.getCtaView().getText().toString());
        // the cover goes into the banner container, which is tagged with the layout and its template
        ViewGroup banner = template.getBannerContainer();
        assertEquals(1, banner.getChildCount());
        assertEquals(R.layout.yg_sdk_native_ad_style_5, banner.getTag(R.id.tag_layout_id));
        // Filling stores the layout id and the template itself on the banner container, and it
        // makes the template the ad's load listener.
        assertSame(template, banner.getTag(R.id.tag_native_render));
        assertSame(template, ad.adLoadListener);
        // the click views are registered with the network once the ad is shown
        org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertSame(banner, ad.registeredContainer);
        assertTrue(ad.registered.contains(template.getClickView()));
    }

    @Test
    public void interstitialTemplateIsFilledAndCountsDown() {
        Ad ad = new Ad(Collections.singletonList("http://127.0.0.1/cover.png"));
        // Style 8 through createSpecialView, with true as its last argument, gives the
        // interstitial holder.
        BannerCallback template = AdStyleViewFactory.createSpecialView(8, activity, parent, ad, true);
        assertTrue(template instanceof InteractionViewHolder);
        parent.addView(template.getRootContainer());

        template.setNativeDate(ad);

        assertEquals("Quiz Pro", template.getTitleView().getText().toString());
        assertEquals("Install", template.getCtaView().getText().toString());
        assertEquals(1, template.getBannerContainer().getChildCount());
        // the countdown runs on the counter view and hides it when it is over
        template.onImageStyleChanged(3);
        assertEquals(View.VISIBLE, template.getCounterView().getVisibility());
        template.onImageStyleChanged(-1);
        assertEquals(View.GONE, template.getCounterView().getVisibility());
    }

    @Test
    public void nativeSplashClosesItselfAfterItsRing() {
        Ad ad = new Ad(Collections.singletonList("http://127.0.0.1/cover.png"));
        SplashAdView splash = new SplashAdView(activity, parent);
        parent.addView(splash.getRootContainer());
        boolean[] closed = {false};

        splash.setNativeDate(ad);
        // Set after setNativeDate, since setOnClickListener keeps only the last listener; the flag
        // then records the click that closes the splash.
        SplashAdView.getCloseButton(splash).setOnClickListener(v -> closed[0] = true);
        // Three seconds of looper time let the ring run out and trigger the close.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);

        assertTrue(closed[0]);
        assertEquals("Quiz Pro", splash.getTitleView().getText().toString());
    }

    @Test
    public void everyTemplateFillsFromAnAd() {
        List<String> blank = new ArrayList<>();
        // Every style from 1 to 57 goes through both factories with a two-picture ad; a fresh Ad
        // each round keeps one template's listener and registrations out of the next.
        for (int style = 1; style <= 57; style++) {
            Ad ad = new Ad(Arrays.asList("http://127.0.0.1/a.png", "http://127.0.0.1/b.png"));
            AdContainer feed = AdStyleViewFactory.createAdView(style, activity, parent, ad);
            parent.addView(feed.getRootContainer());
            if (feed.getBannerContainer() != null) { // the others stop there (templateWithoutBannerContainerStops)
                feed.setNativeDate(ad);
                if (!showsTheAd(feed)) blank.add("feed " + style);
            }
            BannerCallback interstitial = AdStyleViewFactory.createAdViewLegacy(style, activity, parent, ad);
            parent.addView(interstitial.getRootContainer());
            interstitial.setNativeDate(ad);
            if (!showsTheAd(interstitial)) blank.add("interstitial " + style);
        }
        // Names are collected rather than asserted one at a time, so a failure message lists every
        // style that showed nothing.
        assertEquals(List.of(), blank);
    }

    /** A template shows the ad's title, its button text or its description; one with no text, its cover or icon. */
    private static boolean showsTheAd(AdContainer template) {
        // Any one sign is enough. Each null check binds only to its own view because && is tighter
        // than ||. String.valueOf turns a null loading URI into "null", so startsWith returns
        // false instead of throwing.
        return shows(template.getTitleView(), "Quiz Pro") || shows(template.getCtaView(), "Install")
                || shows(template.getDescriptionView(), "Answer more, win more")
                || template.getBannerContainer() != null && template.getBannerContainer().getChildCount() > 0
                || template.getIconView() != null && String.valueOf(com.nostra13.universalimageloader.core.ImageLoader
                        .getInstance().getLoadingUriForView(template.getIconView())).startsWith("http://127.0.0.1/icon.png");
    }

    private static boolean shows(TextView view, String text) {
        // contentEquals compares characters with any CharSequence, so styled text from getText
        // still matches; a missing view counts as not showing.
        return view != null && text.contentEquals(view.getText());
    }

    @Test
    public void gdtWrapperTakesTheAdViewsPlaceAndSizeInItsLayout() {
        Ad ad = new Ad(Collections.singletonList("http://127.0.0.1/cover.png"));
        AdContainer template = AdStyleViewFactory.createAdView(10, activity, parent, ad);
        android.widget.LinearLayout column = new android.widget.LinearLayout(activity);
        // The template's root sits as the middle child, at height 300, between two plain views:
        // the spot the wrapper has to take over.
        column.addView(new View(activity));
        column.addView(template.getRootContainer(), new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        column.addView(new View(activity));

        AdContainer wrapped = new AdViewWrapper(template); // as the GDT loaders' bindStyle wraps it
        // Building the wrapper alone moves it into the template's place at index 1 with its height
        // of 300, while the template's own root is given MATCH_PARENT height.
        assertEquals(1, column.indexOfChild(wrapped.getRootContainer()));
        assertEquals(300, wrapped.getRootContainer().getLayoutParams().height);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, template.getRootContainer().getLayoutParams().height);
    }

    @Test
    public void styleChoosesTheTemplate() {
        Ad oneImage = new Ad(Collections.singletonList("http://127.0.0.1/a.png"));
        Ad threeImages = new Ad(Arrays.asList("http://127.0.0.1/a.png", "http://127.0.0.1/b.png", "http://127.0.0.1/c.png"));
        // Style 4 depends on the picture count: one picture gives NewsStyle3AdLayout, three give
        // NewsNativeAdHolder.
        assertTrue(AdStyleViewFactory.createAdView(4, activity, parent, oneImage) instanceof NewsStyle3AdLayout);
        assertTrue(AdStyleViewFactory.createAdView(4, activity, parent, threeImages) instanceof NewsNativeAdHolder);
        // A feed style without a template of its own falls back to DefaultBannerAdView, and an
        // unknown legacy style (99, below) falls back to NativeInteractionView.
        assertTrue(AdStyleViewFactory.createAdView(17 /* no feed style */, activity, parent, oneImage) instanceof DefaultBannerAdView);
        assertTrue(AdStyleViewFactory.createAdView(57, activity, parent, oneImage)
                instanceof com.talratra.guang.pack.view.style.NativeAdStyle29);
        assertTrue(AdStyleViewFactory.createAdViewLegacy(7, activity, parent, oneImage) instanceof InteractionStyleFiveView);
        assertTrue(AdStyleViewFactory.createAdViewLegacy(99, activity, parent, oneImage) instanceof NativeInteractionView);
    }

    @Test
    public void adWithoutPictureOrMediaGetsTheNoBannerTemplate() {
        // No pictures and a null createAdView leave nothing for a banner, so style 10 and legacy
        // style 7 give templates without one; the title is still filled.
        Ad empty = new Ad(Collections.emptyList());
        AdContainer feed = AdStyleViewFactory.createAdView(10, activity, parent, empty);
        assertTrue(feed instanceof NativeAdViewHolder);
        BannerCallback interstitial = AdStyleViewFactory.createAdViewLegacy(7, activity, parent, empty);
        assertTrue(interstitial instanceof NativeAdView);

        parent.addView(feed.getRootContainer());
        feed.setNativeDate(empty);
        assertEquals("Quiz Pro", feed.getTitleView().getText().toString());
        parent.addView(interstitial.getRootContainer());
        interstitial.setNativeDate(empty);
        assertEquals("Quiz Pro", interstitial.getTitleView().getText().toString());
    }

    @Test
    public void templateWithoutBannerContainerStops() {
        Ad ad = new Ad(Arrays.asList("http://127.0.0.1/a.png", "http://127.0.0.1/b.png"));
        // Two pictures already count as several for style 4.
        AdContainer template = AdStyleViewFactory.createAdView(4, activity, parent, ad);
        parent.addView(template.getRootContainer());
        // the news style with several pictures (NewsNativeAdHolder) has no banner container to tag and register
        assertNull(template.getBannerContainer());
        // setNativeDate uses the banner container, so without one it throws;
        // everyTemplateFillsFromAnAd skips such templates for this reason.
        assertThrows(NullPointerException.class, () -> template.setNativeDate(ad));
    }

    @Test
    public void adViewFirstLaidOutWithoutHeightShapesTheBannerOnceItHasOne() {
        FrameLayout banner = new FrameLayout(activity);
        parent.addView(banner, new FrameLayout.LayoutParams(400, 100));
        View adView = new View(activity); // a network's view before its content is in
        // A 400 x 100 banner holds a 400-wide ad view whose height is still 0.
        banner.addView(adView, new FrameLayout.LayoutParams(400, 0));
        // The banner keeps following the ad view's layout. The first pass at height 0 gives no
        // shape; after the view grows to 200, the next pass sets the banner's height to match: 200
        // for a 400 x 200 view in a 400-wide banner.
        new BannerImageLoader(banner).fitContainerToAspect(adView);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        adView.getLayoutParams().height = 200;
        adView.requestLayout();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(200, banner.getLayoutParams().height);
    }

    @Test
    public void coverPictureLoadsAndTheBannerTakesItsShape() throws Exception {
        // a 200 x 100 picture on the device, as the image loader fetches it
        java.io.File picture = java.io.File.createTempFile("cover", ".png");
        picture.deleteOnExit();
        // ImageIO runs on the host JVM under Robolectric; a 200 x 100 RGB image gives a 2:1
        // picture.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(200, 100, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture);
        // A file URI lets the image loader read the picture without a network.
        Ad ad = new Ad(Collections.singletonList("file://" + picture.getAbsolutePath()));
        AdContainer template = AdStyleViewFactory.createAdView(10, activity, parent, ad);
        parent.addView(template.getRootContainer());

        template.setNativeDate(ad);

        ViewGroup banner = template.getBannerContainer();
        android.widget.ImageView cover = (android.widget.ImageView) banner.getChildAt(0);
        // The picture arrives asynchronously, so the loop idles the looper and sleeps 20 ms up to
        // 250 times, about 5 seconds, until the cover has a drawable.
        for (int i = 0; i < 250 && cover.getDrawable() == null; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // One more idle runs work queued while the picture was set, such as the banner's resize.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(200, ((android.graphics.drawable.BitmapDrawable) cover.getDrawable()).getBitmap().getWidth());
        // the banner is as wide as the template and as high as the picture's shape asks
        assertTrue(banner.getWidth() > 0);
        // Height is width times 100 / 200: a banner 1080 wide would get 540.
        assertEquals(banner.getWidth() / 2, banner.getLayoutParams().height);
    }
}
