/*
 * Groups string keys and integer state codes in nested interfaces, so every member is an
 * implicitly public static final field; the strings are produced by StringDecoder when their
 * interface first initializes.
 */
package unnamed;

public interface ConfigKeys {

    interface UrlConstants {
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface KeyNames {
        String tokenKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String userIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String deviceIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String sessionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String versionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String channelKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String settingsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Plain int codes 0 to 2, so callers get no type check on the values they pass.
     */
    interface StateConstants {
        int STATE_IDLE = 0x00;
        int STATE_LOADING = 0x01;
        int STATE_DONE = 0x02;
    }
}
