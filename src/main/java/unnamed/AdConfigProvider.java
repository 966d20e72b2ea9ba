/*
 * Keeps one process-wide Config of build values behind a singleton. The Application builds a
 * Config, fills its public fields and installs it with setConfig; after that, every getConfig call
 * returns that same object. Until then, readers get a fresh default Config: empty strings, numbers
 * at zero, the flag false and the application null, with configValue37 the one exception. Config
 * is a plain bean. Some of its fields have getters and the rest are read as public fields.
 * setConfig stores the object it is given as it is, without checking or copying its values.
 */
package unnamed;

import android.app.Application;

/**
 * Holds the product's build values (keys, ids, channel, switches) that AdConfigConstants and AppUtils3 read.
 * The Application sets them first, through {@link #setConfig}, before any class reads AdConfigConstants.
 */
public class AdConfigProvider {

    /**
     * Created when the class initializes, so getInstance never returns null and every caller
     * shares this one holder.
     */
    private static final AdConfigProvider INSTANCE = new AdConfigProvider();

    /**
     * Starts as a default Config rather than null, so a getConfig call made before setConfig still
     * returns an object, for example with channel "" and keyId 0.
     */
    private Config config = new Config();

    /**
     * The holder itself can never be swapped; only the Config inside it changes, through
     * setConfig.
     */
    public static AdConfigProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the stored object itself, so a field written through it changes what every later
     * reader sees.
     */
    public Config getConfig() {
        return config;
    }

    /**
     * Replaces the reference only: the earlier Config, and any reader that kept a reference to it,
     * stay unchanged, and passing null here makes every later getConfig call return null.
     */
    public void setConfig(Config config) {
        this.config = config;
    }

    /** The product's build values; a value not set stays empty. */
    public static class Config {
        /**
         * Null until the host sets it; getApplication returns it as it is, with no fallback.
         */
        public Application application;
        /**
         * String fields start as "" rather than null, so a reader can call string methods on an
         * unset value without a null check.
         */
        public String keyName = "";
        /**
         * keyId, the other ints, the long and countLimited keep Java's defaults of 0 and false
         * unless the Application assigns them.
         */
        public int keyId;
        public String componentName = "";
        /**
         * From productId down to defaultValue the fields have no getter below; code that needs
         * them reads the public field directly.
         */
        public String productId = "";
        public String defaultRomType = "";
        public String channel = "";
        public String appChannel = "";
        public String defaultName = "";
        public String channelPrefix = "";
        public String sharedKey = "";
        public String rootDir = "";
        public String rewardPosition = "";
        public String configValue63 = "";
        public String configValue64 = "";
        public String configValue65 = "";
        public String configValue66 = "";
        public String configValue68 = "";
        public String configValue69 = "";
        public String configValue70 = "";
        public String buildTag = "";
        public String packageName = "";
        public String groupId = "";
        public boolean countLimited;
        public int defaultVersionCode;
        public int defaultCode;
        public int defaultValue;
        /**
         * configValue01 to configValue61 each have a getter below; 01, 36 and 60 are ints, 28 is a
         * long, and the rest are strings.
         */
        public int configValue01 = 0;
        public String configValue02 = "";
        public String configValue03 = "";
        public String configValue04 = "";
        public String configValue05 = "";
        public String configValue06 = "";
        public String configValue07 = "";
        public String configValue08 = "";
        public String configValue09 = "";
        public String configValue10 = "";
        public String configValue11 = "";
        public String configValue12 = "";
        public String configValue13 = "";
        public String configValue14 = "";
        public String configValue15 = "";
        public String configValue16 = "";
        public String configValue17 = "";
        public String configValue18 = "";
        public String configValue19 = "";
        public String configValue20 = "";
        public String configValue21 = "";
        public String configValue22 = "";
        public String configValue23 = "";
        public String configValue24 = "";
        public String configValue25 = "";
        public String configValue26 = "";
        public String configValue27 = "";
        /**
         * A long, unlike its string neighbours, so a reader gets 0L when it is unset and has
         * nothing to parse.
         */
        public long configValue28 = 0;
        public String configValue29 = "";
        public String configValue30 = "";
        public String configValue31 = "";
        public String configValue32 = "";
        public String configValue33 = "";
        public String configValue34 = "";
        public String configValue35 = "";
        public int configValue36 = 0;
        /**
         * A number kept as text, so a reader has to parse it; the default "30000" works out to 30
         * seconds.
         */
        public String configValue37 = "30000"; // the hot-start splash: ms in the background before a return shows it
        public String configValue38 = "";
        public String configValue39 = "";
        public String configValue40 = "";
        public String configValue41 = "";
        public String configValue42 = "";
        public String configValue43 = "";
        public String configValue44 = "";
        public String configValue45 = "";
        public String configValue46 = "";
        public String configValue47 = "";
        public String configValue48 = "";
        public String configValue49 = "";
        public String configValue50 = "";
        public String configValue51 = "";
        public String configValue52 = "";
        public String configValue53 = "";
        public String configValue54 = "";
        public String configValue55 = "";
        public String configValue56 = "";
        public String configValue57 = "";
        public String configValue58 = "";
        public String configValue59 = "";
        public int configValue60 = 0;
        public String configValue61 = "";

        /**
         * Returns null when the installed Config never had application assigned, which includes
         * the default one.
         */
        public Application getApplication() {
            return application;
        }

        public String getKeyName() {
            return keyName;
        }

        /**
         * Returns 0 when unset, and a caller can't tell that apart from a real id of 0.
         */
        public int getKeyId() {
            return keyId;
        }

        public String getComponentName() {
            return componentName;
        }

        /**
         * An int getter; unset gives 0, not an empty string like most of its neighbours.
         */
        public int getConfigValue01() {
            return configValue01;
        }

        public String getConfigValue02() {
            return configValue02;
        }

        public String getConfigValue03() {
            return configValue03;
        }

        public String getConfigValue04() {
            return configValue04;
        }

        public String getConfigValue05() {
            return configValue05;
        }

        public String getConfigValue06() {
            return configValue06;
        }

        public String getConfigValue07() {
            return configValue07;
        }

        public String getConfigValue08() {
            return configValue08;
        }

        public String getConfigValue09() {
            return configValue09;
        }

        public String getConfigValue10() {
            return configValue10;
        }

        public String getConfigValue11() {
            return configValue11;
        }

        public String getConfigValue12() {
            return configValue12;
        }

        public String getConfigValue13() {
            return configValue13;
        }

        public String getConfigValue14() {
            return configValue14;
        }

        public String getConfigValue15() {
            return configValue15;
        }

        public String getConfigValue16() {
            return configValue16;
        }

        public String getConfigValue17() {
            return configValue17;
        }

        public String getConfigValue18() {
            return configValue18;
        }

        public String getConfigValue19() {
            return configValue19;
        }

        public String getConfigValue20() {
            return configValue20;
        }

        public String getConfigValue21() {
            return configValue21;
        }

        public String getConfigValue22() {
            return configValue22;
        }

        public String getConfigValue23() {
            return configValue23;
        }

        public String getConfigValue24() {
            return configValue24;
        }

        public String getConfigValue25() {
            return configValue25;
        }

        public String getConfigValue26() {
            return configValue26;
        }

        public String getConfigValue27() {
            return configValue27;
        }

        /**
         * Returns the long as it is; unset gives 0.
         */
        public long getConfigValue28() {
            return configValue28;
        }

        public String getConfigValue29() {
            return configValue29;
        }

        public String getConfigValue30() {
            return configValue30;
        }

        public String getConfigValue31() {
            return configValue31;
        }

        public String getConfigValue32() {
            return configValue32;
        }

        public String getConfigValue33() {
            return configValue33;
        }

        public String getConfigValue34() {
            return configValue34;
        }

        public String getConfigValue35() {
            return configValue35;
        }

        public int getConfigValue36() {
            return configValue36;
        }

        /**
         * On a default Config this is the only getter here that returns a non-empty string:
         * "30000".
         */
        public String getConfigValue37() {
            return configValue37;
        }

        public String getConfigValue38() {
            return configValue38;
        }

        public String getConfigValue39() {
            return configValue39;
        }

        public String getConfigValue40() {
            return configValue40;
        }

        public String getConfigValue41() {
            return configValue41;
        }

        public String getConfigValue42() {
            return configValue42;
        }

        public String getConfigValue43() {
            return configValue43;
        }

        public String getConfigValue44() {
            return configValue44;
        }

        public String getConfigValue45() {
            return configValue45;
        }

        public String getConfigValue46() {
            return configValue46;
        }

        public String getConfigValue47() {
            return configValue47;
        }

        public String getConfigValue48() {
            return configValue48;
        }

        public String getConfigValue49() {
            return configValue49;
        }

        public String getConfigValue50() {
            return configValue50;
        }

        public String getConfigValue51() {
            return configValue51;
        }

        public String getConfigValue52() {
            return configValue52;
        }

        public String getConfigValue53() {
            return configValue53;
        }

        public String getConfigValue54() {
            return configValue54;
        }

        public String getConfigValue55() {
            return configValue55;
        }

        public String getConfigValue56() {
            return configValue56;
        }

        public String getConfigValue57() {
            return configValue57;
        }

        public String getConfigValue58() {
            return configValue58;
        }

        public String getConfigValue59() {
            return configValue59;
        }

        /**
         * An int, like 01 and 36; unset gives 0.
         */
        public int getConfigValue60() {
            return configValue60;
        }

        /**
         * Like every getter here, it returns the field directly, with no trimming and no
         * substitute for an empty value.
         */
        public String getConfigValue61() {
            return configValue61;
        }
    }
}
