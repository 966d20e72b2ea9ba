package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.talratra.guang.R;
import com.talratra.guang.pack.activity.LogoutTipActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/** Sign-in from its callers: the Alipay authorisation, and the logout answer that signs the account out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayAndSignInTest {

    private Application app;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        RequestStacksTest.installHostConfig(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void alipayAuthorisationEndsInAnErrorForItsCaller() {
        AtomicReference<Object> result = new AtomicReference<>();
        AlipayAuthHelper.startAlipayAuth(activity, TestModules.alipayCallback(result));

        // the server string comes from ServerApi, whose release host is a hidden (empty) string
        assertEquals("error", TestModules.await(result));
    }

    @Test
    public void anAuthorisationAnswerWithoutItsResultReadsAsNoAuthorisation() {
        // an answer that holds no result to split
        ParamParser answer = new ParamParser(Collections.singletonMap("status", "6001"), true);

        assertNull(answer.getSegmentOne());
    }

    @Test
    public void aLogoutAnswerOpensTheTipWhoseButtonClearsTheAccount() throws Exception {
        MMKV.initialize(app);
        SdkFacade.init(app, AdSdkSettings.newBuilder().build()); // the SDK's Application is this test's
        PrefsStore session = PrefsStore.getSessionPrefs(app);
        session.putBoolean("account", true);
        session.commit2();
        Field instance = AppStartupManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null); // one per process on a device, one per test here
        AppStartupManager startup = AppStartupManager.getInstance();
        startup.saveCacheState(true, false, 0L); // as the startup config's logout answer is applied
        try {
            LogoutManager.getInstance(app).showLogoutTip(activity);
        } finally {
            startup.saveCacheState(false, false, 0L); // one per process on a device, one per test here
        }

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LogoutTipActivity.class.getName(), started.getComponent().getClassName());
        LogoutTipActivity tip = Robolectric.buildActivity(LogoutTipActivity.class, started).setup().get();
        tip.findViewById(R.id.notice_button).performClick();
        assertTrue(tip.isFinishing());
        assertFalse(PrefsStore.getSessionPrefs(app).getBoolean("account", false));
    }

}
