/*
 * Holds a false debug flag and an integer version code, both compile-time constants inlined into
 * callers, plus three strings that StringDecoder2.decode computes at class initialization.
 */
package unnamed;

public final class ApiInfo {
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 1000200;
    public static final String encodedValue1 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public static final String encodedValue2 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public static final String encodedValue3 = StringDecoder2.decode(new byte[] {}, new byte[] {});
}
