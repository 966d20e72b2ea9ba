/*
 * Exposes in-app purchase operations (purchase state, product lists, code verification, user id,
 * payment, order creation and order status) by forwarding each call, with its arguments unchanged,
 * to one InnerBuyImpl. That delegate is built in setApplication, so setApplication must run before
 * any other method; an earlier call dereferences a null delegate and throws NullPointerException.
 * Every method except getUserId returns void, so results and failures reach the caller only
 * through the SuccessCallback and ErrorCallback arguments handed to the delegate.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

public final class InnerBuyService extends BaseAppHolder implements InnerBuyConstants {

    /**
     * This is null until setApplication runs, and each later setApplication call replaces it with
     * a fresh InnerBuyImpl, so whatever the previous instance held is no longer reachable through
     * this service.
     */
    private InnerBuyImpl delegate;


    @Override
    public void queryBuyState(SuccessCallback<FunctionInnerBuy.BuyState> callback) {
        // The measured span covers only the forwarding call; if the delegate completes later
        // through the callback, that time is not counted.
        long startTime = System.currentTimeMillis();
        delegate.queryBuyState(callback);
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1706697265471L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }


    @Override
    public void queryProducts(@FunctionInnerBuy.CommodityType String category, SuccessCallback<JSONArray> onSuccess, ErrorCallback onFail) {
        long startTime = System.currentTimeMillis();
        delegate.queryProducts(category, onSuccess, onFail);
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1706697265471L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void verifyCode(String code, SuccessCallback<String> onSuccess, ErrorCallback onFail) {
        long startTime = System.currentTimeMillis();
        delegate.verifyCode(code, onSuccess, onFail);
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1706697265471L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }


    @Override
    public void setUserId(String userId) {
        long startTime = System.currentTimeMillis();
        delegate.setUserId(userId);
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1706697265471L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * This is the only method here that returns a value directly; it reads the value from the
     * current delegate, so it reflects the instance built by the latest setApplication.
     */
    @Override
    public String getUserId() {
        long startTime = System.currentTimeMillis();
        String tmp = delegate.getUserId();
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1706697265471L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return tmp;
    }

    @Override
    public void queryMemberProducts(SuccessCallback<JSONArray> onSuccess, ErrorCallback onFail) {
        long startTime = System.currentTimeMillis();
        delegate.queryMemberProducts(onSuccess, onFail);
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1706697265471L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Takes an explicit Activity and a payment method number and passes both through, whereas
     * payOnTopActivity below forwards only the request and the callbacks.
     */
    @Override
    public void pay(Activity activity, int paymentMethod, FunctionInnerBuy.PayRequest config,
                              SuccessCallback<FunctionInnerBuy.OrderResult> onSuccess, ErrorCallback onFail) {
        long startTime = System.currentTimeMillis();
        delegate.pay(activity, paymentMethod, config, onSuccess, onFail);
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1706697265471L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void payOnTopActivity(FunctionInnerBuy.PayRequest config, SuccessCallback<FunctionInnerBuy.OrderResult> onSuccess, ErrorCallback onFail) {
        long startTime = System.currentTimeMillis();
        delegate.payOnTopActivity(config, onSuccess, onFail);
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1706697265471L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }


    /**
     * The base class receives the application first, and then the delegate is created from the
     * same application; this is the only place where delegate is assigned.
     */
    @Override
    public void setApplication(Application application) {
        long startTime = System.currentTimeMillis();
        super.setApplication(application);
        delegate = new InnerBuyImpl(application);
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1706697265471L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Sends the same PayRequest type as pay, but with no activity or payment method; the order
     * result comes back through onSuccess.
     */
    @Override
    public void createOrder(FunctionInnerBuy.PayRequest config,
                                SuccessCallback<FunctionInnerBuy.OrderResult> onSuccess, ErrorCallback onFail) {
        long startTime = System.currentTimeMillis();
        delegate.createOrder(config, onSuccess, onFail);
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1706697265471L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * The order id is forwarded as given, with no check here for null or empty values.
     */
    @Override
    public void queryOrderStatus(String orderId, SuccessCallback<FunctionInnerBuy.OrderStatus> onSuccess, ErrorCallback onFail) {
        long startTime = System.currentTimeMillis();
        delegate.queryOrderStatus(orderId, onSuccess, onFail);
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1706697265471L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void queryAllProducts(SuccessCallback<JSONArray> onSuccess, ErrorCallback onFail) {
        long startTime = System.currentTimeMillis();
        delegate.queryAllProducts(onSuccess, onFail);
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1706697265471L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

}
