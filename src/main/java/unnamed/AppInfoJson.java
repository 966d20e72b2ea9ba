/*
 * Builds the pieces of the request protocol for network calls. Several getters (sign key, auth
 * token, user agent, platform id, channel, device key, OAID) each return a fixed string chosen by
 * the current AppConfig mode. buildSignature joins post data, key and token with suffixes and the
 * current time. buildInfoJson collects identifiers, display and OS fields into one JSON object,
 * and putDeviceInfo stores that object in the caller's JSON before wrapInObject nests the result
 * under one outer key. The class keeps no state beyond two constants and reads its modules from
 * ModuleRegistry on each call. Every method measures its own run time and prints it only when it
 * exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.convert.Convert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 协议相关的json对象，及从中获取出来的数据
 */
public class AppInfoJson {

    /**
     * Has the same value, 0, as the deprecated SOURCE_UNSET, so a value compared against either
     * constant gets the same result.
     */
    public static final int SOURCE_NONE = 0;
    /**
     * Kept only as an alias of SOURCE_NONE with the same value 0; new code should use SOURCE_NONE.
     */
    @Deprecated
    public static final int SOURCE_UNSET = 0;

    
    /**
     * Looks up the AppConfig module again on every call and does not cache it, so each getter's
     * mode check sees whichever module is registered at that moment.
     */
    private static AppConfig getConfig() {
        
        long startTime = System.currentTimeMillis();
        
        AppConfig config = ModuleRegistry.getModule(AppConfig.class);
        
        long endTime = System.currentTimeMillis() - startTime;
        // The elapsed time is a difference of two millisecond clock readings, and the line is
        // printed only when it is larger than this constant.
        if (endTime > 1706697265411L) {
        		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        
        return config;
    }

    /**
     * 获取签名key
     */
    public static String getSignKey() {
        
        long startTime = System.currentTimeMillis();
        
        AppConfig config = getConfig();

        // Modes 0, 2 and 3 each have their own branch. getMode() is called again for each
        // comparison, so a mode that changes between calls could skip to a later branch or to the
        // default.
        if (config.getMode() == 0) {
            String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
            
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706697265411L) {
            		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            
            return decode;
        } else if (config.getMode() == 2) {
            String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
            
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706697265411L) {
            		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            
            return decode;
        } else if (config.getMode() == 3) {
            String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
            
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706697265411L) {
            		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            
            return decode;
        }
        // Default for any mode other than 0, 2 or 3, for example mode 1 or a negative value.
        String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
        
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706697265411L) {
        		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        
        return decode;
    }

    /**
     * 获取认证token
     */
    public static String getAuthToken() {
        
        long startTime = System.currentTimeMillis();
        
        AppConfig config = getConfig();

        // Uses the same mode layout as getSignKey. Adding a new mode means adding a branch here
        // and in every sibling getter, or the new mode falls through to the final default.
        if (config.getMode() == 0) {
            String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
            
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706697265411L) {
            		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            
            return decode;
        } else if (config.getMode() == 2) {
            String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
            
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706697265411L) {
            		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            
            return decode;
        } else if (config.getMode() == 3) {
            String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
            
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706697265411L) {
            		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            
            return decode;
        }
        // Returned for every mode without its own branch.
        String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
        
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706697265411L) {
        		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        
        return decode;
    }

    /**
     * 生成签名
     */
    public static String buildSignature(String postData, String signKey, String authToken) {

        // The timer starts before the string is built, so the time reading appended later is never
        // earlier than startTime.
        long startTime = System.currentTimeMillis();

        // The order is postData, then signKey, then authToken, with no separator between them. For
        // example "a", "k" and "t" give "akt". A null argument is appended as the text "null" by
        // StringBuilder.
        StringBuilder builder = new StringBuilder();
        builder.append(postData);
        builder.append(signKey);
        builder.append(authToken);

        String decodeUrl = StringDecoder2.decode(new byte[] {}, new byte[] {});
        // indexOf returns -1 only when the decoded marker appears nowhere in the combined text, so
        // a marker inside postData or either key also selects the else branch.
        if (builder.indexOf(decodeUrl) == -1) {
            builder.append(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        } else {
            builder.append(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
        // The current time in milliseconds is appended last. Two calls with the same inputs
        // therefore give different strings unless they run in the same millisecond, and a caller
        // comparing signatures must reuse the exact returned value.
        builder.append(decode).append(System.currentTimeMillis());
        String result = builder.toString();

        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706697265411L) {
        		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        // The joined text is returned as it is; no hash or encoding is applied here.
        return result;
    }
    /**
     * 获取user-agent
     */
    public static String getUserAgent() {
        
        long startTime = System.currentTimeMillis();
        
        AppConfig config = getConfig();

        // Same mode dispatch as the key and token getters: modes 0, 2 and 3 each map to their own
        // value.
        if (config.getMode() == 0) {
            String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
            
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706697265411L) {
            		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            
            return decode;
        } else if (config.getMode() == 2) {
            String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
            
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706697265411L) {
            		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            
            return decode;
        } else if (config.getMode() == 3) {
            String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
            
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706697265411L) {
            		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            
            return decode;
        }
        // Default user-agent value for modes without a branch of their own.
        String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
        
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706697265411L) {
        		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        
        return decode;
    }

    /**
     * Returns null in three cases: when value is null, when the decoded key is missing, or when
     * that key holds something other than a JSON object. optJSONObject does not throw, so there is
     * no try block here.
     */
    public static @Nullable JSONObject optNestedObject(JSONObject value) {
        
        long startTime = System.currentTimeMillis();
        
        JSONObject localValue = null;
        if (value != null) {
            localValue = value.optJSONObject(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706697265411L) {
        		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        
        return localValue;
    }

    public static String getPlatformId() {
        
        long startTime = System.currentTimeMillis();
        
        AppConfig config = getConfig();

        // Platform id chosen by mode: 0, 2 and 3 are explicit, and everything else falls to the
        // end.
        if (config.getMode() == 0) {
            String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
            
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706697265411L) {
            		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            
            return decode;
        } else if (config.getMode() == 2) {
            String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
            
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706697265411L) {
            		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            
            return decode;
        } else if (config.getMode() == 3) {
            String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
            
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706697265411L) {
            		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            
            return decode;
        }
        // Fallback platform id for unlisted modes.
        String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
        
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706697265411L) {
        		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        
        return decode;
    }

    /**
     * Changes the caller's jsonObject by adding the device-info object to it, then returns a new
     * wrapper that holds that same object. The caller's reference sees the added field, but the
     * wrapper is a different object.
     */
    public static JSONObject putDeviceInfo(JSONObject jsonObject, Context context) {
        
        long startTime = System.currentTimeMillis();
        
        try {
            jsonObject.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), buildInfoJson(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject wrapped = wrapInObject(jsonObject);
        
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706697265411L) {
        		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        
        return wrapped;
    }

    /**
     * 解析并获取当前的设备id
     */
    public static String resolveDeviceId(Context context) {
        
        long startTime = System.currentTimeMillis();
        
        // Reads AppConfig from ModuleRegistry directly instead of through getConfig. A configured
        // id takes priority, and TextUtils.isEmpty treats both null and "" as absent, which
        // triggers the fallback to DeviceInfo.getUniqueId.
        String deviceId = ModuleRegistry.getModule(AppConfig.class).getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceInfo.getUniqueId(context);
        }
        
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706697265411L) {
        		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        
        return deviceId;
    }

    public static String getAppChannel() {
        
        long startTime = System.currentTimeMillis();
        
        AppConfig config = getConfig();

        // Channel value chosen by mode, in the same three-branch pattern as the other getters.
        if (config.getMode() == 0) {
            String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
            
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706697265411L) {
            		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            
            return decode;
        } else if (config.getMode() == 2) {
            String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
            
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706697265411L) {
            		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            
            return decode;
        } else if (config.getMode() == 3) {
            String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
            
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706697265411L) {
            		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            
            return decode;
        }
        // Channel value for any other mode.
        String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
        
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706697265411L) {
        		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        
        return decode;
    }

    public static String getDeviceKey() {
        
        long startTime = System.currentTimeMillis();
        
        AppConfig config = getConfig();

        // Device-key value chosen by mode. The same mode always yields the same decoded value.
        if (config.getMode() == 0) {
            String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
            
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706697265411L) {
            		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            
            return decode;
        } else if (config.getMode() == 2) {
            String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
            
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706697265411L) {
            		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            
            return decode;
        } else if (config.getMode() == 3) {
            String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
            
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706697265411L) {
            		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            
            return decode;
        }
        // Device key for modes other than 0, 2 and 3.
        String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
        
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706697265411L) {
        		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        
        return decode;
    }

    /**
     * 将请求参数封装为json，封装失败时返回原对象
     * value没有做转义处理
     */
    public static JSONObject wrapInObject(JSONObject param) {
        
        long startTime = System.currentTimeMillis();
        
        JSONObject localJSON = new JSONObject();
        try {
            // param is reassigned only after put succeeds, so a failed put leaves the caller's
            // object to be returned. The exception is dropped without logging, unlike in
            // putDeviceInfo.
            localJSON.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), param);
            param = localJSON;
        } catch (Exception e) {
        }
        
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706697265411L) {
        		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        
        // On success, returns the new outer object holding param under a single key.
        return param;
    }

    /**
     * 将array封装为json
     * value没有做转义处理
     */
    public static JSONObject wrapArray(JSONArray array) {
        
        long startTime = System.currentTimeMillis();
        
        JSONObject localJSON = new JSONObject();
        try {
            // A failed put is ignored here too, but this method then returns the empty localJSON
            // rather than the array, which differs from wrapInObject.
            localJSON.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), array);
        } catch (Exception e) {
        }
        
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706697265411L) {
        		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        
        return localJSON;
    }


    /**
     * Build up info
     */

    public static JSONObject buildInfoJson(Context context) {
        
        // The result is never null. With a null context nothing is added and an empty object comes
        // back.
        long startTime = System.currentTimeMillis();
        
        JSONObject deviceJson = new JSONObject();
        // AppConfig is not null-checked, unlike accountService. A null config would throw inside
        // the try below, and the method would return an empty object.
        AppConfig config = ModuleRegistry.getModule(AppConfig.class);
        AccountService accountService = ModuleRegistry.getModule(AccountService.class);
        if (context != null) {
            // 设备id获取失败或下面未单独捕获的异常会中止后续所有字段的填充
            try {
                String originalDeviceId;
                // A fixed-id configuration ignores both the configured device id and DeviceInfo,
                // so every device in that mode reports the same id.
                if(config.useFixedDeviceId()) {
                    originalDeviceId = StringDecoder2.decode(new byte[] {}, new byte[] {});
                } else {
                    // Same priority as resolveDeviceId: the configured id is used first and
                    // DeviceInfo is the fallback.
                    originalDeviceId = config.getDeviceId();
                    if (TextUtils.isEmpty(originalDeviceId)) {
                        originalDeviceId = DeviceInfo.getUniqueId(context);
                    }
                }
                // This inner try limits a cipher failure to the two id fields, and filling
                // continues with IMEI and the rest.
                try {
                    // An empty id is stored as "" and never passed to the cipher. The same raw id
                    // is stored twice: once through CipherUtil.encrypt and once through
                    // Convert.encode.
                    String deviceId = TextUtils.isEmpty(originalDeviceId) ? "" : CipherUtil.encrypt(originalDeviceId);
                    deviceJson.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), deviceId);
                    String deviceKey = TextUtils.isEmpty(originalDeviceId) ? "" : Convert.encode(originalDeviceId);
                    deviceJson.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), deviceKey);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // IMEI is guarded by its own try block, so a failure to read or encrypt it drops
                // only this field.
                try {
                    String imei = DeviceInfo.getImei(context);
                    imei = TextUtils.isEmpty(imei) ? "" : CipherUtil.encrypt(imei);
                    deviceJson.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), imei);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A field whose key and value are both fixed decoded strings, independent of
                // device and config.
                deviceJson.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));
                deviceJson.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), config.getBraid());
                deviceJson.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), config.getModel());
                deviceJson.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), config.getScreen());
                deviceJson.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), config.getOsVersion());
                // Stored as the value getSDKVersionCode returns, separately from the
                // Build.VERSION.RELEASE string added below.
                deviceJson.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), config.getSDKVersionCode());
                deviceJson.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), AppUtils2.getAppVersionName(context, context.getPackageName()));
                // Both bar heights are stored as ints taken from AppConfig, not measured here.
                int height = config.getNaviBarHeight();
                int appHeight = config.getAppBarHeight();
                deviceJson.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), height);
                deviceJson.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), appHeight);
                // IP is added only when non-empty, so its key is missing rather than holding "".
                // The user-agent field below is always present, even when empty.
                try {
                    String ip = config.getIp();
                    if (!TextUtils.isEmpty(ip)) {
                        ip = CipherUtil.encrypt(ip);
                        deviceJson.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), ip);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String ua = config.getUserAgent();
                // The user agent is URL-encoded using the charset named by the decoded string. An
                // UnsupportedEncodingException has no inner catch, so it ends filling here and the
                // brand, model, package and user fields are left out.
                ua = TextUtils.isEmpty(ua) ? "" : URLEncoder.encode(ua,StringDecoder2.decode(new byte[] {}, new byte[] {}));
                deviceJson.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), ua);
                // These values come straight from android.os.Build, while the earlier model and OS
                // fields come from AppConfig. Both versions are sent.
                deviceJson.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), Build.BRAND);
                deviceJson.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), Build.MANUFACTURER);
                deviceJson.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), Build.MODEL);
                deviceJson.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), Build.VERSION.RELEASE);
                deviceJson.put(StringDecoder2.decode(new byte[] {}, new byte[] {}),context.getPackageName());
                // getAppInfo is called twice, once for the check and once for the value, and the
                // field is added only when the first call returns non-empty.
                if (!TextUtils.isEmpty(config.getAppInfo())) {
                    deviceJson.put(StringDecoder2.decode(new byte[] {}, new byte[] {}),config.getAppInfo());
                }

                // The user id is added only when an account service is registered and it returns
                // user info; otherwise the key is left out.
                if (accountService!=null){
                    UserInfo userInfo = accountService.getUserInfo();
                    if (userInfo !=null){
                        deviceJson.put(StringDecoder2.decode(new byte[] {}, new byte[] {}),userInfo.getUserId());
                    }
                }

                // The debug flag is the last field. When any earlier step fails without an inner
                // catch, the object is returned with only the fields put before the failure.
                deviceJson.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), config.getDebugFlag());
            } catch (JSONException e) {
                // The three catches only print the stack trace, so callers cannot tell a full
                // result from a partial one.
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706697265411L) {
        		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        
        return deviceJson;
    }

    public static String getOaid() {
        
        long startTime = System.currentTimeMillis();
        
        AppConfig config = getConfig();

        // OAID value chosen by mode: 0, 2 and 3 are explicit.
        if (config.getMode() == 0) {
            String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
            
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706697265411L) {
            		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            
            return decode;
        } else if (config.getMode() == 2) {
            String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
            
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706697265411L) {
            		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            
            return decode;
        } else if (config.getMode() == 3) {
            String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
            
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706697265411L) {
            		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            
            return decode;
        }
        // OAID for any mode without its own branch.
        String decode = StringDecoder2.decode(new byte[] {}, new byte[] {});
        
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706697265411L) {
        		System.out.println(endTime + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        
        return decode;
    }
}
