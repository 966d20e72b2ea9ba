/*
 * Records ad details into one static name-to-value map. Each public setter decodes its key with
 * StringDecoder2 and hands the key and value to put, which writes under the class lock. Every call
 * stores its value at once, without checking it. A later call for the same key replaces the
 * earlier value, so the map holds only the most recent setter calls.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The details of the ad that a loader delivered last (its title, link, image, app, tracking ids, device ids),
 * which the loaders read out of the networks' ad objects for the reports.
 */
public final class AdInfoHelper {

    /**
     * Static and shared by every caller in the process; HashMap accepts a null value, so a setter
     * given null stores null rather than skipping the write.
     */
    private static final Map<String, String> INFO = new HashMap<>();

    /**
     * No instances are made; all access goes through the static setters.
     */
    private AdInfoHelper() {
    }

    /**
     * HashMap has no locking of its own, so the class-level lock keeps concurrent puts from
     * corrupting it.
     */
    private static synchronized void put(String name, String value) {
        INFO.put(name, value);
    }

    /**
     * Each setter runs the decode again on every call instead of keeping the key, then hands off
     * to put.
     */
    public static void setAdClassName(String adClassName) {
        put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adClassName);
    }

    public static void setAdContent(String adContent) {
        put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adContent);
    }

    public static void setAdDescription(String adDescription) {
        put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adDescription);
    }

    public static void setAdImage(String adImage) {
        put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adImage);
    }

    public static void setAdLink(String adLink) {
        put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adLink);
    }

    public static void setAdSource(String adSource) {
        put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adSource);
    }

    public static void setAdTitle(String adTitle) {
        put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adTitle);
    }

    public static void setAppName(String appName) {
        put(StringDecoder2.decode(new byte[]{}, new byte[]{}), appName);
    }

    public static void setAppPackageName(String appPackageName) {
        put(StringDecoder2.decode(new byte[]{}, new byte[]{}), appPackageName);
    }

    public static void setCorporationName(String corporationName) {
        put(StringDecoder2.decode(new byte[]{}, new byte[]{}), corporationName);
    }

    public static void setExtraInfo(String extraInfo) {
        put(StringDecoder2.decode(new byte[]{}, new byte[]{}), extraInfo);
    }

    public static void setExtras(String extras) {
        put(StringDecoder2.decode(new byte[]{}, new byte[]{}), extras);
    }

    public static void setImei(String imei) {
        put(StringDecoder2.decode(new byte[]{}, new byte[]{}), imei);
    }

    public static void setOaid(String oaid) {
        put(StringDecoder2.decode(new byte[]{}, new byte[]{}), oaid);
    }

    public static void setTrackExtra(String trackExtra) {
        put(StringDecoder2.decode(new byte[]{}, new byte[]{}), trackExtra);
    }

    public static void setTrackId(String trackId) {
        put(StringDecoder2.decode(new byte[]{}, new byte[]{}), trackId);
    }

    public static void setTrackPosition(String trackPosition) {
        put(StringDecoder2.decode(new byte[]{}, new byte[]{}), trackPosition);
    }

    public static void setTrackRequestId(String trackRequestId) {
        put(StringDecoder2.decode(new byte[]{}, new byte[]{}), trackRequestId);
    }

    public static void setTrackToken(String trackToken) {
        put(StringDecoder2.decode(new byte[]{}, new byte[]{}), trackToken);
    }
}
