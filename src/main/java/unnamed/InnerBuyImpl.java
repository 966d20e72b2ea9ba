/*
 * Implements the in-app purchase functions: membership-state lookup, product and order queries,
 * code verification, and payment. Membership expiry, verified code, last fetch time and the
 * identity they belong to are cached in memory and in MMKV. Each cache is dropped when the
 * identity built by currentUserId() no longer matches the saved one. Network calls go through
 * AdConfigRequester, and their listeners write results back through the static accessors. A
 * payment runs pay(), then OrderResponseListener, then PayResultCallback or PayResultCallbackAlt,
 * which report the outcome and log an event through reportEvent.
 */
package unnamed;

import com.android.volley.Response;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.services.function.FunctionInnerBuy;
import com.talratra.guang.base.services.function.FunctionInnerBuy.BuyState;
import com.talratra.guang.base.services.function.FunctionInnerBuy.OrderResult;
import com.talratra.guang.base.services.function.FunctionInnerBuy.OrderStatus;
import com.talratra.guang.base.services.function.FunctionInnerBuy.PayRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Not thread-confined by any lock: the cache fields are read by the query methods and written from
 * request listeners, so callers and listeners share one instance's state.
 */
public class InnerBuyImpl implements FunctionInnerBuy {
    private Application application; // 注入的Application上下文

    private static final String storeName = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private AdConfigRequester repository;

    /**
     * Membership expiry from the last successful fetch or order; any value above zero makes
     * queryBuyState answer from cache without a request.
     */
    private long cachedExpiry;
    /**
     * Wall-clock millis of the last successful buy-state fetch; zero means never fetched, and it
     * gates repeat fetches within one ServerTimeSync slot.
     */
    private long lastFetchTime;
    /**
     * Last code returned by the buy-state fetch or accepted by verifyCode; an empty value forces
     * verifyCode to ask the server.
     */
    private String cachedCode;
    /**
     * Identity string saved with the last fetch and compared against currentUserId() to detect a
     * change of user or device; may be null when nothing was stored.
     */
    private String savedDeviceId;
    /**
     * Set only through setUserId and kept in memory only; it is sent with member-product, pay and
     * order requests, so it must be set before those calls.
     */
    private String userId;


    private static final String buyTimeKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String sessionKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String tokenKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String userIdKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Restores the cached state so a restart can answer queryBuyState without a request; expiry
     * and code fall back to 0 and "" when absent.
     */
    public InnerBuyImpl(Application application) {
        this.application = application;
        repository = new AdConfigRequester(application);
        MMKV mmkv = MmkvFactory.openMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        cachedExpiry  = mmkv.decodeLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        // No default is passed here, so MMKV's own default for a missing long (zero) applies,
        // which reads as "never fetched".
        lastFetchTime = mmkv.decodeLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        cachedCode    = mmkv.decodeString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
        // Also read without a default, so this may be null; queryBuyState guards it with
        // TextUtils.isEmpty before comparing.
        savedDeviceId = mmkv.decodeString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static entry point so the payment result callbacks, which hold only the instance, can log a
     * purchase event; it forwards all four values unchanged to reportEvent.
     */
    public static void recordBuyEvent(InnerBuyImpl buyImpl, String orderId, int type, int status, String remark) {
        long startTime = System.currentTimeMillis();
        buyImpl.reportEvent(orderId, type, status, remark);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265481L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Packs the order id, pay type, status and remark into one JSON object and logs it through the
     * AppConfig module's logEvent.
     */
    private void reportEvent(String orderId, int type, int status, String remark) {
        long startTime = System.currentTimeMillis();
        JSONObject props = new JSONObject();
        try {
            props.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), orderId);
            props.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), type);
            props.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), status);
            props.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), remark);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        ModuleRegistry.getModule(AppConfig.class).logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), props);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265481L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lets OrderResponseListener pass the injected Application to the payment SDK without field
     * access.
     */
    public static Application getApplication(InnerBuyImpl buyImpl) {
        long startTime = System.currentTimeMillis();
        Application app = buyImpl.application;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265481L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return app;
    }

    /**
     * Returns the stored value so the caller can use it inline; written only by a successful
     * buy-state response.
     */
    public static long setLastFetchTime(InnerBuyImpl buyImpl, long time) {
        long startTime = System.currentTimeMillis();
        buyImpl.lastFetchTime = time;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265481L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return time;
    }

    /**
     * Used by order and pay responses to store the expiry timestamp they return; it persists as
     * well as updating memory.
     */
    public static void updateExpiry(InnerBuyImpl buyImpl, long timestamp) {
        long startTime = System.currentTimeMillis();
        buyImpl.saveExpiry(timestamp);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265481L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Changes memory only; callers that need the code to survive a restart write it to MMKV
     * themselves, as both response handlers do.
     */
    public static String setCachedCode(InnerBuyImpl buyImpl, String code) {
        long startTime = System.currentTimeMillis();
        buyImpl.cachedCode = code;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265481L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return code;
    }

    public static long getLastFetchTime(InnerBuyImpl buyImpl) {
        long startTime = System.currentTimeMillis();
        long time = buyImpl.lastFetchTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265481L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return time;
    }


    /**
     * Clears every key in the store opened by storeName, not only the entries this class writes.
     */
    private void clearCache() {
        long startTime = System.currentTimeMillis();
        MMKV mmkv = MmkvFactory.openMmkv(storeName);
        mmkv.clearAll();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265481L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Computes the identity afresh on each call; there is no cached copy.
     */
    public static String getCurrentUserId(InnerBuyImpl buyImpl) {
        long startTime = System.currentTimeMillis();
        String id = buyImpl.currentUserId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265481L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Writes the expiry and the current identity together, so a later identity check can tell
     * whose expiry this is.
     */
    private void saveExpiry(long timestamp) {
        long startTime = System.currentTimeMillis();
        cachedExpiry = timestamp;
        MMKV mmkv = MmkvFactory.openMmkv(storeName);
        mmkv.encode(buyTimeKey, timestamp);
        mmkv.encode(userIdKey, currentUserId());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265481L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The identity is the concatenation of one field from AppInfoJson, the SdkFacade agreement URL
     * and the configured device id, with nothing between them; any change in one part yields a
     * different string.
     */
    private String currentUserId() {
        long startTime = System.currentTimeMillis();
        JSONObject appInfo = AppInfoJson.buildInfoJson(application);
        String id = appInfo.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})) + SdkFacade.getAgreementUrl() + SdkFacade.getConfig().getDeviceId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265481L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Memory only, like setCachedCode; the buy-state handler persists the same value right after.
     */
    public static long setCachedExpiry(InnerBuyImpl buyImpl, long expiry) {
        long startTime = System.currentTimeMillis();
        buyImpl.cachedExpiry = expiry;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265481L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return expiry;
    }

    // ==== Queries ====
    @Override
    public void queryBuyState(final SuccessCallback<BuyState> callback) {
        long startTime = System.currentTimeMillis();
        // An identity change invalidates everything: the store is cleared and all three cached
        // values reset, so the checks below fall through to a network fetch.
        if (!TextUtils.isEmpty(savedDeviceId) && !currentUserId().equals(savedDeviceId)) {
            clearCache();
            cachedExpiry = 0L; cachedCode = ""; lastFetchTime = 0L;
        }
        // A positive expiry is answered synchronously from memory, before the callback's caller
        // returns; the network path answers later.
        if (cachedExpiry > 0L) {
            BuyState state = new BuyState();
            state.setExpireTime(cachedExpiry);
            state.setCode(cachedCode);
            callback.onSuccess(state);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265481L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Reached only when cachedExpiry is zero or less, so this returns a non-member state
        // without a request. Example: a fetch that returned expiry 0 sets lastFetchTime, and a
        // second call in the same slot reuses expiry 0 and the cached code.
        if (lastFetchTime > 0L && ServerTimeSync.isSameTimeSlot(System.currentTimeMillis(), lastFetchTime)) {
            BuyState state = new BuyState();
            state.setExpireTime(cachedExpiry);
            state.setCode(cachedCode);
            callback.onSuccess(state);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265481L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The callback receives a result from every path, even the error listener, so callers
        // never see a failure from this query.
        repository.postWithoutParams(new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                long startTime = System.currentTimeMillis();
                // The response is cast directly; a non-JSONObject response would throw a
                // ClassCastException here.
                handleResponse((JSONObject) response);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265480L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleResponse(JSONObject resp) {
                long startTime = System.currentTimeMillis();
                String code      = resp.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long   expiry    = resp.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // One server code value means "no code" and is turned into an empty string before
                // it is cached, so verifyCode treats it as absent.
                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(code)) {
                    code = "";
                }
                BuyState state = new BuyState();
                state.setExpireTime(expiry);
                state.setCode(code);
                // Memory is updated before MMKV, and lastFetchTime is set only here, so only a
                // successful fetch starts the same-slot reuse.
                InnerBuyImpl.setCachedExpiry(InnerBuyImpl.this, expiry);
                InnerBuyImpl.setCachedCode(InnerBuyImpl.this, code);
                InnerBuyImpl.setLastFetchTime(InnerBuyImpl.this, System.currentTimeMillis());
                MMKV mmkv = MmkvFactory.openMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                mmkv.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), expiry);
                mmkv.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), code);
                mmkv.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), InnerBuyImpl.getLastFetchTime(InnerBuyImpl.this));
                // Stores the identity alongside the fetched state so the next queryBuyState, even
                // after a restart, can detect a user or device change.
                mmkv.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), InnerBuyImpl.getCurrentUserId(InnerBuyImpl.this));
                callback.onSuccess(state);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265480L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long startTime = System.currentTimeMillis();
                BuyState state = new BuyState();
                state.setExpireTime(0L);
                state.setCode("");
                callback.onSuccess(state);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265480L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265481L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryProducts(String productId, final SuccessCallback<JSONArray> successCallback, final ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        repository.postOptionalToken(
                productId,
                response -> {
                    long callbackStart = System.currentTimeMillis();
                    JSONArray arr = response.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    if (arr != null) {
                        successCallback.onSuccess(arr);
                    } else {
                        errorCallback.onError(new ErrorInfo(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    }
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1706697265481L) {
                        System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                },
                volleyError -> {
                    long callbackStart = System.currentTimeMillis();
                    errorCallback.onError(ErrorInfo.fromVolleyError(volleyError));
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1706697265481L) {
                        System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265481L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryAllProducts(SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        // Passes a null product id to queryProducts, so the request is sent without one.
        queryProducts(null, successCallback, errorCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265481L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryOrderStatus(String orderId, SuccessCallback<OrderStatus> callback, ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        repository.postAdConfig(orderId, new Response.Listener() {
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
                // Serializes the JSONObject back to text so fastjson can bind it to OrderStatus; a
                // null result goes to the error callback with code -1.
                OrderStatus orderStatus = JSON.parseObject(response.toString(), OrderStatus.class);
                if (orderStatus != null) {
                    callback.onSuccess(orderStatus);
                } else {
                    errorCallback.onError(new ErrorInfo(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265479L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long startTime = System.currentTimeMillis();
                errorCallback.onError(ErrorInfo.fromVolleyError(error));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265480L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265481L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ==== Code Verification ====
    @Override
    public void verifyCode(String code, SuccessCallback<String> successCallback, ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        // Empty or null codes fail at once with -1 and no request; here the error is reported only
        // when an errorCallback is given.
        if (TextUtils.isEmpty(code)) {
            if (errorCallback != null) {
                errorCallback.onError(new ErrorInfo(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265481L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // With a code already cached, the check is local: an exact match succeeds, and anything
        // else fails with code 2, the same code the server uses in case 2 below.
        if (!TextUtils.isEmpty(cachedCode)) {
            if (cachedCode.equals(code)) {
                successCallback.onSuccess(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                errorCallback.onError(new ErrorInfo(2, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265481L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        repository.postAppEvent(code, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                long startTime = System.currentTimeMillis();
                handleResponse((JSONObject) response);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265480L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleResponse(JSONObject response) {
                long startTime = System.currentTimeMillis();
                // A missing status field reads as 0 and lands in the default branch, reported with
                // code 0.
                int status = response.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                switch (status) {
                    case 1:
                        // verified
                        InnerBuyImpl.setCachedCode(InnerBuyImpl.this, code);
                        MMKV mmkv = MmkvFactory.openMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        mmkv.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}), code);
                        successCallback.onSuccess(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        break;
                    case 2:
                        errorCallback.onError(new ErrorInfo(2, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        break;
                    case 3:
                        errorCallback.onError(new ErrorInfo(3, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        break;
                    default:
                        errorCallback.onError(new ErrorInfo(0, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        break;
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265480L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long startTime = System.currentTimeMillis();
                // Transport failures use code 500 with the Volley message, unlike the other
                // queries, which use ErrorInfo.fromVolleyError.
                errorCallback.onError(new ErrorInfo(500, error.getMessage()));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265481L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265481L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setUserId(String userId) {
        long startTime = System.currentTimeMillis();
        this.userId = userId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265481L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getUserId() {
        long startTime = System.currentTimeMillis();
        String currentId = this.userId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265481L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return currentId;
    }

    @Override
    public void queryMemberProducts(SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        // Sends the current userId, which is null if setUserId was never called.
        repository.postOptionalKey(
                userId,
                response -> {
                    long callbackStart = System.currentTimeMillis();
                    JSONArray arr = response.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    if (arr != null) {
                        successCallback.onSuccess(arr);
                    } else {
                        errorCallback.onError(new ErrorInfo(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    }
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1706697265481L) {
                        System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                },
                volleyError -> {
                    long callbackStart = System.currentTimeMillis();
                    errorCallback.onError(ErrorInfo.fromVolleyError(volleyError));
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1706697265481L) {
                        System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265481L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void pay(Activity activity, int payType, PayRequest params, final SuccessCallback<OrderResult> successCallback, final ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        // Only types 0, 1 and 2 are accepted; any other value fails with -1 before a request is
        // made.
        if (payType != 0 && payType != 1 && payType != 2) {
            errorCallback.onError(new ErrorInfo(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265481L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Type 0 becomes 1. Example: pay(activity, 0, ...) sends type 1 in the request, and
        // OrderResponseListener then takes its payType 1 branch.
        if (payType == 0) {
            payType = 1;
        }
        int finalPayType = payType;
        repository.postDetailedEvent(
                this.userId,
                params.getProductId(),
                params.getProductName(),
                finalPayType,
                params.getExtra(),
                new OrderResponseListener(this, errorCallback, finalPayType, successCallback, activity),
                volleyError -> {
                    long callbackStart = System.currentTimeMillis();
                    ErrorInfo errorInfo = ErrorInfo.fromVolleyError(volleyError);
                    // Transport failures are logged with their code and message before being
                    // passed to the caller.
                    AdLogUtil.logCodeMessage(errorInfo.getCode(), StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorInfo.getMessage());
                    errorCallback.onError(errorInfo);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1706697265481L) {
                        System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265481L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void payOnTopActivity(PayRequest params, SuccessCallback<FunctionInnerBuy.OrderResult> successCallback, ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        // 获取最顶层的 Activity，payType 为 1
        Activity topActivity = ActivityUtils.getTopActivity();
        pay(topActivity, 1, params, successCallback, errorCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265481L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void createOrder(PayRequest params, final SuccessCallback<FunctionInnerBuy.OrderResult> successCallback, final ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        // The order fails with -1 and no request when a required package is not installed on the
        // device.
        if (!AppUtils2.isPackageInstalled(application, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            errorCallback.onError(new ErrorInfo(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265481L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        repository.postEvent(
                userId,
                params.getProductId(),
                2,
                new Response.Listener() {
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
                        if (response == null) {
                            errorCallback.onError(new ErrorInfo(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1706697265479L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                        String middleware = response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        String url = response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long timestamp = response.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // The expiry is saved before decryption is tried, so it is stored even
                        // when the steps below fail and the caller gets an error.
                        InnerBuyImpl.updateExpiry(InnerBuyImpl.this, timestamp);
                        try {
                            // The decrypted value registers the app with PayAuthApi; a failure in
                            // either call goes to the catch block with -1.
                            String secretKey = CipherUtil.decrypt(middleware);
                            ModuleRegistry.getModule(PayAuthApi.class).registerApp(SdkFacade.getApplication(), secretKey);
                            OrderResult orderResult = new OrderResult();
                            // The order id of the result is filled from the response field read
                            // into url, not from a separate order id field.
                            orderResult.setOrderId(url);
                            successCallback.onSuccess(orderResult);
                        } catch (Exception e) {
                            e.printStackTrace();
                            errorCallback.onError(new ErrorInfo(-1, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706697265479L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                },
                volleyError -> {
                    long callbackStart = System.currentTimeMillis();
                    ErrorInfo errorInfo = ErrorInfo.fromVolleyError(volleyError);
                    errorCallback.onError(errorInfo);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1706697265481L) {
                        System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265481L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
