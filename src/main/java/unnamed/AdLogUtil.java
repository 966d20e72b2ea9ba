/*
 * Debug-only logging helpers for the ad SDK: each public method first checks SdkFacade.isDebug()
 * and returns at once in non-debug runs, so no message is built and no cache, registry or device
 * lookup happens. In debug runs, a method builds one or more lines from decoded fragments and live
 * state: the position cache, SdkFacade config, the privacy manager, the ad source registry and
 * device identifiers. It then sends them through LogUtil at info or error level. Every method
 * times itself the same way. logUniqueItem shares the static reportedIds set across calls.
 * logSnapshot also schedules two delayed main-thread checks.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

/**
 * 广告日志工具类，用于处理不同级别的广告日志输出
 */
public class AdLogUtil {
    /**
     * Labels already printed by logUniqueItem. It stays null until the first debug-mode call to
     * that method, which creates it lazily. Nothing in this class removes entries, so each label
     * prints at most once while the set lives. Access is not synchronized.
     */
    public static HashSet<String> reportedIds;
    
    /**
     * 打印提示性文本
     *
     * @param text 要打印的文本
     */
    public static void logText(String text) {
        // Every method follows this timing pattern. It records the entry time, and on each exit
        // path it prints the elapsed milliseconds plus a decoded suffix to stdout, but only when
        // the elapsed time exceeds the fixed threshold constant.
        long time1 = System.currentTimeMillis();
        // Non-debug runs leave here before any decoding or concatenation, so the argument text is
        // never touched.
        if (!SdkFacade.isDebug()) {
            long time2 = System.currentTimeMillis();
            if (time2 - time1 > 1706697265962L) {
                System.out.println((time2 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The text goes between a decoded prefix and suffix and is logged at info level under a
        // decoded tag.
        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + text + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long time22 = System.currentTimeMillis();
        if (time22 - time1 > 1706697265962L) {
            System.out.println((time22 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 打印广告位信息
     *
     * @param adPositionId 广告位ID
     * @param loaderSource 加载器来源
     */
    public static void logAdPosition(String adPositionId, String loaderSource) {
        long time1 = System.currentTimeMillis();
        if (!SdkFacade.isDebug()) {
            long time2 = System.currentTimeMillis();
            if (time2 - time1 > 1706697265962L) {
                System.out.println((time2 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The message is built step by step: a prefix, the position id, then optional and fixed
        // segments appended in order.
        String simpleName = StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPositionId + StringDecoder2.decode(new byte[]{}, new byte[]{});

        // The cache lookup can return null for a position it does not hold. In that case the
        // strategy id segment is skipped and the rest of the line is still logged.
        PositionConfigBean positionConfig = AdPositionCache.getPositionConfig(adPositionId);
        if (positionConfig != null) {
            simpleName += StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionConfig.getStgId();
        }

        // Concatenating a null loaderSource would append "null". The contains checks below call a
        // method on it, though, so the caller must pass a non-null source.
        simpleName += StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderSource;

        // This chain stops at the first match, so at most one suffix is appended. A source that
        // contains substrings from two groups gets only the earlier group's suffix. A source that
        // matches no group gets no suffix.
        if (loaderSource.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            simpleName += StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (loaderSource.contains(StringDecoder2.decode(new byte[]{}, new byte[]{})) || loaderSource.contains(StringDecoder2.decode(new byte[]{}, new byte[]{})) || loaderSource.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            simpleName += StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (loaderSource.contains(StringDecoder2.decode(new byte[]{}, new byte[]{})) || loaderSource.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            simpleName += StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (loaderSource.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            simpleName += StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), simpleName);
        long time22 = System.currentTimeMillis();
        if (time22 - time1 > 1706697265962L) {
            System.out.println((time22 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 打印状态标志
     *
     * @param isSuccess 是否成功
     */
    public static void logFlag(boolean isSuccess) {
        long time1 = System.currentTimeMillis();
        if (!SdkFacade.isDebug()) {
            long time2 = System.currentTimeMillis();
            if (time2 - time1 > 1706697265962L) {
                System.out.println((time2 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isSuccess) {
            // The success line appends whatever value SdkFacade.getCache() holds at the moment of
            // logging.
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + SdkFacade.getCache().getValue());
        } else {
            // Failure uses the error level with a fixed message and adds no cache value.
            LogUtil.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long time22 = System.currentTimeMillis();
        if (time22 - time1 > 1706697265962L) {
            System.out.println((time22 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 打印基本信息
     *
     * @param infoLabel  基本信息标签
     * @param baseLoader 基础加载器
     */
    public static void logLoaderInfo(String infoLabel, AdLoader baseLoader) {
        long time1 = System.currentTimeMillis();
        if (!SdkFacade.isDebug()) {
            long time2 = System.currentTimeMillis();
            if (time2 - time1 > 1706697265962L) {
                System.out.println((time2 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String infoMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + infoLabel + StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Both the loader and its ad bean are checked. If either is null, only the label line is
        // logged, without a description.
        if (baseLoader != null && baseLoader.getAdBean() != null) {
            infoMessage += StringDecoder2.decode(new byte[]{}, new byte[]{}) + baseLoader.getAdBean().getDescription();
        }

        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), infoMessage);
        long time22 = System.currentTimeMillis();
        if (time22 - time1 > 1706697265962L) {
            System.out.println((time22 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 标志为真或状态满足时打印普通信息，否则打印错误信息
     *
     * @param title 标志
     */
    public static void logWithFallback(boolean title) {
        long time1 = System.currentTimeMillis();
        if (!SdkFacade.isDebug()) {
            long time2 = System.currentTimeMillis();
            if (time2 - time1 > 1706697265962L) {
                System.out.println((time2 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Info is chosen when the flag is true OR the privacy manager reports a logout. For
        // example, title=false with a logged-out state still logs info. Only false with no logout
        // goes to error.
        if (title || PrivacyPolicyManager.getInstance().isLoggedOut()) {
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long time22 = System.currentTimeMillis();
        if (time22 - time1 > 1706697265962L) {
            System.out.println((time22 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 打印配置项信息
     *
     * @param configInfo     源配置信息
     * @param configItemName 配置项名称
     */
    public static void logDetails(ConfigInfo configInfo, String configItemName) {
        long time1 = System.currentTimeMillis();
        if (!SdkFacade.isDebug()) {
            long time2 = System.currentTimeMillis();
            if (time2 - time1 > 1706697265962L) {
                System.out.println((time2 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // TextUtils.isEmpty treats both null and "" as empty, so the name line is skipped for
        // either. The name line and the config line are independent: neither, one or both may
        // print.
        if (!TextUtils.isEmpty(configItemName)) {
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + configItemName);
        }
        if (configInfo != null) {
            // The four config fields are read directly and joined with decoded separators. A null
            // field shows as "null".
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + configInfo.configId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + configInfo.configName + StringDecoder2.decode(new byte[]{}, new byte[]{}) + configInfo.configType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + configInfo.configValue);
        }

        long time22 = System.currentTimeMillis();
        if (time22 - time1 > 1706697265962L) {
            System.out.println((time22 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 打印当前状态
     */
    public static void logCurrentState() {
        long time1 = System.currentTimeMillis();
        if (!SdkFacade.isDebug()) {
            long time2 = System.currentTimeMillis();
            if (time2 - time1 > 1706697265962L) {
                System.out.println((time2 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // This always logs the same fixed info line and takes no input.
        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long time22 = System.currentTimeMillis();
        if (time22 - time1 > 1706697265962L) {
            System.out.println((time22 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 打印日志描述与错误码
     *
     * @param code   错误码
     * @param errMsg 错误提示
     */
    public static void logCodeMessage(int code, String errMsg) {
        long time1 = System.currentTimeMillis();
        if (!SdkFacade.isDebug()) {
            long time2 = System.currentTimeMillis();
            if (time2 - time1 > 1706697265962L) {
                System.out.println((time2 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The key stays empty for any code except the two handled below. For those other codes the
        // line holds only the code and errMsg.
        String key = "";
        switch (code) {
            case 183002:
                // For 183002, one of two decoded fragments is chosen by whether the SDK config
                // priority equals 1. It is placed between fixed prefix and suffix fragments.
                key = StringDecoder2.decode(new byte[]{}, new byte[]{}) + (SdkFacade.getConfig().getPriority() == 1 ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{})) + StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case 183004:
                key = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
        }
        // The code, errMsg and optional key are always logged at info level, whatever the code.
        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + errMsg + key);
        long time22 = System.currentTimeMillis();
        if (time22 - time1 > 1706697265962L) {
            System.out.println((time22 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 打印基本信息
     *
     * @param basicInfo  基本信息
     * @param namedEntry 附带的条目，可为空
     */
    public static void logItemInfo(String basicInfo, NamedEntry namedEntry) {
        long time1 = System.currentTimeMillis();
        if (!SdkFacade.isDebug()) {
            long time2 = System.currentTimeMillis();
            if (time2 - time1 > 1706697265962L) {
                System.out.println((time2 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A null entry adds an empty string, so only the basic info part appears. A non-null entry
        // adds its id and label.
        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + basicInfo + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (namedEntry != null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + namedEntry.getId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + namedEntry.getLabel() : ""));
        long time22 = System.currentTimeMillis();
        if (time22 - time1 > 1706697265962L) {
            System.out.println((time22 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 打印unique item，同一标识只打印一次
     *
     */
    public static void logUniqueItem(BaseLoader baseLoader) {
        long time1 = System.currentTimeMillis();
        if (!SdkFacade.isDebug()) {
            long time2 = System.currentTimeMillis();
            if (time2 - time1 > 1706697265962L) {
                System.out.println((time2 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The set is created only after the debug check. In non-debug runs reportedIds can
        // therefore stay null.
        if (reportedIds == null) {
            reportedIds = new HashSet<>();
        }

        // A null loader returns after the set exists but records nothing.
        if (baseLoader == null) {
            long time22 = System.currentTimeMillis();
            if (time22 - time1 > 1706697265962L) {
                System.out.println((time22 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A repeated label returns early with no output. The label is added before the registry
        // lookup, so it counts as reported even if building the line fails afterwards.
        if (reportedIds.contains(baseLoader.getLabel())) {
            long time22 = System.currentTimeMillis();
            if (time22 - time1 > 1706697265962L) {
                System.out.println((time22 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        reportedIds.add(baseLoader.getLabel());
        AdSourceRegistry.AdSourceInfo adSource = AdSourceRegistry.getAdSource(baseLoader.getLabel());
        // The registry's target name is used when the label is registered. Otherwise the loader's
        // extra value is used. For example, an unregistered label logs label plus extra.
        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + baseLoader.getLabel() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (adSource != null ? adSource.getTargetName() : baseLoader.getExtra()));
        long time22 = System.currentTimeMillis();
        if (time22 - time1 > 1706697265962L) {
            System.out.println((time22 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 打印接口返回值，根据传参选择普通信息或错误日志输出
     *
     * @param code          返回码
     * @param errMsg        提示信息
     * @param isClosed      为真时以错误日志输出
     * @param contentEnable 为真时以普通信息输出
     */
    public static void logLevelMessage(int code, String errMsg, boolean isClosed, boolean contentEnable) {
        long time1 = System.currentTimeMillis();
        if (!SdkFacade.isDebug()) {
            long time2 = System.currentTimeMillis();
            if (time2 - time1 > 1706697265962L) {
                System.out.println((time2 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Only codes 5, 6, 7, 10, 10029 and 10030 get a decoded description. Any other code
        // appends an empty string and shows just the number.
        String codeMessage = "";
        if (5 == code) {
            codeMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (6 == code) {
            codeMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (7 == code) {
            codeMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (10 == code) {
            codeMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (10029 == code) {
            codeMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (10030 == code) {
            codeMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        // isClosed takes precedence over contentEnable. (true, true) logs error, (false, true)
        // logs info and (false, false) logs error. The first and last cases use separate but
        // parallel error lines.
        if (isClosed) {
            LogUtil.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + codeMessage + StringDecoder2.decode(new byte[]{}, new byte[]{}) + errMsg + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else if (contentEnable) {
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + codeMessage + StringDecoder2.decode(new byte[]{}, new byte[]{}) + errMsg + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + codeMessage + StringDecoder2.decode(new byte[]{}, new byte[]{}) + errMsg + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long time22 = System.currentTimeMillis();
        if (time22 - time1 > 1706697265962L) {
            System.out.println((time22 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 打印条件式，值为真时以普通信息输出，为假时以错误日志输出。
     *
     * @param condition 要打印的文本
     * @param value     条件
     */
    public static void logConditional(String condition, boolean value) {
        long time1 = System.currentTimeMillis();
        if (!SdkFacade.isDebug()) {
            long time2 = System.currentTimeMillis();
            if (time2 - time1 > 1706697265962L) {
                System.out.println((time2 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The boolean only chooses the level. The text is wrapped the same way in both branches.
        if (value) {
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + condition + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + condition + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long time22 = System.currentTimeMillis();
        if (time22 - time1 > 1706697265962L) {
            System.out.println((time22 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 打印日志描述与adconfig
     *
     * @param adConfig 广告位配置信息
     */
    public static void logSnapshot(AdSdkSettings adConfig) {
        long time1 = System.currentTimeMillis();
        if (!SdkFacade.isDebug()) {
            long time2 = System.currentTimeMillis();
            if (time2 - time1 > 1706697265962L) {
                System.out.println((time2 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A null config logs nothing and schedules no delayed checks.
        if (adConfig == null) {
            long time22 = System.currentTimeMillis();
            if (time22 - time1 > 1706697265962L) {
                System.out.println((time22 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // The tag joins two independent choices, priority == 1 or not and enabled or not, so four
        // tag variants are possible.
        String tag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + (adConfig.getPriority() == 1 ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{})) + (adConfig.isEnabled() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // Only priority 1 with enabled false is logged as info. Every other combination, such as
        // priority 2 and enabled, is logged as error with an extra decoded suffix.
        if (adConfig.getPriority() == 1 && !adConfig.isEnabled()) {
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), tag);
        } else {
            LogUtil.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), tag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        // The channel name is read once and used both in the text and in the comparison below.
        String retentionChannel = SdkFacade.getChannelName();
        // If the channel equals the decoded constant, nothing extra is appended. Any other value,
        // null included, appends a decoded note.
        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + adConfig.getPlacementId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + retentionChannel + (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(retentionChannel) ? "" : StringDecoder2.decode(new byte[]{}, new byte[]{})));

        // The test-mode flag chooses one of two decoded fragments for this line.
        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (adConfig.isEnableTest() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{})));

        // equals is called on oaid, so oaid must be non-null here. androidId may be null, which
        // simply compares unequal.
        String oaid = SdkFacade.getOaid(SdkFacade.getApplication());
        String androidId = DeviceInfo.getAndroidId(SdkFacade.getApplication());

        // Different identifiers log both values at error level. Equal identifiers log the single
        // value at info level.
        if (!oaid.equals(androidId)) {
            LogUtil.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + oaid + StringDecoder2.decode(new byte[]{}, new byte[]{}) + androidId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + oaid);
        }

        // 5秒后检查状态，未开启时打印错误日志
        ThreadUtils2.postDelayedMain(() -> {
            long time1Inner = System.currentTimeMillis();
            // This runs on the main thread 5000 ms after logSnapshot returns. It reads
            // StandardManager state at that later moment, not at call time. Each logSnapshot call
            // schedules its own copy.
            if (!StandardManager.isEnabled(0)) {
                LogUtil.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            long time2Inner = System.currentTimeMillis();
            if (time2Inner - time1Inner > 1706697265962L) {
                System.out.println((time2Inner - time1Inner) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }, 5 * 1000L);

        // 60秒后检查是否已开启预加载，未开启时打印错误日志
        ThreadUtils2.postDelayedMain(() -> {
            long time1Inner = System.currentTimeMillis();
            // The second check runs 60000 ms later and reports an error only if preloading has not
            // started by then. Like the first, it is scheduled again on every debug call with a
            // non-null config.
            if (!AdPreloadManager.getInstance().isPreloadStarted()) {
                LogUtil.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            long time2Inner = System.currentTimeMillis();
            if (time2Inner - time1Inner > 1706697265962L) {
                System.out.println((time2Inner - time1Inner) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }, 60 * 1000L);

        // This timing covers only the synchronous part. The delayed callbacks time themselves
        // separately.
        long time22 = System.currentTimeMillis();
        if (time22 - time1 > 1706697265962L) {
            System.out.println((time22 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 打印文本信息
     *
     * @param message 要打印的文本
     */
    public static void logMessage(String message) {
        long time1 = System.currentTimeMillis();
        if (!SdkFacade.isDebug()) {
            long time2 = System.currentTimeMillis();
            if (time2 - time1 > 1706697265962L) {
                System.out.println((time2 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The message is wrapped in a decoded prefix and suffix and logged at info level.
        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + message + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long time22 = System.currentTimeMillis();
        if (time22 - time1 > 1706697265962L) {
            System.out.println((time22 - time1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes every argument unchanged to logLevelMessage, so the same code mapping and level
     * precedence apply.
     */
    public static void logCode(int code, String errMsg, boolean isClosed, boolean contentEnable) {
        logLevelMessage(code, errMsg, isClosed, contentEnable);
    }

    /**
     * Only the debug gate applies here. The caller's tag and message go to LogUtil as given, with
     * no decoded decoration and no timing.
     */
    public static void info(String tag, String message) {
        if (SdkFacade.isDebug()) {
            LogUtil.info(tag, message);
        }
    }

    /**
     * This is the error-level counterpart of info, with the same debug gate and no added text.
     */
    public static void error(String tag, String message) {
        if (SdkFacade.isDebug()) {
            LogUtil.error(tag, message);
        }
    }
}
