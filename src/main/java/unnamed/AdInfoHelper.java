package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The details of the ad that a loader delivered last (its title, link, image, app, tracking ids, device ids),
 * which the loaders read out of the networks' ad objects for the reports.
 */
public final class AdInfoHelper {

    private static final Map<String, String> INFO = new HashMap<>();

    private AdInfoHelper() {
    }

    private static synchronized void put(String name, String value) {
        INFO.put(name, value);
    }

    public static void setAdClassName(String adClassName) {
        put("AdClassName", adClassName);
    }

    public static void setAdContent(String adContent) {
        put("AdContent", adContent);
    }

    public static void setAdDescription(String adDescription) {
        put("AdDescription", adDescription);
    }

    public static void setAdImage(String adImage) {
        put("AdImage", adImage);
    }

    public static void setAdLink(String adLink) {
        put("AdLink", adLink);
    }

    public static void setAdSource(String adSource) {
        put("AdSource", adSource);
    }

    public static void setAdTitle(String adTitle) {
        put("AdTitle", adTitle);
    }

    public static void setAppName(String appName) {
        put("AppName", appName);
    }

    public static void setAppPackageName(String appPackageName) {
        put("AppPackageName", appPackageName);
    }

    public static void setCorporationName(String corporationName) {
        put("CorporationName", corporationName);
    }

    public static void setExtraInfo(String extraInfo) {
        put("ExtraInfo", extraInfo);
    }

    public static void setExtras(String extras) {
        put("Extras", extras);
    }

    public static void setImei(String imei) {
        put("Imei", imei);
    }

    public static void setOaid(String oaid) {
        put("Oaid", oaid);
    }

    public static void setTrackExtra(String trackExtra) {
        put("TrackExtra", trackExtra);
    }

    public static void setTrackId(String trackId) {
        put("TrackId", trackId);
    }

    public static void setTrackPosition(String trackPosition) {
        put("TrackPosition", trackPosition);
    }

    public static void setTrackRequestId(String trackRequestId) {
        put("TrackRequestId", trackRequestId);
    }

    public static void setTrackToken(String trackToken) {
        put("TrackToken", trackToken);
    }
}
