package unnamed;

// Configuration constants for build and debugging
public final class ReleaseConfig {

    // Encoded strings
    public static final String encodedConstantA = StringDecoder2.decode(new byte[]{}, new byte[]{});

    // Version code of the release
    public static final int versionCode = 30014;

    // Encoded strings
    public static final String encodedConstantB = StringDecoder2.decode(new byte[]{}, new byte[]{});

    // Flag indicating if debugging is enabled
    public static final boolean debugEnabled = false;

    // Encoded strings
    public static final String encodedConstantC = StringDecoder2.decode(new byte[]{}, new byte[]{});

}
