/*
 * Holds fixed build settings: a numeric version code, a logging switch set to false, and three log
 * strings decoded once at class load.
 */
package unnamed;

/**
 * 版本信息基础配置
 */
public final class AdConstants3 {
    public static final int VERSION_CODE = 5010014;
    public static final boolean LOG_ENABLED = false;
    public static final String LOG_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LOG_SEPARATOR = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String LOG_SUFFIX = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
