/*
 * Static helpers that build reporting JSON and hand it to the StatsManager singleton.
 * reportDeviceInfo and sendJson pass objects to its mergeData, while reportAppInfo sends through
 * reportRaw instead. The payloads collect values from SdkFacade, AppUtils and Build under keys
 * produced by StringCipher.decode. The other helpers pick between two ints by testing for 0 or 2,
 * normalise the manufacturer name, and copy keys between JSON objects. No state is shared, so the
 * methods can be called in any order.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportUtils {
    // 如果参数不为0或2,则取ifNot0作为返回值
    public static int pickIfNotZeroOrTwo(int v, int ifNot0, int ifZero) {
        long startTime = System.currentTimeMillis();
        if (v == 0 || v == 2) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1706697266044L) {
                System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return ifZero;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266044L) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return ifNot0;
    }

    // 如果参数为0或2,则取ifZeroOrTwo作为返回值
    public static int pickIfZeroOrTwo(int v, int ifZeroOrTwo, int ifOthers) {
        long startTime = System.currentTimeMillis();
        if (v == 0 || v == 2) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1706697266044L) {
                System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return ifZeroOrTwo;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266044L) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return ifOthers;
    }

    // 上报设备信息
    public static void reportDeviceInfo() {
        long startTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            // The agreement URL and the channel name are each written twice, under keys that are
            // decoded separately.
            json.put(StringCipher.decode(new byte[]{}, new byte[]{}), SdkFacade.getAgreementUrl());
            json.put(StringCipher.decode(new byte[]{}, new byte[]{}), SdkFacade.getAgreementUrl());
            json.put(StringCipher.decode(new byte[]{}, new byte[]{}), SdkFacade.getChannelName());
            json.put(StringCipher.decode(new byte[]{}, new byte[]{}), SdkFacade.getChannelName());

            // The app version code comes from AppUtils and the platform API level from
            // Build.VERSION.SDK_INT; both are stored as ints.
            json.put(StringCipher.decode(new byte[]{}, new byte[]{}), AppUtils.getAppVersionCode());
            json.put(StringCipher.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This call sits outside the try, so the object is merged even when a put failed, possibly
        // with some keys missing.
        StatsManager.getInstance().mergeData(json);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266044L) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 厂商名称, 部分厂商映射为统一的名称.
     */
    public static String getManufacturerName() {
        // A null manufacturer is replaced by a decoded default, and any other value is trimmed
        // before matching.
        long startTime = System.currentTimeMillis();
        String m = Build.MANUFACTURER;
        if (m == null) {
            m = StringCipher.decode(new byte[]{}, new byte[]{});
        } else {
            m = m.trim();
        }
        try {
            // A manufacturer that is empty after trimming is returned as it is, without being
            // compared to the mapped names.
            if (TextUtils.isEmpty(m)) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1706697266044L) {
                    System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return m;
            }
            // Three decoded names are checked in turn, ignoring case. The first match replaces m
            // with its decoded canonical name, and if none match, the trimmed value is returned,
            // so " Foo " comes back as "Foo".
            if (StringCipher.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(m)) {
                m = StringCipher.decode(new byte[]{}, new byte[]{});
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1706697266044L) {
                    System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return m;
            }
            if (StringCipher.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(m)) {
                m = StringCipher.decode(new byte[]{}, new byte[]{});
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1706697266044L) {
                    System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return m;
            }
            if (StringCipher.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(m)) {
                m = StringCipher.decode(new byte[]{}, new byte[]{});
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1706697266044L) {
                    System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return m;
            }

        } catch (Exception e) {
            // On any exception, m is returned as it stood at that moment, either trimmed or
            // already replaced.
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1706697266044L) {
                System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return m;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266044L) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return m;
    }

    public static void copyJson(JSONObject src, JSONObject des) {
        long startTime = System.currentTimeMillis();
        // A null src makes the method do nothing. Keys that des already has are overwritten by the
        // values from src.
        if (src == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1706697266044L) {
                System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            Iterator<String> keys = src.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                des.put(key, src.get(key));
            }
        } catch (Exception e) {
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266044L) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * For each key in src, des is scanned for a key that is equal when both are lower-cased. Such
     * a key is removed, and then the src key is put with its own spelling. For example, des
     * {"UserId":1} merged with src {"userid":2} becomes {"userid":2}. The scan covers every des
     * key for each src key, so the cost grows with the product of the two key counts.
     */
    public static void mergeJsonIgnoreCase(JSONObject src, JSONObject des) {
        long startTime = System.currentTimeMillis();
        try {
            Iterator<String> keys = src.keys();
            while (keys.hasNext()) {
                String key = keys.next();

                Iterator<String> desKeys = des.keys();
                while (desKeys.hasNext()) {
                    String desKey = desKeys.next();
                    // Empty src keys skip the case-insensitive search and are simply put, which
                    // overwrites only an exact match.
                    if (!TextUtils.isEmpty(key) && key.toLowerCase().equals(desKey.toLowerCase())) {
                        // 删除des原来的内容
                        des.remove(desKey);
                        // Stopping after the first match removes just one des key, so if des holds
                        // both "A" and "a", one of them survives.
                        break;
                    }
                }
                // This put runs whether or not a match was found, so every src key ends up in des
                // until an exception occurs.
                des.put(key, src.get(key));

            }
        } catch (Exception e) {

        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266044L) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the object through the same mergeData path that reportDeviceInfo uses.
     */
    public static void sendJson(JSONObject json) {
        long startTime = System.currentTimeMillis();
        StatsManager.getInstance().mergeData(json);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266044L) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike reportDeviceInfo, the report call sits inside the try, so a JSONException means
     * nothing is sent. This payload goes to reportRaw rather than mergeData, and it adds the app
     * name.
     */
    public static void reportAppInfo() {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            json.put(StringCipher.decode(new byte[]{}, new byte[]{}), SdkFacade.getAgreementUrl());
            json.put(StringCipher.decode(new byte[]{}, new byte[]{}), SdkFacade.getChannelName());
            json.put(StringCipher.decode(new byte[]{}, new byte[]{}), AppUtils.getAppName());
            StatsManager.getInstance().reportRaw(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706697266044L) {
            System.out.println((endTime - startTime) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }
}
