/*
 * Holds build settings: a version number, a debug switch and three strings.
 */
package unnamed;

public final class AppConfig3 {

    public static final int versionCode = 30014;
    public static final boolean debugEnabled = false;
    /**
     * These strings come from a method call when the class loads, so callers read them at run time
     * rather than having them inlined as constants.
     */
    public static final String sessionTag = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String prefixName = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String storageKey = StringDecoder.decode(new byte[] {}, new byte[] {});

}
