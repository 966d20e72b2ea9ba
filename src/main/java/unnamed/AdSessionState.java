package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** The head loader of the chain that the current position session started last. */
public final class AdSessionState {
    public static volatile AdLoader head;

    private AdSessionState() {
    }
}
