/*
 * Sends JSON POST requests through one shared OkHttp client and hands the results back to
 * Volley-style listeners on the main thread. postJson builds a metadata object from the context,
 * stamps it with the current time and a signature from Convert.sign, and sends it as a request
 * header. A non-null payload is wrapped in an outer object, passed through Convert.encode and
 * posted. The enqueue callback runs Convert.decode on the reply, parses it and routes it by an
 * integer code field to the success or error listener, first logging it through logRequest or
 * logError, which print only when LogUtil is enabled.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API客户端基础类
 */
public class ApiClient {
    /**
     * Built on the first call to getHttpClient and reused by every later call, so all requests
     * share its connection pool, timeout and event listener settings.
     */
    private static OkHttpClient httpClient;
    /**
     * Tag passed to every LogUtil.verbose call in the two print methods.
     */
    public static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Creates the client on first use with a 30-second connect timeout, the factory from
     * NetworkEventListener, and retry on connection failure turned on, then returns that same
     * instance on each later call.
     */
    public static OkHttpClient getHttpClient() {
        long start = System.currentTimeMillis();

        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .eventListenerFactory(NetworkEventListener.get())
                    .retryOnConnectionFailure(true)
                    .build();
        }

        OkHttpClient client = httpClient;

        long elapsed = System.currentTimeMillis() - start;
        // The timing print runs only when the elapsed milliseconds exceed this fixed constant; the
        // same check closes every method and callback in this class.
        if (elapsed > 1706697265420L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        }return client;
    }


    /**
     * Public wrapper around printRequestDetails; postJson calls it on the main thread for every
     * reply that parsed as JSON, whether its code field signalled success or a server error.
     */
    public static void logRequest(Call call, String headerInfo, JSONObject requestBody, JSONObject responseJson) {
        long start = System.currentTimeMillis();

        printRequestDetails(call, headerInfo, requestBody, responseJson);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265420L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        }
    }


    /**
     * Public wrapper around printErrorDetails, used for transport failures, missing bodies and
     * parse exceptions, where no response JSON exists.
     */
    public static void logError(Call call, String headerInfo, JSONObject requestBody, Exception e) {
        long start = System.currentTimeMillis();

        printErrorDetails(call, headerInfo, requestBody, e);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265420L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        }
    }

    private static void printRequestDetails(@NonNull Call call, String headerInfo, JSONObject requestBody, JSONObject
            responseJson) {long start = System.currentTimeMillis();
        // Nothing is printed unless LogUtil reports logging enabled; when it is, the method, URL,
        // request payload (an empty string for a null payload), header metadata and full response
        // JSON each go out as a separate verbose line.
        if (LogUtil.isEnabled()) {
            LogUtil.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + call.request()
                    .method());
            LogUtil.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + call.request()
                    .url());
            LogUtil.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + (requestBody == null ? "" : requestBody.toString()));
            LogUtil.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + headerInfo);
            LogUtil.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + responseJson);
            LogUtil.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265420L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        }
    }


    /**
     * Sends jsonObject as an encoded POST to url and returns as soon as the call is enqueued;
     * results arrive later through the listeners. If jsonObject is null no body is attached, so
     * OkHttp issues a GET instead. Either listener may be null, in which case that outcome is
     * dropped without logging.
     */
    public static void postJson(final Context context, final String url, final JSONObject jsonObject, final com.android.volley.Response
    .Listener<JSONObject> successCallback, final com.android.volley.Response.ErrorListener errorListener) {long start = System.currentTimeMillis();
        JSONObject infoJson = AppInfoJson.buildInfoJson(context);
        // The timestamp is put before signing, so the signature is computed over an object that
        // already holds it; the signature is then added to the same object. If a put throws, the
        // exception is ignored and the header carries whatever fields were already added.
        try {
            infoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            String sign = Convert.sign(infoJson);
            infoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), sign);
        } catch (JSONException ignore) {
        }

        // Captured as a final string so the callbacks can log exactly the metadata that was sent.
        final String infoString = infoJson.toString();

        Headers.Builder headersBuilder = new Headers.Builder();
        // addUnsafeNonAscii lets the metadata string contain non-ASCII characters, which
        // Headers.Builder.add would reject with an exception.
        headersBuilder.addUnsafeNonAscii(StringDecoder2.decode(new byte[]{}, new byte[]{}), infoString);

        Request.Builder requestBuilder = new Request.Builder().url(url).headers(headersBuilder.build());

        // 设置POST请求体
        if (jsonObject != null) {
            // The caller's payload is nested under a single key rather than sent directly, and the
            // whole wrapper string goes through Convert.encode before becoming the body.
            JSONObject sendJson = new JSONObject();
            try {
                sendJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), jsonObject);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            RequestBody requestBody = RequestBody.create(MediaType.parse(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    , Convert.encode(sendJson.toString()));
            requestBuilder.post(requestBody);
        }

        // 构建Request
        Request request = requestBuilder.build();

        // 异步发起请求
        getHttpClient().newCall(request).enqueue(new Callback() {
            // Called by OkHttp on its worker thread for connection or I/O failures; the error is
            // logged and turned into a VolleyError that carries only the exception message, both
            // on the main thread. With no error listener, nothing is logged either.
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                long callbackStart = System.currentTimeMillis();
                final com.android.volley.Response.ErrorListener errorDeliver = errorListener;
                if (errorDeliver != null) {
                    ThreadUtils2.postToMain(() -> {
                        long taskStart = System.currentTimeMillis();
                        logError(call, infoString, jsonObject, e);
                        VolleyError error = new VolleyError(e.getMessage());
                        errorDeliver.onErrorResponse(error);

                        long taskElapsed = System.currentTimeMillis() - taskStart;
                        if (taskElapsed > 1706697265420L) {
                            System.out.println(taskElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));

                        }
                    });
                }

                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1706697265420L) {
                    System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));

                }
            }

            // Runs on an OkHttp worker thread. The body is decoded, parsed and its integer code
            // read; optInt yields 0 when that field is missing or not numeric, so such a reply
            // counts as success. Code 0 passes the nested data object to the success listener,
            // which receives null if that object is absent; any other code becomes a
            // YGServerError.
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                long callbackStart = System.currentTimeMillis();
                final com.android.volley.Response.ErrorListener errorDeliver = errorListener;
                try {
                    ResponseBody body = response.body();
                    if (body != null) {
                        // body.string() reads the whole body and can be called only once; an I/O
                        // error while reading falls to the catch below and is reported as a
                        // ParseError.
                        String responseString = body.string();
                        responseString = Convert.decode(responseString);
                        // Text that is not valid JSON throws JSONException here, which the catch
                        // below reports as a ParseError.
                        JSONObject dataJson = new JSONObject(responseString);
                        int errorCode = dataJson.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (errorCode == 0) {
                            if (successCallback != null) {
                                ThreadUtils2.postToMain(() -> {
                                    long taskStart = System.currentTimeMillis();
                                    logRequest(call, infoString, jsonObject, dataJson);
                                    JSONObject dataEntity = dataJson.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                    successCallback.onResponse(dataEntity);

                                    long taskElapsed = System.currentTimeMillis() - taskStart;
                                    if (taskElapsed > 1706697265420L) {
                                        System.out.println(taskElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));

                                    }
                                });
                            }
                        } else {
                            String errorMsg = dataJson.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            // For example, a reply with code 1003 and a message yields a
                            // YGServerError holding 1003 and that message, delivered to the error
                            // listener after the full reply is logged.
                            YGServerError error = new YGServerError();
                            error.setErrorCode(errorCode);
                            error.setMessage(errorMsg);
                            if (errorDeliver != null) {
                                ThreadUtils2.postToMain(() -> {
                                    long taskStart = System.currentTimeMillis();
                                    logRequest(call, infoString, jsonObject, dataJson);
                                    errorDeliver.onErrorResponse(error);

                                    long taskElapsed = System.currentTimeMillis() - taskStart;
                                    if (taskElapsed > 1706697265420L) {
                                        System.out.println(taskElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));

                                    }
                                });
                            }
                        }
                    } else {
                        // A missing body is reported as a ParseError wrapping a
                        // NullPointerException; the wrapper takes the exception's stack trace so
                        // both show where the missing body was detected.
                        NullPointerException e = new NullPointerException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        VolleyError error = new ParseError(e);
                        error.setStackTrace(e.getStackTrace());
                        if (errorDeliver != null) {
                            ThreadUtils2.postToMain(() -> {
                                long taskStart = System.currentTimeMillis();
                                logError(call, infoString, jsonObject, e);
                                errorDeliver.onErrorResponse(error);

                                long taskElapsed = System.currentTimeMillis() - taskStart;
                                if (taskElapsed > 1706697265420L) {
                                    System.out.println(taskElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));

                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Reached by any failure in reading, decoding or parsing, including exceptions
                    // from Convert.decode; the stack trace is printed only when logging is
                    // enabled, and the listener still receives a ParseError.
                    if (LogUtil.isEnabled()) {
                        e.printStackTrace();
                    }

                    VolleyError error = new ParseError(e);
                    error.setStackTrace(e.getStackTrace());
                    if (errorDeliver != null) {
                        ThreadUtils2.postToMain(() -> {
                            long taskStart = System.currentTimeMillis();
                            logError(call, infoString, jsonObject, e);
                            errorDeliver.onErrorResponse(error);

                            long taskElapsed = System.currentTimeMillis() - taskStart;
                            if (taskElapsed > 1706697265420L) {
                                System.out.println(taskElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));

                            }
                        });
                    }
                }

                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1706697265420L) {
                    System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));

                }
            }
        });

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265420L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        }
    }

    /**
     * Mirrors printRequestDetails but prints the exception message in place of the response;
     * exception must not be null, since getMessage is called on it whenever logging is on.
     */
    private static void printErrorDetails(@NonNull Call call, String headerInfo, JSONObject requestBody, Exception
            exception) {
        long start = System.currentTimeMillis();

        if (LogUtil.isEnabled()) {
            LogUtil.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + call.request()
                    .method());
            LogUtil.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + call.request()
                    .url());
            LogUtil.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + (requestBody == null ? "" : requestBody.toString()));
            LogUtil.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + headerInfo);
            LogUtil.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + exception.getMessage());
            LogUtil.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265420L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        }
    }
}
