/*
 * Builds JSON payloads that describe the device and app (model, OS version, app version, channel,
 * time zone, screen, network, SIM operator, identifiers) and stamps each with a lowercase MD5
 * signature over the product id, an optional device identifier and the current time.
 * buildDeviceInfo makes a new object per call, or, once setUseAltPath(true) is set, hands off to
 * buildCachedDeviceInfo, which fills a shared static object once and refreshes only its changing
 * fields. Identifier values come from getDeviceIdentifier and getOaid2, which return empty text
 * unless the AppPrefs opt-in flag is on and which take a stored override in debug mode. The
 * remaining static helpers join a tag from getProcessTag, getRomType or getDefaultPrefix with
 * caller values, flags and a millisecond timestamp into token strings, or wrap a payload in an
 * envelope object.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoBuilder {
    /**
     * Shared by every call of buildCachedDeviceInfo: its fixed fields are filled on the first call
     * with a non-null context, and later calls edit it in place under the class lock.
     */
    private static JSONObject deviceInfoJson = null;
    /**
     * Read by buildDeviceInfo to choose the cached path; changed only through setUseAltPath.
     */
    private static boolean useAltPath = false;
    private static StringBuilder builderCache = null;
    /**
     * Holds the provider-encoded form of getDeviceIdentifier for the cached path; it is encoded
     * only while this is empty, and clearOaidCache resets it to "" so the next build encodes
     * again.
     */
    private static String cachedOaid;

    /**
     * Passes true for the second flag, so the encoded identifier and the identifier part of the
     * signature are included, subject to the opt-in flag.
     */
    public static JSONObject getDeviceInfo(Context context, boolean z) {
        return buildDeviceInfo(context, z, true);
    }

    /**
     * Synchronized because it mutates the shared static object. It returns a copy made by
     * reparsing the object's text, so callers cannot alter the cache; if that reparse fails, the
     * shared object itself is returned.
     */
    public static synchronized JSONObject buildCachedDeviceInfo(Context context, boolean z, boolean z2) {
        String sb;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        JSONObject jSONObject;
        if (context != null) {
            try {
                // Fields that do not change during the process are captured once, so a later
                // change, such as a new debug platform code saved in AppPrefs, does not show up in
                // this path.
                if (deviceInfoJson == null) {
                    JSONObject jSONObject2 = new JSONObject();
                    deviceInfoJson = jSONObject2;
                    jSONObject2.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getPlatformCode());
                    deviceInfoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                    deviceInfoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppUtils2.getAppVersionCode(context, context.getPackageName()));
                    deviceInfoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppUtils2.getAppVersionName(context, context.getPackageName()));
                    deviceInfoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ApkChannelUtil.getChannel(context));
                    deviceInfoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                    deviceInfoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                    deviceInfoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                    deviceInfoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                    deviceInfoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                    deviceInfoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                    deviceInfoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    deviceInfoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdConfigConstants.productId);
                    deviceInfoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceUtils.getTimeZoneName());
                    deviceInfoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceUtils.getTimeZoneId());
                    deviceInfoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo.getScreenResolution(context));
                    deviceInfoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                }
                // Removing before the conditional put keeps a raw identifier stored by an earlier
                // call with z true from lingering when this call passes z false.
                deviceInfoJson.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (z && z2) {
                    deviceInfoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getDeviceIdentifier(context));
                }
                // Same rule for the encoded identifier when z2 is false.
                deviceInfoJson.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (z2) {
                    String deviceIdentifier = getDeviceIdentifier(context);
                    // The provider's encode runs only while the cache is empty and the identifier
                    // is non-empty; after an opt-out the identifier is "", so nothing is encoded
                    // and the cache stays empty.
                    if (TextUtils.isEmpty(cachedOaid) && !TextUtils.isEmpty(deviceIdentifier)) {
                        cachedOaid = ComponentManager.Companion.getInstance().getDeviceIdProvider().encode(deviceIdentifier);
                    }
                    // If storing the cached value throws, the raw identifier is stored under the
                    // same key instead.
                    try {
                        deviceInfoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), cachedOaid);
                    } catch (Exception unused) {
                        deviceInfoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), deviceIdentifier);
                    }
                }
                // The shared object keeps this field between calls, so the primary id is fetched
                // only when the field is missing or empty.
                if (TextUtils.isEmpty(deviceInfoJson.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""))) {
                    deviceInfoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getUserProvider().getPrimaryId());
                }
                // Same fill-if-empty rule, using getSecondaryId.
                if (TextUtils.isEmpty(deviceInfoJson.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""))) {
                    deviceInfoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getSecondaryId());
                }
                // Network type and SIM operator can change between calls, so they are removed and
                // refetched on each cached build.
                deviceInfoJson.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                deviceInfoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo.getNetworkType(context));
                deviceInfoJson.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                deviceInfoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo.getSimOperator2(context));
                // These two fields are set only when the bean and the value are non-null, and they
                // are never removed first, so a value from an earlier call stays if a later bean
                // lacks it.
                MdidInfoBean BeanIdsInfo = ComponentManager.Companion.getInstance().getDeviceIdProvider().getMdidInfo();
                if (BeanIdsInfo != null) {
                    if (BeanIdsInfo.getOaid() != null) {
                        // getOaid2 reads the bean again and yields "" when the opt-in flag is off.
                        deviceInfoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getOaid2(context));
                    }
                    if (BeanIdsInfo.getCdid() != null) {
                        deviceInfoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), BeanIdsInfo.getCdid());
                    }
                }
                deviceInfoJson.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Resolution is read from the application context here and refreshed on each call.
                deviceInfoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo.getScreenResolution(AppUtils3.getApplication()));
                long currentTimeMillis = System.currentTimeMillis();
                deviceInfoJson.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The same millisecond value is stored and then fed into the signature below, so
                // the field and the hash agree.
                deviceInfoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), currentTimeMillis);
                // Signature input is a decoded prefix, productId and a decoded separator, then the
                // identifier when z2 is set, then a decoded piece, the timestamp and a decoded
                // suffix; e.g. productId "p", no identifier and time 1000 give
                // prefix+"p"+sep+piece+"1000"+suffix before hashing.
                StringBuilder append = new StringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdConfigConstants.productId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (z2) {
                    append.append(getDeviceIdentifier(context));
                }
                String lowerCase = DigestUtil.md5(append.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(currentTimeMillis).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString()).toLowerCase();
                deviceInfoJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), lowerCase);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Elapsed build time is read only for the unused timing text below.
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        try {
            jSONObject = new JSONObject(deviceInfoJson.toString());
        } catch (JSONException unused2) {
            return deviceInfoJson;
        }
        // Timing text of the build; computed but not used
        String decode = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String decode2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        sb = StringDecoder2.decode(new byte[]{}, new byte[]{}) + (elapsedRealtime2 - elapsedRealtime);
        return jSONObject;
    }

    /**
     * With a null context it returns an empty object. Unlike the cached path, it fetches the
     * primary id unconditionally and encodes the identifier afresh on each call.
     */
    public static JSONObject buildDeviceInfo(Context context, boolean z, boolean z2) {
        if (useAltPath) {
            return buildCachedDeviceInfo(context, z, z2);
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        JSONObject jSONObject = new JSONObject();
        if (context != null) {
            try {
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getPlatformCode());
                // The raw identifier is included only when both flags are true.
                if (z && z2) {
                    jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getDeviceIdentifier(context));
                }
                if (z2) {
                    try {
                        // Any exception from the provider or the put falls back to storing the raw
                        // identifier.
                        jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getDeviceIdProvider().encode(getDeviceIdentifier(context)));
                    } catch (Exception unused) {
                        jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getDeviceIdentifier(context));
                    }
                }
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppUtils2.getAppVersionCode(context, context.getPackageName()));
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppUtils2.getAppVersionName(context, context.getPackageName()));
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ApkChannelUtil.getChannel(context));
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getUserProvider().getPrimaryId());
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdConfigConstants.productId);
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceUtils.getTimeZoneName());
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceUtils.getTimeZoneId());
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo.getScreenResolution(context));
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getSecondaryId());
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo.getNetworkType(context));
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo.getSimOperator2(context));
                MdidInfoBean BeanIdsInfo = ComponentManager.Companion.getInstance().getDeviceIdProvider().getMdidInfo();
                if (BeanIdsInfo != null) {
                    if (BeanIdsInfo.getOaid() != null) {
                        jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getOaid2(context));
                    }
                    if (BeanIdsInfo.getCdid() != null) {
                        jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), BeanIdsInfo.getCdid());
                    }
                }
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo.getScreenResolution(AppUtils3.getApplication()));
                long currentTimeMillis = System.currentTimeMillis();
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), currentTimeMillis);
                // Same layout as the cached signature, but two decoded pieces follow the timestamp
                // before hashing.
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                sb.append(AdConfigConstants.productId);
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (z2) {
                    sb.append(getDeviceIdentifier(context));
                }
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                sb.append(currentTimeMillis);
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DigestUtil.md5(sb.toString()).toLowerCase());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Timing text of the build; computed but not used
        String decode = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String decode2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsedRealtime2 = SystemClock.elapsedRealtime() - elapsedRealtime;
        String str = StringDecoder2.decode(new byte[]{}, new byte[]{}) + elapsedRealtime2;
        return jSONObject;
    }

    /**
     * Delegates to the user provider from ComponentManager.
     */
    public static String getSecondaryId() {
        return ComponentManager.Companion.getInstance().getUserProvider().getSecondaryId();
    }

    /**
     * True when the tag for the current debug state equals a decoded constant; isCompatMode and
     * isChannelEnabled follow the same pattern with their own constants.
     */
    public static boolean isFlagMatched() {
        return getProcessTag(DebugConfig.isDebugMode()).equals(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * In debug mode the integer saved in AppPrefs wins; otherwise the configured default code is
     * used.
     */
    public static int getPlatformCode() {
        if (DebugConfig.isDebugMode()) {
            return AppPrefs.getInstance().getSavedIntOrDefault();
        }
        return AdConfigConstants.defaultCode;
    }

    /**
     * Uses getProcessTag(z) as the leading text of buildSignedQuery; see there for the order of
     * str and str2.
     */
    public static String buildSignedParam(String str, String str2, boolean z) {
        return buildSignedQuery(getProcessTag(z), str, str2, z);
    }

    /**
     * Plain Java concatenation, so a null str yields the tag followed by "null".
     */
    public static String prependPrefix(String str, boolean z) {
        return getProcessTag(z) + str;
    }

    public static boolean isCompatMode() {
        return getProcessTag(DebugConfig.isDebugMode()).equals(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns "" when the opt-in flag is off; in debug mode a non-empty stored property overrides
     * the value from DeviceUtils.getComponentId.
     */
    public static String getDeviceIdentifier(Context context) {
        if (!AppPrefs.getInstance().isOptInFlag()) {
            return "";
        }
        if (DebugConfig.isDebugMode()) {
            String string = PropertyStore.getInstance().getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
            if (!TextUtils.isEmpty(string)) {
                return string;
            }
        }
        return DeviceUtils.getComponentId(context);
    }

    /**
     * Layout is tag, str, two decoded pieces, i, two decoded pieces, then current millis; e.g. i=3
     * and str "a" give tag+"a"+d1+d2+"3"+d3+d4+millis.
     */
    public static String buildRequestToken(int i, String str) {
        StringBuilder builder = new StringBuilder(getProcessTag(DebugConfig.isDebugMode()));
        String decode = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String decode2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        builder.append(str);
        builder.append(decode);
        builder.append(decode2);
        builder.append(i);
        builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        builder.append(System.currentTimeMillis());
        return builder.toString();
    }

    /**
     * str2 is the leading text and z is inverted (true gives 0). For i=5, str "x" and z true the
     * result is str2+"x"+d1+d2+"5"+d3+"0"+d4+"0"+d5+millis.
     */
    public static String buildTokenWithSuffix(int i, String str, String str2, boolean z) {
        StringBuilder builder = new StringBuilder(str2);
        String decode = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String decode2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String decode3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String decode4 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String decode5 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        builder.append(str);
        builder.append(decode);
        builder.append(decode2);
        builder.append(i);
        builder.append(decode3);
        builder.append(!z ? 1 : 0);
        builder.append(decode4);
        builder.append("0");
        builder.append(decode5);
        builder.append(System.currentTimeMillis());
        return builder.toString();
    }

    /**
     * With z false the raw identifier is left out, but the encoded identifier is still added
     * because the second flag stays true.
     */
    public static JSONObject getDeviceInfoLite(Context context) {
        return getDeviceInfo(context, false);
    }

    public static boolean isChannelEnabled() {
        return getProcessTag(DebugConfig.isDebugMode()).equals(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static void clearOaidCache() {
        cachedOaid = "";
    }

    /**
     * With z set, the stored value is used, swapping one decoded constant for another; an empty
     * result falls through to the default name, which is also returned when z is false.
     */
    public static String getChannelName(boolean z) {
        if (z) {
            String valueOrDefault = SettingsStore.getInstance().getValueOrDefault();
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(valueOrDefault)) {
                valueOrDefault = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            if (!valueOrDefault.isEmpty()) {
                return valueOrDefault;
            }
        }
        return AdConfigConstants.defaultName;
    }

    /**
     * Substring checks run in order and the first match wins; an empty value, no match or z false
     * all give the default ROM type.
     */
    public static String getRomType(boolean z) {
        String str = AdConfigConstants.defaultRomType;
        if (z) {
            String valueOrDefault = SettingsStore.getInstance().getValueOrDefault();
            if (valueOrDefault.isEmpty()) {
                return AdConfigConstants.defaultRomType;
            }
            if (valueOrDefault.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            return valueOrDefault.contains(StringDecoder2.decode(new byte[]{}, new byte[]{})) ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : valueOrDefault.contains(StringDecoder2.decode(new byte[]{}, new byte[]{})) ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : AdConfigConstants.defaultRomType;
        }
        return str;
    }

    /**
     * Token built with the process tag as its leading text.
     */
    public static String buildSignedToken(int i, String str, boolean z) {
        return buildTokenWithSuffix(i, str, getProcessTag(z), z);
    }

    /**
     * Envelope holds a fixed 0, the inverted flag (z true gives 0) and the payload; on any
     * exception the unwrapped input is returned.
     */
    public static JSONObject wrapJson(JSONObject jSONObject, boolean z) {
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject2.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
            jSONObject2.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), z ? 0 : 1);
            jSONObject2.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), jSONObject);
            return jSONObject2;
        } catch (Exception e) {
            e.printStackTrace();
            return jSONObject;
        }
    }

    /**
     * Token built with the ROM type as its leading text.
     */
    public static String buildSecondaryToken(int i, String str, boolean z) {
        return buildTokenWithSuffix(i, str, getRomType(z), z);
    }

    /**
     * Passes false for z, so the raw identifier is never added; z decides the encoded identifier
     * and the identifier part of the signature. On a put failure an empty object is returned.
     */
    public static JSONObject getDeviceInfoWrapped(Context context, boolean z) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), buildDeviceInfo(context, false, z));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jSONObject;
    }

    /**
     * str3 goes before str2, so buildSignedParam("a","b",true) gives
     * tag+"b"+"a"+d1+"0"+d+"0"+d2+millis; the "1" or "0" is the inverted z.
     */
    public static String buildSignedQuery(String str, String str2, String str3, boolean z) {
        StringBuilder builder = new StringBuilder(str);
        String decode = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String decode2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        builder.append(str3);
        builder.append(str2);
        builder.append(decode);
        builder.append(!z ? 1 : 0);
        builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        builder.append("0");
        builder.append(decode2);
        builder.append(System.currentTimeMillis());
        return builder.toString();
    }

    /**
     * Wrapped payload with the second flag true, so the encoded identifier and the identifier part
     * of the signature are included.
     */
    public static JSONObject getFullDeviceInfo(Context context) {
        return getDeviceInfoWrapped(context, true);
    }

    /**
     * Follows the opt-in and debug-override steps of getDeviceIdentifier, but its final value is
     * the OAID from the provider's MDID bean.
     */
    public static String getOaid2(Context context) {
        if (!AppPrefs.getInstance().isOptInFlag()) {
            return "";
        }
        if (DebugConfig.isDebugMode()) {
            String string = PropertyStore.getInstance().getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
            if (!TextUtils.isEmpty(string)) {
                return string;
            }
        }
        return ComponentManager.Companion.getInstance().getDeviceIdProvider().getMdidInfo().getOaid();
    }

    /**
     * Token built with the fixed default prefix.
     */
    public static String buildTimedToken(int i, String str, boolean z) {
        return buildTokenWithSuffix(i, str, getDefaultPrefix(z), z);
    }

    /**
     * The timestamp is appended only when str is non-null and lacks the marker, so a second call
     * leaves the text unchanged; null is returned as null.
     */
    public static String appendTimestamp(String str) {
        if (str != null && !str.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            str = str + StringDecoder2.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
        }
        return str;
    }

    /**
     * Affects only later buildDeviceInfo calls.
     */
    public static void setUseAltPath(boolean z) {
        useAltPath = z;
    }

    /**
     * z is ignored; the same decoded constant comes back either way.
     */
    public static String getDefaultPrefix(boolean z) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Same envelope as wrapJson, built on OrderedJsonObject; on failure the input is returned
     * unwrapped.
     */
    public static OrderedJsonObject wrapIntoObject(OrderedJsonObject orderedJsonObject, boolean z) {
        OrderedJsonObject orderedJsonObject2 = new OrderedJsonObject();
        try {
            orderedJsonObject2.putInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
            String decode = StringDecoder2.decode(new byte[]{}, new byte[]{});
            if (z) {
                orderedJsonObject2.putInt(decode, 0);
            } else {
                orderedJsonObject2.putInt(decode, 1);
            }
            orderedJsonObject2.putValue(StringDecoder2.decode(new byte[]{}, new byte[]{}), orderedJsonObject);
            return orderedJsonObject2;
        } catch (Exception e) {
            e.printStackTrace();
            return orderedJsonObject;
        }
    }

    /**
     * With z set, a non-empty stored value wins and an empty one falls back to a decoded constant;
     * without z, the same default name as getChannelName is returned.
     */
    public static String getProcessTag(boolean z) {
        if (z) {
            String valueOrDefault = SettingsStore.getInstance().getValueOrDefault();
            return !valueOrDefault.isEmpty() ? valueOrDefault : StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        return AdConfigConstants.defaultName;
    }
}
