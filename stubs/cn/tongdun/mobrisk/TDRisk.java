// Stand-in for the TongDun risk SDK (cn.tongdun.mobrisk, not served). The SDK collects device facts into an opaque
// "black box" token for TongDun's servers; here the token is the Base64 of the partner code, app key and the
// device's ANDROID_ID given at init, and it is empty before init.
package cn.tongdun.mobrisk;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class TDRisk {
    public static final String COUNTRY_CN = "cn";

    private static String blackBox = "";

    private TDRisk() {
    }

    public static void initWithOptions(Context context, Builder builder) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String facts = builder.partnerCode + "|" + builder.appKey + "|" + builder.country + "|" + androidId;
        blackBox = Base64.encodeToString(facts.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String getBlackBox() {
        return blackBox;
    }

    public static void getBlackBox(TDRiskCallback callback) {
        callback.onEvent(blackBox);
    }

    public static final class Builder {
        String partnerCode;
        String appKey;
        String country;

        public Builder partnerCode(String partnerCode) {
            this.partnerCode = partnerCode;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder country(String country) {
            this.country = country;
            return this;
        }

        public Builder disableInstallPackageList() {
            return this;
        }

        public Builder disableSensor() {
            return this;
        }
    }
}
