package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;

import java.nio.charset.StandardCharsets;

/** A Volley request that carries a text body and hands its parsed reply to a listener. */
public abstract class BaseRequest<T> extends Request<T> {
    private final String body;
    private final Response.Listener<T> listener;

    public BaseRequest(int method, String url, String body, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.body = body;
        this.listener = listener;
    }

    /** The URL as given, before a subclass's getUrl() decorates it. */
    public String url() {
        return super.getUrl();
    }

    @Override
    public byte[] getBody() {
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }

    /** Requests of method DEPRECATED_GET_OR_POST send the same body. */
    @Override
    public byte[] getPostBody() {
        return getBody();
    }

    @Override
    public String getPostBodyContentType() {
        return getBodyContentType();
    }

    @Override
    public void deliverResponse(T response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
