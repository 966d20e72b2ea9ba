/*
 * Connects the app to the Alipay SDK for payments and for account authorization, logging each step
 * as an analytics event. pay hands the blocking PayTask to BackgroundExecutor2, then posts the
 * result to the main thread, where it is turned into a PayCallback call; a failed payment may also
 * be reported to the server through apiClient. loginOrAuth returns the stored Alipay user id when
 * AccountService already has a login; otherwise it throttles repeat requests, fetches an auth
 * string with apiClient, runs AuthTask in the background and reports success only after the server
 * accepts the result. setApplication must run before pay or loginOrAuth, because it is the one
 * place that creates apiClient. Both event helpers build a JSONObject and send it through the
 * AppConfig module.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AlipayManager extends BaseAppHolder implements PayAuthApi {
    /**
     * Decoded once when the class loads; the only use is the log line written when throttledAuth
     * drops a request.
     */
    private static final String logTag = StringDecoder2.decodeString(new byte[]{}, new byte[]{});
    /**
     * Time in milliseconds of the last auth request that passed the throttle; zero means none has
     * passed yet, and throttledAuth treats zero as "no window open".
     */
    private long lastAuthTime;
    /**
     * Null until setApplication runs; the auth flow and the failed-payment path both call it.
     */
    private ApiClient3 apiClient;
    /**
     * Set by registerApp.
     */
    private String appId;

    @Override
    public void setApplication(Application application) {
        long startTime = System.currentTimeMillis();
        super.setApplication(application);
        // Runs after super.setApplication so that this.application is already set when the client
        // is built from it.
        apiClient = new ApiClient3(this.application);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265470L) {
            System.out.println(duration + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void pay(Activity activity, String str, String str2, PayCallback payCallback) {
        long startTime = System.currentTimeMillis();
        BackgroundExecutor2.executeTask(() -> payAsync(activity, str, payCallback, str2));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265470L) {
            System.out.println(duration + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    private void payAsync(Activity activity, String str, PayCallback payCallback, String str2) {
        long startTime = System.currentTimeMillis();
        try {
            // Checks that a required class can be loaded before the SDK is used; if it cannot,
            // error 501 is posted to the main thread and PayTask is never created.
            Class.forName(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            // Passing true lets the SDK show its loading UI; the call blocks this background
            // thread and returns the result as a map of string fields.
            Map payV2 = new PayTask(activity).payV2(str, true);
            // Result handling is posted to the main thread so the caller's callback can touch UI.
            ThreadUtils2.postToMain(new Runnable() {
                @Override
                public void run() {
                    long innerStart = System.currentTimeMillis();
                    // A null result map is reported as error 502.
                    if (payV2 != null) {
                        String status = (String) payV2.get(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                        String message = (String) payV2.get(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                        // A status equal to the decoded success code means success. Any other
                        // status is parsed as an int, so "4000" becomes onError(4000, message). An
                        // empty or non-numeric status makes parseInt throw, and the catch reports
                        // 500 instead. If onError itself throws, that is caught too and onError
                        // runs again with 500.
                        if (StringDecoder2.decodeString(new byte[]{}, new byte[]{}).equals(status)) {
                            payCallback.onSuccess();
                        } else {
                            try {
                                payCallback.onError(Integer.parseInt(status), message);
                            } catch (Exception e) {
                                payCallback.onError(500, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                            }
                            // After a failure, one more result field and the caller's extra string
                            // go to parseAuthResult. Any exception there, such as a bad cast, is
                            // swallowed so it cannot escape the main-thread runnable.
                            try {
                                runAuthResult(AlipayManager.this, (String) payV2.get(StringDecoder2.decodeString(new byte[]{}, new byte[]{})), str2);
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        payCallback.onError(502, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                    }
                    long endTime = System.currentTimeMillis() - innerStart;
                    if (endTime > 1706697265469L) {
                        System.out.println(endTime + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } catch (ClassNotFoundException e) {
            ThreadUtils2.postToMain(() -> payCallback.onError(501, StringDecoder2.decodeString(new byte[]{}, new byte[]{})));
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265470L) {
            System.out.println(duration + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static wrapper that lets the anonymous runnable in payAsync reach parseAuthResult through an
     * explicit instance.
     */
    public static void runAuthResult(AlipayManager alipayManager, String str, String str2) {
        long startTime = System.currentTimeMillis();
        alipayManager.parseAuthResult(str, str2);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265470L) {
            System.out.println(duration + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null or empty string is skipped. Otherwise the string is parsed as JSON, a string field is
     * read from a nested object, and when that field differs from the decoded constant the raw
     * string and str2 are sent with apiClient.sendLog. Malformed JSON or a missing key throws
     * JSONException, which is printed, and no log is sent.
     */
    private void parseAuthResult(String str, String str2) {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(str)) {
            try {
                if (!StringDecoder2.decodeString(new byte[]{}, new byte[]{}).equals(new JSONObject(str).getJSONObject(StringDecoder2.decodeString(new byte[]{}, new byte[]{})).getString(StringDecoder2.decodeString(new byte[]{}, new byte[]{})))) {
                    apiClient.sendLog(str, str2);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265470L) {
            System.out.println(duration + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Moves doAuth off the calling thread, because AuthTask.authV2 blocks like payV2.
     */
    private void authAsync(Activity activity, String str, AuthCallback authCallback) {
        long startTime = System.currentTimeMillis();
        BackgroundExecutor2.executeTask(() -> doAuth(activity, str, authCallback));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265470L) {
            System.out.println(duration + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on the background thread. It checks that the SDK class loads, logs a type-1 event whose
     * message depends on whether a web browser is available, runs authV2, and posts the handling
     * of the result to the main thread.
     */
    private void doAuth(Activity activity, String str, AuthCallback authCallback) {
        long startTime = System.currentTimeMillis();
        try {
            Class.forName(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            if (AppUtils2.isWebBrowserAvailable(activity.getApplicationContext())) {
                logEvent(1, StringDecoder2.decodeString(new byte[]{}, new byte[]{}), null, null);
            } else {
                logEvent(1, StringDecoder2.decodeString(new byte[]{}, new byte[]{}), null, null);
            }
            // Blocks until the user finishes the Alipay authorization; true lets the SDK show its
            // loading UI.
            Map authV2 = new AuthTask(activity).authV2(str, true);
            ThreadUtils2.postToMain(new Runnable() {
                @Override
                public void run() {
                    long innerStart = System.currentTimeMillis();
                    // ParamParser wraps the result map; comparing its app key with the decoded
                    // constant decides between the success and failure branches.
                    ParamParser paramParser = new ParamParser(authV2, true);
                    String appKey = paramParser.getAppKey();
                    LogUtil.info(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + appKey);
                    if (StringDecoder2.decodeString(new byte[]{}, new byte[]{}).equals(appKey)) {
                        // On success, a type-2 event records both segments. The callback does not
                        // fire yet: it waits for sendEvent to get a server response, so the
                        // server's answer decides the outcome.
                        String segmentOne = paramParser.getSegmentOne();
                        String segmentTwo = paramParser.getSegmentTwo();
                        logEventStatic(AlipayManager.this, 2, StringDecoder2.decodeString(new byte[]{}, new byte[]{}), segmentTwo, segmentOne);
                        AlipayManager.getApiClient(AlipayManager.this).sendEvent(segmentOne, segmentTwo, jSONObject -> {
                            long apiStart = System.currentTimeMillis();
                            // The session id is stored before onSuccess, so code run from the
                            // callback can already read it from AccountService.
                            ModuleRegistry.getModule(AccountService.class).setSessionId(segmentTwo);
                            TextHolder textHolder = new TextHolder();
                            textHolder.setValue(segmentTwo);
                            authCallback.onSuccess(textHolder);
                            String msg = StringDecoder2.decodeString(new byte[]{}, new byte[]{});
                            LogUtil.info(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), msg);
                            logLoginEventStatic(AlipayManager.this, true, msg, segmentTwo, segmentOne);
                            long apiDuration = System.currentTimeMillis() - apiStart;
                            if (apiDuration > 1706697265469L) {
                                System.out.println(apiDuration + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                            }
                        }, volleyError -> {
                            long errorStart = System.currentTimeMillis();
                            String message = StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + volleyError.toString();
                            LogUtil.info(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), message);
                            authCallback.onError(message);
                            logLoginEventStatic(AlipayManager.this, false, message, segmentTwo, segmentOne);
                            long errorDuration = System.currentTimeMillis() - errorStart;
                            if (errorDuration > 1706697265469L) {
                                System.out.println(errorDuration + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                            }
                        });
                    } else {
                        // The full text with app key and token goes only to the type-3 event; the
                        // caller's error message carries just the app key.
                        String complete = String.format(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), appKey, paramParser.getToken());
                        authCallback.onError(StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + appKey);
                        logEventStatic(AlipayManager.this, 3, complete, null, null);
                    }
                    long elapsed = System.currentTimeMillis() - innerStart;
                    if (elapsed > 1706697265469L) {
                        System.out.println(elapsed + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } catch (ClassNotFoundException e) {
            // The SDK class could not be loaded, so the auth error and its type-3 event are posted
            // to the main thread, like every other callback in this flow.
            ThreadUtils2.postToMain(new Runnable() {
                @Override
                public void run() {
                    long innerStart = System.currentTimeMillis();
                    String message = StringDecoder2.decodeString(new byte[]{}, new byte[]{});
                    authCallback.onError(message);
                    logEventStatic(AlipayManager.this, 3, message, null, null);
                    long endTime = System.currentTimeMillis() - innerStart;
                    if (endTime > 1706697265469L) {
                        System.out.println(endTime + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265470L) {
            System.out.println(duration + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static wrapper so the anonymous runnables in doAuth can call logEvent with an explicit
     * instance.
     */
    public static void logEventStatic(AlipayManager alipayManager, int i, String str, String str2, String str3) {
        long startTime = System.currentTimeMillis();
        alipayManager.logEvent(i, str, str2, str3);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265470L) {
            System.out.println(duration + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the event from a type code, a message and a fixed field. The type codes used in this
     * class are 1 before authV2, 2 on an accepted auth result and 3 on errors. The two optional
     * fields are added only when non-empty. If put throws JSONException, the partly filled object
     * is still sent.
     */
    private void logEvent(int i, String str, String str2, String str3) {
        long startTime = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), i);
            jSONObject.put(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), str);
            jSONObject.put(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(str2)) {
                jSONObject.put(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), str2);
            }
            if (!TextUtils.isEmpty(str3)) {
                jSONObject.put(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), str3);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Every event from logEvent goes out under one decoded event name; logLoginEvent uses its
        // own.
        ModuleRegistry.getModule(AppConfig.class).logEvent(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), jSONObject);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265470L) {
            System.out.println(duration + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /** Keeps the app id that the server handed out with an order. */
    @Override
    public void registerApp(Context context, String appId) {
        this.appId = appId;
    }

    @Override
    public void openBrowser(Context context, String str) {
        long startTime = System.currentTimeMillis();
        Intent intent = new Intent(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), Uri.parse(str));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265470L) {
            System.out.println(duration + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loginOrAuth(Activity activity, boolean z, AuthCallback authCallback) {
        long startTime = System.currentTimeMillis();
        AccountService accountService = ModuleRegistry.getModule(AccountService.class);
        if (accountService.isLoggedIn()) {
            logLoginEvent(true, StringDecoder2.decodeString(new byte[]{}, new byte[]{}), accountService.getUserInfo().getAliUserId(), null);
            TextHolder textHolder = new TextHolder();
            textHolder.setValue(accountService.getUserInfo().getAliUserId());
            authCallback.onSuccess(textHolder);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1706697265470L) {
                System.out.println(duration + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            }
            return;
        }
        throttledAuth(activity, z, authCallback);
        long finalDuration = System.currentTimeMillis() - startTime;
        if (finalDuration > 1706697265470L) {
            System.out.println(finalDuration + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Drops a second request inside the one-second window without calling the callback at all. For
     * example, a call at t=5000 sets lastAuthTime; a call at 5600 gives 600 < 1000 and only writes
     * a log line; a call at 6200 passes.
     */
    private void throttledAuth(Activity activity, boolean z, AuthCallback authCallback) {
        long startTime = System.currentTimeMillis();
        long currentTime = System.currentTimeMillis();
        // Ignore a repeated request made within one second of the previous one
        if (lastAuthTime != 0 && currentTime - lastAuthTime < 1000L) {
            LogUtil.info(logTag, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1706697265470L) {
                System.out.println(duration + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            }
        } else {
            // The timestamp is set before the request goes out, so the window starts even when the
            // fetch later fails.
            lastAuthTime = System.currentTimeMillis();
            // Success hands the server's JSON to handleAuthInfo; any network error goes to
            // reportError.
            apiClient.fetchConfig(response -> handleAuthInfo(z, activity, authCallback, response), error -> reportError(authCallback, error));
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1706697265470L) {
                System.out.println(duration + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * A null response, or one without the expected key, fails with a fixed message. Otherwise the
     * value is Base64-decoded into the auth string. If the string lacks the decoded marker, one of
     * two suffixes is appended, chosen by z, and the result is passed to authAsync. A
     * JSONException while reading the value is printed and reported through sendErrorCallback.
     */
    private void handleAuthInfo(boolean z, Activity activity, AuthCallback authCallback, JSONObject jSONObject) {
        long startTime = System.currentTimeMillis();
        try {
            if (jSONObject == null || !jSONObject.has(StringDecoder2.decodeString(new byte[]{}, new byte[]{}))) {
                sendErrorCallback(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), authCallback);
            } else {
                String decodeBase64Text = Base64Codec.decodeBase64Text(jSONObject.getString(StringDecoder2.decodeString(new byte[]{}, new byte[]{})));
                if (!decodeBase64Text.contains(StringDecoder2.decodeString(new byte[]{}, new byte[]{}))) {
                    if (z) {
                        decodeBase64Text = decodeBase64Text + StringDecoder2.decodeString(new byte[]{}, new byte[]{});
                    } else {
                        decodeBase64Text = decodeBase64Text + StringDecoder2.decodeString(new byte[]{}, new byte[]{});
                    }
                }
                authAsync(activity, decodeBase64Text, authCallback);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendErrorCallback(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), authCallback);
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265470L) {
            System.out.println(duration + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The VolleyError details are dropped; the caller always gets the same decoded message.
     */
    private void reportError(AuthCallback authCallback, VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        sendErrorCallback(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), authCallback);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265470L) {
            System.out.println(duration + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls the caller's onError first, then logs the same text as a type-3 event.
     */
    private void sendErrorCallback(String str, AuthCallback authCallback) {
        long startTime = System.currentTimeMillis();
        authCallback.onError(str);
        logEvent(3, str, null, null);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265470L) {
            System.out.println(duration + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records the login outcome as a boolean plus a message. The two id fields are added only when
     * non-empty, so the logged-in path in loginOrAuth, which passes null for the last one, sends
     * one id. A JSONException leaves the object partly filled, and it is still sent.
     */
    private void logLoginEvent(boolean z, String str, String str2, String str3) {
        long startTime = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), z);
            jSONObject.put(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), str);
            if (!TextUtils.isEmpty(str2)) {
                jSONObject.put(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), str2);
            }
            if (!TextUtils.isEmpty(str3)) {
                jSONObject.put(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), str3);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ModuleRegistry.getModule(AppConfig.class).logEvent(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), jSONObject);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265470L) {
            System.out.println(duration + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static wrapper so the sendEvent lambdas in doAuth can call logLoginEvent with an explicit
     * instance.
     */
    public static void logLoginEventStatic(AlipayManager alipayManager, boolean z, String str, String str2, String str3) {
        long startTime = System.currentTimeMillis();
        alipayManager.logLoginEvent(z, str, str2, str3);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265470L) {
            System.out.println(duration + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor for apiClient, used from the runnable in doAuth; it returns null if
     * setApplication has not run yet.
     */
    public static ApiClient3 getApiClient(AlipayManager alipayManager) {
        long startTime = System.currentTimeMillis();
        ApiClient3 apiClient3 = alipayManager.apiClient;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1706697265470L) {
            System.out.println(duration + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
        return apiClient3;
    }
}
