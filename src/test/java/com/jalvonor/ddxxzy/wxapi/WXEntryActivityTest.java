/*
 * Checks that a WeChat sign-in answer handed to the app's callback activity reaches the sign-in
 * chain and that the activity then closes. The test binds a WxApiManager to the app, puts it in
 * ModuleRegistry's private static map under OrderService's name, and listens on it for WeChat's
 * response. After onResp runs, the map entry and SdkFacade's statics are put back, and only then
 * are the results checked.
 */
package com.jalvonor.ddxxzy.wxapi;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.syvetor.answer.AnswerTestApplication;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Map;

import unnamed.ModuleRegistry;
import unnamed.OrderService;
import unnamed.ServerConfig;
import unnamed.WxApiManager;
import unnamed.WxRespListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = AnswerTestApplication.class)
public class WXEntryActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void wechatsSignInAnswerReachesTheSignInChain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Runnable stopAdSdk = AnswerTestApplication.startAdSdk(app); // the SDK's config holds the WeChat app id
        // ClassPairRegistrar puts WxApiManager under OrderService (the start registers it once it compiles), bound to this app
        WxApiManager wechat = new WxApiManager();
        wechat.setApplication(app);
        // The map is private and static, so reflection is the only way in; put returns the entry
        // the start made, kept for the restore below.
        Field modules = ModuleRegistry.class.getDeclaredField("instanceRegistry");
        modules.setAccessible(true);
        Map<String, Object> registry = (Map<String, Object>) modules.get(null);
        Object registered = registry.put(OrderService.class.getCanonicalName(), wechat);
        // A one-slot array, because the anonymous listener can only capture an effectively final
        // local, yet must hand back the response it hears.
        BaseResp[] heard = {null};
        wechat.addListener(new WxRespListener() {
            @Override public void handle(ServerConfig request) { }
            @Override public void onUserInfo(com.talratra.guang.base.beans.UserInfo userInfo) { }
            @Override public void onResp(BaseResp resp) { heard[0] = resp; }
        });

        // WeChat opens the app's callback activity and its SDK hands the sign-in answer to it
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wechat-code";
        com.talratra.guang.pack.activity.WXEntryActivity.tempFrom = 2;
        try {
            activity.onResp(resp);
        } finally {
            // as the start left it (the JVM's registry outlives a test)
            if (registered == null) {
                registry.remove(OrderService.class.getCanonicalName());
            } else {
                registry.put(OrderService.class.getCanonicalName(), registered);
            }
            stopAdSdk.run();
        }

        // assertSame: the listener got this very response object.
        assertSame(resp, heard[0]);
        assertTrue(activity.isFinishing());
    }
}
