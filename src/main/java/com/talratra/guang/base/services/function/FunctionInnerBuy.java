/*
 * Declares a purchase service whose calls report through callbacks rather than return values.
 * Every method that takes a callback also takes an ErrorCallback, except queryBuyState. setUserId
 * and getUserId write and read a user id that the implementation holds between calls. Nested bean
 * classes carry the buy state, the pay request and the order result.
 */
package com.talratra.guang.base.services.function;

import android.app.Activity;

import org.json.JSONArray;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.ErrorCallback;
import unnamed.SuccessCallback;

/** In-app purchase: buy state, products, redeem codes, orders and pay. */
public interface FunctionInnerBuy {

    /**
     * Takes only a success callback, so this signature gives the caller no error path.
     */
    void queryBuyState(SuccessCallback<BuyState> callback);

    void queryProducts(String productId, SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback);

    void queryAllProducts(SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback);

    void queryOrderStatus(String orderId, SuccessCallback<OrderStatus> callback, ErrorCallback errorCallback);

    void verifyCode(String code, SuccessCallback<String> successCallback, ErrorCallback errorCallback);

    void setUserId(String userId);

    String getUserId();

    void queryMemberProducts(SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback);

    /**
     * pay, payOnTopActivity and createOrder share the PayRequest and OrderResult callbacks; only
     * pay takes an Activity and a payType from the caller.
     */
    void pay(Activity activity, int payType, PayRequest params, SuccessCallback<OrderResult> successCallback, ErrorCallback errorCallback);

    void payOnTopActivity(PayRequest params, SuccessCallback<OrderResult> successCallback, ErrorCallback errorCallback);

    void createOrder(PayRequest params, SuccessCallback<OrderResult> successCallback, ErrorCallback errorCallback);

    /** The kind of commodity a product list is asked for. */
    @Retention(RetentionPolicy.SOURCE)
    @interface CommodityType {
    }

    /** The purchase state: the expiry the server holds (0 when none) and the redeemed code. */
    class BuyState {
        /**
         * Classes nested in an interface are implicitly public and static, so callers create
         * BuyState and the other beans without any FunctionInnerBuy instance.
         */
        private long expireTime;
        private String code;

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    /** An order's state as the server returns it. */
    class OrderStatus {
    }

    /** What to buy. */
    class PayRequest {
        private String productId;
        private int productName;
        private String extra;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public int getProductName() {
            return productName;
        }

        public void setProductName(int productName) {
            this.productName = productName;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }
    }

    /** A paid or created order. */
    class OrderResult {
        /**
         * The order id here is the kind of value that queryOrderStatus takes as its orderId
         * argument.
         */
        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
