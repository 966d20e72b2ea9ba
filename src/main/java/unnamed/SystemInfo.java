package unnamed;

/** Facts of the running system (TaskExecutor2 sizes its pool by the CPU count). */
public class SystemInfo {

    public static int getCpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
