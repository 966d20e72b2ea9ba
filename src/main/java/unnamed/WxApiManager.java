/*
 * Handles WeChat payment and login through the WeChat OpenSDK. payWithWeChat parses a JSON order
 * into a PayReq, keeps the caller's callback in a single field and sends the request. The response
 * later arrives in onResp2, which maps it to success or an error code and clears that field. login
 * registers its listener in one of two lists chosen by tempFrom. It then answers at once from a
 * logged-in AccountService, answers with a failure config when a package is missing, or else sends
 * a SendAuth request. Non-payment responses and every login result go through CallbackRouter,
 * which is built over both lists and a DelegatingListener that addListener fills.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.pack.activity.WXEntryActivity;
import com.talratra.guang.pack.bean.AppWXPayBean;

import java.util.ArrayList;
import java.util.List;

public class WxApiManager extends BaseAppHolder implements OrderService {

    /**
     * 支付回调
     */
    private PayErrorCallbackAlt callback;
    /**
     * 登录回调
     */
    private final List<WxRespListener> pendingListeners = new ArrayList<>();
    /**
     * Holds listeners for tempFrom 1, while pendingListeners above holds all other values; this
     * class only appends to both lists, and the router is given these same list objects.
     */
    private final List<WxRespListener> loginListeners = new ArrayList<>();
    /**
     * addListener hands its listener to this object through setDelegate.
     */
    private DelegatingListener listenerRegistry = new DelegatingListener();

    /**
     * Built once from the three fields above, so it sees listeners that are added to the same
     * lists later.
     */
    private final CallbackRouter dispatcher = new CallbackRouter(pendingListeners, loginListeners, listenerRegistry);

    @Override
    public void payWithWeChat(final Context context, final String target, final PayErrorCallbackAlt listener) {
        final long startTime = System.currentTimeMillis();
        // target must be JSON matching AppWXPayBean; its appid is also used to create the API
        // instance below.
        AppWXPayBean appWXPayBean = JSON.parseObject(target, AppWXPayBean.class);
        // If the checked package is missing, error code 2 is reported and no callback is stored.
        if (!AppUtils2.isPackageInstalled(context, StringDecoder2.decode(new byte[]{},
                new byte[]{}))) {
            listener.onError(2, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Each return in this class is preceded by this elapsed-time print, which fires only
            // above the fixed constant and never affects a result.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265472L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appWXPayBean.appid, false);
        // Only a supported API level at or above 570425345 gets a payment request; lower levels
        // get error code 2.
        if (wxApi.getWXAppSupportAPI() >= 570425345) {
            // 缓存起来
            callback = listener;
            // The callback is stored before sendReq so that onResp2 can deliver the result; a new
            // payment overwrites any callback still waiting.
            PayReq req = new PayReq();
            req.appId = appWXPayBean.appid;
            req.partnerId = appWXPayBean.partnerId;
            req.prepayId = appWXPayBean.prepayId;
            req.packageValue = appWXPayBean.replacePackage;
            req.nonceStr = appWXPayBean.nonceStr;
            req.timeStamp = appWXPayBean.timestamp;
            req.sign = appWXPayBean.sign;
            boolean result = wxApi.sendReq(req);
            // 调起微信失败
            if (!result) {
                // When sendReq returns false, the stored callback gets code 3 and is cleared, so a
                // later response is not delivered to it.
                callback.onError(3, StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                callback = null;
            }
        } else {
            // 当前微信版本不支持支付
            listener.onError(2, StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265472L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void addListener(WxRespListener iEventActivity) {
        final long startTime = System.currentTimeMillis();
        listenerRegistry.setDelegate(iEventActivity);
        final long deltaTime = System.currentTimeMillis() - startTime;
        if (deltaTime > 1706697265472L) {
            System.out.println(deltaTime + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onResp2(int requestCode, BaseResp resp) {
        final long startTime = System.currentTimeMillis();
        // 支付结果且有待通知的支付回调
        if (resp.getType() == 5 && callback != null) {
            // Only type 5 responses with a waiting callback are treated as payment results;
            // anything else, including a type 5 response with no callback, falls through to the
            // dispatcher.
            int errorCode;
            String tip = StringDecoder2.decode(new byte[]{}, new byte[]{});
            // ERR_OK maps to 0, ERR_USER_CANCEL to 1, ERR_COMM to 2, and anything else to 3, using
            // the SDK's errStr as the tip when it is non-empty.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK: {
                    errorCode = 0;
                    break;
                }
                case BaseResp.ErrCode.ERR_USER_CANCEL: {
                    errorCode = 1;
                    tip = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    break;
                }
                case BaseResp.ErrCode.ERR_COMM: {
                    errorCode = 2;
                    tip = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    break;
                }
                default: {
                    errorCode = 3;
                    if (resp.errStr != null && !"".equals(resp.errStr)) {
                        tip = resp.errStr;
                    } else {
                        tip = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                    break;
                }
            }
            // Only code 0 calls onSuccess; the callback is cleared afterwards in either case, so
            // each payment is reported once.
            if (errorCode == 0) {
                callback.onSuccess();
            } else {
                callback.onError(errorCode, tip);
            }
            callback = null;
            final long deltaTime = System.currentTimeMillis() - startTime;
            if (deltaTime > 1706697265472L) {
                System.out.println(deltaTime + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        // requestCode selects the target listener inside CallbackRouter.
        dispatcher.getCallback(requestCode).onResp(resp);
        final long deltaTime13 = System.currentTimeMillis() - startTime;
        if (deltaTime13 > 1706697265472L) {
            System.out.println(deltaTime13 + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    private void sendLoginResult(int tempFrom, UserInfo eventUser) {
        final long startTime = System.currentTimeMillis();
        // Builds a success result (retries 0, enabled true): sex, head image URL and WeChat name
        // go into an AssetGroup, the access token into name, the union id into alias, and the open
        // id into query.
        ServerConfig config = new ServerConfig();
        config.setRetries(0);
        {
            ServerConfig.AssetGroup params = new ServerConfig.AssetGroup();
            params.setPriority(eventUser.getSex());
            params.setDigest(eventUser.getHeadImgUrl());
            params.setUrl(eventUser.getWeixinName());

            config.setGroup(params);
        }
        config.setName(eventUser.getAccessToken());

        config.setAlias(eventUser.getWeixinUnionId());
        config.setQuery(eventUser.getWeixinOpenId());

        config.setEnabled(true);

        LogUtil.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        sendResult(tempFrom, config);
        final long deltaTime = System.currentTimeMillis() - startTime;
        if (deltaTime > 1706697265472L) {
            System.out.println(deltaTime + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void login(Context context, int tempFrom, WxRespListener listener) {
        final long startTime = System.currentTimeMillis();
        // tempFrom 1 goes to loginListeners and any other value to pendingListeners; the listener
        // is registered before any outcome below, and repeated calls add it again because
        // ArrayList keeps duplicates.
        if (tempFrom == 1) {
            loginListeners.add(listener);
        } else {
            pendingListeners.add(listener);
        }

        // A logged-in account with non-null user info skips the WeChat request; if getUserInfo
        // returns null, the flow continues to the install check.
        AccountService service = ModuleRegistry.getModule(AccountService.class);
        if (service.isLoggedIn()) {
            UserInfo eventUser = service.getUserInfo();
            if (eventUser != null) {
                // 已有用户信息，直接返回结果
                sendLoginResult(tempFrom, eventUser);
                final long deltaTime = System.currentTimeMillis() - startTime;
                if (deltaTime > 1706697265472L) {
                    System.out.println(deltaTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
        }

        // Without the package, a failure config with retries -1 and a decoded location text is
        // sent, the same shape sendResult builds for a null config.
        if (!AppUtils2.isPackageInstalled(context, StringDecoder2.decode(new byte[]{},
                new byte[]{}))) {
            ServerConfig config = new ServerConfig();
            config.setRetries(-1);
            config.setLocation(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtil.warn(null, config.getLocation());
            sendResult(tempFrom, config);
            final long deltaTime = System.currentTimeMillis() - startTime;
            if (deltaTime > 1706697265472L) {
                System.out.println(deltaTime + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        // 微信登录
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, SdkFacade.getConfig().getWxAppId(), true);
        // The return value of sendReq is ignored, and tempFrom is left in WXEntryActivity's static
        // field, which the next login call overwrites.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = StringDecoder2.decode(new byte[]{}, new byte[]{});
        req.state = StringDecoder2.decode(new byte[]{}, new byte[]{});
        wxApi.sendReq(req);
        WXEntryActivity.tempFrom = tempFrom;
        final long deltaTime = System.currentTimeMillis() - startTime;
        if (deltaTime > 1706697265472L) {
            System.out.println(deltaTime + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static int toStatusCode(int tempFrom) {
        final long startTime = System.currentTimeMillis();
        // Maps tempFrom 1 to 1 and every other value, including 0 and negatives, to 2, the same
        // split login uses to pick a listener list.
        int statusCode = tempFrom == 1 ? 1 : 2;
        final long deltaTime = System.currentTimeMillis() - startTime;
        if (deltaTime > 1706697265472L) {
            System.out.println(deltaTime + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return statusCode;
    }

    @Override
    public void sendResult(int tempFrom, ServerConfig config) {
        final long startTime = System.currentTimeMillis();
        // A null config becomes a failure with retries -1, so the dispatcher never receives null
        // from this method.
        if (config == null) {
            config = new ServerConfig();
            config.setRetries(-1);
            config.setLocation(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }

        // tempFrom picks the callback in the router, using the same value login used to choose the
        // listener list.
        dispatcher.getCallback(tempFrom).handle(config);
        final long deltaTime = System.currentTimeMillis() - startTime;
        if (deltaTime > 1706697265472L) {
            System.out.println(deltaTime + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

}
