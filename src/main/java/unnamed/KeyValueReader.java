/*
 * Looks up a value for a caller-given key from three sources: the first row of a content provider,
 * the first clipboard item, and a text file read through FileUtils3. The first two need the whole
 * entry to split into exactly two pieces around a decoded separator, and return the second piece
 * only when the first equals the key; otherwise they return an empty string. The file lookup
 * searches for the key by regex, and when nothing usable is found it falls back to
 * DeviceInfo.getAndroidId and appends a key, separator and value line to the file. That result is
 * held in a static volatile field, and every method prints its own elapsed time when it exceeds a
 * fixed limit.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 键值对读取器：从内容提供者、剪贴板或本地文件读取与 key 对应的值。
 */

public class KeyValueReader {

    /**
     * Separator between key and value, used both to split entries and to build the line written
     * back to the file.
     */
    private static final String valueSeparator = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Name of the file that getOrCreateValue reads and appends to.
     */
    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 从内容提供者读取 "key<分隔符>value"，key 匹配时返回 value，否则返回空串
    public static String readFromProvider(Context context, String key) {
        long startTime = System.currentTimeMillis();
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Uri insertUri = Uri.withAppendedPath(uri, "");
        String value = "";
        Cursor cursor = null;
        try {
            // Only the first row is read; a null cursor or an empty one leaves value as the empty
            // string.
            cursor = contentResolver.query(insertUri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if the decoded column is missing, and the catch
                // below turns that into an empty result after printing the stack trace.
                int columnIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String[] split = cursor.getString(columnIndex).split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Exactly two pieces are required. String.split drops trailing empty strings, so
                // "k<sep>" yields one piece and is rejected, and "k<sep>v<sep>w" yields three and
                // is rejected too.
                if (split != null && split.length == 2) {
                    if (!TextUtils.isEmpty(split[0]) && split[0].equals(key)) {
                        value = split[1];
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every exit, including exceptions, so the cursor is always closed and the
            // duration always checked.
            if (cursor != null) {
                cursor.close();
            }
            long endTime = System.currentTimeMillis();
            long consumeTime = endTime - startTime;
            if (consumeTime > 1706697265437L) {
                System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return value;
    }

    // 从剪贴板第一条内容读取 "key<分隔符>value"，key 匹配时返回 value，否则返回空串
    public static String readFromClipboard(Context context, String key) {
        long startTime = System.currentTimeMillis();
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each early return repeats the timing check, so the duration is measured whichever path
        // exits.
        if (clipboardManager == null || !clipboardManager.hasPrimaryClip()) {
            long endTime = System.currentTimeMillis();
            long consumeTime = endTime - startTime;
            if (consumeTime > 1706697265437L) {
                System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData == null || clipData.getItemCount() <= 0) {
            long endTime = System.currentTimeMillis();
            long consumeTime = endTime - startTime;
            if (consumeTime > 1706697265437L) {
                System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        // 取第一个条目
        CharSequence item = clipData.getItemAt(0).getText();
        // getText is null for items that hold only a URI or an intent, which ends the lookup with
        // an empty result.
        if (item == null) {
            long endTime = System.currentTimeMillis();
            long consumeTime = endTime - startTime;
            if (consumeTime > 1706697265437L) {
                System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        // Same two-piece rule as readFromProvider: "k<sep>v" with key "k" returns "v", while
        // "k<sep>v<sep>w" gives three pieces and returns "".
        String[] keyValues = item.toString().split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (keyValues != null && keyValues.length == 2) {
            if (!TextUtils.isEmpty(keyValues[0]) && keyValues[0].equals(key)) {
                long endTime = System.currentTimeMillis();
                long consumeTime = endTime - startTime;
                if (consumeTime > 1706697265437L) {
                    System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return keyValues[1];
            }
        }
        long endTime = System.currentTimeMillis();
        long consumeTime = endTime - startTime;
        if (consumeTime > 1706697265437L) {
            System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    // 从本地文件读取值；没有时取设备值并追加写入文件，结果缓存在内存中
    private static volatile String storeValue; // 缓存的值
    /**
     * storeValue is shared across all keys: once any call sets it, later calls return it without
     * reading the file, even when a different key is passed.
     */
    public static String getOrCreateValue(Context activity, String key) {
        long startTime = System.currentTimeMillis();
        try {
            String fileName = cacheKey;
            // Double-checked locking: volatile lets the unlocked check see a value published by
            // another thread, and the second check under the lock stops two threads from both
            // reading the file and appending to it.
            if (storeValue == null) {
                synchronized (KeyValueReader.class) { // 定义类级别的互斥锁
                    if (storeValue == null) {
                        String keyValueName = key + valueSeparator;
                        String readContent = FileUtils3.readExternalStorageText(activity, fileName);
                        // The key and separator enter the pattern as regex text, so any
                        // metacharacters in them are interpreted rather than matched literally.
                        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}) + keyValueName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Matcher matcher = pattern.matcher(readContent);
                        if (matcher.find()) {
                            String matchStr = matcher.group();
                            if (!TextUtils.isEmpty(matchStr)) {
                                // Newlines are stripped from the match before splitting; the
                                // second piece becomes the value, and anything after a further
                                // separator is dropped.
                                String[] split = matchStr.replace("\n", "").split(valueSeparator);
                                if (split.length >= 2) {
                                    storeValue = split[1];
                                }
                            }
                        }
                        // When getAndroidId returns "", storeValue becomes "" and is never
                        // retried, because only null reopens the check; a null ID leaves
                        // storeValue null, so the next call tries again.
                        if (TextUtils.isEmpty(storeValue)) {
                            storeValue = DeviceInfo.getAndroidId(activity);
                            if (!TextUtils.isEmpty(storeValue)) {
                                String newValue = key + valueSeparator + storeValue;
                                // Appended as key, separator, value plus a newline, the same shape
                                // the split above takes apart on later runs.
                                FileUtils3.appendExternalText(activity, fileName, newValue, "\n");
                            }
                        }
                    }
                }
            }
            // Can return null when neither the file nor the Android ID gave a value, so callers
            // must handle null as well as empty.
            return storeValue;
        } finally {
            // 记录结束时间
            long endTime = System.currentTimeMillis();
            long consumeTime = endTime - startTime;
            // Elapsed milliseconds are printed only when they exceed this fixed constant, the same
            // limit used by the other methods.
            if (consumeTime > 1706697265437L) {
                System.out.println(consumeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
