/*
 * Looks up and creates entries in the shared MediaStore images and downloads collections through
 * the application's ContentResolver. Each lookup runs a query, takes column 0 of the first row as
 * the row id, and appends that id to the collection URI. The cursor is closed before the method
 * returns. The insert methods run the same lookup first, so a call that finds a matching entry
 * returns its existing URI instead of adding a second row. deleteDownload finds its target through
 * findDownload before deleting it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

/**
 * The MediaStore.Downloads collection exists only from API 29 (Android 10), so the whole class is
 * restricted to that level.
 */
@RequiresApi(api = Build.VERSION_CODES.Q)
public class MediaStoreHelper {

    /**
     * Both collection URIs are set once when the class loads, and every query, insert and appended
     * id in this class is relative to one of them.
     */
    private static final Uri imagesUri;
    private static final Uri downloadsUri;

    static {
        imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        downloadsUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
    }

    // Returns the existing image entry if one is found, otherwise inserts a new one.
    public static Uri insertImage(String fileName, String folderName, String mimeType) {

        ContentResolver resolver = AppUtils3.getApplication().getContentResolver();

        Uri uri = null;
        String selection = StringDecoder2.decode(new byte[] {}, new byte[] {});

        String[] selectionArgs = new String[]{};

        // The resolver comes from AppUtils3.getApplication(), so this can run without a
        // caller-supplied Context.
        Cursor cursor = resolver.query(
                imagesUri,
                new String[]{},
                selection,
                selectionArgs,
                null
        );
        // Only the first row is used and any further matches are ignored. A null cursor and an
        // empty result both leave uri null, which falls through to the insert below.
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            // The row id from column 0 is appended to the collection URI, so id 42 gives the
            // images URI followed by "/42".
            uri = ContentUris.withAppendedId(imagesUri, id);
            StringDecoder2.decode(new byte[] {}, new byte[] {});
            String message = StringDecoder2.decode(new byte[] {}, new byte[] {}) + uri;
        }
        // The cursor is closed on both the found and the not-found path, before either return.
        if (cursor != null) {
            cursor.close();
        }
        if (uri != null) {
            return uri;
        }

        // With no match, the new row is built from the three arguments plus one column holding a
        // fixed value, then inserted.
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), fileName);
        contentValues.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), folderName);
        contentValues.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), mimeType);
        contentValues.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));

        // ContentResolver.insert can return null when the provider does not create the row, so
        // callers have to handle a null URI.
        uri = resolver.insert(imagesUri, contentValues);
        return uri;
    }

    // Returns the existing download entry if one is found, otherwise inserts a new one.
    public static Uri insertDownload(String fileName, String folderName, String mimeType, String originUrl) {

        // This is the same find-or-insert flow as insertImage, run against the downloads
        // collection.
        ContentResolver resolver = AppUtils3.getApplication().getContentResolver();

        Uri uri = null;
        String selection = StringDecoder2.decode(new byte[] {}, new byte[] {});

        String[] selectionArgs = new String[]{};

        Cursor cursor = resolver.query(
                downloadsUri,
                new String[]{},
                selection,
                selectionArgs,
                null
        );
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            uri = ContentUris.withAppendedId(downloadsUri, id);
            StringDecoder2.decode(new byte[] {}, new byte[] {});
            String message = StringDecoder2.decode(new byte[] {}, new byte[] {}) + uri;
        }
        if (cursor != null) {
            cursor.close();
        }
        if (uri != null) {
            return uri;
        }

        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), fileName);
        contentValues.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), folderName);
        contentValues.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), mimeType);
        // The caller's originUrl fills the fourth column here, where insertImage stores a fixed
        // value instead.
        contentValues.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), originUrl);

        uri = resolver.insert(downloadsUri, contentValues);
        return uri;
    }

    /**
     * The delete runs only when findDownload returns a URI. With no match nothing happens, and the
     * deleted-row count is discarded.
     */
    public static void deleteDownload(String fileName) {

        ContentResolver resolver = AppUtils3.getApplication().getContentResolver();

        Uri uri = findDownload(fileName);
        if (uri != null) {
            // Deleting by the row's own id URI needs no selection, so only that one entry is
            // removed.
            resolver.delete(uri, null, null);
        }
    }

    /**
     * This is the read-only form of insertImage's lookup: it returns the matching image URI or
     * null and never inserts.
     */
    public static Uri findImage(String fileName) {

        ContentResolver resolver = AppUtils3.getApplication().getContentResolver();

        Uri uri = null;
        String selection = StringDecoder2.decode(new byte[] {}, new byte[] {});

        String[] selectionArgs = new String[]{};

        Cursor cursor = resolver.query(
                imagesUri,
                new String[]{},
                selection,
                selectionArgs,
                null
        );
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            uri = ContentUris.withAppendedId(imagesUri, id);
            StringDecoder2.decode(new byte[] {}, new byte[] {});
            String message = StringDecoder2.decode(new byte[] {}, new byte[] {}) + uri;
        }
        if (cursor != null) {
            cursor.close();
        }
        // Null means either that no row matched or that the query returned no cursor.
        return uri;
    }

    /**
     * This is the read-only lookup for downloads. deleteDownload relies on it, so a change to its
     * query changes which entry gets deleted.
     */
    public static Uri findDownload(String fileName) {

        ContentResolver resolver = AppUtils3.getApplication().getContentResolver();

        Uri uri = null;
        String selection = StringDecoder2.decode(new byte[] {}, new byte[] {});

        String[] selectionArgs = new String[]{};

        Cursor cursor = resolver.query(
                downloadsUri,
                new String[]{},
                selection,
                selectionArgs,
                null
        );
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            uri = ContentUris.withAppendedId(downloadsUri, id);
            StringDecoder2.decode(new byte[] {}, new byte[] {});
            String message = StringDecoder2.decode(new byte[] {}, new byte[] {}) + uri;
        }
        if (cursor != null) {
            cursor.close();
        }
        return uri;
    }
}
