/*
 * Holds constants for an SDK version code and a debug flag, plus three key strings that are
 * decoded once when the class initializes.
 */
package unnamed;

public final class AdConfig2 {

    public static final int sdkVersionCode = 3010103;

    public static final boolean debugMode = false;

    public static final String appIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String placementKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String tokenKey = StringDecoder.decode(new byte[]{}, new byte[]{});

}
