package unnamed;

/** The server's clock as the app knows it (ServerTimeSync: the last server time plus the time elapsed since). */
public final class ServerClock {
    private static final ServerClock INSTANCE = new ServerClock();

    private ServerClock() {
    }

    public static ServerClock getInstance() {
        return INSTANCE;
    }

    public long currentTimeMillis() {
        return ServerTimeSync.getServerTimeMillis();
    }

    public long now() {
        return currentTimeMillis();
    }
}
