package unnamed;

/** Told whether {@link AnimationLoader#loadMedia} showed its animation or picture. */
public interface ImageLoadCallback {

    void success();

    void error();
}
