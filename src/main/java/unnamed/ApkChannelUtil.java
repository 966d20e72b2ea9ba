/*
 * Resolves the app's channel id and caches it in the static channel field. getChannel first asks
 * ChannelUtil. If that gives nothing, it scans the installed APK's zip entries for a name with a
 * prefix and takes the second piece of that name. It then keeps the value only if it parses as an
 * int, otherwise falling back to a debug-only property and finally DEFAULT_CHANNEL_ID. setChannel
 * separately stores an id in default shared preferences, which getChannel does not read.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkChannelUtil {
    public static String channel;
    /**
     * Null means the APK has not been scanned; after a scan it holds the last matching entry name
     * or an empty string, and getChannel only scans while it is null.
     */
    private static String channelEntryName;

    /**
     * Walks every entry of the APK at sourceDir, so when several names start with the prefix the
     * last one enumerated wins. An entry containing the marker throws, and the catch swallows it,
     * ending the scan with whatever match was already recorded.
     */
    private static synchronized void readChannelFromApk(Context context) {
        String sourceDir = context.getApplicationInfo().sourceDir;
        String base = StringDecoder.decode(new byte[]{}, new byte[]{});
        ZipFile zipFile = null;
        try {
            try {
                zipFile = new ZipFile(sourceDir);
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    String entryName = entry.getName();
                    if (entryName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    if (entryName.startsWith(base)) {
                        channelEntryName = entryName;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            // Runs even after a failure, so the field is never left null; this stops getChannel
            // from rescanning and from calling split on null.
            if (channelEntryName == null) {
                channelEntryName = "";
            }
        }
    }

    /**
     * Once channel is non-empty, every later call returns it without any lookup, including a value
     * that came from the fallbacks.
     */
    public static String getChannel(Context context) {
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        channel = ChannelUtil.getChannel(context);
        if (TextUtils.isEmpty(channel)) {
            // Fall back to the channel encoded in an APK entry name
            if (channelEntryName == null) {
                readChannelFromApk(context);
            }
            // Example: a matched name that splits into three pieces yields its second piece; an
            // empty name from a failed scan splits into one piece, so channel becomes empty.
            String[] split = channelEntryName.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            channel = "";
            if (split.length >= 2) {
                channel = split[1];
            }
        }
        // Only the parse check matters; the parsed number is discarded, and an empty or
        // non-numeric channel goes on to the fallbacks.
        try {
            Integer.parseInt(channel);
        } catch (Exception e) {
            if (DebugConfig.isDebugEnabled()) {
                channel = PropertyStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }
            if (TextUtils.isEmpty(channel)) {
                // Reached when debugging is off or the debug property is empty, so the returned
                // channel is never empty.
                channel = String.valueOf(DEFAULT_CHANNEL_ID);
            }
        }
        return channel;
    }

    private static final String CHANNEL_PREF_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static int DEFAULT_CHANNEL_ID = AdConfigConstants.defaultVersionCode;

    private static int loadSavedChannelId(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns DEFAULT_CHANNEL_ID when no id has been saved under the key.
        return prefs.getInt(CHANNEL_PREF_KEY, DEFAULT_CHANNEL_ID);
    }

    public static void setChannel(Context context, int channelId) {
        // An id of -1 stores the default id instead.
        if (channelId == -1) {
            saveChannelId(context, DEFAULT_CHANNEL_ID);
        } else {
            saveChannelId(context, channelId);
        }
    }

    private static void saveChannelId(Context context, int id) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt(CHANNEL_PREF_KEY, id);
        // apply updates the in-memory preferences at once but writes to disk asynchronously.
        editor.apply();
    }
}
