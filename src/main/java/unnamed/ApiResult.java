/*
 * Holds a Volley request as an immutable public handle; of, fromRequest and execute each only wrap
 * the given request, and none of them queues or sends it.
 */
package unnamed;

import com.android.volley.Request;

/** The handle of a queued server request. */
public class ApiResult {
    public final Request<?> request;

    private ApiResult(Request<?> request) {
        this.request = request;
    }

    public static ApiResult of(Request<?> request) {
        return new ApiResult(request);
    }

    public static ApiResult fromRequest(Request<?> request) {
        return of(request);
    }

    public static ApiResult execute(Request<?> request) {
        return of(request);
    }
}
