package unnamed;

/**
 * String 工具。
 */
public class StringUtils {

    public static String nullToEmpty(final String s) {
        return s == null ? "" : s;
    }
}
