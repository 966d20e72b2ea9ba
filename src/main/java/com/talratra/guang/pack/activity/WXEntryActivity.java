/*
 * Passes each intent WeChat sends, in onCreate and again in onNewIntent, to IWXAPI.handleIntent
 * with itself as the handler, and finishes when the SDK does not recognise the intent. Requests
 * from WeChat are closed without action. Every response goes to OrderService.onResp2, looked up
 * through ModuleRegistry, together with the static tempFrom, and the activity then finishes.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.ModuleRegistry;
import unnamed.OrderService;
import unnamed.SdkFacade;

/**
 * WeChat's callback activity (registered as ${applicationId}.wxapi.WXEntryActivity and .WXPayEntryActivity): hands
 * WeChat's sign-in and pay responses to WxApiManager, with the caller's id that WxApiManager.login left here.
 */
public class WXEntryActivity extends Activity implements com.tencent.mm.opensdk.openapi.IWXAPIEventHandler {
    /**
     * Static and read only in onResp, so a response carries whatever value was stored last, or 0
     * when nothing stored one.
     */
    public static int tempFrom;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, SdkFacade.getConfig().getWxAppId(), true);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        ModuleRegistry.getModule(OrderService.class).onResp2(tempFrom, resp);
        finish();
    }
}
