/*
 * Finds the app's distribution channel and caches it in the static field channel. getChannel
 * returns a non-empty cached value at once. Otherwise it asks ChannelUtil, and if that also gives
 * nothing it scans the installed APK's zip entries for a name with a decoded prefix. It then takes
 * the second part of that name and keeps it only if it parses as an int. The matched entry name is
 * cached in channelEntry, so once a scan completes the APK is not read again.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkChannel {
	/**
	 * A null value means no scan has finished yet; an empty string means a scan ran and found no
	 * matching entry.
	 */
	private static String channelEntry;
	public static String channel;
	private static final String channelPrefix = StringDecoder.decode(new byte[]{12, 87, 11, 24, 13, 24, 82, 25, 36, 96, 70, 69, 92, 69, 92, 86, 90, 65, 59, 116, 108, 126, 100, 114, 108, 40, 123, 119, 115, 123, 113, 45, 74, 26, 10, 25, 29, 31, 31, 22, 8, 65, 0, 75, 21, 69, 17, 64, 26, 30, 56, 87, 54, 18, 59, 12, 29, 43, 11, 61, 0, 70, 25, 47, 78, 86, 15, 12, 17, 51, 6, 6, 92, 30, 58, 59, 85, 3, 28, 89, 5, 26, 26, 21, 2, 61, 92, 63, 57, 34, 29, 7, 91, 75, 64, 40, 69, 3, 7, 39, 8, 82, 65, 52, 34, 13, 49, 1, 18, 24, 49, 38, 40, 13, 16, 9, 78, 8, 35, 65, 26, 90, 3, 85, 28, 44, 45, 14, 23, 24, 7, 90, 65, 9, 66, 47, 9, 86, 90, 21, 50, 22, 4, 13, 21, 79, 71, 106, 51, 29, 87, 30, 56, 68, 36, 18, 31, 88, 12, 11, 37, 25, 84, 53, 43, 5, 2, 20, 1, 26, 14, 47, 54, 117, 126, 110, 112, 113, 52, 116, 45, 38, 127, 62, 42, 11, 17, 87, 124, 125, 107, 124, 113, 58, 32, 79, 89, 66, 85, 38, 15, 24, 62, 11, 60, 28, 68, 15, 65, 21, 3, 30, 16, 42, 63, 73, 70, 75, 48, 66, 98, 101, 10, 125, 21, 46, 31, 0, 61, 100, 59, 95, 43, 76, 32, 87, 55, 95, 113, 52, 116, 45, 38, 127, 62, 59, 11, 47, 99, 116, 99, 58, 126, 56, 115, 65, 110, 28, 47, 46, 121, 118, 107, 98, 103, 62, 90}, new byte[]{81, 72, 126, 98, 118, 112, 24, 82, 82});

	// Scans the installed APK for an entry whose name starts with the channel prefix.
	private synchronized static void readApkChannel(Context context) {
		try {
			long startTime = System.currentTimeMillis();
			String apkPath = context.getApplicationInfo().sourceDir;
			String prefix = StringDecoder.decode(new byte[]{24, 44, 22, 41, 24, 10, 39, 33, 5, 25, 7, 39, 110, 76, 86, 50, 52, 18, 56, 54, 68, 34, 63, 55, 77, 105, 59, 26, 0, 13, 27, 5, 17, 19, 52, 6, 11, 47, 60, 11, 21, 28, 43, 18, 41, 1, 39, 22, 21, 6, 52, 3}, new byte[]{64, 125, 87, 71, 91, 98, 20, 64, 119});
			ZipFile zipFile = null;

			try {
				// sourceDir is the installed APK's path. An IOException here is only printed, and
				// the finally block then records an empty entry.
				zipFile = new ZipFile(apkPath);
				Enumeration entries = zipFile.entries();

				// The loop never breaks, so if several entries match, the last one in enumeration
				// order wins.
				while (entries.hasMoreElements()) {
					String entry = ((ZipEntry)entries.nextElement()).getName();
					if (entry.startsWith(prefix)) {
						channelEntry = entry;
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (zipFile != null) {
					try {
						zipFile.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				if (channelEntry == null) {
					channelEntry = "";
				}

				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1706697265952L) {
					System.out.println(elapsed + StringDecoder.decode(new byte[]{14}, new byte[]{20}));
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public static String getChannel(Context context) {
		long startTime = System.currentTimeMillis();
		if (!TextUtils.isEmpty(channel)) {
			String result = channel;
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1706697265952L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{14}, new byte[]{20}));
			}

			return result;
		} else {
			// A non-empty value from ChannelUtil is cached and returned as is, without the numeric
			// check below.
			channel = ChannelUtil.getChannel(context);
			if (TextUtils.isEmpty(channel)) {
				if (channelEntry == null) {
					readApkChannel(context);
				}

				// The channel id is the second part of the entry name and must be numeric.
				String[] channelId = channelEntry.split(StringDecoder.decode(new byte[]{10}, new byte[]{95}));
				channel = "";
				// If the split yields the parts a, 42, c, the channel becomes "42". An empty entry
				// splits into a single part and leaves the channel empty.
				if (channelId.length >= 2) {
					channel = channelId[1];
				}

				try {
					// parseInt keeps a value like "-5" but rejects "beta" and anything beyond int
					// range, such as "99999999999", which clears the channel.
					Integer.parseInt(channel);
				} catch (Exception e) {
					channel = "";
				}
			}

			String result = channel;

			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1706697265952L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{14}, new byte[]{20}));
			}

			return result;
		}
	}

	/**
	 * Throws any Throwable, checked ones included, without declaring it, through an unchecked
	 * generic cast. The throw at the call site only satisfies the compiler, since this method
	 * never returns normally.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
