package unnamed;

// Basic build-time configuration constants
public final class VersionConfig {

    // Application version code constant
    public static final int versionCode = 3020000;

    // Debug flag
    public static final boolean debugEnabled = false;

    // Encoded constant strings
    public static final String encodedConstantA = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String encodedConstantB = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String encodedConstantC = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
