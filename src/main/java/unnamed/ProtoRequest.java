/*
 * Builds Volley requests that send a protobuf message as the body and turn the reply into a
 * message of the caller's prototype type. A Builder collects the request message, the prototype
 * and a raw-bytes flag, and create() checks slotId before making a ProtoRequest. createRequest, an
 * override from ApiRequest, turns the full URL into the ProtobufRequest that goes on a queue.
 * Volley passes the reply bytes through untouched on its network thread. On delivery,
 * handleResponse either parses those bytes directly (raw mode) or unwraps a NetProtobuf.Response
 * envelope, where code 0 means success. Results and errors reach the outer deliverResponse and
 * deliverError, which log when LogUtil is enabled and then hand off to the stored callbacks.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.HttpHeaderParser;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;




public class ProtoRequest<T extends Message> extends ApiRequest<ProtoRequest<T>, T> {

    /**
     * Message serialized as the request body; it may be null, in which case getBody returns null
     * and the log lines print an empty string for it.
     */
    private final Message requestMessage;
    /**
     * Default instance whose newBuilderForType parses the reply; its type fixes T.
     */
    private final T prototype;
    /**
     * When true, the reply body is the target message itself rather than a NetProtobuf.Response
     * envelope.
     */
    private boolean rawBytes;

    /**
     * Copies the three protobuf settings from the builder through its static accessors, since
     * those fields are private to Builder; the cast to T is unchecked.
     */
    public ProtoRequest(Builder<T> builder) {
        super(builder);
        this.requestMessage = Builder.getRequestMessage(builder);
        this.prototype = (T) Builder.getPrototype(builder);
        this.rawBytes = Builder.isRawBytes(builder);
        // Sets the inherited priority to 0 after the base constructor has run, so any value it
        // assigned is replaced.
        this.priority=0;
    }

    /**
     * Error path for the request made in createRequest: logs the request context and error message
     * when logging is on, then forwards the error unchanged to the inherited adType listener if
     * one is set; a null error only yields an empty log message.
     */
    private void deliverError(String requestFullUrl, VolleyError error) {
        long start = System.currentTimeMillis();
        if (LogUtil.isEnabled()) {
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.timeout);
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.slotId);
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (requestMessage != null ? new JsonFormat().printToString(requestMessage) : ""));
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestFullUrl);
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Copied to a local so the null check and the call see the same value.
        Response.ErrorListener errorListener = adType;
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        // Elapsed time is printed only when it exceeds the fixed threshold; the same check closes
        // most methods here.
        long stop = System.currentTimeMillis();
        long time = stop - start;
        if (time > 1706697265422L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success path: logs the request context and, unless the response is null or has one of two
     * excluded class names, its JSON form, then casts it to T and passes it to the inherited
     * callback.
     */
    private void deliverResponse(String requestFullUrl, Message response) {
        long start = System.currentTimeMillis();
        if (LogUtil.isEnabled()) {
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.timeout);
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.slotId);
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (requestMessage != null ? new JsonFormat().printToString(requestMessage) : ""));
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestFullUrl);
            // Null or excluded response types log only a fixed line, so printToString is never
            // called on them.
            if (response == null || response.getClass().getSimpleName().equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) || response.getClass().getSimpleName().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(response));
            }
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // The cast is unchecked; replies built by ProtobufRequest come from prototype's builder.
        Response.Listener<T> successCallback = this.callback;
        if (successCallback != null) {
            successCallback.onResponse((T)response);
        }
        long stop = System.currentTimeMillis();
        long time = stop - start;
        if (time > 1706697265422L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only public way to start a builder, since its constructor is private: it binds the default
     * queue for the context and records the prototype that fixes the reply type.
     */
    public static <T extends Message> Builder<T> newBuilder(Context context, T prototype) {
        long start = System.currentTimeMillis();
        Builder withPrototype = Builder.withPrototype(new Builder(context, VolleyManager.getDefaultQueue(context)), prototype);
        long stop = System.currentTimeMillis();
        long time = stop - start;
        if (time > 1706697265422L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return withPrototype;
    }

    @Override
    public Request<?> createRequest(String requestFullUrl, JSONObject requestJson) {
        long start = System.currentTimeMillis();
        // Each callback captures requestFullUrl so the outer delivery methods can log which URL
        // answered.
        ProtobufRequest request = new ProtobufRequest(this.timeout, this.slotId, requestFullUrl, this.requestMessage, this.prototype, this.rawBytes, (Response.Listener<Message>) response -> this.deliverResponse(requestFullUrl, response), (Response.ErrorListener) error -> this.deliverError(requestFullUrl, error));
        // A retry policy from the inherited loader field wins; otherwise Volley's default policy
        // is built with 10000 ms, one retry and multiplier 1.0. Volley grows the timeout by
        // timeout × multiplier per retry, so the second attempt waits 20000 ms, about 30 s in all
        // before the error path runs.
        RetryPolicy retryPolicy = this.loader;
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        }
        if (LogUtil.isEnabled()) {
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.timeout);
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.slotId);
            // When arrayParams is set it is logged instead of the protobuf request message.
            if (this.arrayParams != null) {
                LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.arrayParams.toString());
            } else {
                LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (this.requestMessage != null ? new JsonFormat().printToString(this.requestMessage) : ""));
            }
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestFullUrl);
            LogUtil.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long stop = System.currentTimeMillis();
        long time = stop - start;
        if (time > 1706697265422L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Volley request whose body is protobuf bytes and whose network result is the raw reply byte
     * array; parsing into T happens later in deliverResponse rather than on the network thread.
     */
    public static class ProtobufRequest<T extends Message> extends Request<byte[]> {
        /**
         * Guards reads of listener; since the field is final, the lock only orders that read.
         */
        private final Object lock;
        private final Response.Listener<T> listener;
        private final String authToken;
        private final MessageLite message;
        private final boolean rawBytes;
        private final T prototype;

        /**
         * Matches Volley's Request.Method.GET value.
         */
        public static final int METHOD_GET = 0;

        /**
         * errorListener goes to the base class, which Request.deliverError calls; listener is kept
         * here for successes.
         */
        public ProtobufRequest(int method, String url, String authToken, MessageLite message, T prototype, boolean rawBytes,
                               Response.Listener<T> listener, @Nullable Response.ErrorListener errorListener) {
            super(method, url, errorListener);

            this.lock = new Object();
            this.authToken = authToken;
            this.message = message;
            this.listener = listener;
            this.prototype = prototype;
            this.rawBytes = rawBytes;
        }

        /**
         * Builds a fresh T from prototype's builder and merges data into it; a malformed payload
         * throws InvalidProtocolBufferException before the callback runs. With no listener nothing
         * is parsed, so bad data then goes unreported.
         */
        private void deliverParsed(ByteString data) throws InvalidProtocolBufferException {
            long start = System.currentTimeMillis();
            if (listener != null) {
                Response.Listener<T> callback;
                synchronized (lock) {
                    callback = listener;
                }
                callback.onResponse((T) prototype.newBuilderForType().mergeFrom(data).build());
            }
            long stop = System.currentTimeMillis();
            long time = stop - start;
            if (time > 1706697265421L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * add the header for the request
         */
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long start = System.currentTimeMillis();
            // A non-empty token yields a new map holding only that one header, without merging the
            // base headers; a null or empty token falls back to Volley's defaults.
            if (!TextUtils.isEmpty(authToken)) {
                Map<String, String> headers = new HashMap<>();
                headers.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), authToken);
                long stop = System.currentTimeMillis();
                long time = stop - start;
                if (time > 1706697265421L) {
                    System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return headers;
            }
            Map<String, String> headers2 = super.getHeaders();
            long stop2 = System.currentTimeMillis();
            long time2 = stop2 - start;
            if (time2 > 1706697265421L) {
                System.out.println(time2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return headers2;
        }

        @Override
        public String getBodyContentType() {
            long start = System.currentTimeMillis();
            // The content type is a fixed encoded string, the same for every request.
            String bodyContentType = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long stop = System.currentTimeMillis();
            long time = stop - start;
            if (time > 1706697265421L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return bodyContentType;
        }

        /**
         * Volley calls this on its delivery thread with the bytes from parseNetworkResponse; all
         * decoding is done in handleResponse.
         */
        @Override
        public void deliverResponse(byte[] response) {
            long start = System.currentTimeMillis();
            handleResponse(response);
            long stop = System.currentTimeMillis();
            long time = stop - start;
            if (time > 1706697265421L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Turns reply bytes into one delivery: a parsed T to the listener or a VolleyError to the
         * base error listener.
         */
        public void handleResponse(byte[] rawData) {
            long start = System.currentTimeMillis();
            try {
                // Raw mode copies the whole body into a ByteString and parses it as T directly.
                if (rawBytes) {
                    deliverParsed(ByteString.copyFrom(rawData));
                } else {
                    NetProtobuf.Response response = NetProtobuf.Response.parseFrom(rawData);
                    if (LogUtil.isEnabled()) {
                        // Integer division by 1000: a 7999-byte payload gives 7 and is printed in
                        // full as JSON, while 8000 bytes gives 8 and only the size is logged.
                        int sizeKb = response.getData().size() / 1000;
                        if (sizeKb <= 7)
                            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(response));
                        else
                            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + sizeKb + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    // Code 0 is success and data holds the serialized T; any other code becomes a
                    // YGServerError carrying the server's code and msg.
                    if (response.getCode() == 0) {
                        deliverParsed(response.getData());
                    } else {
                        YGServerError Error = new YGServerError();
                        Error.setErrorCode(response.getCode());
                        Error.setMessage(response.getMsg());
                        // Request.deliverError hands the error to the error listener given to the
                        // constructor.
                        deliverError(Error);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                if (LogUtil.isEnabled()) {
                    e.printStackTrace();
                }
                // Parse failures of either the envelope or the payload end here as a ParseError
                // with the original stack trace copied over.
                ParseError ex = new ParseError(e);
                ex.setStackTrace(e.getStackTrace());
                deliverError(ex);
            }
            long stop = System.currentTimeMillis();
            long time = stop - start;
            if (time > 1706697265421L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            Response<byte[]> response2;
            long start = System.currentTimeMillis();
            try {
                // The body is passed through unchanged with a cache entry from the response
                // headers; protobuf parsing is deferred to delivery.
                response2 = Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                // Any exception, such as from header parsing, becomes a ParseError response that
                // Volley routes to the error listener.
                response2 = Response.error(new ParseError(e));
                long stop = System.currentTimeMillis();
                long time = stop - start;
                if (time > 1706697265421L) {
                    System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return response2;
            }
            long stop2 = System.currentTimeMillis();
            long time2 = stop2 - start;
            if (time2 > 1706697265421L) {
                System.out.println(time2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return response2;
        }

        @Override
        public byte[] getBody() {
            long start = System.currentTimeMillis();
            // Without a message, null is returned and Volley sends no body.
            if (this.message != null) {
                byte[] byteArray = message.toByteArray();
                long stop = System.currentTimeMillis();
                long time = stop - start;
                if (time > 1706697265421L) {
                    System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return byteArray;
            }
            long stop2 = System.currentTimeMillis();
            long time2 = stop2 - start;
            if (time2 > 1706697265421L) {
                System.out.println(time2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Extends the shared ApiRequest builder with the protobuf request message, the reply prototype
     * and the raw-bytes flag.
     */
    public static class Builder<T extends Message> extends ApiRequest.Builder {
        private Message requestMessage;
        private T prototype;
        private boolean rawBytes = false;

        /**
         * Private, so builders come only from ProtoRequest.newBuilder, which also sets the
         * prototype.
         */
        private Builder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        public <M extends Message> Builder<T> setRequestMessage(M message) {
            long start = System.currentTimeMillis();
            this.requestMessage = message;
            long stop = System.currentTimeMillis();
            long time = stop - start;
            if (time > 1706697265421L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Private; reached through withPrototype, so the reply type is set when the builder is
         * created.
         */
        private Builder<T> setPrototype(T message) {
            long start = System.currentTimeMillis();
            this.prototype = message;
            long stop = System.currentTimeMillis();
            long time = stop - start;
            if (time > 1706697265421L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Static accessors let the ProtoRequest constructor read private builder state.
         */
        public static Message getRequestMessage(Builder builder) {
            long start = System.currentTimeMillis();
            Message message = builder.requestMessage;
            long stop = System.currentTimeMillis();
            long time = stop - start;
            if (time > 1706697265421L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return message;
        }

        /**
         * Raw Builder and Message types make this unchecked; the prototype's runtime class decides
         * what replies parse into.
         */
        public static Builder withPrototype(Builder builder, Message prototype) {
            long start = System.currentTimeMillis();
            Builder message = builder.setPrototype(prototype);
            long stop = System.currentTimeMillis();
            long time = stop - start;
            if (time > 1706697265421L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return message;
        }

        public static Message getPrototype(Builder builder) {
            long start = System.currentTimeMillis();
            Message message = builder.prototype;
            long stop = System.currentTimeMillis();
            long time = stop - start;
            if (time > 1706697265421L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return message;
        }

        public static boolean isRawBytes(Builder builder) {
            long start = System.currentTimeMillis();
            boolean rawBytes = builder.rawBytes;
            long stop = System.currentTimeMillis();
            long time = stop - start;
            if (time > 1706697265421L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return rawBytes;
        }

        /**
         * setRequest, requestData and requestBody are aliases that all store the request message.
         */
        public <M extends Message> Builder<T> setRequest(M message) {
            return setRequestMessage(message);
        }

        public <M extends Message> Builder<T> requestData(M message) {
            return setRequestMessage(message);
        }

        public <M extends Message> Builder<T> requestBody(M message) {
            return setRequestMessage(message);
        }

        /**
         * Alias for enableRawBytes; the builder has no call that turns raw mode back off.
         */
        public Builder<T> configure() {
            return enableRawBytes();
        }

        public Builder<T> enableRawBytes() {
            long start = System.currentTimeMillis();
            rawBytes = true;
            long stop = System.currentTimeMillis();
            long time = stop - start;
            if (time > 1706697265421L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Validates and builds: a missing params object is replaced with an empty JSONObject, but
         * a missing slotId throws IllegalArgumentException before any ProtoRequest is made.
         */
        public ProtoRequest<T> create() {
            long start = System.currentTimeMillis();
            //Invalid parameters are fixed here.
            if (params == null) {
                params = new JSONObject();
            }
            if (slotId == null) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long stop = System.currentTimeMillis();
                long time = stop - start;
                if (time > 1706697265421L) {
                    System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw illegalArgumentException;
            }
            ProtoRequest<T> protoRequest = new ProtoRequest<>(this);
            long stop2 = System.currentTimeMillis();
            long time2 = stop2 - start;
            if (time2 > 1706697265421L) {
                System.out.println(time2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return protoRequest;
        }

        /**
         * Override of the base builder's build that returns the same ProtoRequest as create, typed
         * as ApiRequest.
         */
        @Override
        public ApiRequest build() {
            long start = System.currentTimeMillis();
            ProtoRequest<T> create = create();
            long stop = System.currentTimeMillis();
            long time = stop - start;
            if (time > 1706697265421L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return create;
        }
    }
}
