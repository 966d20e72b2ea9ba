package unnamed;

/** Receives the countdown of an interstitial template. */
public interface BannerRenderListener {

    void updateText(int count);
}
