/*
 * Adjusts the response of an OkHttp call according to a cache-mode header on the outgoing request.
 * The header value is compared with the ordinal, written as text, of two GZCacheType constants.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.web.webviewcache.GZCacheType;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The value is taken from the original request before proceeding, so the downstream chain
        // cannot change it.
        String cacheHeader = request.header(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Response response = chain.proceed(request);
        // The comparison is on decimal text. For example, if NORMAL's ordinal were 0, only the
        // exact value "0" would return the response untouched; "00" would not match.
        if (!TextUtils.isEmpty(cacheHeader) && String.valueOf(GZCacheType.NORMAL.ordinal()).equals(cacheHeader)) {
            return response;
        }
        if (!TextUtils.isEmpty(cacheHeader) && String.valueOf(GZCacheType.GZ_REVIEW_FORCE.ordinal()).equals(cacheHeader)) {

            // Removes two response headers and then sets a third, replacing any value it already
            // had.
            return response.newBuilder()
                    .removeHeader(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .removeHeader(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .header(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .build();
        }

        // Any other value, or no header at all, gets an unmodified copy of the response.
        return response.newBuilder().build();
    }
}
