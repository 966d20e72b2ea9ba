/*
 * Builds analytics event payloads as JSON and sends them through one of six report channels,
 * numbered 0 to 5. Each public track method fixes a channel number and passes the ad type,
 * position, uuid, event type and property maps to buildAndSend. buildAndSend adds fixed fields,
 * the caller's properties, the current city from the account module and any positive city values
 * from the city module, then hands the object to dispatch. dispatch picks a report identifier by
 * channel, lifts one nested parameter object into the top level and forwards the result to
 * ReportServiceHolder. The singleton also keeps a RequestTask, which only trackWithCallbacks uses;
 * it sends its arguments directly without building JSON.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件上报工具（单例），按上报通道分发
 */
public class AnalyticsReporter {
    /**
     * Volatile, so a thread that reads it outside the lock sees a fully constructed object once it
     * is assigned; it is written only inside getInstance.
     */
    private static volatile AnalyticsReporter instance;
    /**
     * Holds the application context rather than the caller's context, so the singleton never keeps
     * an Activity alive; it is passed to the city module and to the report service.
     */
    private Context appContext;
    private RequestTask reporter;

    /**
     * 私有构造函数（单例模式），保护上报工具实例创建
     */
    private AnalyticsReporter(Context context) {
        // 保存应用上下文（避免内存泄漏）
        this.appContext = context.getApplicationContext();
        // A null context throws NullPointerException on the getApplicationContext calls, and no
        // instance is stored.
        this.reporter = new RequestTask(context.getApplicationContext());
    }

    /**
     * 获取单例实例（双重检查锁定模式，保证线程安全）
     */
    public static AnalyticsReporter getInstance(Context context) {
        // The context argument matters only on the call that creates the instance; later calls
        // return the existing object whatever context they pass.
        long currentTimeMillis = System.currentTimeMillis();
        // The outer check skips locking once the instance exists; the inner check stops a thread
        // that waited on the lock from creating a second instance.
        if (instance == null) {
            synchronized (AnalyticsReporter.class) {
                try {
                    if (instance == null) {
                        instance = new AnalyticsReporter(context);
                    }
                } catch (RuntimeException | Error e) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1706697265500L) {
                        System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    }
                    // Rethrowing leaves instance null, so the next call attempts construction
                    // again.
                    throw e;
                }
            }
        }
        AnalyticsReporter result = instance;
        // 耗时检查（阈值极大，实际不会输出）
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265500L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 1. 通道 4 事件上报
     */
    public void trackChannelFour(String eventAdType,
                                 String adPositionType,
                                 String uuid,
                                 int eventType,
                                 Map<String, Object> properties) {
        long currentTimeMillis = System.currentTimeMillis();
        // Channel 4 takes the ad type as a string and has no adInfo; buildAndSendSimple supplies
        // null extra parameters.
        buildAndSendSimple(eventAdType, adPositionType, uuid, eventType, 4, null, properties);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265500L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 2. 通道 1 事件上报（带附加参数）
     */
    public void trackWithProps(AdEventListener adInfo,
                                   String adPositionType,
                                   String uuid,
                                   int eventType,
                                   Map<String, Object> properties, Map<String, Object> extraParams) {
        long currentTimeMillis = System.currentTimeMillis();
        // adInfo must be non-null because getAdType is called on it. The caller's extraParams map
        // receives the city entry, and dispatch later lifts it into the top level.
        buildAndSend(adInfo.getAdType(), adPositionType, uuid, eventType, 1, adInfo, properties, extraParams);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265500L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 3. 基础事件上报（通道 0）
     */
    public void trackBasic(AdEventListener adInfo,
                               String adPositionType,
                               String uuid,
                               int eventType,
                               Map<String, Object> properties) {
        long currentTimeMillis = System.currentTimeMillis();
        // Channel 0 without extras: a fresh map is created in buildAndSend and holds only the
        // city.
        buildAndSendSimple(adInfo.getAdType(), adPositionType, uuid, eventType, 0, adInfo, properties);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265500L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 4. 事件上报（通道 1）
     */
    public void trackAction(AdEventListener adInfo,
                                String adPositionType,
                                String uuid,
                                int eventType,
                                Map<String, Object> properties) {
        long currentTimeMillis = System.currentTimeMillis();
        // Same as trackWithProps, but with no extra parameters.
        buildAndSendSimple(adInfo.getAdType(), adPositionType, uuid, eventType, 1, adInfo, properties);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265500L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 5. 自定义事件上报（无预定义 AdInfo，灵活指定 eventAdType，通道 2）
     */
    public void trackCustom(String eventAdType,
                                String adPositionType,
                                String uuid,
                                int eventType,
                                Map<String, Object> properties) {
        long currentTimeMillis = System.currentTimeMillis();
        // The caller gives the ad type string directly; if it is not an integer, the payload
        // carries -1.
        buildAndSendSimple(eventAdType, adPositionType, uuid, eventType, 2, null, properties);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265500L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 6. 通道 5 事件上报（广告位类型固定）
     */
    public void trackChannelFive(String eventAdType,
                               String uuid,
                               int eventType,
                               Map<String, Object> properties) {
        long currentTimeMillis = System.currentTimeMillis();
        // The position type is a fixed string, so the position comparison in buildAndSend always
        // sees this value for channel 5.
        buildAndSendSimple(eventAdType,
                l1iil1l.iIiil1(new byte[]{}, new byte[]{}),
                uuid, eventType, 5, null, properties);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265500L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 7. 通道 3 事件上报
     */
    public void trackChannelThree(String eventAdType,
                              String adPositionType,
                              String uuid,
                              int eventType,
                              Map<String, Object> properties) {
        long currentTimeMillis = System.currentTimeMillis();
        // Channel 3, with the same arguments as trackChannelFour.
        buildAndSendSimple(eventAdType, adPositionType, uuid, eventType, 3, null, properties);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265500L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 8. 通道 0 事件上报（带附加参数）
     */
    public void trackDetailed(AdEventListener adInfo,
                                  String adPositionType,
                                  String uuid,
                                  int eventType,
                                  Map<String, Object> properties,
                                  Map<String, Object> extraParams) {
        long currentTimeMillis = System.currentTimeMillis();
        // Channel 0 with extras; the caller's extraParams map is changed by the city entry.
        buildAndSend(adInfo.getAdType(), adPositionType, uuid, eventType, 0, adInfo, properties, extraParams);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265500L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The priority parameter is the channel number; dispatch later uses it to choose the report
     * identifier.
     */
    private void buildAndSendSimple(String adType, String adPositionType, String uuid, int eventType,
                                    int priority, AdEventListener adInfo1, Map<String, Object> properties) {
        long currentTimeMillis = System.currentTimeMillis();
        buildAndSend(adType, adPositionType, uuid, eventType, priority, adInfo1, properties, null);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265500L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 核心构建方法：封装所有上报逻辑的唯一实现
     */
    private void buildAndSend(
            String adType, // 外部传入的类型，按整数解析，失败时为 -1
            String adPositionType,
            String uuid, // 调用方指定的 UUID
            int eventType,
            int priority,
            AdEventListener adInfo,
            Map<String, Object> properties,
            Map<String, Object> extraParams) {
        // Fixed fields are written before the caller's properties, so a property with the same key
        // replaces the fixed value.
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        int iEventType = -1;
        try {
            // parseInt throws for null, empty or non-numeric text, leaving -1. For example, "12"
            // gives 12, "012" gives 12, and "abc" or null gives -1.
            iEventType = Integer.parseInt(adType);
        } catch (Exception ignored) {
        }
        // If any put throws JSONException, the remaining fields are skipped, but the partly built
        // object is still dispatched.
        try {
            jsonObject.put(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), iEventType);

            jsonObject.put(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), adPositionType);

            // Stores the same channel number that dispatch uses to pick the identifier.
            jsonObject.put(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), priority);

            jsonObject.put(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), uuid);

            // 事件类型（仅正值时写入数值，否则为空字符串）
            String eventTypeText = eventType > 0 ? String.valueOf(eventType) : "";
            // Stored as text, not as a number, so receivers see "3" for 3 and an empty string for
            // 0 or -1.
            jsonObject.put(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), eventTypeText);

            // One of two fixed values is chosen by whether adPositionType equals a fixed string; a
            // null position does not equal a non-null string, so it gets the second value.
            jsonObject.put(l1iil1l.iIiil1(new byte[]{}, new byte[]{}),
                    TextUtils.equals(adPositionType, l1iil1l.iIiil1(new byte[]{}, new byte[]{}))
                            ? l1iil1l.iIiil1(new byte[]{}, new byte[]{})
                            : l1iil1l.iIiil1(new byte[]{}, new byte[]{}));

            // 业务字段（按需添加）
            if (properties != null) {
                // Entries are copied in the map's own iteration order, at the top level of the
                // payload.
                for (Map.Entry<String, Object> entry : properties.entrySet()) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
            }

            // 城市信息（从账户服务获取，写入附加参数）
            Map<String, Object> tmpMap = extraParams;
            // When extraParams is given, the city is written into the caller's own map, which
            // therefore still holds that entry after the call.
            if (extraParams == null) {
                tmpMap = new HashMap<>();
            }
            // A null user info leaves city null, and that null is still put under the city key.
            UserInfo userInfo = ModuleRegistry.getModule(AccountService.class).getUserInfo();
            String city = null;
            if (userInfo != null) {
                city = userInfo.getCurrentCity();
            }
            tmpMap.put(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), city);
            // The map is nested as its own JSON object here; dispatch lifts its entries back to
            // the top level.
            JSONObject map = new JSONObject(tmpMap);
            jsonObject.put(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), map);

            // 城市代码和等级（仅正值时添加）
            CityAdContract service = ModuleRegistry.getModule(CityAdContract.class);
            // Zero or negative results are left out of the payload entirely.
            int cityCode = service.getPriority(appContext);
            if (cityCode > 0) {
                jsonObject.put(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), cityCode);
            }

            // Uses the same positive-only rule as the city code.
            int cityLevel = service.getSortOrder(appContext);
            if (cityLevel > 0) {
                jsonObject.put(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), cityLevel);
            }

        } catch (JSONException e) {
            // 上报异常不中断业务，打印日志供排查即可（工具类规范）
            e.printStackTrace();
        }

        // 统一分发上报，复用逻辑
        dispatch(jsonObject, priority);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265500L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 统一上报分发逻辑（避免代码冗余，复用上报分支判断）
     */
    private void dispatch(@NonNull JSONObject jsonObject, int priority) {
        long currentTimeMillis = System.currentTimeMillis();
        String identify;
        // Channels 0 to 5 each map to an identifier; any other number gives an empty identifier.
        switch (priority) {
            case 0:
                identify = l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                break;
            case 1:
                identify = l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                break;
            case 2:
                identify = l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                break;
            case 3:
                identify = l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                break;
            case 4:
                identify = l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                break;
            case 5:
                identify = l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                break;
            default:
                identify = "";
        }
        // An empty identifier ends the call without sending, whether it comes from an unknown
        // channel or from a lookup that returns an empty string.
        if (TextUtils.isEmpty(identify)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706697265500L) {
                System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 展开嵌套的附加参数到顶层
        JSONObject nestedParams = jsonObject.optJSONObject(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        // When no nested object is stored under this key, the payload is sent unchanged.
        if (nestedParams != null) {
            // The nested object is removed before its entries are copied, so only the flattened
            // entries remain; nested keys overwrite any top-level entries with the same name.
            jsonObject.remove(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            try {
                Iterator<String> iterator = nestedParams.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    jsonObject.put(key, nestedParams.opt(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 发送上报请求
        ReportServiceHolder.getInstance().reportEvent(appContext, identify, jsonObject);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265500L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 9. 发送事件上报请求，结果仅记录日志
     */
    public void trackWithCallbacks(int appId,
                                   String pemId,
                                   String eventType,
                                   String params,
                                   String ad_code) {
        long currentTimeMillis = System.currentTimeMillis();
        // Skips buildAndSend and dispatch, so no JSON is built and no city fields are added; the
        // arguments go to RequestTask as given.
        reporter.sendRequest(
                appId,
                pemId,
                eventType,
                params,
                ad_code,
                response -> {
                    long callbackStart = System.currentTimeMillis();
                    // On success only a fixed message is logged; the response content is not read.
                    LogUtil.debugChunked(null, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1706697265500L) {
                        System.out.println(callbackElapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    }
                },
                error -> {
                    long callbackStart = System.currentTimeMillis();
                    // On failure the error's message is appended to a fixed prefix and logged;
                    // nothing is retried or rethrown.
                    LogUtil.error(null, l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + error.getMessage());
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1706697265500L) {
                        System.out.println(callbackElapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    }
                });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265500L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }
}
