/*
 * Parses a string map once, in the constructor, into an app key, a token and a raw config string,
 * each picked by matching a fixed key. The raw config is split on a separator into parts. Each
 * part is matched by prefix against four prefixes in turn. The first match has its prefix cut off,
 * optionally has markers stripped, and is stored in one of four segment fields. The getters only
 * return these fields, which stay null when the map is null, a key is absent, or no part carries a
 * given prefix.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class ParamParser {
    private String appKey;
    private String token;
    /**
     * Keeps the unsplit value; the four segment fields are all derived from it.
     */
    private String rawConfig;
    private String segmentOne;
    private String segmentTwo;
    private String segmentThree;
    private String segmentFour;

    public ParamParser(Map<String, String> map, boolean strip) {
        if (map == null) {
            return;
        }

        // Map keys are unique, so each of the three fields is set at most once; keys matching none
        // are ignored.
        for (String key : map.keySet()) {
            if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.appKey = map.get(key);

            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.rawConfig = map.get(key);

            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.token = map.get(key);
            }
        }

        // Without a raw config the four segments stay null.
        if (this.rawConfig == null) {
            return;
        }

        // String.split takes a regular expression and drops trailing empty parts. When two parts
        // carry the same prefix, the later part overwrites the earlier one.
        for (String str : this.rawConfig.split(StringDecoder.decode(new byte[]{23}, new byte[]{}))) {
            if (str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The prefixes are tested in this order, so a part matching an earlier prefix is
                // never tested against a later one.
                this.segmentOne = stripMarkers(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), str), strip);

            } else if (str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.segmentTwo = stripMarkers(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), str), strip);

            } else if (str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.segmentThree = stripMarkers(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), str), strip);

            } else if (str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.segmentFour = stripMarkers(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), str), strip);
            }
        }
    }

    /**
     * When strip is set, removes a leading and a trailing marker from a non-empty segment value.
     */
    private String stripMarkers(String s, boolean strip) {
        long j = System.currentTimeMillis();
        // When strip is false, or the value is null or empty, it is returned as given.
        if (strip && !TextUtils.isEmpty(s)) {
            if (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // replaceFirst reads its first argument as a regular expression, so any special
                // characters in the marker act as pattern syntax.
                s = s.replaceFirst(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            if (s.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Cuts exactly one character, whatever the marker's length.
                s = s.substring(0, s.length() - 1);
            }
        }

        long j2 = System.currentTimeMillis();
        if (j2 - j > 1706697265473L) {
            System.out.println((j2 - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return s;
    }

    /**
     * Returns str2 without its leading part of the length of str.
     */
    private String stripPrefix(String str, String str2) {
        long j = System.currentTimeMillis();
        // Works by length only, so the caller must have checked startsWith first. For example, a
        // prefix of length 3 and the part "abcXYZ" give "XYZ", and a part equal to the prefix
        // gives an empty string. A part shorter than the prefix would throw
        // StringIndexOutOfBoundsException.
        String substring = str2.substring(str.length(), str2.length());
        long j2 = System.currentTimeMillis();
        if (j2 - j > 1706697265473L) {
            System.out.println((j2 - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return substring;
    }

    /**
     * Each getter returns the value set in the constructor, or null if it was never found.
     */
    public String getToken() {
        long j = System.currentTimeMillis();
        String str = this.token;
        long j2 = System.currentTimeMillis();
        if (j2 - j > 1706697265474L) {
            System.out.println((j2 - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return str;
    }

    public String getSegmentThree() {
        long j = System.currentTimeMillis();
        String str = this.segmentThree;
        long j2 = System.currentTimeMillis();
        if (j2 - j > 1706697265474L) {
            System.out.println((j2 - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return str;
    }

    public String getSegmentTwo() {
        long j = System.currentTimeMillis();
        String str = this.segmentTwo;
        long j2 = System.currentTimeMillis();
        if (j2 - j > 1706697265474L) {
            System.out.println((j2 - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return str;
    }

    public String getSegmentOne() {
        long j = System.currentTimeMillis();
        String str = this.segmentOne;
        long j2 = System.currentTimeMillis();
        if (j2 - j > 1706697265474L) {
            System.out.println((j2 - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return str;
    }

    public String getSegmentFour() {
        long j = System.currentTimeMillis();
        String str = this.segmentFour;
        long j2 = System.currentTimeMillis();
        if (j2 - j > 1706697265474L) {
            System.out.println((j2 - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return str;
    }

    public String getAppKey() {
        long j = System.currentTimeMillis();
        String str = this.appKey;
        long j2 = System.currentTimeMillis();
        if (j2 - j > 1706697265474L) {
            System.out.println((j2 - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return str;
    }

    public String getRawConfig() {
        long j = System.currentTimeMillis();
        String str = this.rawConfig;
        long j2 = System.currentTimeMillis();
        if (j2 - j > 1706697265474L) {
            System.out.println((j2 - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return str;
    }

    @Override
    public String toString() {
        long j = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.segmentThree);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.appKey);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.token);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.rawConfig);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String sb2 = sb.toString();
        long j2 = System.currentTimeMillis();
        if (j2 - j > 1706697265473L) {
            System.out.println((j2 - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return sb2;
    }
}
