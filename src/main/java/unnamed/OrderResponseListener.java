/*
 * Handles the server's order response for one pay() call, and holds that call's callbacks, pay
 * type and activity. It saves the returned expiry and decrypts the returned value into a key. It
 * then starts OrderService.payWithWeChat for type 1 or PayAuthApi.pay for type 2. The public
 * fields let the result callbacks it creates reach the caller's callbacks and the InnerBuyImpl
 * instance.
 */
package unnamed;

import com.android.volley.Response;

import android.app.Activity;

import org.json.JSONObject;

public class OrderResponseListener implements Response.Listener {
    public final InnerBuyImpl buyImpl;
    public final ErrorCallback errorCallback;
    /**
     * Already normalized by pay(), so it is 1 or 2 here.
     */
    public final int payType;
    public final SuccessCallback successCallback;
    public final Activity activity;

    public OrderResponseListener(InnerBuyImpl buyImpl, ErrorCallback errorCallback, int payType, SuccessCallback successCallback, Activity activity) {
        this.buyImpl = buyImpl;
        this.errorCallback = errorCallback;
        this.payType = payType;
        this.successCallback = successCallback;
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        long startTime = System.currentTimeMillis();
        handleResponse((JSONObject) response);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265479L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void handleResponse(JSONObject response) {
        long startTime = System.currentTimeMillis();
        // A null response fails with -1 before any state changes.
        if (response == null) {
            errorCallback.onError(new ErrorInfo(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265479L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 解析返回数据
        String orderId = response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String middleware = response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long timestamp = response.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // The expiry is stored before decryption or payment is tried, so it is saved even when the
        // payment never starts.
        InnerBuyImpl.updateExpiry(this.buyImpl, timestamp);

        try {
            String secretKey = CipherUtil.decrypt(middleware);
            // For a pay type other than 1 or 2, neither SDK is called and no callback is invoked;
            // pay() never passes such a value.
            if (this.payType == 1) {
                ModuleRegistry.getModule(OrderService.class).payWithWeChat(InnerBuyImpl.getApplication(this.buyImpl), secretKey, new PayResultCallbackAlt(this, orderId));
            } else if (this.payType == 2) {
                ModuleRegistry.getModule(PayAuthApi.class).pay(this.activity, secretKey, orderId, new PayResultCallback(this, orderId));
            }
        } catch (Exception e) {
            AdLogUtil.logCodeMessage(-1, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            errorCallback.onError(new ErrorInfo(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265479L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
