/*
 * Holds the app's storage directory paths and several groups of string keys, all built from values
 * that StringCipher.decrypt returns when each type is first initialized. StoragePaths builds a
 * tree of directories: rootDir at the top, dataDir under it, and cacheDir, appDir and logDir under
 * dataDir, with every segment joined by pathSeparator. refreshPaths can later point all five
 * fields at the app's own documents directory. Callers must run it before reading the paths if
 * they want that move, because the fields are plain mutable statics.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

public interface PathConstants {
    /**
     * As interface constants, these keys are implicitly public static final, and each is computed
     * once when PathConstants initializes.
     */
    String secretKeyA = StringCipher.decrypt(new byte[]{}, new byte[]{});
    String secretKeyB = StringCipher.decrypt(new byte[]{}, new byte[]{});
    String secretKeyC = StringCipher.decrypt(new byte[]{}, new byte[]{});
    String secretKeyD = StringCipher.decrypt(new byte[]{}, new byte[]{});
    /**
     * This value is copied from PathConstants2 at initialization and is the only separator placed
     * between path segments in StoragePaths.
     */
    String pathSeparator = PathConstants2.pathSeparator;

    /**
     * The fields are public and not final so refreshPaths can overwrite them; code that stored an
     * earlier value keeps the old path.
     */
    class StoragePaths {
        public static String rootDir;
        public static String dataDir;
        public static String cacheDir;
        public static String appDir;
        public static String logDir;

        static {
            // The static block runs once, on first use of StoragePaths, and starts every path from
            // the shared external storage root.
            rootDir = Environment.getExternalStorageDirectory().getPath();
            // The other three paths are built from dataDir as it stands at this point, so dataDir
            // must be set before them.
            dataDir = rootDir + pathSeparator + StringCipher.decrypt(new byte[]{}, new byte[]{});
            cacheDir = dataDir + pathSeparator + StringCipher.decrypt(new byte[]{}, new byte[]{});
            // No separator is added after the package name, so the decrypted suffix is joined
            // straight onto it.
            appDir = dataDir + pathSeparator + AppUtils.getAppPackageName() + StringCipher.decrypt(new byte[]{}, new byte[]{});
            logDir = dataDir + pathSeparator + StringCipher.decrypt(new byte[]{}, new byte[]{});
        }

        // Without all-files access on Android 11+, paths move into the app-specific documents directory
        @TargetApi(Build.VERSION_CODES.R)
        public static void refreshPaths(Context context) {
            long startTime = System.currentTimeMillis();
            // The move happens only when all three hold: the app targets Android 11 or later, the
            // device runs it, and the app lacks all-files access. Otherwise every field keeps its
            // current value.
            if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                // This needs external storage to be available, since the new root comes from the
                // app-specific documents directory.
                rootDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
                // The paths are rebuilt in the same order as the static block, so each child path
                // picks up the new dataDir.
                dataDir = rootDir + pathSeparator + StringCipher.decrypt(new byte[]{}, new byte[]{});
                cacheDir = dataDir + pathSeparator + StringCipher.decrypt(new byte[]{}, new byte[]{});
                appDir = dataDir + pathSeparator + AppUtils.getAppPackageName() + StringCipher.decrypt(new byte[]{}, new byte[]{});
                logDir = dataDir + pathSeparator + StringCipher.decrypt(new byte[]{}, new byte[]{});
            }
            // This is the time in wall-clock milliseconds spent on the check and any reassignment
            // above.
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1706697265390L) {
                System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * These thirty keys are nested interface constants, computed once when FileKeys is first
     * initialized and apart from the other key groups.
     */
    interface FileKeys {
        String fileKeyRoot = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeyBase = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeyMain = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeyTemp = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeyLog = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeyImage = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeyThumb = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeyCache = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeyIndex = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeyMeta = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeyData = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeyExport = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeyBackup = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeyConfig = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeyState = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeyToken = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeyHistory = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeyRecord = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeyFilter = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeySort = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeyQueue = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeyLock = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeyStamp = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeyHash = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeyHeader = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeyFooter = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeyRoute = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeyPrefix = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeySuffix = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String fileKeyExtra = StringCipher.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * These twelve keys are initialized on their own, on first use of ConfigKeys, so reading one
     * of them does not compute the FileKeys values.
     */
    interface ConfigKeys {
        String configKeyRoot = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String configKeyBase = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String configKeyMain = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String configKeyTemp = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String configKeyLog = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String configKeyImage = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String configKeyThumb = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String configKeyCache = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String configKeyIndex = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String configKeyMeta = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String configKeyData = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String configKeyExport = StringCipher.decrypt(new byte[]{}, new byte[]{});
    }
}
