/*
 * Holds app-wide constants: three strings built by StringDecoder2.decode when the class loads, a
 * fixed integer version code, and a debug flag that is false.
 */
package unnamed;

public final class AppConfig2 {

    public static final String SERVER_URL = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String API_PATH = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String CHANNEL_ID = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final int APP_VERSION_CODE = 30014;

    public static final boolean DEBUG_ENABLED = false;
}
