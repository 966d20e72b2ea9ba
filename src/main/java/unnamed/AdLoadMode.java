package unnamed;

/** Decides whether the SDK preloads ads (set on AdConfig4 by AdSdkConfig). */
public interface AdLoadMode {
    boolean preload();
}
