package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.android.volley.RequestQueue;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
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
        AtomicInteger ended = new AtomicInteger(); // the session's device reports (EventReporter4), each failing
        RequestQueue.RequestEventListener listener = (request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED
                    && request instanceof JsonApiRequest.JsonStringRequest) ended.incrementAndGet();
        };
        VolleyManager.getDefaultQueue(app).addRequestEventListener(listener);
        try {
            session.onAppStateChanged(3);
            session.onServiceResult(true); // the gates open: the first refresh and its one retry fail at the hidden route
            awaitRequests(ended, 2);

            account.refreshAccount();

            awaitRequests(ended, 3);
        } finally {
            VolleyManager.getDefaultQueue(app).removeRequestEventListener(listener);
        }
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
        AtomicReference<AdRequestOptions> config = new AtomicReference<>();
        session.requestUserConfig(config::set, false);
        assertEquals(-1, config.get().status); // no session yet; the network check's service name is hidden: offline

        // the user-info answer (its keys are hidden: every field is read under "")
        new LoginResponseCallback(session).handleResponse(new JSONObject().put("", "s1"));
        idle();

        assertEquals("s1", account.getRefreshToken());
        assertTrue(session.isVip()); // no override after the answer: the login flag decides
        session.requestUserConfig(config::set, false); // now answered from the session, without a request
        assertEquals(200, config.get().status);
        assertEquals("s1", config.get().token);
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

    @Test
    public void aSignedInUserAnswersWechatAndAlipaySignInWithoutEitherApp() throws Exception {
        AccountService account = installAccountModule();
        assertFalse(account.isLoggedIn());
        UserInfo user = new UserInfo();
        user.setAccessToken("tok-3");
        user.setDeviceId(SdkFacade.getOaid(app));
        user.setBindWeixinFlag(true);
        user.setBindAliFlag(true);
        user.setAliUserId("ali-1");
        MmkvFactory.openMmkv("").encode("", JSON.toJSONString(user));
        AtomicReference<Object> loaded = new AtomicReference<>();
        account.loadUserInfo(loaded::set, loaded::set); // the server can't be reached: the cached user stands in
        await(loaded);
        assertTrue(account.isLoggedIn()); // the bind flags are the login state
        assertTrue(account.isInitialized());

        WxApiManager wechat = new WxApiManager();
        wechat.setApplication(app);
        AtomicReference<ServerConfig> login = new AtomicReference<>();
        wechat.login(app, 2, new WxRespListener() {
            @Override
            public void handle(ServerConfig request) {
                login.set(request);
            }

            @Override
            public void onUserInfo(UserInfo userInfo) {
            }

            @Override
            public void onResp(com.tencent.mm.opensdk.modelbase.BaseResp resp) {
            }
        });
        assertEquals("tok-3", login.get().getName());
        assertTrue(login.get().hasZeroRetries());

        AlipayManager alipay = new AlipayManager();
        alipay.setApplication(app);
        AtomicReference<Object> auth = new AtomicReference<>();
        alipay.loginOrAuth(activity(), false, authCallback(auth));
        assertEquals("ali-1", auth.get());
    }

    @Test
    public void alipaySignInWithoutAUserAsksTheServerOnceASecond() throws Exception {
        installAccountModule();
        AlipayManager alipay = new AlipayManager();
        alipay.setApplication(app);
        AtomicReference<Object> auth = new AtomicReference<>();
        AtomicInteger answers = new AtomicInteger();
        AuthCallback callback = authCallback(auth);
        AuthCallback counted = new AuthCallback() {
            @Override
            public void onSuccess(TextHolder userId) {
                answers.incrementAndGet();
                callback.onSuccess(userId);
            }

            @Override
            public void onError(String message) {
                answers.incrementAndGet();
                callback.onError(message);
            }
        };
        alipay.loginOrAuth(activity(), false, counted);
        alipay.loginOrAuth(activity(), false, counted); // within a second of the first: dropped

        assertEquals("error", await(auth)); // the auth-info route is a hidden string
        idle();
        assertEquals(1, answers.get());
    }

    @Test
    public void aPurchaseNeedsAnOrderTheServerCreates() {
        InnerBuyService buy = new InnerBuyService();
        buy.setApplication(app);
        FunctionInnerBuy.PayRequest request = new FunctionInnerBuy.PayRequest();
        request.setProductId("p1");
        AtomicReference<Object> result = new AtomicReference<>();

        buy.pay(activity(), 3, request, result::set, error -> result.set(error.getCode()));
        assertEquals(-1, result.get()); // no such pay type
        result.set(null);
        buy.createOrder(request, result::set, error -> result.set(error.getCode()));
        assertEquals(-1, result.get()); // it asks for an installed app by a hidden (empty) name: none
        result.set(null);
        buy.pay(activity(), 2, request, result::set, result::set);
        assertTrue(await(result) instanceof ErrorInfo); // the order's route is a hidden string
    }

    @Test
    public void anOrderIsPaidOnlyByThePaySdksAnswer() throws Exception {
        TestModules.installModule(PayAuthApi.class, module(new AlipayManager()));
        TestModules.installModule(OrderService.class, module(new WxApiManager()));
        InnerBuyImpl buy = new InnerBuyImpl(app);
        AtomicReference<Object> result = new AtomicReference<>();
        // the order's answer as pay's request hands it on: its order id, pay string and expiry share the hidden key
        JSONObject order = new JSONObject().put("", CipherUtil.encrypt("{\"appid\":\"wx1\"}"));

        new OrderResponseListener(buy, error -> result.set(error.getCode()), 2, result::set, activity()).onResponse(order);
        assertEquals(501, await(result)); // Alipay: the SDK's class check (a hidden name) fails; unpaid
        result.set(null);
        new OrderResponseListener(buy, error -> result.set(error.getCode()), 1, result::set, activity()).onResponse(order);
        assertEquals(2, result.get()); // WeChat: not installed

        result.set(null);
        long expired = 1_700_000_000_000L;
        new OrderResponseListener(buy, error -> result.set(error.getCode()), 2, result::set, activity())
                .onResponse(new JSONObject().put("", String.valueOf(expired)));
        assertEquals(-1, result.get()); // a pay string that doesn't decrypt
        // the expiry of that answer is kept as the server gave it: a past one stays past, for callers to refuse
        AtomicReference<FunctionInnerBuy.BuyState> state = new AtomicReference<>();
        buy.queryBuyState(state::set);
        assertEquals(expired, state.get().getExpireTime());
        // after a restart the stored expiry is not found (hidden keys, README): the state fails closed
        state.set(null);
        new InnerBuyImpl(app).queryBuyState(state::set);
        assertEquals(0L, await(state).getExpireTime());
    }

    @Test
    public void alipaysErrorReachesThePayerOnTheMainThread() {
        AtomicReference<Thread> thread = new AtomicReference<>();
        module(new AlipayManager()).pay(activity(), "", "o1", new PayCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
                thread.set(Thread.currentThread()); // the SDK's class check (a hidden name) fails
            }
        });
        assertEquals(Looper.getMainLooper().getThread(), await(thread));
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

    private Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private <T extends BaseAppHolder> T module(T module) {
        module.setApplication(app);
        return module;
    }

    private static AuthCallback authCallback(AtomicReference<Object> result) {
        return new AuthCallback() {
            @Override
            public void onSuccess(TextHolder userId) {
                result.set(userId.getValue());
            }

            @Override
            public void onError(String message) {
                result.set("error");
            }
        };
    }

    /** The user as UserInfoManager.saveUserInfo stores it (its login time then overwrites it under the same key). */
    private static void cacheUser(String token, String deviceId) {
        UserInfo user = new UserInfo();
        user.setUserId("u1");
        user.setAccessToken(token);
        user.setDeviceId(deviceId);
        MmkvFactory.openMmkv("").encode("", JSON.toJSONString(user));
    }

    private static void awaitRequests(AtomicInteger ended, int expected) {
        for (int i = 0; i < 300 && ended.get() < expected; i++) idle();
        idle();
        assertEquals(expected, ended.get());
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
