package unnamed;

import android.content.Context;

/** Base of the server JSON API clients: the context and the API's service segment of the URL. */
public abstract class BaseApi {
    public Context context;

    public BaseApi(Context context) {
        this.context = context;
    }

    public String getTag() {
        return "";
    }

    public String getEndpoint() {
        return getTag();
    }

    public String getBaseUrl() {
        return getEndpoint();
    }

    public String getAppKey() {
        return getEndpoint();
    }

    public String getId() {
        return getEndpoint();
    }
}
