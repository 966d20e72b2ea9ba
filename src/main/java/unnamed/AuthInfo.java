/*
 * Holds three string values taken from a key/value map by matching each key against three decoded
 * key names. The getters and toString only read what the constructor set.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

/**
 * 授权结果
 */
public class AuthInfo {

    private String openId;
    private String accessToken;
    private String unionId;

    /**
     * A null map leaves all three fields null. Keys that match none of the decoded names are
     * skipped.
     */
    public AuthInfo(Map<String, String> map) {
        if (map == null) {
            return;
        }
        // The if/else chain stops at the first match, so a key that equals the first name is never
        // tested against the later two.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (TextUtils.equals(entry.getKey(), StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                openId = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                accessToken = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                unionId = entry.getValue();
            }
        }
    }

    public String getOpenId() {
        return openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUnionId() {
        return unionId;
    }

    @Override
    public String toString() {
        // Puts the three values between decoded text pieces in the order openId, unionId,
        // accessToken. A field that was never set prints as "null".
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + openId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + unionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + accessToken + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
