package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

/** WeChat sign-in's chain (WxApiManager → CallbackRouter → AccountService) and the SDK start's device id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInAndDeviceIdTest {

    private Application app;
    private AdManagerImpl account;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        RequestStacksTest.installHostConfig(app);
        com.tencent.mmkv.MMKV.initialize(app);
        account = new AdManagerImpl();
        account.setApplication(app);
        TestModules.installModule(AccountService.class, account);
    }

    @Test
    public void wechatSignInWithoutWechatEndsAsAFailedLogin() {
        WxApiManager wechat = new WxApiManager();
        wechat.setApplication(app);
        AtomicReference<Object> result = new AtomicReference<>();
        wechat.login(app, 2, listener(result));

        ServerConfig answer = (ServerConfig) TestModules.await(result);
        assertFalse(answer.hasZeroRetries());
        assertFalse(account.isLoggedIn());
    }

    @Test
    public void aLoginTheBackendDoesNotConfirmLeavesTheUserSignedOut() {
        WxApiManager wechat = new WxApiManager();
        wechat.setApplication(app);
        AtomicReference<Object> result = new AtomicReference<>();
        wechat.addListener(listener(result));
        ServerConfig request = new ServerConfig();
        request.setRetries(0);
        request.setName("wx-code");
        // CallbackRouter → AccountService.login → UserInfoManager.requestLogin; the login route is a hidden string
        wechat.sendResult(2, request);

        ServerConfig answer = (ServerConfig) TestModules.await(result);
        assertFalse(answer.hasZeroRetries());
        assertFalse(account.isLoggedIn());
        assertNull(account.getUserInfo());
    }

    @Test
    public void theSdkStartFetchesTheDeviceQueryId() {
        AdConfig4 previous = SdkFacade.getConfig();
        try {
            // the Shuzilm app key is the host app's setting (none is set at the start): the test gives one
            SdkFacade.init(app, AdConfig4.newBuilder().setAppKeyRaw("test-key").build());

            String id = SdkFacade.getCache().getQueryId();
            assertNotNull(id);
            assertTrue(id.trim().matches(".*[^0].*"));
        } finally {
            if (previous != null) {
                SdkFacade.init(app, previous);
            }
        }
    }

    private static WxRespListener listener(AtomicReference<Object> result) {
        return new WxRespListener() {
            @Override
            public void handle(ServerConfig request) {
                result.set(request);
            }

            @Override
            public void onUserInfo(com.talratra.guang.base.beans.UserInfo userInfo) {
                result.set(userInfo);
            }

            @Override
            public void onResp(com.tencent.mm.opensdk.modelbase.BaseResp resp) {
                result.set(resp);
            }
        };
    }

}
