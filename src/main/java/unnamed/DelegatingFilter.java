/*
 * Forwards click filtering to a wrapped ClickFilter and treats a missing delegate as a rejection.
 */
package unnamed;

import org.json.JSONObject;

public class DelegatingFilter
        implements ClickFilter {
    private final ClickFilter delegate;

    public DelegatingFilter(ClickFilter delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean accept(String url, JSONObject params) {
        long currentMillis = System.currentTimeMillis();
        // A null delegate gives false with no call made; otherwise the delegate's answer is
        // returned unchanged.
        boolean result = this.delegate != null && this.delegate.accept(url, params);
        long duration = System.currentTimeMillis() - currentMillis;
        if (duration > 1706697265499L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
