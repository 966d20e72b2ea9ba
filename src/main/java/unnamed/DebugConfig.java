/*
 * Every check returns BuildInfo.DEBUG, so all five always agree; they differ only in name.
 */
package unnamed;

/**
 * 调试开关：跟随应用构建配置 {@link BuildInfo#DEBUG}。
 */
public final class DebugConfig {

    /**
     * Not instantiable; use the static checks.
     */
    private DebugConfig() {
    }

    public static boolean isDebug() {
        return BuildInfo.DEBUG;
    }

    public static boolean isDebugMode() {
        return BuildInfo.DEBUG;
    }

    public static boolean isEnabled() {
        return BuildInfo.DEBUG;
    }

    public static boolean isDebugEnabled() {
        return BuildInfo.DEBUG;
    }

    public static boolean isLogEnabled() {
        return BuildInfo.DEBUG;
    }
}
