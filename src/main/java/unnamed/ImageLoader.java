package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The answer videos' file cache (MediaPreloader, ResourceDownloader): a video's file is named by the MD5 of its
 * url; a file still loading has the suffix ".download". A video plays from its file once there, else from its url.
 * A download reads through a local caching proxy on 127.0.0.1 ({@link #resolve}): it streams the url to its reader
 * and into the ".download" file, renamed to the video's file when the whole video has come.
 */
public class ImageLoader {

    private final File root;
    private ServerSocket proxy;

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

    /** The address a download of url reads from: the proxy's, which caches what it streams. */
    public synchronized String resolve(String url) throws IOException {
        if (proxy == null) {
            proxy = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
            Thread acceptor = new Thread(this::accept);
            acceptor.setDaemon(true);
            acceptor.start();
        }
        return "http://127.0.0.1:" + proxy.getLocalPort() + "/" + URLEncoder.encode(url, "UTF-8");
    }

    private void accept() {
        while (true) {
            try {
                Socket client = proxy.accept();
                Thread request = new Thread(() -> serve(client));
                request.setDaemon(true);
                request.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Answers one GET /<encoded url>: from the cached file, else from the url while caching it. */
    private void serve(Socket client) {
        try (Socket socket = client; InputStream request = socket.getInputStream()) {
            String line = readLine(request);
            while (!readLine(request).isEmpty()) {
                // the reader's headers: the whole video is sent
            }
            String url = URLDecoder.decode(line.split(" ")[1].substring(1), "UTF-8");
            OutputStream out = socket.getOutputStream();
            File cached = getCachedFile(url);
            if (cached.exists()) {
                try (InputStream in = new FileInputStream(cached)) {
                    respond(out, cached.length());
                    copy(in, out, null);
                }
                return;
            }
            HttpURLConnection source = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = source.getInputStream()) {
                long length = source.getContentLengthLong();
                respond(out, length);
                root.mkdirs();
                File temp = getTempFile(url);
                long written;
                try (OutputStream file = new FileOutputStream(temp)) {
                    written = copy(in, out, file);
                }
                if (length < 0 || written == length) {
                    temp.renameTo(cached);
                }
            } finally {
                source.disconnect();
            }
        } catch (IOException | IndexOutOfBoundsException | IllegalArgumentException | ClassCastException e) {
            // the reader or the source went away: what came stays in the ".download" file; or the request was none, or not of an http url
        }
    }

    private static void respond(OutputStream out, long length) throws IOException {
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: video/mp4\r\n" + (length >= 0 ? "Content-Length: " + length + "\r\n" : "")
                + "Connection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
    }

    private static long copy(InputStream in, OutputStream out, OutputStream file) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
            if (file != null) {
                file.write(buffer, 0, n);
            }
            out.write(buffer, 0, n);
            total += n;
        }
        out.flush();
        return total;
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
            if (c != '\r') line.append((char) c);
        }
        return line.toString();
    }

    /** Where url plays from: its cached file, or the url itself. */
    public String getLocalPath(String url) {
        File file = getCachedFile(url);
        return file.exists() ? file.getAbsolutePath() : url;
    }
}
