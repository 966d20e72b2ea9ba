package unnamed;

import android.content.Context;

import java.io.File;

/** The one ImageLoader of the app, over a folder of its cache dir. */
public class ImageLoaderHolder {

    private static ImageLoader loader;

    public static synchronized ImageLoader getLoader(Context context) {
        if (loader == null) {
            loader = new ImageLoader(new File(context.getCacheDir(), "answer-video"));
        }
        return loader;
    }
}
