/*
 * Compresses a string to gzip and Base64 in aEn3 and reverses it in aDe3, so aDe3(aEn3(s)) returns
 * s. The two methods share no state.
 */
package com.android.encode.encode24;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * The body codec of the server JSON requests, shared by the app and the backend: gzip of the UTF-8 text, in Base64.
 */
public final class GZEncodeUtils {

    private GZEncodeUtils() {
    }

    public static String aEn3(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Try-with-resources closes the gzip stream before out is read below. Closing writes the
        // gzip trailer, so reading the buffer inside the try would give a truncated stream.
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // ByteArrayOutputStream never fails a write, so this wraps the checked exception
            // unchecked instead of declaring it.
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    public static String aDe3(String text) {
        // Trimming drops surrounding whitespace such as a trailing newline. Input that is not
        // Base64 makes decode throw IllegalArgumentException itself, and bytes that are not gzip
        // raise an IOException that is rethrown below.
        try (GZIPInputStream gz = new GZIPInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(text.trim())))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = gz.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            // Decoding the whole buffer at once keeps a multi-byte UTF-8 character whole even when
            // it is split across two 4096-byte reads.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
