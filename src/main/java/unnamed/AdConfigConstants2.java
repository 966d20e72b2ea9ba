/*
 * Holds app-wide constants: the server URL, API key and app id are decoded by StringDecoder2 at
 * class load, while ERROR_CODE and DEBUG are compile-time values.
 */
package unnamed;

public final class AdConfigConstants2 {
    public static final String SERVER_URL = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String API_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final int ERROR_CODE = 30002;
    public static final String APP_ID = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /** 是否是debug包 */
    public static final boolean DEBUG = false;
}
