package unnamed;

/** Marks BackgroundExecutor2's tagged constructor, which its singleton holder calls. */
public final class ExecutorTag {
    private ExecutorTag() {
    }
}
