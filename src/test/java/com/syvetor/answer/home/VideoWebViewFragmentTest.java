package com.syvetor.answer.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.answer.AnswerTestApplication;
import com.syvetor.answer.R;
import com.syvetor.answer.a.style.CPOnSPage2;
import com.syvetor.answer.view.TimeOutProgressBarView;
import com.syvetor.answer.web.VideoQuanWebView;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdRewardState;
import unnamed.ImageLoaderHolder;
import unnamed.MediaPreloader;
import wendu.dsbridge.DWebView;

@RunWith(RobolectricTestRunner.class)
@Config(application = AnswerTestApplication.class)
public class VideoWebViewFragmentTest {

    /** The answer page as its route gives it, shown in an activity. */
    static VideoQuanWebView openAnswerPage() throws Exception {
        Postcard postcard = ARouter.getInstance().build("/Answer/AnswerMainFragment");
        LogisticsCenter.completion(postcard);
        VideoWebViewFragment fragment = (VideoWebViewFragment) postcard.getDestination().getConstructor().newInstance();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        VideoQuanWebView page = (VideoQuanWebView) fragment.getView();
        page.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 360, 640);
        return page;
    }

    @Test
    public void pageAsksTheNativeSideForItsSize() throws Exception {
        VideoQuanWebView page = openAnswerPage();
        DWebView web = (DWebView) page.getWebView();

        JSONObject answer = new JSONObject(web.call("getContainerSize", "{\"data\":{}}"));

        assertEquals(0, answer.getInt("code"));
        // height and width (dp) go under hidden names, empty here, so the width is what stays
        assertEquals(360, new JSONObject(answer.getString("data")).getInt(""));
    }

    @Test
    public void inPageAdOverlaysThePageAndTellsItHowItGoes() throws Exception {
        VideoQuanWebView page = openAnswerPage();
        DWebView web = (DWebView) page.getWebView();
        Runnable stopAdSdk = AnswerTestApplication.startAdSdk(RuntimeEnvironment.getApplication());
        try {
            // the position id and the overlay's time both stand under a hidden (empty) key: position "1001", 1001 ms
            web.call("showSplashInnerA", "{\"data\":{\"\":\"1001\",\"title\":\"Win a prize\",\"desc\":\"d\"},\"_dscbstub\":\"onAd\"}");

            // the overlay with its card lies over the page while the ad provider's ad loads
            ViewGroup answerArea = page.getAnswerContainer();
            assertEquals(View.VISIBLE, answerArea.getVisibility());
            CPOnSPage2 overlay = (CPOnSPage2) answerArea.getChildAt(0);
            assertEquals("Win a prize", ((TextView) overlay.findViewById(R.id.title_tv)).getText().toString());

            // the ad's request for its position's config stops at a hidden system-service name (README), so no ad
            // loads: the overlay leaves at once, not at the page's time (1001 ms), and the page hears a progress
            // answer (its code goes under the hidden key too)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            assertEquals(0, answerArea.getChildCount());
            String script = shadowOf(web).getLastEvaluatedJavascript();
            assertTrue(script.startsWith("onAd(") && script.endsWith(")"));
            assertFalse(new JSONObject(script.substring("onAd(".length(), script.length() - 1)).getBoolean("complete"));
        } finally {
            stopAdSdk.run();
        }
    }

    @Test
    public void pageQuestionsReachTheNativeSide() throws Exception {
        // the question's video host: counts the requests for the first question's video
        CountDownLatch fetched = new CountDownLatch(1);
        HttpServer videos = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        videos.createContext("/q1.mp4", exchange -> {
            fetched.countDown();
            exchange.sendResponseHeaders(200, 4096);
            exchange.getResponseBody().write(new byte[4096]);
            exchange.close();
        });
        videos.start();
        try {
            DWebView web = (DWebView) openAnswerPage().getWebView();
            String exam = "{\"examId\":1,\"question\":\"q\",\"playUrl\":\"http://127.0.0.1:" + videos.getAddress().getPort()
                    + "/q1.mp4\",\"answerVos\":[{\"answerName\":\"A\",\"correct\":true},{\"answerName\":\"B\"}]}";

            web.call("videoInit", "{\"data\":{\"gameType\":1,\"answerExamTotal\":4,\"adIconUrl\":\"icon\","
                    + "\"examGroupInfo\":{\"exams\":[" + exam + "]}}}");

            // the answer state takes the page's counts, and the first question's video is fetched ahead
            assertEquals(5, AdRewardState.getInstance().getNextExamNumber());
            assertEquals("icon", AdRewardState.getInstance().getAdIconUrl());
            assertTrue(fetched.await(5, TimeUnit.SECONDS));
            // through the video cache's local proxy, which keeps the whole video: it then plays from its file
            String url = "http://127.0.0.1:" + videos.getAddress().getPort() + "/q1.mp4";
            for (int i = 0; i < 250 && MediaPreloader.getInstance().getLocalPath(url).equals(url); i++) {
                Thread.sleep(20);
            }
            assertEquals(4096, new File(MediaPreloader.getInstance().getLocalPath(url)).length());
            // (the question's view itself stops at its options' hidden colours: README, "Hidden strings")

            // a new challenge's data starts the counts again
            web.call("setNewChallengeData", "{\"data\":{\"gameType\":3,\"answerExamTotal\":0}}");
            assertEquals(1, AdRewardState.getInstance().getNextExamNumber());
            assertEquals(3, (int) AdRewardState.getInstance().getGameType());
        } finally {
            videos.stop(0);
        }
    }

    @Test
    public void aCancelledTimeoutRingDoesNotReportTheTimeout() {
        TimeOutProgressBarView ring = new TimeOutProgressBarView(RuntimeEnvironment.getApplication());
        AtomicBoolean timedOut = new AtomicBoolean();
        ring.startSweep(5, 0, null, () -> {
            timedOut.set(true);
            return kotlin.Unit.INSTANCE;
        });
        ring.cancelProgress();
        assertFalse(timedOut.get());
    }

    @Test
    public void aRingStartedAgainAfterACancelReportsItsEnd() {
        TimeOutProgressBarView ring = new TimeOutProgressBarView(RuntimeEnvironment.getApplication());
        ring.startSweep(5, 0, null, null);
        ring.cancelProgress();
        AtomicBoolean timedOut = new AtomicBoolean();
        ring.startSweep(1, 0, null, () -> {
            timedOut.set(true);
            return kotlin.Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(timedOut.get());
    }

    @Test
    public void aReaderThatLeavesBeforeItsRequestCrashesNothing() throws Exception {
        // on a device an exception that no one catches on any thread ends the app
        CountDownLatch crashed = new CountDownLatch(1);
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashed.countDown());
        try {
            URL proxy = new URL(ImageLoaderHolder.getLoader(RuntimeEnvironment.getApplication()).resolve("http://127.0.0.1:1/q.mp4"));
            try (Socket reader = new Socket(proxy.getHost(), proxy.getPort())) {
                reader.shutdownOutput(); // the player went away: no request line came
                assertEquals(-1, reader.getInputStream().read());
            }
            assertFalse(crashed.await(1, TimeUnit.SECONDS));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
