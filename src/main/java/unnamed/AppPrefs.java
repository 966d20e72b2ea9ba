/*
 * Wraps app settings kept in three places: a session PrefsStore obtained from the application, an
 * MMKV instance fetched by id from MmkvManager, and an in-memory HashMap held by the singleton.
 * Each persistent accessor looks up its store on every call and reads or writes one key produced
 * by StringCodec.decode, so callers share state only through those stores. resolveFlag combines an
 * override from the app component with stored booleans, and setFlagAndNotify posts a sticky
 * SwitchEvent on EventBus after writing. A launch counter in MMKV is kept by the static
 * getLaunchCount and incrementLaunchCount.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AppPrefs {

    /**
     * ID of the MMKV instance used by every MMKV accessor here; it is static because the static
     * launch-count methods need it without an instance.
     */
    private static final String mmkvId = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * Keys into memoryCache: intCacheKey holds an Integer (putCachedInt / getCachedIntValue),
     * boolCacheKey a Boolean (putCachedBoolean / getCachedBoolean), and flagKey is read by
     * getCachedFlag.
     */
    private static final String intCacheKey = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String launchCountKey = StringCodec.decode(new byte[]{}, new byte[]{});
    private final String flagKey = StringCodec.decode(new byte[]{}, new byte[]{});
    private final String boolCacheKey = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * volatile is needed for the double-checked locking in getInstance, so a thread that skips the
     * lock still sees a fully constructed object.
     */
    private volatile static AppPrefs instance = null;
    /**
     * Values here are not persisted and vanish when the process ends, so readers fall back to
     * their own defaults after a restart.
     */
    private HashMap<String, Object> memoryCache = new HashMap<>();

    /**
     * 单例，获取实例对象
     */
    public static AppPrefs getInstance() {
        // The outer check avoids taking the lock once the instance exists; the inner check stops
        // two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (AppPrefs.class) {
                if (instance == null) {
                    instance = new AppPrefs();
                }
            }
        }
        return instance;
    }


    /**
     * 保存布尔值
     *
     * @param disable 值
     */
    public void saveBooleanFlag(boolean disable) {
        PrefsStore sp = PrefsStore.getSessionPrefs(AppUtils3.getApplication());
        sp.putBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), disable);
        sp.commit2();
    }

    /**
     * 保存字符串值
     * @param value 值
     */
    public void setStringValue(String value) {
        PrefsStore sp = PrefsStore.getSessionPrefs(AppUtils3.getApplication());
        sp.putString(StringCodec.decode(new byte[]{}, new byte[]{}), value);
        sp.commit2();
    }

    /**
     * 读取布尔值
     *
     * @return 读取的值
     */
    public boolean getCachedBoolean() {
        // Defaults to true when nothing has been cached; the cast unboxes the stored Boolean, and
        // putCachedBoolean only ever stores a boxed primitive.
        if (memoryCache.containsKey(boolCacheKey)) {
            return (boolean) memoryCache.get(boolCacheKey);
        }
        return true;
    }

    /**
     * 读取整数类型的值
     * @return 读取的值
     */
    public long getStoredLong() {
        // Reads 0 when the key has never been written.
        return PrefsStore.getSessionPrefs(AppUtils3.getApplication()).getLong(StringCodec.decode(new byte[]{}, new byte[]{}), 0);
    }

    /**
     * 保存字符串值
     * @param value 值
     */
    public void saveStringValue(String value) {
        PrefsStore sp = PrefsStore.getSessionPrefs(AppUtils3.getApplication());
        sp.putString(StringCodec.decode(new byte[]{}, new byte[]{}), value);
        // Saves with apply() instead of the commit2() used by the neighbouring setters, which is
        // the difference the Javadoc of storeStringValue points to.
        sp.apply();
    }

    /**
     * 以commit()方式保存字符串值
     * @param value 值
     */
    public void storeStringValue(String value) {
        PrefsStore sp = PrefsStore.getSessionPrefs(AppUtils3.getApplication());
        sp.putString(StringCodec.decode(new byte[]{}, new byte[]{}), value);
        sp.commit2();
    }

    /**
     * 获取存储的字符串
     * @return 获取的值
     */
    public String getStoredString() {
        return PrefsStore.getSessionPrefs(AppUtils3.getApplication()).getString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
    }

    /**
     * 保存长整数类型的值
     * @param uniqueId 值
     */
    public void saveLongValue(long uniqueId) {
        PrefsStore sp = PrefsStore.getSessionPrefs(AppUtils3.getApplication());
        sp.putLong(StringCodec.decode(new byte[]{}, new byte[]{}), uniqueId);
        sp.commit2();
    }

    /**
     * 判断存储的值是否与指定值不同
     * @return 是否不同
     */
    public boolean isStoredValueDifferent() {
        // A missing key reads as the empty string; the method returns false only when the stored
        // text equals the decoded constant, and true for anything else.
        String oldAppName = PrefsStore.getSessionPrefs(AppUtils3.getApplication()).getString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(oldAppName)) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            StringCodec.decode(new byte[]{}, new byte[]{});
            return false;
        } else {
            StringCodec.decode(new byte[]{}, new byte[]{});
            StringCodec.decode(new byte[]{}, new byte[]{});
            return true;
        }
    }


    /**
     * 读取保存的值
     * @return 保存的值
     */
    public boolean isFlagEnabled() {
        // Defaults to false; resolveFlag and setFlagAndNotify both use this as a gate.
        return PrefsStore.getSessionPrefs(AppUtils3.getApplication()).getBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * 判断是否存储值
     * @return 保存的值
     */
    public boolean isStoredEnabled() {
        // Checks presence only, so a key stored with false still counts as present.
        return PrefsStore.getSessionPrefs(AppUtils3.getApplication()).contains(StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 判断是否已存储且最终结果为否
     * @return 判断结果
     */
    public boolean isEnabledAndNotOverridden() {
        // True only when the key has been written at all and resolveFlag yields false;
        // getInstance() returns this same singleton.
        return getInstance().isStoredEnabled() && !getInstance().resolveFlag();
    }

    /**
     * 读取保存的标识
     * @return 保存的标识
     */
    public String getStoredIdentifier() {
        return PrefsStore.getSessionPrefs(AppUtils3.getApplication()).getString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
    }

    /**
     * 获取保存的整数值，为0时返回默认值
     * @return 保存的整数值
     */
    public int getSavedIntOrDefault() {
        // parseInt throws NumberFormatException if the stored text is not a decimal integer, so
        // the PropertyStore value must stay numeric (saveIntAsString writes via String.valueOf). A
        // parsed 0 is replaced by AdConfigConstants.DEFAULT_VALUE: "0" gives DEFAULT_VALUE, "30"
        // gives 30.
        int time = Integer.parseInt(PropertyStore.getInstance().getString(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{})));
        if (time == 0) {
            time = AdConfigConstants.DEFAULT_VALUE;
        }
        return time;

    }

    /**
     * 从多个渠道拿到数据，该方法根据数据设置采用最终的结果
     * @return 结果
     */
    public boolean resolveFlag() {
        // Precedence: a non-null override from the app component wins outright; otherwise, if
        // isFlagEnabled is false, the result is false; otherwise the stored boolean is returned
        // with default true. Example: override null, isFlagEnabled true, stored key absent gives
        // true.
        Boolean flagWrapper = ComponentManager.Companion.getInstance().getAppComponent().getFlagOverride();
        if (flagWrapper != null) {
            return flagWrapper.booleanValue();
        }

        if (isFlagEnabled()) {
            boolean flag = PrefsStore.getSessionPrefs(AppUtils3.getApplication()).getBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), true);
            StringCodec.decode(new byte[]{}, new byte[]{});
            String message = StringCodec.decode(new byte[]{}, new byte[]{}) + flag;
            return flag;
        } else {
            StringCodec.decode(new byte[]{}, new byte[]{});
            StringCodec.decode(new byte[]{}, new byte[]{});
            return false;
        }
    }


    /**
     * 保存值
     * @param flag 值
     */
    public void saveFlagEnabled(boolean flag) {
        PrefsStore sp = PrefsStore.getSessionPrefs(AppUtils3.getApplication());
        sp.putBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), flag);
        sp.commit2();
    }

    /**
     * 保存值
     * @param flag 值
     */
    public void saveFlagOverride(boolean flag) {
        PrefsStore sp = PrefsStore.getSessionPrefs(AppUtils3.getApplication());
        sp.putBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), flag);
        sp.commit2();
    }

    /**
     * 保存整数值
     * @param i 整数值
     */
    public void saveIntValue(int i) {
        PrefsStore sp = PrefsStore.getSessionPrefs(AppUtils3.getApplication());
        sp.putInt(StringCodec.decode(new byte[]{}, new byte[]{}), i);
        sp.commit2();
    }

    /**
     * 读取MMKV保存的值
     * @return 保存的值
     */
    public boolean readMmkvFlag() {
        // Reads false when the key is absent in the MMKV instance.
        return MmkvManager.getInstance().getMmkv(mmkvId).getBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * 保存MMKV保存布尔值
     * @param value 值
     */
    public void writeMmkvFlag(boolean value) {
        MmkvManager.getInstance().getMmkv(mmkvId).encode(StringCodec.decode(new byte[]{}, new byte[]{}), value);
    }

    /**
     * 保存布尔值为true
     */
    public void setFlagTrue() {
        PrefsStore sp = PrefsStore.getSessionPrefs(AppUtils3.getApplication());
        sp.putBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), true);
        sp.commit2();

    }

    /**
     * 保存值，并通过总线发送事件
     */
    public void setFlagAndNotify(boolean value) {
        // The write is committed before isFlagEnabled is checked, so the event depends on that
        // other stored switch, not on value.
        PrefsStore sp = PrefsStore.getSessionPrefs(AppUtils3.getApplication());
        sp.putBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), value);
        sp.commit2();
        //只有开关打开时才发送事件
        if (isFlagEnabled()) {
            // A sticky post keeps the latest SwitchEvent on the bus, so subscribers registering
            // later still receive it.
            SwitchEvent event = new SwitchEvent(value);
            //发送粘性事件
            EventBus.getDefault().postSticky(event);
        }
    }


    /**
     * 读取保存的值
     * @return 保存的值
     */
    public String readMmkvValue() {
        return MmkvManager.getInstance().getMmkv(mmkvId).decodeString(StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public void writeMmkvText(String value) {
        MmkvManager.getInstance().getMmkv(mmkvId).encode(StringCodec.decode(new byte[]{}, new byte[]{}), value);
    }

    public void writeMmkvString(String label2) {
        MmkvManager.getInstance().getMmkv(mmkvId).encode(StringCodec.decode(new byte[]{}, new byte[]{}), label2);
    }

    public void writeMmkvValue(String value) {
        MmkvManager.getInstance().getMmkv(mmkvId).encode(StringCodec.decode(new byte[]{}, new byte[]{}), value);
    }

    public String readMmkvText() {
        return MmkvManager.getInstance().getMmkv(mmkvId).decodeString(StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isDateStale() {
        // A missing stored date reads as the empty string and makes the result true.
        String currentDate = PrefsStore.getSessionPrefs(AppUtils3.getApplication()).getString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
        String nowDate = DateUtils3.toDateString(new Date());
        // Stale when either date string is empty or daysBetweenStrings(now, stored) exceeds 55: a
        // result of 56 returns true, 55 returns false.
        if (TextUtils.isEmpty(currentDate) || TextUtils.isEmpty(nowDate) || DateUtils3.daysBetweenStrings(nowDate, currentDate) > 55) {
            return true;
        }
        return false;
    }

    public String readMmkvLabel() {
        return MmkvManager.getInstance().getMmkv(mmkvId).decodeString(StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Overwrites any earlier cached int; getCachedIntValue reads it back.
     */
    public void putCachedInt(int i) {
        memoryCache.put(intCacheKey, i);
    }


    /**
     * 保存布尔值
     *
     * @param isFirst 值
     */
    public void setFlagValue(boolean isFirst) {
        PrefsStore sp = PrefsStore.getSessionPrefs(AppUtils3.getApplication());
        sp.putBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), isFirst);
        sp.commit2();
    }

    /**
     * 读取保存的布尔值，默认false
     *
     * @return 保存的值
     */
    public boolean isFlagDisabled() {
        return PrefsStore.getSessionPrefs(AppUtils3.getApplication()).getBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false);
    }

    public void putCachedBoolean(boolean loadData) {
        memoryCache.put(boolCacheKey, loadData);
    }

    /**
     * 读取保存的布尔值，默认true
     *
     * @return 保存的值
     */
    public boolean isTrueByDefault() {
        // Unlike isFlagDisabled, an absent key here reads as true.
        return PrefsStore.getSessionPrefs(AppUtils3.getApplication()).getBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * 读取保存的布尔值，默认true
     */
    public boolean isStoredEnabledByDefault() {
        return PrefsStore.getSessionPrefs(AppUtils3.getApplication()).getBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * 读取保存的整数值
     * @return 整数值
     */
    public int getStoredIntValue() {
        // Reads 0 when the key has never been written.
        return PrefsStore.getSessionPrefs(AppUtils3.getApplication()).getInt(StringCodec.decode(new byte[]{}, new byte[]{}), 0);
    }

    /**
     * 未保存值时写入初始值，保存的是指定旧值时替换为新值
     */
    public void ensureInitialValue() {

        // Three cases: an absent or empty value gets an initial decoded value; a value equal to
        // one specific decoded string is replaced by another; any other value is left untouched
        // and nothing is committed.
        PrefsStore sp = PrefsStore.getSessionPrefs(AppUtils3.getApplication());
        String paramKey = StringCodec.decode(new byte[]{}, new byte[]{});
        String value = sp.getString(paramKey, "");
        if (TextUtils.isEmpty(value)) {
            sp.putString(paramKey, StringCodec.decode(new byte[]{}, new byte[]{}));
            sp.commit2();
            StringCodec.decode(new byte[]{}, new byte[]{});
            StringCodec.decode(new byte[]{}, new byte[]{});

        } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(value)) {
            sp.putString(paramKey, StringCodec.decode(new byte[]{}, new byte[]{}));
            sp.commit2();
            StringCodec.decode(new byte[]{}, new byte[]{});
            StringCodec.decode(new byte[]{}, new byte[]{});

        }
    }

    public boolean isOptInFlag() {
        return PrefsStore.getSessionPrefs(AppUtils3.getApplication()).getBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false);
    }

    public boolean isOptOutFlag() {
        return PrefsStore.getSessionPrefs(AppUtils3.getApplication()).getBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false);
    }

    public int getCachedIntValue() {
        // Returns -1 when the key is absent, maps to null, or holds a non-Integer; in the last
        // case the cast's ClassCastException is caught and execution falls through to -1.
        if (memoryCache.containsKey(intCacheKey)) {

            Object value = memoryCache.get(intCacheKey);
            if (value != null) {
                try {
                    return (int) value;
                } catch (Exception e) {

                }
            }
        }
        return -1;
    }

    /**
     * 保存整数值
     * @param value 整数值
     */
    public void saveIntAsString(int value) {
        PropertyStore.getInstance().putString(StringCodec.decode(new byte[]{}, new byte[]{}), String.valueOf(value));
    }

    public boolean getCachedFlag() {
        // Reads false when nothing is cached under flagKey; a present entry is unboxed as a
        // Boolean.
        if (memoryCache.containsKey(flagKey)) {
            return (boolean) memoryCache.get(flagKey);
        } else {
            return false;
        }
    }

    public static boolean hasEvenTrailingDigit(Context context) {
        String deviceId = DeviceInfoBuilder.getDeviceIdentifier(context);

        // TextUtils.isEmpty treats null and "" alike, so no identifier gives false before charAt
        // could fail on an empty string.
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }

        // Uses the UTF-16 code of the last character, not its digit value: '4' is 52 and gives
        // true, 'a' is 97 and gives false, and '7' is 55 and gives false.
        int lastChar = (int) deviceId.charAt(deviceId.length() - 1);

        if (lastChar % 2 == 0) {
            return true;
        }

        return false;
    }

    /**
     * 读取保存的字符串，可能为null
     * @return 保存的值
     */
    @Nullable
    public String getStoredOptionalString() {
        // Passing null as the default lets callers tell an absent key from a stored empty string.
        return PrefsStore.getSessionPrefs(AppUtils3.getApplication()).getString(StringCodec.decode(new byte[]{}, new byte[]{}), null);
    }

    public static long getLaunchCount() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(mmkvId);
        // Returns 0 when MmkvManager yields no MMKV instance, as well as when the counter was
        // never written.
        if (mmkv != null) {
            return mmkv.decodeLong(launchCountKey, 0);
        }
        return 0;
    }

    public static void incrementLaunchCount() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(mmkvId);
        if (mmkv != null) {
            // Reads the current count through getLaunchCount and stores it plus one, so the first
            // call on a fresh store writes 1; nothing is written if the MMKV instance is null.
            long newValue = getLaunchCount() + 1;
            mmkv.encode(launchCountKey, newValue);
        }
    }
    public boolean isDisabledFeature() {
        return false;
    }
}
