package unnamed;

/**
 * Started, paused and stopped with the app's foreground time (UsageTimer).
 */
public interface UsageLifecycle {
    void pause();

    void startTicking();

    void restart();

    void stop();
}
