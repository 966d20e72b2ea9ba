/*
 * Static helpers that read network, SIM, locale, time-zone, screen and clipboard details from
 * Android system services, plus device checks built on RomDetector. Each method works on its own
 * except for two static caches: statusBarHeight, filled by getStatusBarHeight and reused by
 * setViewHeightToStatusBar, and deviceId, filled by getDeviceId. Many lookups catch their
 * exceptions and return an empty string, null, false or a cached value, so callers must handle
 * those results instead of expecting an exception. Service names, resource names and format
 * strings come from StringDecoder2.decode on each call.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 获取设备信息的工具类
 */
public class DeviceUtils {

    /**
     * 未知设备类型
     */
    public final static int DEVICE_TYPE_OTHER = 0x06;

    /**
     * 车机设备类型
     */
    public final static int DEVICE_TYPE_CAR = 0x05;

    /**
     * 智能手表设备类型
     */
    public final static int DEVICE_TYPE_WATCH = 0x04;

    /**
     * 电视设备类型
     */
    public final static int DEVICE_TYPE_TV = 0x03;

    /**
     * 平板设备类型
     */
    public final static int DEVICE_TYPE_TABLET = 0x02;

    /**
     * 手机设备类型
     */
    public final static int DEVICE_TYPE_PHONE = 0x01;



    private static String cachedValue = "";

    public static int getDimensionSizeFromResources(Context context){
        int result = 0;
        // getIdentifier returns 0 when no resource matches the decoded name, type and package, and
        // that 0 is then passed back unchanged as the result.
        int resourceId = context.getResources().getIdentifier(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (resourceId != 0) {
            // The identifier is looked up a second time, and getDimensionPixelSize turns the
            // dimension into whole pixels for the current display.
            int sizeOne = context.getResources().getDimensionPixelSize(context.getResources().getIdentifier(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})));
            result = sizeOne;
        }
        return result;
    }

    /**
     * 获取运营商信息
     *
     * @param context Android全局上下文
     * @return String 类型的运营商信息
     */
    public static String getSimOperator4(Context context) {
        // This decoded default is returned if the context is null or if any Throwable comes out of
        // the lookup below.
        String operator = StringDecoder2.decode(new byte[]{}, new byte[]{});
        if (context != null) {
            try {
                // getSimOperator gives the SIM operator's MCC+MNC digits.
                operator = ((TelephonyManager) (context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}))))
                        .getSimOperator();
            } catch (Throwable e) {
            }
        }
        return operator;
    }

    public static CharSequence getClipboardText(Context context) {
        // 获取剪切板管理类
        CharSequence text = null;
        ClipboardManager cm = null;
        try {
            // A null context or a missing service throws here, and the catch below turns that into
            // a null result.
            cm = (ClipboardManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            text = cm.getText();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * 获取当前手机的网络类型
     *
     * @param context 安卓全局上下文
     * @return String 类型手机的网络类型
     */
    public static String getNetworkType(Context context) {
        // An empty string means there is no active network or the lookup threw.
        String strNetworkType = "";

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            // 判断网络是否已连接
            if (networkInfo == null) {
                return strNetworkType;
            }

            //判断是否是wifi连接
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                strNetworkType = StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // 移动网络不同的网络类型
                switch (networkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        strNetworkType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        strNetworkType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                    default:
                        strNetworkType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                }
            } else {
                // This covers transports that are neither Wi-Fi nor mobile, such as Ethernet.
                strNetworkType = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return strNetworkType;
    }

    /**
     * 请求权限
     */
    public static void requestPermissionIfNeeded(Activity activity) {
        if (null == activity) {
            return;
        }

        //android6.0以下，不需要动态权限申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(activity.getApplicationContext(), StringDecoder2.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = new String[]{};
            // Request code 0 comes back in the activity's permission result callback.
            ActivityCompat.requestPermissions(activity, permissions, 0);
        }
    }

    /**
     * @param context 安卓系统全局上下文
     * @return String 类型的组件标志
     */
    public static String getComponentId(Context context) {
        // The context is not read. The id comes from the ComponentManager singleton's icon pack
        // API.
        return ComponentManager.Companion.getInstance().getIconPackApi().getUniqueId();
    }

    /**
     * 状态栏高度
     */
    private static int statusBarHeight = -1;

    /**
     * 获取Android手机状态栏的高度
     *
     * @param context Android全局上下文
     * @return int类型状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            return statusBarHeight;
        }

        try {
            // By reflection this loads a class by name, creates an instance, reads a public field,
            // parses its string form as an int resource id and resolves that id to pixels.
            Class<?> cl = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Object obj = cl.newInstance();
            Field field = cl.getField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    public static int getDeviceType() {
        // The tablet check comes before the TV check, so a device matching both counts as a
        // tablet. No branch here returns the watch, car or other codes.
        if (RomDetector.isManufacturerMatch()) {
            return DEVICE_TYPE_TABLET;
        } else if (RomDetector.isBrandB()) {
            return DEVICE_TYPE_TV;
        }

        return DEVICE_TYPE_PHONE;
    }

    public static void setViewHeightToStatusBar(Context context, View view) {
        // Below API 19 the view is left as it is.
        if(Build.VERSION.SDK_INT < 19) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // If the height lookup failed, sbh is -1, which layout params read as MATCH_PARENT.
        int sbh = getStatusBarHeight(context);
        // A view that has never been laid out in a parent can have null params, and then no height
        // is set.
        if(layoutParams != null) {
            layoutParams.height = sbh;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * 获取国家区域编码
     *
     * @param context 安卓系统全局上下文
     * @return String 国家区域编号
     */
    public static String getLocaleTag(Context context) {
        Locale locale = Locale.getDefault();
        String countryCode = null;
        try {
            // SIM country is tried first. Both parts go into a decoded format in lowercase, so
            // language "zh" with SIM ISO "CN" passes "zh" and "cn".
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if(telephonyManager != null) {
                countryCode = telephonyManager.getSimCountryIso();
                if (countryCode == null || countryCode.equals("")) {
                    countryCode = null;
                } else {
                    countryCode = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), countryCode.toLowerCase());
                }
            }
        } catch (Throwable t) {
        }
        // If there is no telephony result, the default locale's own country is used, and it can be
        // empty when the locale has none.
        if(countryCode == null || countryCode.equals("")) {
            countryCode = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
        }

        if(countryCode == null) {
            countryCode = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        return countryCode;
    }

    /**
     * @param context      上下文
     * @param textToCopied 复制的文本
     */
    public static void copyToClipboard(Context context, String textToCopied) {
        // 获取ClipboardManager 的实例
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Nothing is caught here, so a null context or a missing service throws to the caller. The
        // new text replaces whatever is on the clipboard.
        clipboard.setText(textToCopied);
    }

    /**
     * 获取Android手机的时区名字
     */
    public static String getTimeZoneName() {
        TimeZone tz = TimeZone.getDefault();
        // With the daylight flag false, the standard-time abbreviation comes back even while
        // daylight saving is in effect.
        return tz.getDisplayName(false, TimeZone.SHORT);
    }

    /**
     * 获取Android手机的时区ID
     */
    public static String getTimeZoneId() {
        TimeZone tz = TimeZone.getDefault();
        // This is the region ID, such as "Asia/Shanghai", not a display name.
        return tz.getID();
    }


    /**
     * 获取屏幕尺寸
     */
    public static String getScreenSize(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{})))
                .getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        // Width comes first: a 1080 by 2340 display gives "1080", the decoded separator, then
        // "2340".
        return String.valueOf(screenWidth) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + String.valueOf(screenHeight);
    }
    public static boolean isNetworkConnected(Context context) {
        boolean result = false;
        if (context == null) {
            return result;
        }
        try {
            // The application context is used for the service. Only NoSuchFieldError is caught, so
            // other runtime exceptions reach the caller.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    result = true;
                }
            }
        } catch (NoSuchFieldError e) {
            e.printStackTrace();
        }
        return result;
    }

    private static String getSystemPropertyOr(String name, String defaultValue) {
        try {
            Class<?> systemProperties = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Method get = systemProperties.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            // A static method ignores the receiver passed to invoke. Any failure in lookup or
            // invocation falls through to defaultValue.
            return (String) get.invoke(systemProperties, name, defaultValue);
        } catch (Exception e) {
        }
        return defaultValue;
    }


    /**
     * 获取Android手机的屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Display.getWidth gives pixels, and there is no exception handling.
        return ((WindowManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{})))
                .getDefaultDisplay().getWidth();
    }

    /**
     * 检测是否Root或模拟器
     */
    public static boolean isRootedOrEmulator() {
        // Checks run left to right and stop at the first match. isManufacturerMatch and isBrandB
        // also drive getDeviceType, so the same checks that give tablet or TV there give true
        // here.
        return RomDetector.isBrandC() || RomDetector.isBrandA() ||
                RomDetector.isBoardOrVersion() || RomDetector.isBrandB() ||
                RomDetector.isModelB() || RomDetector.isModelMatch() ||
                RomDetector.isManufacturerMatch();
    }

    public static boolean isWifiConnected(Context context) {
        boolean result = false;
        try {
            if (context == null) {
                return result;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    // true only when the active network is connected and its type is Wi-Fi.
                    // Mobile, no network, a null context or an exception all give false.
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        result = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Null until a read succeeds, so a failed read is tried again on the next call.
     */
    private static String deviceId;

    public static String getDeviceId(Context context){
        // On API 29 and above, or when the AppPrefs flag is set, "" comes back without touching
        // the cache.
        if (Build.VERSION.SDK_INT >= 29 || AppPrefs.getInstance().isStoredEnabled()) return "";
        if (null != deviceId) {
            return deviceId;
        }

        TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Without a manager or the decoded permission, deviceId stays null and null is returned.
        if (null != tm && ContextCompat.checkSelfPermission(context, StringDecoder2.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            deviceId = tm.getDeviceId();
        }

        return deviceId;
    }

    public static String getCountryCode(Context context) {
        String countryCode = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                // A null SIM ISO throws on toLowerCase, and the Throwable catch sends it to the
                // locale fallback. SIM "US" gives "us".
                countryCode = telephonyManager.getSimCountryIso().toLowerCase();
            }
        } catch (Throwable t) {
        }
        if(countryCode == null || countryCode.equals("")) {
            Locale locale = Locale.getDefault();
            countryCode = locale.getCountry().toLowerCase();
        }

        return countryCode;
    }
}
