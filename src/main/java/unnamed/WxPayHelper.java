/*
 * Connects the app's payment flow to the WeChat open SDK. launchWxPay builds a PayReq from an
 * order bean and sends it, parseWxResponse turns an SDK response into an app result code and text,
 * and postPayResult broadcasts such a result as an EventBus event. Results of a launch go through
 * the shared PayCallbackHolder, which launchWxPay fills before sending and clears whenever the
 * request fails.
 */
package unnamed;

import android.app.Activity;
import android.util.Pair;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.talratra.guang.pack.bean.AppWXPayBean;

import org.greenrobot.eventbus.EventBus;

public class WxPayHelper {

    /**
     * Subscribers registered on the default EventBus receive a PayResultEvent carrying the given
     * code and message.
     */
    public static void postPayResult(int code, String msg) {
        PayResultEvent event = new PayResultEvent();
        event.code = code;
        event.message = msg;
        EventBus.getDefault().post(event);
    }

    /**
     * Maps SDK codes to app codes: 0 stays 0, -1 becomes 2, -2 becomes 1, and any other code keeps
     * 3 with the response's errStr, or with fixed text if errStr is null or empty. Responses whose
     * type is not 5 also give 3 with the default text.
     */
    public static Pair<Integer, String> parseWxResponse(BaseResp baseResp) {
        // 错误码
        int errCode = 3;
        // 交易结果
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (baseResp.getType() == 5) {
            switch (baseResp.errCode) {
                case 0:
                    errCode = 0;
                    result = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case -1:
                    errCode = 2;
                    result = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case -2:
                    errCode = 1;
                    result = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    result = baseResp.errStr;
                    if (result == null || "".equals(result)) {
                        result = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
            }
        }
        return Pair.create(errCode, result);
    }


    /**
     * Order fields are copied one to one into the request. Each failure path reports code 3 to the
     * holder's current callback and then clears it, so no later response reaches that callback.
     */
    public static void launchWxPay(Activity activity, AppWXPayBean order, WxPayCallback callback2) {
        String appId = order.appid;
        // 检查微信版本是否支持支付
        IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, appId, false);
        int supportAPI = wxapi.getWXAppSupportAPI();
        if (supportAPI >= 570425345) {
            // 注册微信支付回调监听器
            PayCallbackHolder.getInstance().setCallback(callback2);
            PayReq request = new PayReq();
            request.appId = appId;                  // 开放平台标识
            request.partnerId = order.partnerId;     // 商户号
            request.prepayId = order.prepayId;     // 预支付交易会话ID
            request.packageValue = order.replacePackage;     // 扩展字段
            request.nonceStr = order.nonceStr;     // 随机字符串
            request.timeStamp = order.timestamp;     // 时间戳
            request.sign = order.sign;            // 签名
            // A false return from sendReq is treated as a send failure, so the result is delivered
            // here instead of waiting for a response.
            if (!wxapi.sendReq(request)) {
                // 发送调起支付信息失败
                PayCallbackHolder.getInstance().getCallback().onResult(Pair.create(3, StringDecoder.decode(new byte[]{}, new byte[]{})));
                // 取消回调
                PayCallbackHolder.getInstance().setCallback(null);
            }
        } else {
            // 当前微信版本不支持所需的支付接口
            PayCallbackHolder.getInstance().getCallback().onResult(Pair.create(3, StringDecoder.decode(new byte[]{}, new byte[]{})));
            // 取消回调
            PayCallbackHolder.getInstance().setCallback(null);
            // 提示用户
            ToastUtil.show(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
