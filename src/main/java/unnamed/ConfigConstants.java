/*
 * Shared constants: three decoded configuration strings, a debug switch that is off, and the
 * server code 30002 for an expired login.
 */
package unnamed;

public final class ConfigConstants {
    public static final String CONFIG_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONFIG_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONFIG_TERTIARY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final boolean DEBUG_ENABLED = false;

    public static final int LOGIN_EXPIRED_CODE = 30002;
}
