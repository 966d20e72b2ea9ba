/*
 * Lets Volley send its requests through OkHttp. performRequest builds a per-request client whose
 * connect, read and write timeouts all equal the Volley request's timeout, copies the headers,
 * lets applyMethod choose the HTTP method and body, runs the call synchronously and converts the
 * OkHttp response into an Apache HttpResponse. toProtocolVersion supplies the protocol for the
 * status line, convertResponseEntity wraps the body stream, and each named response header is
 * copied over. The base client is only read, never changed.
 */
package unnamed;

import com.android.volley.toolbox.HttpStack;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

public class VolleyOkHttpStack implements HttpStack {
    private final OkHttpClient client;

    public VolleyOkHttpStack(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError {
        long timeoutMs = request.getTimeoutMs();
        // newBuilder derives a client that shares the base client's connection pool and
        // dispatcher. A 2500 ms Volley timeout becomes 2500 ms for each of connect, read and write
        // separately, not 2500 ms in total.
        OkHttpClient client = this.client.newBuilder().readTimeout(timeoutMs, TimeUnit.MILLISECONDS).connectTimeout(timeoutMs, TimeUnit.MILLISECONDS).writeTimeout(timeoutMs, TimeUnit.MILLISECONDS).build();
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        // addHeader keeps duplicates, so a name present in both maps is sent twice, with the
        // request's own header first.
        for (Map.Entry<String, String> entry2 : additionalHeaders.entrySet()) {
            builder.addHeader(entry2.getKey(), entry2.getValue());
        }
        applyMethod(builder, request);
        // This blocks the calling thread, and network failures reach Volley as IOException.
        Response response = client.newCall(builder.url(request.getUrl()).build()).execute();
        BasicHttpResponse basicHttpResponse = new BasicHttpResponse(new BasicStatusLine(toProtocolVersion(response.protocol()), response.code(), response.message()));
        basicHttpResponse.setEntity(convertResponseEntity(response));
        Headers headers = response.headers();
        for (int i = 0; i < headers.size(); i++) {
            String name = headers.name(i);
            String value = headers.value(i);
            if (name != null) {
                basicHttpResponse.addHeader(new BasicHeader(name, value));
            }
        }
        return basicHttpResponse;
    }

    private static HttpEntity convertResponseEntity(Response response) throws IOException {
        BasicHttpEntity basicHttpEntity = new BasicHttpEntity();
        ResponseBody body = response.body();
        // The entity holds the live, unbuffered body stream, so the response stays open until the
        // caller reads or closes it.
        basicHttpEntity.setContent(body.byteStream());
        // contentLength is -1 when OkHttp does not know the length.
        basicHttpEntity.setContentLength(body.contentLength());
        basicHttpEntity.setContentEncoding(response.header(StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (body.contentType() != null) {
            // type() is only the top-level part, so for text/html; charset=utf-8 this stores text.
            basicHttpEntity.setContentType(body.contentType().type());
        }
        return basicHttpEntity;
    }

    private static RequestBody createRequestBody(Request request) throws AuthFailureError {
        byte[] body = request.getBody();
        // A null body becomes an empty one, because OkHttp requires a body for POST, PUT and
        // PATCH.
        if (body == null) {
            return RequestBody.create(null, new byte[0]);
        }
        return RequestBody.create(MediaType.parse(request.getBodyContentType()), body);
    }

    private static void applyMethod(okhttp3.Request.Builder builder, Request<?> request) throws IOException, AuthFailureError {
        switch (request.getMethod()) {
            // This is Volley's deprecated get-or-post code. With no post body no method is set, so
            // the builder keeps OkHttp's default GET.
            case -1:
                byte[] postBody = request.getPostBody();
                if (postBody != null) {
                    builder.post(RequestBody.create(MediaType.parse(request.getPostBodyContentType()), postBody));
                    return;
                }
                return;
            case 0:
                builder.get();
                return;
            case 1:
                builder.post(createRequestBody(request));
                return;
            case 2:
                builder.put(createRequestBody(request));
                return;
            case 3:
                builder.delete();
                return;
            case 4:
                builder.head();
                return;
            case 5:
                // The method is named by a decoded string and sent without a body.
                builder.method(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                return;
            case 6:
                builder.method(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                return;
            case 7:
                builder.patch(createRequestBody(request));
                return;
            default:
                // Any method code outside -1 to 7 aborts the request.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static ProtocolVersion toProtocolVersion(Protocol protocol) {
        // Maps OkHttp's protocol to major and minor numbers: SPDY_3 becomes 3.1 and HTTP_2 becomes
        // 2.0.
        switch (protocol) {
            case HTTP_1_0:
                return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 0);
            case HTTP_1_1:
                return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 1);
            case SPDY_3:
                return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 3, 1);
            case HTTP_2:
                return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 2, 0);
            default:
                // Any other protocol value throws instead of producing a status line.
                throw new IllegalAccessError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
