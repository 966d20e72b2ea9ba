/*
 * Exposes a flat set of public static values, most copied from the object returned by
 * AdConfigProvider.getInstance().getConfig() and the rest produced by StringDecoder2.decode.
 * Static fields are assigned in source order the first time the class is initialized, and every
 * config-backed field repeats the getInstance().getConfig() call, so all of them snapshot the
 * provider as it stands at that moment. Later changes to the provider's config are not seen here,
 * so the provider must be fully set up before any code touches this class.
 */
package unnamed;

/**
 * Constants read once from the provider's configuration when this class is loaded.
 */
public class AdConfigConstants {

    /**
     * Kept as a separate nested class so its two fields are read from the provider only when
     * Defaults itself is first used; initializing AdConfigConstants does not initialize Defaults,
     * and using Defaults does not initialize the outer class.
     */
    public static class Defaults {
        public static final String keyName = AdConfigProvider.getInstance().getConfig().getKeyName();
        public static final int keyId = AdConfigProvider.getInstance().getConfig().getKeyId();
    }

    /**
     * The preset values depend only on StringDecoder2.decode, not on the provider, yet they are
     * computed during the same class initialization, so a failure in any provider read below also
     * leaves them unreadable.
     */
    public static final String presetValue01 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String presetValue02 = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    public static final String presetValue03 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String presetValue04 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String presetValue05 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String presetValue06 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String presetValue07 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String presetValue08 = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    public static final String presetValue09 = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    /**
     * Because each initializer is a method call or field read rather than a literal, none of these
     * are compile-time constants: other classes get no inlined copies, and every read goes through
     * this class, triggering its initialization on first use. An exception from getInstance,
     * getConfig or a getter, or a null config, aborts initialization with
     * ExceptionInInitializerError, and any later access to the class then fails with
     * NoClassDefFoundError.
     */
    public static final int configValue01 = AdConfigProvider.getInstance().getConfig().getConfigValue01();
    public static final String configValue02 = AdConfigProvider.getInstance().getConfig().getConfigValue02();
    public static final String configValue03 = AdConfigProvider.getInstance().getConfig().getConfigValue03();
    public static final String configValue04 = AdConfigProvider.getInstance().getConfig().getConfigValue04();
    public static final String configValue05 = AdConfigProvider.getInstance().getConfig().getConfigValue05();
    public static final String configValue06 = AdConfigProvider.getInstance().getConfig().getConfigValue06();
    public static final String configValue07 = AdConfigProvider.getInstance().getConfig().getConfigValue07();
    public static final String configValue08 = AdConfigProvider.getInstance().getConfig().getConfigValue08();
    public static final String configValue09 = AdConfigProvider.getInstance().getConfig().getConfigValue09();
    public static final String configValue10 = AdConfigProvider.getInstance().getConfig().getConfigValue10();
    public static final String configValue11 = AdConfigProvider.getInstance().getConfig().getConfigValue11();
    public static final String configValue12 = AdConfigProvider.getInstance().getConfig().getConfigValue12();
    public static final String configValue13 = AdConfigProvider.getInstance().getConfig().getConfigValue13();
    public static final String configValue14 = AdConfigProvider.getInstance().getConfig().getConfigValue14();
    public static final String configValue15 = AdConfigProvider.getInstance().getConfig().getConfigValue15();
    public static final String configValue16 = AdConfigProvider.getInstance().getConfig().getConfigValue16();
    public static final String configValue17 = AdConfigProvider.getInstance().getConfig().getConfigValue17();
    public static final String configValue18 = AdConfigProvider.getInstance().getConfig().getConfigValue18();
    public static final String configValue19 = AdConfigProvider.getInstance().getConfig().getConfigValue19();
    public static final String configValue20 = AdConfigProvider.getInstance().getConfig().getConfigValue20();
    public static final String configValue21 = AdConfigProvider.getInstance().getConfig().getConfigValue21();
    public static final String configValue22 = AdConfigProvider.getInstance().getConfig().getConfigValue22();
    public static final String configValue23 = AdConfigProvider.getInstance().getConfig().getConfigValue23();
    public static final String configValue24 = AdConfigProvider.getInstance().getConfig().getConfigValue24();
    public static final String configValue25 = AdConfigProvider.getInstance().getConfig().getConfigValue25();
    public static final String configValue26 = AdConfigProvider.getInstance().getConfig().getConfigValue26();
    public static final String configValue27 = AdConfigProvider.getInstance().getConfig().getConfigValue27();
    /**
     * configValue28 is the only long-typed value in this class; the other numeric values are int.
     */
    public static final long configValue28 = AdConfigProvider.getInstance().getConfig().getConfigValue28();
    public static final String configValue29 = AdConfigProvider.getInstance().getConfig().getConfigValue29();
    public static final String configValue30 = AdConfigProvider.getInstance().getConfig().getConfigValue30();
    public static final String configValue31 = AdConfigProvider.getInstance().getConfig().getConfigValue31();
    public static final String configValue32 = AdConfigProvider.getInstance().getConfig().getConfigValue32();
    public static final String configValue33 = AdConfigProvider.getInstance().getConfig().getConfigValue33();
    public static final String configValue34 = AdConfigProvider.getInstance().getConfig().getConfigValue34();
    public static final String configValue35 = AdConfigProvider.getInstance().getConfig().getConfigValue35();
    public static final int configValue36 = AdConfigProvider.getInstance().getConfig().getConfigValue36();
    public static final String configValue37 = AdConfigProvider.getInstance().getConfig().getConfigValue37();
    public static final String configValue38 = AdConfigProvider.getInstance().getConfig().getConfigValue38();
    public static final String configValue39 = AdConfigProvider.getInstance().getConfig().getConfigValue39();
    public static final String configValue40 = AdConfigProvider.getInstance().getConfig().getConfigValue40();
    public static final String configValue41 = AdConfigProvider.getInstance().getConfig().getConfigValue41();
    public static final String configValue42 = AdConfigProvider.getInstance().getConfig().getConfigValue42();
    public static final String configValue43 = AdConfigProvider.getInstance().getConfig().getConfigValue43();
    public static final String configValue44 = AdConfigProvider.getInstance().getConfig().getConfigValue44();
    public static final String configValue45 = AdConfigProvider.getInstance().getConfig().getConfigValue45();
    public static final String configValue46 = AdConfigProvider.getInstance().getConfig().getConfigValue46();
    public static final String configValue47 = AdConfigProvider.getInstance().getConfig().getConfigValue47();
    public static final String configValue48 = AdConfigProvider.getInstance().getConfig().getConfigValue48();
    public static final String configValue49 = AdConfigProvider.getInstance().getConfig().getConfigValue49();
    public static final String configValue50 = AdConfigProvider.getInstance().getConfig().getConfigValue50();
    public static final String configValue51 = AdConfigProvider.getInstance().getConfig().getConfigValue51();
    public static final String configValue52 = AdConfigProvider.getInstance().getConfig().getConfigValue52();
    public static final String configValue53 = AdConfigProvider.getInstance().getConfig().getConfigValue53();
    public static final String configValue54 = AdConfigProvider.getInstance().getConfig().getConfigValue54();
    public static final String configValue55 = AdConfigProvider.getInstance().getConfig().getConfigValue55();
    public static final String configValue56 = AdConfigProvider.getInstance().getConfig().getConfigValue56();
    public static final String configValue57 = AdConfigProvider.getInstance().getConfig().getConfigValue57();
    public static final String configValue58 = AdConfigProvider.getInstance().getConfig().getConfigValue58();
    public static final String configValue59 = AdConfigProvider.getInstance().getConfig().getConfigValue59();
    public static final int configValue60 = AdConfigProvider.getInstance().getConfig().getConfigValue60();
    public static final String configValue61 = AdConfigProvider.getInstance().getConfig().getConfigValue61();
    /**
     * From here on the values come from public fields of the config object rather than getter
     * methods, so each holds whatever that field contains at the moment this class initializes.
     */
    public static final String productId = AdConfigProvider.getInstance().getConfig().productId;
    public static final String defaultRomType = AdConfigProvider.getInstance().getConfig().defaultRomType;
    public static final String channel = AdConfigProvider.getInstance().getConfig().channel;
    public static final String appChannel = AdConfigProvider.getInstance().getConfig().appChannel;
    public static final String defaultName = AdConfigProvider.getInstance().getConfig().defaultName;
    public static final String channelPrefix = AdConfigProvider.getInstance().getConfig().channelPrefix;
    /**
     * The upper-case names SHARED_KEY, ROOT_DIR, PACKAGE_NAME, GROUP_ID and DEFAULT_VALUE map to
     * the config fields sharedKey, rootDir, packageName, groupId and defaultValue.
     */
    public static final String SHARED_KEY = AdConfigProvider.getInstance().getConfig().sharedKey;
    public static final String ROOT_DIR = AdConfigProvider.getInstance().getConfig().rootDir;
    /**
     * defaultVersionCode, defaultCode and DEFAULT_VALUE are int copies taken once; reassigning the
     * matching config fields afterwards does not update them.
     */
    public static final int defaultVersionCode = AdConfigProvider.getInstance().getConfig().defaultVersionCode;
    public static final int defaultCode = AdConfigProvider.getInstance().getConfig().defaultCode;
    public static final String configValue63 = AdConfigProvider.getInstance().getConfig().configValue63;
    public static final String configValue64 = AdConfigProvider.getInstance().getConfig().configValue64;
    public static final String configValue65 = AdConfigProvider.getInstance().getConfig().configValue65;
    public static final String configValue66 = AdConfigProvider.getInstance().getConfig().configValue66;
    public static final String configValue68 = AdConfigProvider.getInstance().getConfig().configValue68;
    public static final String configValue69 = AdConfigProvider.getInstance().getConfig().configValue69;
    public static final String configValue70 = AdConfigProvider.getInstance().getConfig().configValue70;
    public static final String buildTag = AdConfigProvider.getInstance().getConfig().buildTag;
    public static final String PACKAGE_NAME = AdConfigProvider.getInstance().getConfig().packageName;
    public static final String GROUP_ID = AdConfigProvider.getInstance().getConfig().groupId;
    /**
     * DEFAULT_VALUE is the last field assigned, so initialization of the class completes only
     * after this read succeeds.
     */
    public static final int DEFAULT_VALUE = AdConfigProvider.getInstance().getConfig().defaultValue;
}
