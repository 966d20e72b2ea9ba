/*
 * Gathers device, network, app, locale and location facts for an Android app through static
 * methods, each querying a platform service when called. Several lookups (IMEI, Android ID, MAC
 * address, first install time, tablet flag, last location) are memoised in static fields, so the
 * first stored answer is reused for the life of the process and never invalidated. getImei,
 * getUniqueId and getAndroidId consult the AppConfig module from ModuleRegistry, which can supply
 * a preset ID or suppress IMEI and Android ID reads. User agent strings are filled in by a
 * background task started from initUserAgent, so their getters return null until it has run. Many
 * methods swallow failures and fall back to an empty string, zero, false or null.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

public class DeviceInfo {

   /**
    * Null means not yet known; only a non-null result is stored, so a lookup that yields null is
    * tried again on the next call, while an empty string sticks.
    */
   private static String cachedMacAddress = null;

   /**
    * Null means unresolved; an empty string is a real cached answer that stops any further
    * telephony query.
    */
   private static String cachedImei = null;

   /**
    * Zero means not loaded; because the check is "greater than zero", a lookup that failed and
    * left zero is retried next time.
    */
   private static long firstInstallTime = 0;

   /**
    * Shared by getUniqueId and getAndroidId, so whichever runs first fills it for both.
    */
   private static String cachedAndroidId;

   /**
    * Guards isTablet so the screen configuration is read only once per process.
    */
   private static boolean tabletChecked = false;

   private static boolean isTablet;

   /**
    * Holds longitude first, then latitude, as built in getLastKnownLocation.
    */
   private static double[] lastLocation;

   /**
    * Set once the background task has been handed off, so later initUserAgent calls return without
    * scheduling another.
    */
   private static boolean userAgentRequested = false;
   private static String systemUserAgent;

   private static String webUserAgent;

   public static final boolean isKitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

   /**
    * Any nonzero value counts as enabled; a missing setting reads as the default 0 and any
    * throwable gives false.
    */
   public static boolean isAdbEnabled(Context ctx) {

      try {
         return Settings.Secure.getInt(ctx.getContentResolver(), StringDecoder2.decode(new byte[]{}, new byte[]{}), 0) != 0;
      } catch (Throwable e) {
         return false;
      }
   }

   /**
    * Same pattern as isAdbEnabled for a different secure setting: nonzero means on, failure means
    * off.
    */
   public static boolean isUnknownSourcesEnabled(Context ctx) {
      try {
         return Settings.Secure.getInt(ctx.getContentResolver(), StringDecoder2.decode(new byte[]{}, new byte[]{}), 0) != 0;
      } catch (Throwable e) {
         return false;
      }
   }

   /**
    * The first context's configuration decides for the whole process, so later configuration
    * changes are never seen here.
    */
   public static boolean isTabletDevice(Context ctx) {
      if (tabletChecked) {
         return isTablet;
      }
      tabletChecked = true;
      isTablet = isLargeScreen(ctx);
      return isTablet;
   }

   private static boolean isLargeScreen(Context ctx) {
      // Masking keeps only the size bits; the size constants are ordered small to extra large, so
      // both LARGE and XLARGE screens pass the comparison.
      int screenLayout = ctx.getResources().getConfiguration().screenLayout
         & Configuration.SCREENLAYOUT_SIZE_MASK;
      return screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE;
   }

   public static boolean isWifiConnected(Context ctx) {
      // Stays false for a null context, a missing service, no active network, a network that is
      // not connected, or any exception.
      boolean result = false;
      try {
         if (ctx != null) {
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (cm != null) {
               NetworkInfo networkInfo = cm.getActiveNetworkInfo();
               if (networkInfo != null && networkInfo.isConnected()) {
                  if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                     result = true;
                  }
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      return result;
   }

   public static boolean isNetworkConnected(Context ctx) {
      // Same checks as isWifiConnected without the transport type test, so any connected active
      // network counts.
      boolean result = false;
      try {
         if (ctx != null) {
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (cm != null) {
               NetworkInfo networkInfo = cm.getActiveNetworkInfo();
               if (networkInfo != null && networkInfo.isConnected()) {
                  result = true;
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      return result;
   }

   public static String getNetworkType(Context ctx) {
      // Stays empty when there is no active network or when anything in the try block throws,
      // including a null context or manager.
      String network = "";
      try {
         ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
         NetworkInfo info = cm.getActiveNetworkInfo();
         if (info != null) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
               network = StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
               // Mobile subtypes fall into four groups: GPRS/EDGE, a wide group of UMTS, CDMA,
               // EVDO and HSPA variants, LTE alone, and everything else.
               switch (info.getSubtype()) {
                  case TelephonyManager.NETWORK_TYPE_GPRS:
                  case TelephonyManager.NETWORK_TYPE_EDGE:
                     network = StringDecoder2.decode(new byte[]{}, new byte[]{});
                     break;
                  case TelephonyManager.NETWORK_TYPE_UMTS:
                  case TelephonyManager.NETWORK_TYPE_CDMA:
                  case TelephonyManager.NETWORK_TYPE_EVDO_0:
                  case TelephonyManager.NETWORK_TYPE_EVDO_A:
                  case TelephonyManager.NETWORK_TYPE_1xRTT:
                  case TelephonyManager.NETWORK_TYPE_HSDPA:
                  case TelephonyManager.NETWORK_TYPE_HSUPA:
                  case TelephonyManager.NETWORK_TYPE_HSPA:
                  case TelephonyManager.NETWORK_TYPE_IDEN:
                  case TelephonyManager.NETWORK_TYPE_EVDO_B:
                  case TelephonyManager.NETWORK_TYPE_EHRPD:
                  case TelephonyManager.NETWORK_TYPE_HSPAP:
                  case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                     network = StringDecoder2.decode(new byte[]{}, new byte[]{});
                     break;
                  case TelephonyManager.NETWORK_TYPE_LTE:
                     network = StringDecoder2.decode(new byte[]{}, new byte[]{});
                     break;
                  default:
                     // Any subtype not listed above, including newer ones, lands here.
                     network = StringDecoder2.decode(new byte[]{}, new byte[]{});
                     break;
               }
            } else {
               // Transports other than wifi and mobile get their own label.
               network = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
         }
      } catch (Exception e) {
      }
      return network;
   }

   @SuppressLint("HardwareIds")
   public static String getImei(Context ctx) {
      // A cached empty string is returned silently; only a non-empty cached IMEI is logged before
      // returning.
      if (cachedImei != null) {
         if (!TextUtils.isEmpty(cachedImei)) {
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + cachedImei);
         }
         return cachedImei;
      }

      String imei = null;
      AppConfig appConfig = ModuleRegistry.getModule(AppConfig.class);
      // From Android 10 the IMEI is never read; the empty string is cached so later calls skip
      // straight to the cache.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         LogUtil.warn(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
         imei = "";
      } else if (!appConfig.isImeiDisabled() && ContextCompat.checkSelfPermission(ctx, StringDecoder2.decode(new byte[]{}, new byte[]{}))
         == PackageManager.PERMISSION_GRANTED) {
         TelephonyManager tm = (TelephonyManager) ctx.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
         // getImei exists from API 26; older devices fall back to getDeviceId.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            imei = tm.getImei();
         } else {
            imei = tm.getDeviceId();
         }
         if (imei != null) {
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + imei);
         } else {
            cachedImei = "";
            LogUtil.warn(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
         }
      } else {
         LogUtil.warn(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
      // Whatever the chosen branch produced is cached, so a null from the permission-denied branch
      // or from telephony leaves the cache unset and the next call tries again.
      cachedImei = imei;
      return imei;
   }

   /**
    * Tries sources in order: preset ID, then (debug builds only) a property value and a
    * stored-or-created value under the device ID key, then the cached Android ID, then a fresh
    * Android ID read. For example, a preset ID "abc" is returned without ever touching the Android
    * ID.
    */
   public static String getUniqueId(Context context) {

      String id = null;
      AppConfig appConfig = ModuleRegistry.getModule(AppConfig.class);
      // do/while(false) lets each successful source break straight to the single return.
      do {
         if (appConfig != null) {
            id = appConfig.getPresetDeviceId();
            if (!TextUtils.isEmpty(id)) {
               break;
            }
         }
         if (appConfig != null && appConfig.isDebug()) {
            id = getPropertyValue(context, appConfig.getDeviceIdKey());
            if (!TextUtils.isEmpty(id)) {
               break;
            }
            id = KeyValueReader.getOrCreateValue(context, appConfig.getDeviceIdKey());
            if (!TextUtils.isEmpty(id)) {
               break;
            }
         }
         // Reached only when every earlier source gave nothing.
         if (cachedAndroidId != null) {
            return cachedAndroidId;
         }
         // Disabling the Android ID yields an empty string, but only after the cache check, so a
         // value cached earlier is still returned.
         if (appConfig != null && appConfig.isAndroidIdDisabled()) {
            return "";
         }

         id = getAndroidId(context);
         // Only non-empty Android IDs are cached here, so an empty read is retried next time.
         if (!TextUtils.isEmpty(id)) {
            cachedAndroidId = id;
         }
      } while (false);

      return id;
   }

   /**
    * The clipboard source is tried before the provider and the first non-empty value wins; the
    * result is never null, only a value or "".
    */
   public static String getPropertyValue(Context ctx, String key) {

      do {
         String result = KeyValueReader.readFromClipboard(ctx, key);
         if (!TextUtils.isEmpty(result)) {
            return result;
         }

         result = KeyValueReader.readFromProvider(ctx, key);
         if (!TextUtils.isEmpty(result)) {
            return result;
         }

      } while (false);
      return "";
   }

   /**
    * Returns the cache first, then "" when AppConfig disables Android ID, otherwise reads the
    * secure setting and caches whatever came back, even null.
    */
   public static String getAndroidId(Context context) {

      do {
         if (cachedAndroidId != null) {
            return cachedAndroidId;
         }

         AppConfig appConfig = ModuleRegistry.getModule(AppConfig.class);
         if (appConfig != null && appConfig.isAndroidIdDisabled()) {
            return "";
         }

         String androidId = null;
         // With a null context nothing is read and the cached value, possibly null, is returned.
         if (context != null) {
            androidId = Settings.Secure.getString(context.getContentResolver(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            cachedAndroidId = androidId;
         }

      } while (false);

      return cachedAndroidId;
   }

   public static boolean isManufacturerMatchA() {
      // The trimmed manufacturer is compared ignoring case with a decoded constant; a null
      // manufacturer is replaced by another decoded value first.
      String manufacturer = Build.MANUFACTURER;
      if (manufacturer == null) {
         manufacturer = StringDecoder2.decode(new byte[]{}, new byte[]{});
      } else {
         manufacturer = manufacturer.trim();
      }

      return StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
   }

   public static boolean isManufacturerMatchB() {
      // Same shape as isManufacturerMatchA against a different decoded constant.
      String manufacturer = Build.MANUFACTURER;
      if (manufacturer == null) {
         manufacturer = StringDecoder2.decode(new byte[]{}, new byte[]{});
      } else {
         manufacturer = manufacturer.trim();
      }

      return StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
   }

   public static String getMacAddress(Context ctx) {
      if (cachedMacAddress != null) {
         return cachedMacAddress;
      }
      String m;
      // The source depends on API level: WifiInfo below M, a shell command on M itself, and the
      // network interface list from N on.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
         m = getWifiMacAddress(ctx);
      } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
         m = getPropertyFromShell();
      } else {
         m = getMacFromNetworkInterface();
      }

      // An empty string is non-null and so is cached, which stops later retries.
      if (m != null) {
         cachedMacAddress = m;
      }
      return m;
   }

   private static String getPropertyFromShell() {
      LineNumberReader input = null;
      String macSerial = null;
      try {
         String cmd = StringDecoder2.decode(new byte[]{}, new byte[]{});
         // Runs a decoded command and keeps only the first output line, trimmed; no output or an
         // IOException gives null.
         Process pp = Runtime.getRuntime().exec(cmd);
         InputStreamReader input_reader = new InputStreamReader(pp.getInputStream());
         input = new LineNumberReader(input_reader);
         String line = "";
         while (line != null) {
            line = input.readLine();
            if (line != null) {
               macSerial = line.trim();
               break;
            }
         }

      } catch (IOException e) {
         e.printStackTrace();
      }
      return macSerial;
   }

   private static String getWifiMacAddress(Context ctx) {
      // A null context gives "" while a null WifiInfo gives null, so callers can see both.
      if (ctx == null) {
         return "";
      }
      WifiManager wifiMan = (WifiManager) ctx.getApplicationContext().getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      WifiInfo wifiInfo = null;
      try {
         wifiInfo = wifiMan.getConnectionInfo();
      } catch (Exception e) {
         e.printStackTrace();
      }

      if (wifiInfo == null) {
         return null;
      }

      String mac = wifiInfo.getMacAddress();
      if (!TextUtils.isEmpty(mac)) {
         // Upper-casing with a fixed English locale keeps hex letters stable whatever the device's
         // default locale is.
         mac = mac.toUpperCase(Locale.ENGLISH);
      }

      return mac;
   }

   private static String getMacFromNetworkInterface() {

      try {
         NetworkInterface key;

         // Walks the interfaces until one's name matches a decoded name; running out of interfaces
         // throws inside the try and ends in the "" return below.
         Enumeration<NetworkInterface> keys = NetworkInterface.getNetworkInterfaces();
         do {
            key = keys.nextElement();
            if (key == null) {
               return "";
            }
         } while (!key.getName().equalsIgnoreCase(StringDecoder2.decode(new byte[]{}, new byte[]{})));

         byte[] mac = key.getHardwareAddress();
         if (mac == null) {
            return "";
         }
         StringBuilder sb = new StringBuilder();
         for (Byte b : mac) {
            // Each byte is formatted with one trailing separator, so the string ends with an extra
            // separator.
            sb.append(String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), b));
         }

         // drop the trailing separator
         if (!TextUtils.isEmpty(sb)) {
            sb.deleteCharAt(sb.length() - 1);
         }

         return sb.toString();
      } catch (Exception e) {
         e.printStackTrace();
      }
      return "";
   }

   public static String getSystemUserAgent() {
      return systemUserAgent;
   }

   /**
    * Returns the value just stored so a caller can use it in the same expression.
    */
   public static String setSystemUserAgent(String userAgent) {

      systemUserAgent = userAgent;
      return systemUserAgent;
   }

   public static String getWebUserAgentValue() {
      return webUserAgent;
   }

   /**
    * Like setSystemUserAgent, returns the value just stored.
    */
   public static String setWebUserAgent(String userAgent) {

      webUserAgent = userAgent;
      return webUserAgent;
   }

   public static void initUserAgent(final Context context) {
      if (userAgentRequested) {
         return;
      }

      // A value set earlier through either setter also prevents the background lookup.
      if (webUserAgent != null || systemUserAgent != null) {
         return;
      }

      ThreadUtils2.executeInBackground(new Runnable() {
         @Override
         public void run() {
            // Both values are read off the calling thread; if either read throws, the fields stay
            // as they were and, since the flag is already set, no retry is ever scheduled.
            try {
               setSystemUserAgent(System.getProperty(StringDecoder2.decode(new byte[]{}, new byte[]{})));
               String webUserAgent = WebSettings.getDefaultUserAgent(context);
               setWebUserAgent(webUserAgent);
            } catch (Throwable e) {
               e.printStackTrace();
            }
         }
      });
      // Set on the calling thread right after scheduling, before the task has necessarily
      // finished, so getters may still return null.
      userAgentRequested = true;
   }

   public static int getVersionCode(Context ctx) {
      // Any failure, including a null context, leaves 0.
      int version = 0;
      try {
         PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(
            ctx.getPackageName(), 0);
         version = packageInfo.versionCode;
      } catch (Exception e) {
         e.printStackTrace();
      }
      return version;
   }

   public static String getAppVersionName(Context ctx) {
      // Any failure leaves ""; a package with no version name can still yield null.
      String version = "";
      try {
         PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(
            ctx.getPackageName(), 0);
         version = packageInfo.versionName;
      } catch (Exception e) {
         e.printStackTrace();
      }
      return version;
   }


   public static String getCountryIso(Context context) {
      // Uses the SIM country ISO when present; a null or empty value, or any throwable, falls back
      // to the default locale's country in lower case.
      String result = null;
      try {
         TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
         if (tm != null) {
            result = tm.getSimCountryIso();
         }

      } catch (Throwable e) {
      }
      if (result == null || result.equals("")) {
         result = Locale.getDefault().getCountry().toLowerCase();
      }
      return result;
   }

   public static String getCountryCode(Context context) {
      // Prefers "language + SIM country" and falls back to "language + locale country", both
      // lower-cased and joined by a decoded format string. For example, language "en" with SIM
      // country "US" formats "en" and "us".
      String cc = null;
      Locale locale = Locale.getDefault();
      try {
         TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
         if (tm != null) {
            cc = tm.getSimCountryIso();
            if (cc != null && !cc.equals("")) {
               cc = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), cc.toLowerCase());
            }
         }
      } catch (Throwable e) {
      }
      if (cc == null || cc.equals("")) {
         cc = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
      }
      if (cc == null) {
         cc = StringDecoder2.decode(new byte[]{}, new byte[]{});
      }
      return cc;
   }

   public static int getCpuCount() {
      return Runtime.getRuntime().availableProcessors();
   }

   /**
    * The result is cached only after a fix is found; null outcomes are retried on each call.
    */
   public static double[] getLastKnownLocation(Context context) {
      if (lastLocation != null) {
         return lastLocation;
      }

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         // From M on, at least one of the two location permissions must be granted; only when both
         // are denied does this return null.
         if (ContextCompat.checkSelfPermission(context, StringDecoder2.decode(new byte[]{}, new byte[]{})) !=
            PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, StringDecoder2.decode(new byte[]{}, new byte[]{}))
               != PackageManager.PERMISSION_GRANTED) {
            return null;
         }
      }
      if (!isLocationEnabled(context)) {
         return null;
      }
      LocationManager locationManager
         = (LocationManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      List<String> providers = locationManager.getProviders(true);
      Location bestLocation = null;
      // keep the most accurate last known fix among the enabled providers
      for (String provider : providers) {
         Location l = locationManager.getLastKnownLocation(provider);
         if (l == null) {
            continue;
         }
         // A smaller accuracy value is a tighter radius, so between fixes of 20 m and 5 m the 5 m
         // fix wins.
         if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
            bestLocation = l;
         }
      }
      if (bestLocation == null) {
         return null;
      }
      // Longitude comes first in the array, then latitude.
      lastLocation = new double[]{bestLocation.getLongitude(), bestLocation.getLatitude()};
      return lastLocation;
   }

   private static boolean isLocationEnabled(Context ctx) {
      // Location counts as enabled when either of the two checked providers is on.
      LocationManager lm
         = (LocationManager) ctx.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      boolean gpsEnabled = lm.isProviderEnabled(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      boolean networkEnabled = lm.isProviderEnabled(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      return gpsEnabled || networkEnabled;
   }

   public static int getScreenWidth(Context context) {
      // Reads the default display's metrics fresh on every call; nothing is cached.
      DisplayMetrics displayMetrics = new DisplayMetrics();
      WindowManager wm = (WindowManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      wm.getDefaultDisplay().getMetrics(displayMetrics);
      return displayMetrics.widthPixels;
   }

   public static int getScreenHeight(Context context) {
      DisplayMetrics displayMetrics = new DisplayMetrics();
      WindowManager wm = (WindowManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      wm.getDefaultDisplay().getMetrics(displayMetrics);
      return displayMetrics.heightPixels;
   }

   /**
    * Joins width, a decoded separator and height; for example 1080 and 2340 give "1080", the
    * separator, then "2340".
    */
   public static String getScreenResolution(Context context) {
      DisplayMetrics displayMetrics = new DisplayMetrics();
      WindowManager wm = (WindowManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      wm.getDefaultDisplay().getMetrics(displayMetrics);
      int width = displayMetrics.widthPixels;
      int height = displayMetrics.heightPixels;
      return width + StringDecoder2.decode(new byte[]{}, new byte[]{}) + height;
   }

   public static String getImsi(Context context) {
      // The gate uses the app's target SDK rather than the device's API level; a target of Q or
      // later only logs and returns the decoded default.
      if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
         LogUtil.warn(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
      } else if (ContextCompat.checkSelfPermission(context, StringDecoder2.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {

         TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
         // Without the permission the call is skipped and the decoded default is returned; with
         // it, the subscriber ID may still be null.
         String k = tm.getSubscriberId();

         return k;
      }
      return StringDecoder2.decode(new byte[]{}, new byte[]{});
   }

   public static long getFirstInstallTime(Context context) {
      if (firstInstallTime > 0) {
         return firstInstallTime;
      }
      // The local shadows the field, which is why the field is written through the class name
      // below; the value is in milliseconds since the epoch.
      long firstInstallTime = 0;
      PackageManager pm = context.getPackageManager();
      try {
         PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
         firstInstallTime = info.firstInstallTime;
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
      }
      DeviceInfo.firstInstallTime = firstInstallTime;
      return firstInstallTime;
   }

   public static String getSimOperator2(Context context) {
      // The decoded default survives a null context or any throwable; otherwise the SIM operator
      // string is returned as-is, even when empty.
      String o = StringDecoder2.decode(new byte[]{}, new byte[]{});
      if (context != null) {
         try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            o = tm.getSimOperator();
         } catch (Throwable e) {
         }
      }
      return o;
   }

   public static boolean isAppOpsAllowed(Context context) {
      // AppOpsManager only exists from KitKat, so older devices report true without checking.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
         try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));

            String secondOp = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String firstOp = StringDecoder2.decode(new byte[]{}, new byte[]{});

            // only the second operation decides the result
            int mode = appOpsManager.checkOpNoThrow(firstOp, appInfo.uid, appInfo.packageName);
            mode = appOpsManager.checkOpNoThrow(secondOp, appInfo.uid, appInfo.packageName);
            return mode == AppOpsManager.MODE_ALLOWED;
         } catch (Exception e) {
            e.printStackTrace();
         }
         return false;
      }
      return true;
   }

   public static boolean checkAppSignature(boolean checkAdb) {

      // Reads the device ID via AppInfoJson; an empty ID gives false whatever flag was passed in.
      Application application = ModuleRegistry.getModule(AppConfig.class).getApplication();
      String deviceId;
      if (application == null) {
         deviceId = "";
      } else {
         deviceId = AppInfoJson.resolveDeviceId(application);
      }
      if (TextUtils.isEmpty(deviceId)) {
         return false;
      }
      // The parity of the last character's code decides the outcome: an ID ending in '7' (code 55,
      // odd) keeps the flag, while one ending in '4' (code 52, even) flips it.
      char lastLetter = deviceId.charAt(deviceId.length() - 1);
      // an even last character inverts the requested flag
      if (lastLetter % 2 != 1) {
         checkAdb = !checkAdb;
      }

      // Logs the last character used for the parity decision.
      LogUtil.debugChunked(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + lastLetter +
         StringDecoder2.decode(new byte[]{}, new byte[]{}));
      return checkAdb;
   }

   public static boolean isAppSignatureValid() {
      // Passing true makes the result true exactly when the device ID is non-empty and ends in a
      // character with an odd code.
      return checkAppSignature(true);
   }

   public static boolean isSimCardReady() {
      // Starts as true, so any throwable from PhoneUtils reports the SIM as ready.
      boolean r = true;
      try {
         r = PhoneUtils.isSimCardReady();
      } catch (Throwable e) {
      }
      return r;
   }
}
