/*
 * Builds JSON event payloads from caller arguments and routes them through one shared instance.
 * Most send methods fill a JSONObject and hand it to dispatchEvent, which either queues it in an
 * in-memory list when the AppConfig switch is on or posts it straight through the
 * ApkEventReporter. flushPending(false) later replays that queue through dispatchEvent and then
 * flushes the FilteredEventReporter. A static tag set by setTag is attached to the next
 * sendEventWithTag call and then cleared, and two send methods also report their payload through
 * ReportServiceHolder. The remaining tracking methods forward their arguments unchanged to
 * AnalyticsReporter, and each method times itself and prints the elapsed milliseconds only past a
 * fixed limit.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.talratra.guang.base.beans.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件管理器
 */
public class EventManager {
    // 单例实例
    private static EventManager instance;
    // 应用上下文
    private Context appContext;
    // 待处理事件列表
    private List<PendingEvent> pendingEvents;
    // 事件发送器
    private ApkEventReporter localStore;
    // 事件标签，随下一次带标签的事件发送后清空
    private static volatile String tag;

    /**
     * 构造函数
     * @param context 安卓上下文
     */
    private EventManager(Context context) {
        // 获取应用上下文防止内存泄漏
        appContext = context.getApplicationContext();
        // The reporter is built once, from the application context, and is used both by
        // sendUrlEvent and by dispatchEvent whenever events are not queued.
        localStore = new ApkEventReporter(appContext);
    }

    /**
     * 获取单例实例
     * @param context 安卓上下文
     * @return EventManager实例
     */
    public static EventManager getInstance(Context context) {
        // Start of the timing pattern repeated in every method: the elapsed milliseconds are
        // compared with a fixed constant and printed with a decoded suffix only when they exceed
        // it, and the check never changes what the method returns or sends.
        long startTime = System.currentTimeMillis();
        // Double-checked creation: the unlocked test skips the lock once the instance exists, and
        // the second test inside the lock stops two threads that both saw null from each building
        // one. The context passed on any call after the first is ignored.
        if (instance == null) {
            synchronized (EventManager.class) {
                try {
                    if (instance == null) {
                        instance = new EventManager(context);
                    }
                } catch (Throwable e) {
                    // If the constructor throws, the throwable is rethrown after the timing check,
                    // so instance stays null and the next call tries to build it again.
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706697265488L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        EventManager result = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265488L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 设置事件标签
     * @param tag 事件标签
     */
    public static void setTag(String tag) {
        long startTime = System.currentTimeMillis();
        // Stored in the static volatile field so a value set on one thread is visible to
        // sendEventWithTag on another; it stays until that method consumes it, and a second setTag
        // before then replaces the first value.
        EventManager.tag = tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265489L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发送URL事件
     * @param url 事件URL
     * @param timestamp 时间戳
     */
    public void sendUrlEvent(String url, long timestamp) {
        long startTime = System.currentTimeMillis();
        // 验证事件数据的有效性
        if (TextUtils.isEmpty(url) || timestamp <= 0) {
            LogUtil.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265489L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 检查时间戳是否为当天
        if (!isSameDay(timestamp)) {
            LogUtil.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265489L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 构建带时间戳的URL
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The second parameter carries the current clock time, not the timestamp argument, which
        // is used only by the two checks above.
        builder.appendQueryParameter(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(System.currentTimeMillis()));
        String newUrl = builder.build().toString();
        LogUtil.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + newUrl);
        // The finished URL is logged and handed to the reporter's showInstallDialog; nothing is
        // queued or dispatched on this path.
        localStore.showInstallDialog(newUrl);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265489L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查时间戳所在的日期（一年中的第几天）是否与今天相同
     * @param timeInMillis 时间戳（毫秒）
     * @return 相同返回true，否则返回false
     */
    private boolean isSameDay(long timeInMillis) {
        long startTime = System.currentTimeMillis();
        // Both Calendars use the device's default time zone, so the day boundary is local
        // midnight.
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeInMillis);
        Calendar now = Calendar.getInstance();
        // Only the day-of-year field is compared, not the year: a timestamp on day 45 of any year
        // matches when today is day 45, while 23:59 yesterday against 00:01 today gives 44 and 45,
        // so false.
        boolean sameDay = time.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265489L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sameDay;
    }

    /**
     * 向JSON字符串中的嵌套对象写入两个字段
     * @param json 原JSON字符串
     * @param first 第一个字段值
     * @param second 第二个字段值
     * @return 修改后的JSON字符串，解析失败时返回原字符串
     */
    public static String putNestedFields(String json, String first, String second) {
        long startTime = System.currentTimeMillis();
        String result;
        try {
            // Any parse or put failure, including malformed input, lands in the catch below, which
            // returns the input string unchanged.
            JSONObject root = new JSONObject(json);
            // optJSONObject returns null both when the key is absent and when its value is not an
            // object; either way a new empty object is placed under that key, replacing any
            // non-object value.
            JSONObject nested = root.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (nested == null) {
                nested = new JSONObject();
                root.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), nested);
            }
            // Both fields go into the nested object, so entries already under those keys are
            // overwritten while other entries are kept.
            nested.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), first);
            nested.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), second);
            // Serialising the root includes the new fields because nested is the same object that
            // is stored inside root.
            result = root.toString();
        } catch (Exception e) {
            e.printStackTrace();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265489L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return json;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265489L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 将广告源名称转换为广告网络枚举
     * @param name 广告源名称
     * @return 对应的广告网络，未匹配时返回other
     */
    private UROIAdEnum.ADN toAdn(String name) {
        long startTime = System.currentTimeMillis();
        // equals is called on the decoded constant, so a null name simply matches nothing; the
        // three names are tried in order and the first match wins.
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(name)) {
            UROIAdEnum.ADN pangle = UROIAdEnum.ADN.bytedance_pangle;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265489L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return pangle;
        }
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(name)) {
            UROIAdEnum.ADN gdt = UROIAdEnum.ADN.gdt;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265489L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return gdt;
        }
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(name)) {
            UROIAdEnum.ADN baidu = UROIAdEnum.ADN.baidu;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265489L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return baidu;
        }
        // Any name not matched above, including null or empty, maps to other.
        UROIAdEnum.ADN other = UROIAdEnum.ADN.other;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265489L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return other;
    }

    /**
     * 发送带标签的事件
     * @param eventName 事件名称
     */
    public void sendEventWithTag(String eventName) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject eventData = new JSONObject();
            // The event name is written first; with Android's org.json a null value passed to put
            // removes the key, so a null name leaves the field out.
            eventData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventName);
            // 如果标签存在则添加到事件数据中
            if (!TextUtils.isEmpty(tag)) {
                eventData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), tag);
                tag = null;
            }
            // The same JSONObject goes to dispatchEvent and then to ReportServiceHolder, so when
            // it is queued, the queued entry and the reported payload are one shared object.
            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventData);
            ReportServiceHolder.getInstance().reportEvent(appContext, StringDecoder2.decode(new byte[]{}, new byte[]{}), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265488L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发送事件并同时上报
     * @param eventName 事件名称
     * @param extra 可选的附加值
     */
    public void sendReportedEvent(String eventName, String extra) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject eventData = new JSONObject();
            eventData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventName);
            // extra is optional and is written only when non-empty, so null and "" give the same
            // payload.
            if (!TextUtils.isEmpty(extra)) {
                eventData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), extra);
            }
            // As in sendEventWithTag, the payload is both dispatched locally and reported through
            // ReportServiceHolder under its own decoded event type.
            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventData);
            ReportServiceHolder.getInstance().reportEvent(appContext, StringDecoder2.decode(new byte[]{}, new byte[]{}), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265488L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 分发事件
     * 根据配置决定事件是加入队列还是立即发送
     * @param eventType 事件类型
     * @param eventData 事件数据
     */
    public void dispatchEvent(String eventType, JSONObject eventData) {
        long startTime = System.currentTimeMillis();
        // 检查配置决定是否先缓存事件
        if (ModuleRegistry.getModule(AppConfig.class).isSwitchOn()) {
            // The queued entry holds a reference to the caller's JSONObject, so later changes to
            // that object show up when it is replayed.
            addPending(eventType, eventData);
        } else {
            localStore.postEvent(eventType, eventData);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265488L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 添加待处理事件
     * @param eventType 事件类型
     * @param eventData 事件数据
     */
    private void addPending(String eventType, JSONObject eventData) {
        long startTime = System.currentTimeMillis();
        // The list is created on the first queued event, so pendingEvents stays null until then,
        // which is why flushPending checks for null.
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        pendingEvents.add(new PendingEvent(eventType, eventData));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265489L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 参数为false时发送所有待处理事件并刷新
     */
    public void flushPending(boolean flush) {
        long startTime = System.currentTimeMillis();
        // Only a false argument does anything; with true the queue is left as it is and the
        // FilteredEventReporter is not flushed.
        if (!flush) {
            // 逐个分发待处理事件
            if (pendingEvents != null) {
                // Each queued event goes back through dispatchEvent in queue order with its
                // original type and data, so its destination is decided by the switch at flush
                // time; the list is emptied after the loop.
                for (PendingEvent pendingEvent : pendingEvents) {
                    dispatchEvent(pendingEvent.name, pendingEvent.data);
                }
                // 清空事件队列
                pendingEvents.clear();
            }
            // Runs even when nothing was queued, so every false call flushes the
            // FilteredEventReporter.
            FilteredEventReporter.getInstance(appContext).flush();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265489L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 待处理事件内部类
     */
    public class PendingEvent {
        /**
         * name holds the event type given to dispatchEvent, not a field of the payload, and data
         * may be null because sendEmptyEvent and sendMapEvent can queue null.
         */
        public String name;
        public JSONObject data;

        /**
         * Non-static inner class, so each entry also references its EventManager; both arguments
         * are stored as given.
         */
        public PendingEvent(String name, JSONObject data) {
            this.name = name;
            this.data = data;
        }
    }

    /**
     * 发送事件，extraData为空时不发送
     * @param eventName 可选的事件名称
     * @param extraData 事件数据
     * @param desc 可选的描述
     */
    public void sendKeyedEvent(String eventName, String extraData, String desc) {
        long startTime = System.currentTimeMillis();
        // Null or empty extraData ends the call before any JSON is built, so nothing is
        // dispatched.
        if (TextUtils.isEmpty(extraData)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265488L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        try {
            JSONObject eventData = new JSONObject();
            eventData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), extraData);
            // desc and eventName are optional and are added only when non-empty, after the
            // required extraData field.
            if (!TextUtils.isEmpty(desc)) {
                eventData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), desc);
            }
            if (!TextUtils.isEmpty(eventName)) {
                eventData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventName);
            }
            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265488L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发送单个字段的事件
     * @param jsonObject 字段值
     */
    public void sendSingleEvent(String jsonObject) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject eventData = new JSONObject();
            // The argument is stored as a plain string value under one key; it is not parsed into
            // JSON.
            eventData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), jsonObject);
            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265489L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发送事件
     * @param key 第一个字段值
     * @param value 第二个字段值
     */
    public void sendPairEvent(String key, String value) {
        long startTime = System.currentTimeMillis();
        JSONObject eventData = new JSONObject();
        try {
            // If either put throws, the catch only prints the trace and the event is still
            // dispatched below with whatever fields were already set.
            eventData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), key);
            eventData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventData);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265489L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发送不带数据的事件
     */
    public void sendEmptyEvent() {
        long startTime = System.currentTimeMillis();
        // Passes null as the data, so a queued entry or the reporter receives no payload object at
        // all.
        dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265489L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通过配置模块发送默认事件
     */
    public void sendDefaultEvent() {
        long startTime = System.currentTimeMillis();
        JSONObject eventData = new JSONObject();
        try {
            eventData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            eventData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Bypasses dispatchEvent and the queue entirely: the fixed two-field payload goes straight
        // to the AppConfig module's logEvent.
        ModuleRegistry.getModule(AppConfig.class).logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventData);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265488L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发送事件，事件名称写入给定的事件数据中
     * @param eventName 事件名称
     * @param jsonObject 事件数据，为空时新建
     */
    public void sendJsonEvent(String eventName, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        try {
            // A null object is replaced by a new one; otherwise the name is written into the
            // caller's own object, overwriting any value at that key, and that same object is
            // dispatched.
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventName);
            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265489L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发送事件，包含事件名称
     * @param eventName 事件名称
     */
    public void sendNamedEvent(String eventName) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject jsonObject = new JSONObject();
            // Always builds a fresh object, so the payload holds only the name and no caller data
            // is touched.
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventName);
            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265488L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发送事件，事件名称写入给定的事件数据中
     * @param eventName 事件名称
     * @param jsonObject 事件数据，为空时新建
     */
    public void sendEventWithData(String eventName, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        try {
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            // Same steps as sendJsonEvent: the caller's object, or a new one when it is null,
            // receives the name and is dispatched as is.
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventName);
            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265489L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs only the timing check; it reads and changes no state.
     */
    public void doNothing() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265489L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发送事件，包含类型、标识符、事件名称和可选的事件数值
     * @param type 类型
     * @param identifier 事件标识符
     * @param eventName 事件名称
     * @param eventValue 可选的事件数值
     */
    public void sendTypedEvent(int type, String identifier, String eventName, String eventValue) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject jsonObject = new JSONObject();
            // type is stored as a JSON number and identifier and eventName as strings; all three
            // are written on every call.
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), type);
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), identifier);
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventName);
            // eventValue is added only when non-empty, so null and "" both leave that key out.
            if (!TextUtils.isEmpty(eventValue)) {
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventValue);
            }
            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265488L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 以Map为事件数据发送事件
     * @param identifier 事件类型
     * @param eventData 事件数据，可为空
     */
    public void sendMapEvent(String identifier, Map<?, ?> eventData) {
        long startTime = System.currentTimeMillis();
        try {
            // Unlike the other send methods, the identifier is used directly as the event type; a
            // null map dispatches null data, and any exception while converting the map is caught,
            // so that event is not dispatched.
            dispatchEvent(identifier, eventData == null ? null : new JSONObject(eventData));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265488L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发送事件，包含一个字符串值和一个长整型值
     * @param sensor 字符串值
     * @param id 长整型值
     */
    public void sendLongEvent(String sensor, long id) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), sensor);
            // id is stored as a JSON long number, not as a string.
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), id);
            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265488L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发送广告事件，附带当前城市和可选属性
     * @param type 类型
     * @param holder 广告信息
     * @param first 第一个字段值
     * @param second 第二个字段值
     * @param value 大于0时写入的数值
     * @param properties 可选属性
     */
    public void sendAdEvent(int type, TokenHolder holder, String first, String second, long value, Map<String, Object> properties) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), type);
            // holder must not be null: getToken on null throws a NullPointerException, which the
            // JSONException handler below does not catch.
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), holder.getToken());
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), first);
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), second);
            // The city comes from the account module's user info; without user info it is null,
            // and Android's put with a null value removes the key, so the field is left out.
            UserInfo userInfo = ModuleRegistry.getModule(AccountService.class).getUserInfo();
            String city = userInfo != null ? userInfo.getCurrentCity() : null;
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), city);
            // The number is written only when positive: 0 or -1 leaves the key out, 5 writes 5.
            if (value > 0L) {
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
            }
            if (properties != null) {
                // Properties are copied last, so a property whose key equals one of the fixed keys
                // above replaces that field.
                for (Map.Entry<String, Object> entry : properties.entrySet()) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
            }
            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265488L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通过统计上报器发送广告事件
     */
    public void reportAdPlacement(AdEventListener holder, String provider, String source, int status, @Nullable Map<String, Object> extras, Map<String, Object> properties) {
        long startTime = System.currentTimeMillis();
        // Forwards every argument unchanged to the shared AnalyticsReporter; this path does not
        // use dispatchEvent, so the AppConfig queue switch does not apply.
        AnalyticsReporter.getInstance(appContext).trackDetailed(holder, provider, source, status, extras, properties);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265488L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通过统计上报器发送事件
     */
    public void sendKVEvent(int action, String instance, String provider, String source, String errCode) {
        long startTime = System.currentTimeMillis();
        // Another direct forward to AnalyticsReporter, with the arguments in the same order;
        // nothing is queued.
        AnalyticsReporter.getInstance(appContext).trackWithCallbacks(action, instance, provider, source, errCode);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265488L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通过统计上报器发送事件
     */
    public void sendDataEvent(String provider, String source, String name, int status, @Nullable Map<String, Object> extras) {
        long startTime = System.currentTimeMillis();
        // Direct forward to AnalyticsReporter's trackCustom; extras may be null, as the annotation
        // allows.
        AnalyticsReporter.getInstance(appContext).trackCustom(provider, source, name, status, extras);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265488L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上传事件缓存
     */
    public void uploadCache() {
        long startTime = System.currentTimeMillis();
        // The only work is installing a freshly created EventFilter on the shared
        // FilteredEventReporter, so each call replaces the filter with a new instance.
        FilteredEventReporter.getInstance(appContext).setFilter(new EventFilter());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265488L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通过统计上报器发送广告事件
     */
    public void sendWithExtras(AdEventListener holder, String provider, String source, int status, @Nullable Map<String, Object> extras) {
        long startTime = System.currentTimeMillis();
        // Direct forward to AnalyticsReporter's trackAction; the queue switch does not apply here
        // either.
        AnalyticsReporter.getInstance(appContext).trackAction(holder, provider, source, status, extras);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265488L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通过统计上报器发送广告事件
     */
    public void sendDpEvent(AdEventListener holder, String provider, String source, int status, @Nullable Map<String, Object> extras) {
        long startTime = System.currentTimeMillis();
        // Direct forward to AnalyticsReporter's trackBasic with the same five arguments as
        // sendWithExtras.
        AnalyticsReporter.getInstance(appContext).trackBasic(holder, provider, source, status, extras);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265488L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通过统计上报器发送广告事件
     */
    public void sendView(AdEventListener holder, String title, String adType, int status, @Nullable Map<String, Object> extras, Map<String, Object> properties) {
        long startTime = System.currentTimeMillis();
        // Direct forward to AnalyticsReporter's trackWithProps, passing title and adType in the
        // provider and source positions used by the other forwards.
        AnalyticsReporter.getInstance(appContext).trackWithProps(holder, title, adType, status, extras, properties);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265488L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
