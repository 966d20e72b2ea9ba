package unnamed;

/** Shows a template's cover (image or media view) from the ad's data. */
public interface AspectRatioSetter {

    void setAspectRatio(float aspectRatio);

    void onResourceReady(NativeAdPresenter<?> presenter);
}
