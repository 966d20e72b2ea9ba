/*
 * Configures and starts the KsAdSDK as one BaseLoader. prepare reads the app id, app key and web
 * key from AdSdkSettings. If the app id is missing it falls back to a parameter list, and it stops
 * with an error log if the id is still empty. Otherwise it initializes the SDK with a custom
 * controller and marks the loader running. logState forwards the personal-recommendation flag,
 * isSupported accepts ad types 1 and 2, and isAllowed refuses every type.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

public class KsSdkInitializer extends BaseLoader {
    /**
     * Calls super first, so BaseLoader updates its own state before the same flag goes to
     * KsAdSDK.setPersonalRecommend.
     */
    @Override
    public void logState(boolean enable) {
        long logStartTime = System.currentTimeMillis();
        super.logState(enable);
        KsAdSDK.setPersonalRecommend(enable);
        long duration = System.currentTimeMillis() - logStartTime;
        if (duration > 1706697266128L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The id is the string returned by StringDecoder2.decode.
     */
    @Override
    public String getId() {
        long idStartTime = System.currentTimeMillis();
        String result = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - idStartTime;
        if (duration > 1706697266128L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Accepts only types 1 and 2: for example, 1 gives true and 3 gives false.
     */
    @Override
    public boolean isSupported(int adType) {
        long supportStartTime = System.currentTimeMillis();
        boolean result = adType == 1 || adType == 2;
        long duration = System.currentTimeMillis() - supportStartTime;
        if (duration > 1706697266128L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns false for every adType, even those isSupported accepts.
     */
    @Override
    public boolean isAllowed(int adType) {
        long allowedStartTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - allowedStartTime;
        if (duration > 1706697266128L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * The settings fields are reused under other names: getErrorUrl supplies the app id,
     * getClickUrl the app key, getImpressionUrl the web key, getNativeId the app name and
     * isEnabled the debug flag.
     */
    @Override
    public void prepare(Context context, AdSdkSettings config) {
        long prepareStartTime = System.currentTimeMillis();
        String appIdKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String appId = config.getErrorUrl();
        String appKey = config.getClickUrl();
        String key = config.getImpressionUrl();

        // Fall back to the first configured parameter when no app id is set
        if (TextUtils.isEmpty(appId)) {
            // Only the first entry is used: a list ["a","b"] sets appId to "a". A null or empty
            // list leaves appId empty, and the next check then aborts.
            List<String> params = config.getParamList(appIdKey);
            if (params != null && params.size() > 0) {
                appId = params.get(0);
            }
        }

        // Without an app id, the error is logged and setRunning(true) is skipped, so KsAdSDK.init
        // is never called.
        if (TextUtils.isEmpty(appId)) {
            LogUtil.error(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long duration = System.currentTimeMillis() - prepareStartTime;
            if (duration > 1706697266128L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A null app key or web key is replaced with an empty string before it reaches the
        // builder. The app id is known to be non-empty here.
        KsAdSDK.init(context, new SdkConfig.Builder()
                .appId(appId)
                .appName(config.getNativeId())
                .showNotification(true)
                .debug(config.isEnabled())
                .appKey(appKey == null ? "" : appKey)
                .appWebKey(key == null ? "" : key)
                .customController(new KsCustomController() {
                    // This method, canUseOaid and canUsePhoneState each return false, so the SDK
                    // is told not to read those. The getters below supply the identifiers instead.
                    @Override
                    public boolean canReadInstalledPackages() {
                        long methodStartTime = System.currentTimeMillis();
                        long duration = System.currentTimeMillis() - methodStartTime;
                        if (duration > 1706697266128L) {
                            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }

                    @Override
                    public boolean canUseOaid() {
                        long methodStartTime = System.currentTimeMillis();
                        long duration = System.currentTimeMillis() - methodStartTime;
                        if (duration > 1706697266128L) {
                            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }

                    @Override
                    public boolean canUsePhoneState() {
                        long methodStartTime = System.currentTimeMillis();
                        long duration = System.currentTimeMillis() - methodStartTime;
                        if (duration > 1706697266128L) {
                            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }

                    // The context captured here is the one passed to prepare; the value is
                    // DeviceInfo.getUniqueId, not read by the SDK itself.
                    @Override
                    public String getAndroidId() {
                        long methodStartTime = System.currentTimeMillis();
                        String result = DeviceInfo.getUniqueId(context);
                        long duration = System.currentTimeMillis() - methodStartTime;
                        if (duration > 1706697266128L) {
                            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    }

                    @Override
                    public String getImei() {
                        long methodStartTime = System.currentTimeMillis();
                        String result = DeviceInfo.getImei(context);
                        long duration = System.currentTimeMillis() - methodStartTime;
                        if (duration > 1706697266128L) {
                            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    }

                    // The OAID comes from SdkFacade, although canUseOaid returns false.
                    @Override
                    public String getOaid() {
                        long methodStartTime = System.currentTimeMillis();
                        String result = SdkFacade.getInstance().getOaid();
                        long duration = System.currentTimeMillis() - methodStartTime;
                        if (duration > 1706697266128L) {
                            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    }
                }).build());

        // Reached only after KsAdSDK.init returns, so the loader is marked running only once
        // initialization has gone through.
        setRunning(true);

        long duration = System.currentTimeMillis() - prepareStartTime;
        if (duration > 1706697266128L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
