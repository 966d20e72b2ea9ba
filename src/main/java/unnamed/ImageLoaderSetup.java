/*
 * Configures the Universal Image Loader singleton with a disk cache under
 * PathConstants.StoragePaths.cacheDir, a file name generator that can keep the original last path
 * segment, and a downloader that turns I/O errors into a null stream. init must run before images
 * are loaded through ImageLoader. getConfig hands every caller one shared DisplayImageOptions with
 * memory and disk caching enabled. hasPermissions checks two runtime permissions against the
 * application object obtained from SdkFacade.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Initializes and configures the image loader.
 */
public class ImageLoaderSetup {

    /**
     * Built once when the class loads and shared by every caller of getConfig.
     */
    private static final DisplayImageOptions config = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    /**
     * Initializes the image loader with custom disk cache and downloader.
     *
     * @param context context used by the configuration and the downloader
     */
    public static void init(Context context) {
        // The loader receives its configuration first; the cache directory is created through
        // FileUtils3 only afterwards.
        long start = System.currentTimeMillis();
        ImageLoader adManager2 = ImageLoader.getInstance();
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(context)
                // Custom disk cache directory
                .diskCache(new UnlimitedDiskCache(new File(PathConstants.StoragePaths.cacheDir), null, new Md5FileNameGenerator() {
                    @Override
                    public String generate(String imageUri) {
                        long start = System.currentTimeMillis();
                        // A null or empty URI gets a fixed decoded name without hashing, so all
                        // such URIs map to one cache file.
                        if (imageUri == null || TextUtils.isEmpty(imageUri)) {
                            String result = StringDecoder.decodeToString(new byte[]{}, new byte[]{});
                            long duration = System.currentTimeMillis() - start;
                            if (duration > 1706697265417L) {
                                System.out.println(duration + StringDecoder.decodeToString(new byte[]{}, new byte[]{}));
                            }

                            return result;
                        }

                        // Uri.getLastPathSegment takes the part after the final slash, e.g.
                        // photo.jpg for a URI ending in /images/photo.jpg, and returns null when
                        // the path has no segments.
                        Uri uri = Uri.parse(imageUri);
                        String originalFileName = uri.getLastPathSegment();
                        if (originalFileName != null) {
                            String extension = FileUtils3.getExtensionOrOriginal(originalFileName);
                            // When the helper returns something other than the segment itself, the
                            // name is the superclass's MD5 hash, a decoded separator and the
                            // original segment. Otherwise, and also when there is no segment, only
                            // a decoded suffix follows the hash. The hash keeps names distinct per
                            // URI.
                            if (extension != null && !extension.equals(originalFileName)) {
                                String result = super.generate(imageUri) + StringDecoder.decodeToString(new byte[]{}, new byte[]{}) + originalFileName;
                                long duration = System.currentTimeMillis() - start;
                                if (duration > 1706697265417L) {
                                    System.out.println(duration + StringDecoder.decodeToString(new byte[]{}, new byte[]{}));
                                }

                                return result;
                            } else {
                                String result = super.generate(imageUri) + StringDecoder.decodeToString(new byte[]{}, new byte[]{});
                                long duration = System.currentTimeMillis() - start;
                                if (duration > 1706697265417L) {
                                    System.out.println(duration + StringDecoder.decodeToString(new byte[]{}, new byte[]{}));
                                }

                                return result;
                            }
                        } else {
                            String result = super.generate(imageUri) + StringDecoder.decodeToString(new byte[]{}, new byte[]{});
                            long duration = System.currentTimeMillis() - start;
                            if (duration > 1706697265417L) {
                                System.out.println(duration + StringDecoder.decodeToString(new byte[]{}, new byte[]{}));
                            }

                            return result;
                        }
                    }
                }))
                // Downloader that returns null instead of throwing on I/O errors
                .imageDownloader(new BaseImageDownloader(context) {
                    @Override
                    public InputStream getStream(String imageUri, Object extra) throws IOException {
                        long start = System.currentTimeMillis();

                        try {
                            // super.getStream chooses the source by URI scheme. Only IOException
                            // is caught below; any other exception still propagates.
                            InputStream result = super.getStream(imageUri, extra);
                            long duration = System.currentTimeMillis() - start;
                            if (duration > 1706697265417L) {
                                System.out.println(duration + StringDecoder.decodeToString(new byte[]{}, new byte[]{}));
                            }

                            return result;
                        } catch (IOException e) {
                            long duration = System.currentTimeMillis() - start;
                            if (duration > 1706697265417L) {
                                System.out.println(duration + StringDecoder.decodeToString(new byte[]{}, new byte[]{}));
                            }

                            // The IOException and its message are discarded here, so whatever
                            // handles the missing stream cannot see why it failed.
                            return null;
                        }
                    }
                })
                .build();

        // Initialize ImageLoader with configuration
        adManager2.init(configuration);

        // Creates the directory that the disk cache configured above writes into.
        FileUtils3.createDirWithMarker(PathConstants.StoragePaths.cacheDir);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697265417L) {
            System.out.println(duration + StringDecoder.decodeToString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks whether two runtime permissions are granted.
     *
     * @return true if both are granted, false otherwise
     */
    private static boolean hasPermissions() {
        // Both checks use the application instance from SdkFacade, and the && skips the second
        // check once the first is denied. A result of 0 equals PackageManager.PERMISSION_GRANTED.
        long start = System.currentTimeMillis();
        boolean result = ContextCompat.checkSelfPermission(SdkFacade.getApplication(), StringDecoder.decodeToString(new byte[]{}, new byte[]{})) == 0 &&
                ContextCompat.checkSelfPermission(SdkFacade.getApplication(), StringDecoder.decodeToString(new byte[]{}, new byte[]{})) == 0;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697265417L) {
            System.out.println(duration + StringDecoder.decodeToString(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Provides the global image display configuration.
     *
     * @return DisplayImageOptions instance
     */
    public static DisplayImageOptions getConfig() {
        // Returns the same static instance each time, so every caller shares its settings.
        long start = System.currentTimeMillis();
        DisplayImageOptions result = config;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706697265417L) {
            System.out.println(duration + StringDecoder.decodeToString(new byte[]{}, new byte[]{}));
        }

        return result;
    }
}
