package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The account provider, the session, the user-info cache and the purchase module from their callers. The backend's
 * routes and the stores' keys are hidden (empty) strings: requests end in errors, and every value that the code
 * stores sits under the one key "".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountAndBuyTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        RequestStacksTest.installHostConfig(app);
        TestModules.resetStatSingletons();
        MMKV.initialize(app);
        ComponentManager.Companion.getInstance().getAdProvider().preInit(app, new LaunchConfig()); // as startApp does
        ComponentManager.Companion.getInstance().getTrackingProvider().init(app); // the stat cache's filter
        Field instance = UserSessionManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null); // one per process on a device, one per test here
    }

    @Test
    public void accountProviderRefreshesTheSession() throws Exception {
        ComponentManager.AccountProvider account = ComponentManager.Companion.getInstance().getAccountProvider();
        UserSessionManager session = UserSessionManager.getInstance();
        session.onAppStateChanged(3);
        session.onServiceResult(true); // the gates open: the first refresh and its one retry fail at the hidden route
        awaitReports(2); // each failure is reported to the stat cache

        account.refreshAccount();

        awaitReports(3);
        assertEquals("", account.getRefreshToken());
        assertNull(account.getActivityChannel());
    }

    @Test
    public void theAccessTokenIsTheSignedInUsersOnceTheUserIsLoaded() throws Exception {
        ComponentManager.AccountProvider account = ComponentManager.Companion.getInstance().getAccountProvider();
        AccountService module = installAccountModule();
        assertNull(account.getAccessToken());
        cacheUser("tok-1", SdkFacade.getOaid(app));
        AtomicReference<Object> user = new AtomicReference<>();
        // the server can't be reached (hidden route): the cached user of this device stands in
        module.loadUserInfo(user::set, user::set);

        assertTrue(await(user) instanceof UserInfo);
        assertEquals("tok-1", account.getAccessToken());
    }

    @Test
    public void aCachedUserOfAnotherDeviceIsNotUsed() throws Exception {
        AccountService module = installAccountModule();
        cacheUser("tok-2", "another-device");
        AtomicReference<Object> user = new AtomicReference<>();
        module.loadUserInfo(user::set, user::set);

        assertFalse(await(user) instanceof UserInfo);
        assertNull(module.getUserInfo());
    }

    @Test
    public void theSessionAnswerSignsInAndTheProviderHandsOnItsToken() throws Exception {
        ComponentManager.AccountProvider account = ComponentManager.Companion.getInstance().getAccountProvider();
        UserSessionManager session = UserSessionManager.getInstance();
        session.vipOverride = false;
        assertFalse(session.isVip());

        // the user-info answer (its keys are hidden: every field is read under "")
        new LoginResponseCallback(session).handleResponse(new JSONObject().put("", "s1"));
        idle();

        assertEquals("s1", account.getRefreshToken());
        assertTrue(session.isVip()); // no override after the answer: the login flag decides
    }

    @Test
    public void aFailedSignInLeavesTheCallerSignedOut() {
        AtomicReference<Object> result = new AtomicReference<>();
        UserSessionManager.getInstance().login("wx-code", (success, message) -> result.set(success));

        assertEquals(false, await(result));
        assertEquals("", UserSessionManager.getInstance().getToken());
    }

    @Test
    public void buyStateFailsClosedWhenTheServerDoesNotConfirm() {
        InnerBuyService buy = new InnerBuyService();
        buy.setApplication(app);
        AtomicReference<FunctionInnerBuy.BuyState> state = new AtomicReference<>();
        buy.queryBuyState(state::set);

        FunctionInnerBuy.BuyState answer = await(state);
        assertEquals(0L, answer.getExpireTime());
        assertEquals("", answer.getCode());
    }

    @Test
    public void aCachedRedeemCodeIsCheckedLocally() {
        // as verifyCode stores a code that the server accepted
        MmkvFactory.openMmkv("").encode("", "R1");
        InnerBuyService buy = new InnerBuyService();
        buy.setApplication(app);
        AtomicReference<Object> result = new AtomicReference<>();

        buy.verifyCode("R2", result::set, error -> result.set(error.getCode()));
        assertEquals(2, result.get());
        result.set(null);
        buy.verifyCode("R1", result::set, error -> result.set(error.getCode()));
        assertEquals("", result.get());
    }

    private AccountService installAccountModule() throws Exception {
        AdManagerImpl module = new AdManagerImpl();
        module.setApplication(app);
        Field field = ModuleRegistry.class.getDeclaredField("instanceRegistry");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Object> modules = (Map<String, Object>) field.get(null);
        modules.put(AccountService.class.getCanonicalName(), module);
        return module;
    }

    /** The user as UserInfoManager.saveUserInfo stores it (its login time then overwrites it under the same key). */
    private static void cacheUser(String token, String deviceId) {
        UserInfo user = new UserInfo();
        user.setUserId("u1");
        user.setAccessToken(token);
        user.setDeviceId(deviceId);
        MmkvFactory.openMmkv("").encode("", JSON.toJSONString(user));
    }

    private static void awaitReports(int expected) throws Exception {
        for (int i = 0; i < 300 && TestModules.rows() < expected; i++) idle();
        idle();
        assertEquals(expected, TestModules.rows());
    }

    private static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    private static <T> T await(AtomicReference<T> ref) {
        long end = System.currentTimeMillis() + 10000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        assertNotNull("no answer reached the caller", ref.get());
        return ref.get();
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
