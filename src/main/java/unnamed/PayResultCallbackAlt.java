/*
 * Does for the OrderService.payWithWeChat path what PayResultCallback does for PayAuthApi. It
 * forwards errors with their code and message, and reports success as an OrderResult carrying the
 * order id. Each outcome is then logged as a purchase event through InnerBuyImpl.recordBuyEvent,
 * with the listener's pay type, which is 1 on this path.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public class PayResultCallbackAlt implements PayErrorCallbackAlt {
    public final OrderResponseListener listener;
    public final String orderId;

    public PayResultCallbackAlt(OrderResponseListener listener, String orderId) {
        this.listener = listener;
        this.orderId = orderId;
    }

    @Override
    public void onError(int code, String message) {
        long startTime = System.currentTimeMillis();
        AdLogUtil.logCodeMessage(code, message);
        this.listener.errorCallback.onError(new ErrorInfo(code, message));
        // The event status is the SDK's error code and the remark is its message.
        InnerBuyImpl.recordBuyEvent(this.listener.buyImpl, this.orderId, this.listener.payType, code, message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSuccess() {
        long startTime = System.currentTimeMillis();
        AdLogUtil.logMessage(this.orderId);
        FunctionInnerBuy.OrderResult result = new FunctionInnerBuy.OrderResult();
        result.setOrderId(this.orderId);
        this.listener.successCallback.onSuccess(result);
        // Success is logged with status 200 and an empty remark, after the caller's callback
        // returns.
        InnerBuyImpl.recordBuyEvent(this.listener.buyImpl, this.orderId, this.listener.payType, 200, "");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265478L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
