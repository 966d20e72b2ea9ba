/*
 * Carries request settings and response values as public mutable fields that callers read and
 * write directly. The only logic is isAllowed, which resolves the nullable enabledOverride against
 * the enabled default.
 */
package unnamed;

import java.util.List;

public class AdRequestOptions {
    public boolean enabled = true;

    public int version = 1;

    /**
     * Null means unset, so isAllowed falls back to enabled; a TRUE or FALSE value takes precedence
     * over enabled.
     */
    public Boolean enabledOverride;

    public long timestamp;

    public String adUnitId;

    public int priority;

    public boolean isBidding;

    public String requestId;

    public boolean cacheOnly;

    public NestedConfig adSource;

    public int maxRetries;

    public List<String> keywords;

    // The session answer (UserSessionManager): result code, token, login, level and VIP.
    public int status;
    public String token;
    public boolean loggedIn;
    public int userLevel;
    public boolean isVip;
    // the extra config of the answer (ExtraConfigHandler).
    public String extraConfig;

    /**
     * Returns the override when set, otherwise enabled; e.g. enabled true with override FALSE
     * gives false, and with override null gives true.
     */
    public boolean isAllowed() {
        long time = System.currentTimeMillis();
        Boolean override = this.enabledOverride;
        if (override != null) {
            boolean booleanValue = override.booleanValue();
            long elapsed = System.currentTimeMillis() - time;
            // The timing check runs after the result is read and prints only when elapsed time
            // passes this threshold, so it never changes the returned value.
            if (elapsed > 1706697265971L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return booleanValue;
        }
        boolean z = this.enabled;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265971L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Shared result codes; OK and SERVER_ERROR match HTTP status numbers, while the negative
     * values lie outside any HTTP range.
     */
    public interface ResultCode {
        public static final int OK = 200;
        public static final int SERVER_ERROR = 500;
        public static final int UNKNOWN = -1;
        public static final int CANCELED = -2;
    }
}
