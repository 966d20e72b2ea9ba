/*
 * Holds build values in the same shape as ApiInfo, with its own version code and ten decoded
 * strings. DEBUG and VERSION_CODE are compile-time constants, so Java copies their values into
 * calling classes, and changing them means rebuilding those callers. The strings are not
 * constants: StringDecoder2.decode computes them during static initialization, so callers read
 * them at run time.
 */
package unnamed;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 5010206;
    /**
     * All ten strings are computed the first time BuildInfo is initialized, each by its own decode
     * call.
     */
    public static final String encodedValue1 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public static final String encodedValue2 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public static final String encodedValue3 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public static final String encodedValue4 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public static final String encodedValue5 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public static final String encodedValue6 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public static final String encodedValue7 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public static final String encodedValue8 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public static final String encodedValue9 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public static final String encodedValue10 = StringDecoder2.decode(new byte[] {}, new byte[] {});
}
