package unnamed;

import com.alibaba.fastjson.JSON;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * The ad core's reports: a loader's or a position's record (AdPositionConfig) with a code and a message, bid
 * results, chain logs and plain beans, each sent as one event through the stats pipe (StatsManager).
 */
public final class AdReporter {
    public static final String TAG = "AdReporter";
    static final String EVENT_AD = StringDecoder2.decode(new byte[]{}, new byte[]{});
    static final String EVENT_REQUEST = StringDecoder2.decode(new byte[]{}, new byte[]{});
    static final String EVENT_BID = StringDecoder2.decode(new byte[]{}, new byte[]{});
    static final String EVENT_CHAIN = StringDecoder2.decode(new byte[]{}, new byte[]{});
    static final String EVENT_CONFIG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private AdReporter() {
    }

    public static String generateId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Sends one event with its data. */
    public static void sendObject(String eventName, JSONObject json) {
        StatsManager.getInstance().trackEvent(eventName, json);
    }

    /** Sends a bean as an event of its own class. */
    public static void reportBean(Object bean) {
        if (bean == null) {
            return;
        }
        sendObject(bean.getClass().getSimpleName(), toJson(bean));
    }

    /** A loader's or a position's event: its record with a code and a message. */
    public static void reportEvent(AdPositionConfig record, int code, String message) {
        JSONObject json = toJson(record);
        put(json, StringDecoder2.decode(new byte[]{}, new byte[]{}), code);
        put(json, StringDecoder2.decode(new byte[]{}, new byte[]{}), message);
        sendObject(EVENT_AD, json);
    }

    public static void reportEvent(AdPositionConfig record, String sourceKey, int code, String positionId) {
        JSONObject json = toJson(record);
        put(json, StringDecoder2.decode(new byte[]{}, new byte[]{}), sourceKey);
        put(json, StringDecoder2.decode(new byte[]{}, new byte[]{}), code);
        put(json, StringDecoder2.decode(new byte[]{}, new byte[]{}), positionId);
        sendObject(EVENT_AD, json);
    }

    public static void reportWithCode(AdPositionConfig record, int code) {
        reportEvent(record, code, null);
    }

    public static void reportWithIndex(AdPositionConfig record, int index) {
        JSONObject json = toJson(record);
        put(json, StringDecoder2.decode(new byte[]{}, new byte[]{}), index);
        sendObject(EVENT_AD, json);
    }

    /** A request of a position: its record, cache key, code and message. */
    public static void reportRequest(AdPositionConfig record, String cacheKey, int code, String message) {
        JSONObject json = toJson(record);
        put(json, StringDecoder2.decode(new byte[]{}, new byte[]{}), cacheKey);
        put(json, StringDecoder2.decode(new byte[]{}, new byte[]{}), code);
        put(json, StringDecoder2.decode(new byte[]{}, new byte[]{}), message);
        sendObject(EVENT_REQUEST, json);
    }

    /** A bid result: won (true, with the price it pays over the runner-up) or lost (false, with the winner's price). */
    public static void reportDetailed(AdPositionConfig record, boolean won, int price) {
        JSONObject json = toJson(record);
        put(json, StringDecoder2.decode(new byte[]{}, new byte[]{}), won);
        put(json, StringDecoder2.decode(new byte[]{}, new byte[]{}), price);
        sendObject(EVENT_BID, json);
    }

    /** The record of a position's config request when it ends. */
    public static void checkTiming(AdPositionConfig record) {
        sendObject(EVENT_CONFIG, toJson(record));
    }

    public static void reportSnapshot(AdPositionConfig record) {
        sendObject(EVENT_REQUEST, toJson(record));
    }

    public static void reportLight(AdPositionConfig record) {
        sendObject(EVENT_AD, toJson(record));
    }

    /** A chain's log with a code. */
    public static void reportIntAndString(int code, String log) {
        JSONObject json = new JSONObject();
        put(json, StringDecoder2.decode(new byte[]{}, new byte[]{}), code);
        put(json, StringDecoder2.decode(new byte[]{}, new byte[]{}), log);
        sendObject(EVENT_CHAIN, json);
    }

    static JSONObject toJson(Object bean) {
        if (bean == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(JSON.toJSONString(bean));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
