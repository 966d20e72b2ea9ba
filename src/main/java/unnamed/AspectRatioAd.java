package unnamed;

public abstract class AspectRatioAd implements AspectRatioSetter {
    public static final float DEFAULT_ASPECT_RATIO = 1.7777778F;
    public float aspectRatio;

    @Override
    public void setAspectRatio(float aspectRatio) {
        long startTime = System.currentTimeMillis();
        this.aspectRatio = aspectRatio;
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1706697266016L)System.out.println(elapsed+StringDecoder2.decode(new byte[]{},new byte[]{}));
    }
}
