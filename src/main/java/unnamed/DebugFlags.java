/*
 * Static flags: isDebug is the compile-time constant false, and both strings decode when the class
 * loads.
 */
package unnamed;

public final class DebugFlags {
    public static final boolean isDebug = false;
    public static final String channelName = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appKey = StringDecoder.decode(new byte[]{}, new byte[]{});
}
