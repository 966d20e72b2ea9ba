/*
 * Holds constants: a debug switch fixed at false, an integer version code, and three string keys
 * produced by StringDecoder2.decode when the class initializes.
 */
package unnamed;

public final class AppConfig4 {

    public static final boolean debugEnabled = false;
    public static final int versionCode = 5010200;

    public static final String configKeyA = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String configKeyB = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static final String configKeyC = StringDecoder2.decode(new byte[]{},
            new byte[]{});
}
