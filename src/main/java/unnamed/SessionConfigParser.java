/*
 * Turns JSON into ConfigInfo, ConfigResponse and AdRequestOptions objects. parseConfig and
 * parseBaseConfig both start with fillBaseConfig, which sets the shared AdRequestOptions fields,
 * calls parseNestedConfig for one nested object and parseStringArray for the keyword list.
 * parseConfig then adds the ConfigInfo-only fields. parseResponse builds the three string lists of
 * a ConfigResponse from raw text. Field lookups use the opt getters, so a missing key yields the
 * stated default instead of an exception, and the public parsers log the built object as fastjson
 * JSON when SdkFacade.isDebug() is true.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SessionConfigParser {
    /**
     * Copies the array's non-empty entries in order and turns non-strings into text. For example,
     * ["a", "", 3] gives ["a", "3"]. A null or empty array gives an empty list, never null.
     */
    private static List<String> parseStringArray(JSONArray jsonArray) {
        long startTime = System.currentTimeMillis();
        List<String> result = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                String item = jsonArray.optString(i);
                if (!TextUtils.isEmpty(item)) {
                    result.add(item);
                }
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697265961L)
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * A null json still returns a new ConfigInfo with only its initial values, never null. Passing
     * ConfigInfo to fillBaseConfig means it is an AdRequestOptions, so the shared fields are
     * filled before the ConfigInfo-only ones.
     */
    public static ConfigInfo parseConfig(JSONObject json) {
        long startTime = System.currentTimeMillis();
        ConfigInfo config = new ConfigInfo();
        if (json != null) {
            fillBaseConfig(config, json);
            // A missing key gives false here, as it does for the other optBoolean calls in this
            // method.
            config.configEnabled = json.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            config.appId = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            config.appKey = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            config.channel = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            config.region = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            config.secure = json.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            config.debug = json.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            // expireTime is written only when the key is present, so an absent key keeps
            // ConfigInfo's own initial value instead of forcing 0. A present but non-numeric value
            // still becomes 0.
            if (json.has(StringDecoder2.decode(new byte[]{}, new byte[]{})))
                config.expireTime = json.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0L);
            config.cacheEnabled = json.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            config.sign = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            config.token = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Always a list after this line, possibly empty, because parseStringArray never
            // returns null.
            config.blockedList = parseStringArray(json.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            config.host = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            config.url = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Serializes the whole ConfigInfo, so this fastjson pass costs time only in debug mode.
        if (SdkFacade.isDebug())
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(config));
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697265961L)
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return config;
    }

    /**
     * Null or empty input returns null, unlike parseConfig, which never does.
     */
    public static ConfigResponse parseResponse(String response) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(response)) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1706697265961L)
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        ConfigResponse result = new ConfigResponse();
        try {
            // If the text is not a JSON object, this throws before any list is assigned. The
            // result is then returned with hosts, ports and paths left at their initial values.
            JSONObject json = new JSONObject(response);
            result.hosts = parseStringArray(json.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            result.ports = parseStringArray(json.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            result.paths = parseStringArray(json.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (SdkFacade.isDebug())
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(result));
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697265961L)
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Absent keys get these defaults: enabled true and version 1, the other flags false, numbers
     * 0, and strings empty through optString. A null json returns early and leaves every field
     * untouched.
     */
    private static void fillBaseConfig(AdRequestOptions config, JSONObject json) {
        long startTime = System.currentTimeMillis();
        if (json == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1706697265961L)
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        config.adUnitId = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Defaults to true, unlike every other flag here, so a response without this key counts as
        // enabled.
        config.enabled = json.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        config.maxRetries = json.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        // Defaults to 1, not 0, when the key is missing or not a number.
        config.version = json.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
        // Stays null when the key is absent or is not a JSON object, because optJSONObject then
        // returns null.
        config.adSource = parseNestedConfig(json.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        config.isBidding = json.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        config.requestId = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        config.cacheOnly = json.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        config.keywords = parseStringArray(json.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        config.timestamp = json.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0L);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697265961L)
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Null input gives null, so adSource is null rather than an object holding defaults.
     */
    private static NestedConfig parseNestedConfig(JSONObject json) {
        long startTime = System.currentTimeMillis();
        if (json == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1706697265961L)
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        NestedConfig config = new NestedConfig();
        config.enabled = json.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        config.timeoutMillis = json.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0L);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697265961L)
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return config;
    }

    /**
     * A null json returns an AdRequestOptions with only its constructor's values, since
     * fillBaseConfig returns early. No ConfigInfo fields are read here.
     */
    public static AdRequestOptions parseBaseConfig(JSONObject json) {
        long startTime = System.currentTimeMillis();
        AdRequestOptions config = new AdRequestOptions();
        fillBaseConfig(config, json);
        if (SdkFacade.isDebug())
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(config));
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706697265961L)
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return config;
    }
}
