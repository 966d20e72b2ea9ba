/*
 * Sends a JSON object over HTTP through one shared OkHttp client and delivers the parsed JSON
 * reply through Volley listener types. postJson attaches the object as a POST body, optionally
 * encoded with GZEncodeUtils, and enqueues the call. Its callback decodes the reply, reads a
 * result code and sub-code from a nested object, and routes the reply either to the success
 * listener or, as a CommonServerError, to the error listener. Every outcome first passes through
 * the logging helpers, which only do work when DebugConfig reports debug mode.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.android.encode.encode24.GZEncodeUtils;
import com.syvetor.basis.net.CommonServerError;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHttpClient {

    /**
     * A reply counts as success only when its result code equals this value and its sub-code is 0;
     * any other pair goes to the error listener.
     */
    public static final int SUCCESS_CODE = 1;
    public static final String defaultTag = StringDecoder2.odd(new byte[]{}, new byte[]{});
    /**
     * Shared by all requests; getClient creates it lazily and never replaces it afterwards.
     */
    private static okhttp3.OkHttpClient client;

    public static CommonServerError parseServerError(JSONObject data, String response, int statusCode) {
        return createServerError(data, response, statusCode);
    }

    public static void logSuccess(Call call, JSONObject body, JSONObject json) {
        logResponse(call, body, json);
    }

    public static void logFailure(Call call, JSONObject body, Exception e) {
        writeFailureLog(call, body, e);
    }

    /**
     * Creates the client on first use with a 10-second connect timeout and connection retries
     * enabled, then returns that same instance so every request shares its connection pool and
     * dispatcher.
     */
    private static OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();

        }
        return client;
    }

    // Builds the debug log lines; they are not written anywhere.
    private static void logResponse(@NonNull Call call, JSONObject postJson, JSONObject json) {
        if (DebugConfig.isDebug()) {
            StringDecoder2.odd(new byte[]{}, new byte[]{});
            StringDecoder2.odd(new byte[]{}, new byte[]{});
            Request request = call.request();
            String method = StringDecoder2.odd(new byte[]{}, new byte[]{}) + request.method();
            String url = StringDecoder2.odd(new byte[]{}, new byte[]{}) + request.url();
            String parameters = StringDecoder2.odd(new byte[]{}, new byte[]{}) + (postJson == null ? "" : postJson.toString());
            String response = StringDecoder2.odd(new byte[]{}, new byte[]{}) + json;
            StringDecoder2.odd(new byte[]{}, new byte[]{});
        }
    }

    // Builds the debug log lines; they are not written anywhere.
    private static void writeFailureLog(@NonNull Call call, JSONObject postJson, Exception e) {
        if (DebugConfig.isDebug()) {
            StringDecoder2.odd(new byte[]{}, new byte[]{});
            StringDecoder2.odd(new byte[]{}, new byte[]{});
            Request request = call.request();
            String method = StringDecoder2.odd(new byte[]{}, new byte[]{}) + request.method();
            String url = StringDecoder2.odd(new byte[]{}, new byte[]{}) + request.url();
            String parameters = StringDecoder2.odd(new byte[]{}, new byte[]{}) + (postJson == null ? "" : postJson.toString());
            String response = StringDecoder2.odd(new byte[]{}, new byte[]{}) + e.getMessage();
            StringDecoder2.odd(new byte[]{}, new byte[]{});
        }
    }


    /**
     * 发送出json对象，并获取json的结果
     *
     * @param compress        是否压缩
     * @param url             请求的url
     * @param postJsonObject  发送的json对象
     * @param successCallback 成功的回调函数
     * @param errorListener   错误返回的回调函数
     * @return 返回的Call对象
     */
    public static Call postJson(boolean compress, String url, final JSONObject postJsonObject, final com.android.volley.Response.Listener<JSONObject> successCallback, final com.android.volley.Response.ErrorListener errorListener) {

        Request.Builder builder = new Request.Builder().url(url);
        // With a null object no body is attached, so the builder keeps OkHttp's default GET
        // method.
        if (postJsonObject != null) {
            MediaType type = MediaType.parse(StringDecoder2.odd(new byte[]{}, new byte[]{}));
            RequestBody body;
            // When compress is true the JSON text is passed through GZEncodeUtils.aEn3 before
            // sending, and onResponse expects the reply in the matching encoded form.
            if (compress) {
                body = RequestBody.create(type, GZEncodeUtils.aEn3(postJsonObject.toString()));
            } else {
                body = RequestBody.create(type, postJsonObject.toString());
            }

            builder.post(body);

        }

        Request request = builder.build();
        final Call call = getClient().newCall(request);
        // enqueue returns at once; the request and both callbacks run on OkHttp's dispatcher
        // threads, not the caller's, so listeners must not assume the main thread. The returned
        // Call lets the caller cancel the request.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                logFailure(call, postJsonObject, e);
                // Network-level failures such as timeouts fill in only the response text from the
                // exception, with no message or status.
                if (errorListener != null) {
                    CommonServerError error = new CommonServerError();
                    error.setResponse(e.toString());
                    errorListener.onErrorResponse(error);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ResponseBody body = response.body();
                if (body != null) {
                    CommonServerError error = null;
                    int resultCode = 0;
                    int subCode = 0;
                    JSONObject json = null;
                    JSONObject data = null;
                    try {
                        String string = body.string();
                        // In compressed mode, text that already starts and ends with the given
                        // markers is parsed as-is; anything else is decoded with aDe3, and if the
                        // decoded text is not valid JSON the raw text is parsed instead.
                        if (compress) {
                            if (string.startsWith(StringDecoder2.odd(new byte[]{}, new byte[]{})) && string.endsWith(StringDecoder2.odd(new byte[]{}, new byte[]{}))) {
                                json = new JSONObject(string);
                            } else {
                                try {
                                    json = new JSONObject(GZEncodeUtils.aDe3(string));
                                } catch (JSONException e) {
                                    json = new JSONObject(string);
                                }
                            }
                        } else {
                            json = new JSONObject(string);
                        }
                        // The result fields sit in a nested object; if it is missing,
                        // getJSONObject throws and the catch below turns the reply into an error.
                        // optInt reads absent codes as 0, so a reply with no result code fails the
                        // success check.
                        data = json.getJSONObject(StringDecoder2.odd(new byte[]{}, new byte[]{}));
                        resultCode = data.optInt(StringDecoder2.odd(new byte[]{}, new byte[]{}));
                        subCode = data.optInt(StringDecoder2.odd(new byte[]{}, new byte[]{}), 0);
                    } catch (Exception e) {
                        // json is non-null when the text parsed but the nested lookup failed, so
                        // the whole reply becomes the message; otherwise the exception message,
                        // from a read failure or malformed text, is used.
                        error = new CommonServerError();
                        if (json != null) {
                            error.setMessage(json.toString());
                        } else {
                            error.setMessage(e.getMessage());
                        }
                    }
                    // Example: result code 1 with sub-code 0 goes to successCallback; result code
                    // 1 with sub-code 3, or result code 0, goes to the last branch with status set
                    // to that result code.
                    if (error != null) {
                        logFailure(call, postJsonObject, error);
                        if (errorListener != null) {
                            errorListener.onErrorResponse(error);
                        }
                    } else if (resultCode == SUCCESS_CODE && subCode == 0) {
                        logSuccess(call, postJsonObject, json);
                        if (successCallback != null) {
                            successCallback.onResponse(json);
                        }
                    } else {
                        // Replies that parsed but carry a non-success code are logged through the
                        // success logger, not the failure logger.
                        logSuccess(call, postJsonObject, json);
                        if (errorListener != null) {
                            // data is non-null here, because reaching this branch means the nested
                            // lookup succeeded without throwing.
                            CommonServerError serverError = parseServerError(data, json.toString(), resultCode);
                            errorListener.onErrorResponse(serverError);
                        }
                    }
                } else {
                    // A response with no body is reported with a fixed message and no status code.
                    CommonServerError error = new CommonServerError();
                    error.setMessage(StringDecoder2.odd(new byte[]{}, new byte[]{}));
                    logFailure(call, postJsonObject, error);
                    if (errorListener != null) {
                        errorListener.onErrorResponse(error);
                    }
                }

            }
        });
        return call;
    }

    /**
     * Same as postJson with compression turned on, for both the request body and the reply
     * decoding.
     */
    public static Call postCompressedJson(String url, final JSONObject postJsonObject, final com.android.volley.Response.Listener<JSONObject> successCallback, final com.android.volley.Response.ErrorListener errorListener) {
        return postJson(true, url, postJsonObject, successCallback, errorListener);
    }

    /**
     * data must be non-null. The error code and message are copied from the nested object,
     * defaulting to 0 and an empty string when absent; the passed result code becomes the status
     * and the full reply text becomes the response.
     */
    private static CommonServerError createServerError(JSONObject data, String response, int status) {
        int code = data.optInt(StringDecoder2.odd(new byte[]{}, new byte[]{}));
        String message = data.optString(StringDecoder2.odd(new byte[]{}, new byte[]{}));
        CommonServerError error = new CommonServerError(StringDecoder2.odd(new byte[]{}, new byte[]{}) + data);
        error.setStatus(status);
        error.setErrorCode(code);
        error.setMessage(message);
        error.setResponse(response);
        return error;
    }
}
