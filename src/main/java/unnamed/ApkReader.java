/*
 * Reads a JSON channel record from the APK Signing Block. findCentralDirOffset locates the ZIP
 * end-of-central-directory record. readBlockValue checks the block footer just before the central
 * directory and walks the block's id/value pairs. readMetaMap parses the matching value into a
 * string map, and readChannelInfo splits the channel entry out of that map. readMetaMap catches
 * every failure, whether a missing block, malformed structure or bad JSON, and returns null.
 */
package unnamed;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 读取打包工具写在 APK Signing Block（中央目录之前）里的渠道 JSON。
 */
public final class ApkReader {

    /** 渠道信息所在的签名块 id。 */
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final String CHANNEL_KEY = "channel";
    private static final int EOCD_SIZE = 22;
    private static final int EOCD_MAGIC = 0x06054b50;
    private static final byte[] SIGNING_BLOCK_MAGIC = "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII);

    private ApkReader() {
    }

    public static ChannelInfo readChannelInfo(File apk) {
        Map<String, String> map = readMetaMap(apk);
        if (map == null) {
            return null;
        }
        // Removing the channel key leaves only the extra entries in the map; channel is null when
        // the JSON has no such key.
        String channel = map.remove(CHANNEL_KEY);
        return new ChannelInfo(channel, map);
    }

    public static Map<String, String> readMetaMap(File apk) {
        try {
            String json = readBlockValue(apk, CHANNEL_BLOCK_ID);
            if (json == null) {
                return null;
            }
            JSONObject object = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
            return map;
        } catch (Exception e) {
            return null;
        }
    }

    private static String readBlockValue(File apk, int id) throws IOException {
        if (apk == null || !apk.isFile()) {
            return null;
        }
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long centralDirOffset = findCentralDirOffset(file);
            // Below 32 there is no room for the 24-byte footer plus the block's leading 8-byte
            // size field.
            if (centralDirOffset < 32) {
                return null;
            }
            // 签名块结尾：8 字节长度 + 16 字节魔数
            ByteBuffer footer = read(file, centralDirOffset - 24, 24);
            byte[] magic = new byte[16];
            footer.position(8);
            footer.get(magic);
            if (!java.util.Arrays.equals(magic, SIGNING_BLOCK_MAGIC)) {
                return null;
            }
            // The footer's size counts everything after the leading size field, so pairs begin
            // blockSize bytes before the central directory; for example, offset 1000 and size 100
            // give pairs from 900 up to 976.
            long blockSize = footer.getLong(0);
            long pairsStart = centralDirOffset - blockSize;
            long pairsEnd = centralDirOffset - 24;
            if (blockSize < 24 || pairsStart < 8) {
                return null;
            }
            ByteBuffer pairs = read(file, pairsStart, (int) (pairsEnd - pairsStart));
            // Each pair is an 8-byte length, a 4-byte id and length-4 value bytes; fewer than 12
            // bytes left cannot hold another header.
            while (pairs.remaining() >= 12) {
                long length = pairs.getLong();
                // A length too short for the id, or one that runs past the pairs region, stops the
                // whole search with null.
                if (length < 4 || length > pairs.remaining()) {
                    return null;
                }
                int pairId = pairs.getInt();
                byte[] value = new byte[(int) length - 4];
                pairs.get(value);
                if (pairId == id) {
                    return new String(value, StandardCharsets.UTF_8);
                }
            }
            return null;
        }
    }

    /** 从文件尾找中央目录结束记录（其后可有至多 65535 字节注释），取中央目录偏移。 */
    private static long findCentralDirOffset(RandomAccessFile file) throws IOException {
        long length = file.length();
        if (length < EOCD_SIZE) {
            return -1;
        }
        int searchSize = (int) Math.min(length, EOCD_SIZE + 0xFFFF);
        ByteBuffer tail = read(file, length - searchSize, searchSize);
        for (int i = searchSize - EOCD_SIZE; i >= 0; i--) {
            // A match needs both the signature and a comment length equal to the bytes after the
            // record, which rejects signature bytes inside a comment; with no comment the record
            // sits at searchSize-22 and its length field is 0.
            if (tail.getInt(i) == EOCD_MAGIC && (tail.getShort(i + 20) & 0xFFFF) == searchSize - EOCD_SIZE - i) {
                // The offset field is an unsigned 32-bit value, hence the mask into a long.
                return tail.getInt(i + 16) & 0xFFFFFFFFL;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
