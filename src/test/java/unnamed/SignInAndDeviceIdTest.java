package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;
import com.talratra.guang.pack.activity.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
    public void wechatsSignInAnswerReachesTheCallersListenerThroughTheCallbackActivity() throws Exception {
        SdkFacade.init(app, AdSdkSettings.newBuilder().build());
        WxApiManager wechat = new WxApiManager();
        wechat.setApplication(app);
        TestModules.installModule(OrderService.class, wechat);
        AtomicReference<Object> result = new AtomicReference<>();
        wechat.addListener(listener(result));
        // login leaves the caller's id here once WeChat has the request; without WeChat it stops before (README)
        WXEntryActivity.tempFrom = 2;
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // WeChat answers through the OpenSDK's own channel, to the app's ${applicationId}.wxapi.WXEntryActivity
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        Intent answer = shadowOf(app).getNextStartedActivity();
        answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token");

        Activity entry = Robolectric.buildActivity(com.jalvonor.ddxxzy.wxapi.WXEntryActivity.class, answer).setup().get();

        // the caller gets WeChat's answer with its code; turning it into the login request is the caller's (tested above)
        assertEquals("wx-code", ((SendAuth.Resp) result.get()).code);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void loginManagersSignInsStopAtTheirHiddenAppChecks() {
        // nothing in the first commit calls loginWithWeixin; AdConfigManager, which nothing starts, calls the others
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<Object> result = new AtomicReference<>();
        LoginManager.getInstance().loginWithWeixin("", activity, new LoginCallback() {
            @Override
            public void onLogin(LOGIN_STYLE style) {
                result.set(style);
            }

            @Override
            public void onError() {
                result.set("error");
            }
        });
        assertNull(result.get()); // its check asks for an installed app by a hidden (empty) name: none, so it returns

        LoginManager.getInstance().authorizeWechat(activity, TestModules.alipayCallback(result));
        assertEquals("error", result.get()); // the Alipay authorisation's check is the same hidden one
    }

    @Test
    public void theSdkStartFetchesTheDeviceQueryId() {
        AdSdkSettings previous = SdkFacade.getConfig();
        try {
            // the Shuzilm app key is the host app's setting (none is set at the start): the test gives one
            SdkFacade.init(app, AdSdkSettings.newBuilder().setAppKeyRaw("test-key").build());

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
