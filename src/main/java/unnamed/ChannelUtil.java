package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

public final class ChannelUtil {
    private ChannelUtil() {
    }

    /**
     * Gets channel by reading the value in apk source dir. If it's not found, return null.
     *
     * @param context Context
     * @return channel
     */
    @Nullable
    public static String getChannel(@NonNull Context context) {
        long A = System.currentTimeMillis();
        String B = getChannelOrDefault(context, null);
        long C = System.currentTimeMillis();
        if (C - A > 1706697267142L) {
            System.out.println((C - A) +StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return B;
    }

    /**
     * Gets source dir of current App from context.
     * Return null if source dir is not found.
     *
     * @param context Context
     * @return the source dir of apk file.
     */
    @Nullable
    private static String getSourceDir(@NonNull Context context) {
        long A = System.currentTimeMillis();
        String sourceDir = null;
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo != null) {
                sourceDir = applicationInfo.sourceDir;
            }
        } catch (Throwable ignored) {
        }
        long B = System.currentTimeMillis();
        if (B - A > 1706697267142L) {
            System.out.println((B - A) +StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return sourceDir;
    }

    /**
     * Gets the value for a key from the meta map read from the apk file.
     * Return null if the map is not found.
     *
     * @param context Context
     * @param key channel key
     * @return value of channel key
     */
    @Nullable
    public static String getChannelMeta(@NonNull Context context, @NonNull String key) {
        long A = System.currentTimeMillis();
        Map<String, String> metaMap = getApkMetaMap(context);
        if (metaMap == null) {
            long B = System.currentTimeMillis();
            if (B - A > 1706697267142L) {
                System.out.println((B - A) +StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return null;
        }
        String value = metaMap.get(key);
        long B = System.currentTimeMillis();
        if (B - A > 1706697267142L) {
            System.out.println((B - A) +StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return value;
    }

    /**
     * Reads {@link ChannelInfo} from context.
     * Return null if the information is not found or error happens.
     *
     * @param context Context
     * @return {@link ChannelInfo}
     */
    @Nullable
    public static ChannelInfo getApkInfo(@NonNull Context context) {
        long A = System.currentTimeMillis();
        String sourceDir = getSourceDir(context);
        if (TextUtils.isEmpty(sourceDir)) {
            long B = System.currentTimeMillis();
            if (B - A > 1706697267142L) {
                System.out.println((B - A) +StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return null;
        }
        ChannelInfo channelInfo = ApkReader.readChannelInfo(new File(sourceDir));
        long B = System.currentTimeMillis();
        if (B - A > 1706697267142L) {
            System.out.println((B - A) +StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return channelInfo;
    }

    /**
     * Gets channel meta map.
     *
     * @param context Context
     * @return a map or null
     */
    @Nullable
    public static Map<String, String> getApkMetaMap(@NonNull Context context) {
        long A = System.currentTimeMillis();
        String sourceDir = getSourceDir(context);
        if (TextUtils.isEmpty(sourceDir)) {
            long B = System.currentTimeMillis();
            if (B - A > 1706697267142L) {
                System.out.println((B - A) +StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return null;
        }
        Map<String, String> metaMap = ApkReader.readMetaMap(new File(sourceDir));
        long B = System.currentTimeMillis();
        if (B - A > 1706697267142L) {
            System.out.println((B - A) +StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return metaMap;
    }

    /**
     * Gets channel by reading the value in apk file. If it's not found, return the default channel.
     *
     * @param context Context
     * @param defaultChannel default channel
     * @return channel
     */
    @Nullable
    public static String getChannelOrDefault(@NonNull Context context, @NonNull String defaultChannel) {
        long A = System.currentTimeMillis();
        ChannelInfo channelInfo = getApkInfo(context);
        if (channelInfo == null) {
            long B = System.currentTimeMillis();
            if (B - A > 1706697267142L) {
                System.out.println((B - A) +StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return defaultChannel;
        }
        String channel = channelInfo.getChannel();
        long B = System.currentTimeMillis();
        if (B - A > 1706697267142L) {
            System.out.println((B - A) +StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return channel;
    }
}
