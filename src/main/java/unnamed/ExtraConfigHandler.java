package unnamed;

/** Keeps the extra config that the session's check answer carries (UserSessionManager.finishResponse). */
public class ExtraConfigHandler {
    private static volatile String extraConfig;

    public static void handle(String config) {
        if (config != null) extraConfig = config;
    }
}
