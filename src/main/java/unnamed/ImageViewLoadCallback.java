package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;

import android.widget.ImageView;

import java.util.List;

public class ImageViewLoadCallback extends AspectRatioAd {

    private ImageView imageView;

    public ImageViewLoadCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(NativeAdPresenter<?> presenter) {
        long currentTime = System.currentTimeMillis();
        if (imageView != null){
            List<String> imageUrls = presenter.getImageUrls();
            if (imageUrls != null && !imageUrls.isEmpty()){
                ImageLoader.getInstance().displayImage(imageUrls.get(0), imageView, ImageLoaderSetup.getConfig());
            }
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706697266016L){
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
