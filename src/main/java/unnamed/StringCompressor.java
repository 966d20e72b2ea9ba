/*
 * Converts text to and from compressed bytes in two formats: raw Deflater and Inflater streams,
 * and a zip archive holding one entry. Text is encoded and decoded with the shared charset
 * constant, so deflate pairs with inflate and zip pairs with unzip. Each method returns null when
 * given null (the text methods also for empty text). On a caught exception it prints the stack
 * trace and returns null instead of throwing.
 */
package unnamed;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class StringCompressor {
    public static final String charset = StringDecoder2.decode(new byte[]{},new byte[]{});

    /**
     * level is overwritten with the byte count of each inflate call, so its incoming value is
     * unused. With nowrap true, the input must be raw deflate data without the zlib header and
     * checksum, matching deflate called with the same flag.
     */
    public static String inflate(byte[] data, int level, boolean nowrap) {
        if (data == null)
            return null;
        try {
            Inflater inflater = new Inflater(nowrap);
            inflater.setInput(data);
            byte[] buffer = new byte[2955];
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Stops when the stream is finished or inflate returns 0, which also happens when
            // input runs out or a preset dictionary is needed, so truncated data yields the text
            // decoded so far.
            while (!inflater.finished() && (level = inflater.inflate(buffer)) > 0)
                output.write(buffer, 0, level);
            inflater.end();
            return new String(output.toByteArray(), charset);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static byte[] zip(String text) {
        if (TextUtils.isEmpty(text))
            return null;
        ByteArrayOutputStream zos = null;
        ZipOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ZipOutputStream(zos = new ByteArrayOutputStream());
            // Writes a single entry whose name comes from the shared decoder; unzip ignores entry
            // names and reads whichever entry comes first.
            byteArrayOutputStream.putNextEntry(new ZipEntry(StringDecoder2.decode(new byte[]{},new byte[]{})));
            byteArrayOutputStream.write(text.getBytes(charset));
            byteArrayOutputStream.closeEntry();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (byteArrayOutputStream != null)
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        // read only after the zip stream is closed, so the archive is complete
        return zos.toByteArray();
    }

    public static byte[] deflate(String text, int level, boolean nowrap) {
        if (TextUtils.isEmpty(text))
            return null;
        try {
            // The output buffer is the encoded length plus 10 plus a quarter of that length
            // rounded up; for 100 bytes that is 100 + 10 + 25 = 135. One deflate call after finish
            // fills it, and copyOf trims it to the bytes actually written.
            byte[] buffer = new byte[text.getBytes(charset).length + 10 + (new Double(Math.ceil((text.getBytes(charset)).length * 0.25F))).intValue()];
            Deflater deflater = new Deflater(level, nowrap);
            deflater.setInput(text.getBytes(charset));
            deflater.finish();
            int i = deflater.deflate(buffer);
            deflater.end();
            return Arrays.copyOf(buffer, i);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String unzip(byte[] data) {
        if (data == null)
            return null;
        ZipInputStream zipInputStream = null;
        ByteArrayInputStream byteArrayInputStream = null;
        String str = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            byteArrayInputStream = new ByteArrayInputStream(data);
            zipInputStream = new ZipInputStream(byteArrayInputStream);
            // Moves to the first entry; only that entry's bytes are read, because read returns -1
            // at the end of the current entry.
            zipInputStream.getNextEntry();
            byte[] buffer = new byte[1024];
            while (true) {
                int i = zipInputStream.read(buffer);
                if (i != -1) {
                    byteArrayOutputStream.write(buffer, 0, i);
                    continue;
                }
                break;
            }
            str = byteArrayOutputStream.toString(charset);
            return str;
        } catch (IOException e) {
            e.printStackTrace();
            // str is assigned only after all reading succeeds, so this path returns null.
            return str;
        } finally {
            if (zipInputStream != null)
                try {
                    zipInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            if (byteArrayInputStream != null)
                try {
                    byteArrayInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            if (byteArrayOutputStream != null)
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }
}
