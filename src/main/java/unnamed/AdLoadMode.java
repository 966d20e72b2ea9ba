package unnamed;

/** Decides whether the SDK preloads ads (set on AdSdkSettings by AdSdkConfig). */
public interface AdLoadMode {
    boolean preload();
}
