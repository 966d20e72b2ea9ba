package unnamed;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The answer videos' file cache (MediaPreloader, ResourceDownloader): a video's file is named by the MD5 of its
 * url; a file still loading has the suffix ".download". A video plays from its file once there, else from its url.
 */
public class ImageLoader {

    private final File root;

    public ImageLoader(File root) {
        this.root = root;
        root.mkdirs();
    }

    private static String name(String url) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public File getCachedFile(String url) {
        return new File(root, name(url));
    }

    public File getTempFile(String url) {
        return new File(root, name(url) + ".download");
    }

    /** The address a download of url reads from. */
    public String resolve(String url) {
        return url;
    }

    /** Where url plays from: its cached file, or the url itself. */
    public String getLocalPath(String url) {
        File file = getCachedFile(url);
        return file.exists() ? file.getAbsolutePath() : url;
    }
}
