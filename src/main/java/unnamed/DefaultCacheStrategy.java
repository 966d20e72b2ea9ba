package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Default implementation of the cache strategy interface.
 * This class stores files in the app's external cache directory
 * (or internal cache if external is unavailable).
 */
public class DefaultCacheStrategy extends BaseCacheStrategy {
    /**
     * Determines the appropriate root directory for caching.
     * Tries to use external cache directory first, falls back to internal cache
     * if external storage is unavailable.
     * @return File object representing the cache root directory
     */
    private File getCacheRootDir() {
        // Get application context
        Context context = AppUtils3.getApplication();
        // Try to get external cache directory
        File externalCacheDir = context.getExternalCacheDir();
        // Fall back to internal cache if external is unavailable
        if (externalCacheDir == null) {
            externalCacheDir = context.getCacheDir();
        }
        // Return the subdirectory inside the cache location
        return new File(externalCacheDir, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Generates the file for caching a given request.
     * This implementation:
     * 1. Gets the cache root directory
     * 2. Deletes the existing directory
     * 3. Creates a new directory for the cache file
     * 4. Returns the child file within the directory
     *
     * @param request The cache request whose name is used for file naming
     * @return File object for caching the request
     */
    @Override
    public File dirFor(DownloadContext request) {
        // Get the cache root directory
        File cacheDir = getCacheRootDir();
        // Delete the existing cache directory
        FileUtils2.deleteFile(getCacheRootDir().getAbsolutePath());
        // Create the cache directory
        cacheDir.mkdirs();
        // Return the child file named after the request name
        return new File(cacheDir, StringDecoder2.decode(new byte[]{}, new byte[]{}) + request.getName());
    }

    /**
     * Generates a file for a request.
     * In this implementation, this method is identical to dirFor(DownloadContext).
     *
     * @param request The cache request
     * @return File object for the request
     */
    @Override
    public File fileFor(DownloadContext request) {
        // Get the cache root directory
        File cacheDir = getCacheRootDir();
        // Delete the existing cache directory
        FileUtils2.deleteFile(getCacheRootDir().getAbsolutePath());
        // Create the cache directory
        cacheDir.mkdirs();
        // Return the child file
        return new File(cacheDir, StringDecoder2.decode(new byte[]{}, new byte[]{}) + request.getName());
    }
}
