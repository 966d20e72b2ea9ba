/*
 * Keeps string key/value pairs in a java.util.Properties file stored either as an entry in the
 * shared MediaStore images collection (Android 10 and later) or as a plain file under an external
 * storage path (earlier versions). The public getString and putString choose the backend by SDK
 * level, and both act only when DebugConfig.isEnabled() and a permission check pass: otherwise
 * reads return the caller's default and writes do nothing. On the MediaStore path,
 * ensureEntryExists runs before every read or write so there is an entry to use, and findOwnUri
 * locates and caches that entry's Uri. Values read from the entry are also kept in an in-memory
 * map, and every read and write method is synchronized on the singleton.
 */
package unnamed;

import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.basis.saf.SAFTransActivity;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Lazily created process-wide singleton, so the cache map and cachedUri are shared by all callers.
 */
public class PropertyStore {
    /**
     * volatile is required for the double-checked locking in getInstance, so another thread never
     * sees a partly constructed instance.
     */
    private static volatile PropertyStore instance;

    private static final String dataKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * MMKV key holding the millisecond timestamp of the entry made by ensureEntryExists; an empty
     * value means no entry is recorded.
     */
    private static final String lastUriKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private static final String fileNamePrefix = StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdConfigConstants.configValue44;
    private static final String relativePath;
    private static final String filePath;
    /**
     * Read cache for the MediaStore backend, filled by readFromMediaStore and writeToMediaStore;
     * nothing in this class clears it, so values cached here win over later changes made to the
     * entry by other means.
     */
    private final Map<String, String> cache = new HashMap<>();
    private final MMKV mmkv = MMKV.mmkvWithID(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    /**
     * Set only after a successful lookup, so a failed lookup is retried on the next call instead
     * of being remembered.
     */
    private Uri cachedUri;

    static {
        // Reused as the MediaStore relative path in ensureEntryExists and as part of filePath, so
        // both backends build their location from the same folder names.
        relativePath = new File(PathConstants.StoragePaths.dataDir).getName() + File.separator + StringDecoder2.decode(new byte[]{}, new byte[]{});

        filePath = PathConstants.StoragePaths.rootDir + File.separator + relativePath +
                File.separator + fileNamePrefix + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    private PropertyStore() {
    }

    /**
     * Runs the images query and turns the id in column 0 of the first row into a content Uri;
     * returns null when the query yields no cursor or no rows.
     */
    private Uri findOwnUri() {
        if (cachedUri != null) {
            return cachedUri;
        }
        String lastUriString = mmkv.decodeString(lastUriKey);
        ContentResolver resolver = AppUtils3.getApplication().getContentResolver();
        Cursor cursor = resolver.query(imagesUri,
                new String[]{},
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                new String[]{}, null);
        Uri ownUri = null;
        if (cursor != null && cursor.moveToFirst()) {
            ownUri = ContentUris.withAppendedId(imagesUri, cursor.getLong(0));
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + ownUri;
        }
        // The cursor is closed whether or not a row was found.
        if (cursor != null) {
            cursor.close();
        }
        if (ownUri != null) {
            cachedUri = ownUri;
        }
        return ownUri;
    }

    public static PropertyStore getInstance() {
        if (instance == null) {
            synchronized (PropertyStore.class) {
                if (instance == null) {
                    instance = new PropertyStore();
                }
            }
        }
        return instance;
    }

    /**
     * Runs the same query as findOwnUri but takes the last row, and never caches, so each call
     * sees the current rows.
     */
    private Uri findLastUri() {
        ContentResolver resolver = AppUtils3.getApplication().getContentResolver();
        Cursor cursor = resolver.query(imagesUri,
                new String[]{},
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                new String[]{}, null);
        Uri lastUri = null;
        if (cursor != null && cursor.moveToLast()) {
            lastUri = ContentUris.withAppendedId(imagesUri, cursor.getLong(0));
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + lastUri;
        }
        if (cursor != null) {
            cursor.close();
        }
        return lastUri;
    }

    /**
     * Does a read-modify-write of the whole entry: loads every existing property, sets one key,
     * then stores the full set back.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private synchronized void writeToMediaStore(String key, String value) {
        ensureEntryExists();
        Uri uri = findOwnUri();
        if (uri != null) {
            ContentResolver resolver = AppUtils3.getApplication().getContentResolver();
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                try {
                    // Read the entry whole: the output stream below truncates it
                    inputStream = new ByteArrayInputStream(ConvertUtils.inputStream2Bytes(resolver.openInputStream(uri)));
                } catch (Exception e) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    // If the old content cannot be read, the Properties start empty and the store
                    // below replaces the entry with this single key.
                    inputStream = null;
                }

                try {
                    outputStream = resolver.openOutputStream(uri);
                } catch (Exception ignored) {

                }

                // When no output stream can be opened, nothing is written and the cache is left
                // unchanged, so later reads still go to the entry.
                if (outputStream != null) {
                    Properties properties = new Properties();
                    if (inputStream != null) {
                        properties.load(inputStream);
                    }
                    // The cache is updated before store runs; if store throws an IOException, the
                    // cache holds a value that was never written.
                    cache.put(key, value);
                    properties.setProperty(key, value);
                    properties.store(outputStream, StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            } catch (IOException e) {

            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {

                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException ignored) {

                    }
                }
            }
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void handleRecoverableError(RecoverableSecurityException e) {
    }

    /**
     * Pre-Android 10 backend; it checks the same debug and permission guard as putString before
     * touching the file.
     */
    private synchronized void writeToFile(String key, String value) {
        if (DebugConfig.isEnabled() && PermissionUtils.isGranted(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            String propsFilePath = filePath;
            // Creating the file first keeps the FileInputStream below from failing on the very
            // first write.
            FileUtils.createOrExistsFile(propsFilePath);

            Properties props = new Properties();
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                inputStream = new FileInputStream(propsFilePath);
                props.load(inputStream);
                // The output stream is opened only after load, because FileOutputStream truncates
                // the file and would otherwise erase the properties being read.
                outputStream = new FileOutputStream(propsFilePath);
                props.setProperty(key, value);
                props.store(outputStream, StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } catch (IOException e) {
                // On an I/O error the value is simply not written; callers get no signal.
                e.printStackTrace();
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private synchronized String readFromMediaStore(String key, String defaultValue) {
        ensureEntryExists();
        // A cached null (possible when the caller's default was null) falls through and triggers a
        // fresh read of the entry.
        if (cache.containsKey(key)) {
            String value = cache.get(key);
            if (value != null) {
                return value;
            }
        }
        Uri uri = findOwnUri();
        if (uri != null) {
            ContentResolver resolver = AppUtils3.getApplication().getContentResolver();
            InputStream inputStream = null;
            try {
                inputStream = resolver.openInputStream(uri);
                Properties props = new Properties();
                props.load(inputStream);
                String result = props.getProperty(key, defaultValue);
                // The default is cached when the key is absent, so getString("k", "a") followed by
                // getString("k", "b") returns "a" both times.
                cache.put(key, result);
                return result;
            } catch (Exception e) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        return defaultValue;
    }

    /**
     * Not cached: the file is parsed on every call, and a missing or unreadable file yields the
     * default.
     */
    private synchronized String readFromFile(String key, String defaultValue) {
        Properties props = new Properties();
        try (FileInputStream inStream = new FileInputStream(filePath)) {
            props.load(inStream);
            return props.getProperty(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Writes are silently dropped when the debug flag is off or the permission is not granted.
     */
    public synchronized void putString(String key, String value) {
        if (DebugConfig.isEnabled() && PermissionUtils.isGranted(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                writeToMediaStore(key, value);
            } else {
                writeToFile(key, value);
            }
        }
    }

    /**
     * Walks the rows of the images query and deletes every entry whose Uri differs from the one
     * findOwnUri returns.
     */
    public synchronized void deleteOtherEntries() {
        Uri ownUri = findOwnUri();
        ContentResolver resolver = AppUtils3.getApplication().getContentResolver();
        String[] projection = new String[]{};
        String selection = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String[] selectionArgs = new String[]{};

        Cursor cursor = resolver.query(imagesUri, projection, selection, selectionArgs, null);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                cursor.getString(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                Uri uri2 = ContentUris.withAppendedId(imagesUri, cursor.getLong(0));

                // Entries are matched by the string form of their content Uri, which is built the
                // same way for both sides.
                if (ownUri.toString().equals(uri2.toString())) {
                    continue;
                }
                try {
                    String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + uri2;
                    resolver.delete(uri2, null, null);
                } catch (Exception e) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    // Entries owned by another app need the user's consent; ask once and resume afterwards
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e instanceof RecoverableSecurityException) {
                        SAFTransActivity.startIntentSenderForResult(AppUtils3.getApplication(), (RecoverableSecurityException) e, () -> deleteUri(resolver, uri2));
                        // Leaving the loop after the first consent request means at most one
                        // request is pending; deleteUri later rescans and continues with the
                        // remaining entries.
                        break;
                    }
                }
            }
            // Also reached after the break, so the cursor is closed on both exits from the loop.
            cursor.close();
        }
    }

    /**
     * Callback run once consent is granted: it deletes the entry and restarts deleteOtherEntries
     * from the beginning, so any exception here ends the chain.
     */
    private void deleteUri(ContentResolver resolver, Uri uri2) {
        try {
            resolver.delete(uri2, null, null);
            deleteOtherEntries();
        } catch (Exception ignore) {

        }
    }

    // Makes sure an own MediaStore entry exists, copying the properties of the last existing entry into a new one
    public void ensureEntryExists() {
        // A non-empty marker means an entry was created earlier; if it can still be found, nothing
        // more is done.
        String lastUri = mmkv.decodeString(lastUriKey, "");
        if (!TextUtils.isEmpty(lastUri)) {
            Uri ownUri = findOwnUri();
            if (ownUri != null) {
                return;
            }
            // The recorded entry is gone, so the marker is cleared and a new entry is created
            // below.
            mmkv.encode(lastUriKey, "");
        }

        // Looked up before the insert so that the new, still-empty entry cannot be chosen as the
        // copy source.
        Uri lastUriUri = findLastUri();

        ContentValues values = new ContentValues();
        // The millisecond timestamp gives each new entry its own name and is also what the marker
        // records.
        String fileTimestamp = String.valueOf(System.currentTimeMillis());

        values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), fileNamePrefix + fileTimestamp);
        values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), fileNamePrefix + fileTimestamp);
        values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), relativePath);
        values.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));

        ContentResolver resolver = AppUtils3.getApplication().getContentResolver();
        // If the insert returns null, nothing is written and the marker stays empty, so the next
        // read or write tries again.
        Uri uri = resolver.insert(imagesUri, values);
        OutputStream outputStream = null;
        InputStream inputStream = null;
        try {
            if (uri != null) {
                outputStream = resolver.openOutputStream(uri);
                if (outputStream != null) {
                    // With no earlier entry to copy from, an empty property set is stored so the
                    // new entry still holds a loadable properties file.
                    if (lastUriUri == null) {
                        Properties emptyProps = new Properties();
                        emptyProps.store(outputStream, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        StringDecoder2.decode(new byte[]{}, new byte[]{});

                        // The marker is written only after the content has been stored.
                        mmkv.encode(lastUriKey, fileTimestamp);
                    } else {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        try {
                            try {
                                inputStream = resolver.openInputStream(lastUriUri);
                            } catch (Exception e) {
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                            }
                            // If the source entry cannot be opened, the new entry is stored empty
                            // but the marker is still set.
                            Properties props = new Properties();
                            if (inputStream != null) {
                                props.load(inputStream);
                            }
                            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + props.stringPropertyNames();
                            StringDecoder2.decode(new byte[]{}, new byte[]{});

                            // Copies every property of the last existing entry into the new one.
                            props.store(outputStream, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            mmkv.encode(lastUriKey, fileTimestamp);
                        } catch (IOException e) {

                        } finally {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (IOException ignored) {
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {

        } finally {
            // The output stream is closed in every case, including after a swallowed exception.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * When the guard fails, the default is returned without touching either backend.
     */
    public synchronized String getString(String key, String defaultValue) {
        if (DebugConfig.isEnabled() && PermissionUtils.isGranted(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return readFromMediaStore(key, defaultValue);
            } else {
                return readFromFile(key, defaultValue);
            }
        }
        return defaultValue;
    }
}
