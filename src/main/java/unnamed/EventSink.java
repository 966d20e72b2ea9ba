package unnamed;

/**
 * Told by StatDispatcher that rows are waiting, so that a delayed flush gets scheduled.
 */
public interface EventSink {
    void scheduleFlush(int trigger);
}
