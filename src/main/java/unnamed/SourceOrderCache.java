/*
 * Keeps an ordered list of source names and persists it in a PreferenceStore as one
 * separator-joined string, so the order survives restarts. The single shared instance is built
 * lazily by getInstance, and its constructor loads the stored string. updateSourceNames replaces
 * the list and rewrites the stored string only when the names or their order change.
 * getFirstAvailableName walks the list in order and returns the first name whose package is
 * reported installed.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 来源顺序缓存类
 * 用于管理广告来源的优先级顺序
 */
public class SourceOrderCache {

    /**
     * volatile so that the double-checked locking in getInstance cannot hand another thread a
     * partly built instance.
     */
    private static volatile SourceOrderCache instance = null;
    /**
     * Stays null when nothing is stored; otherwise holds either the fixed-size list from
     * Arrays.asList or the caller's own list.
     */
    private List<String> sourceNames;  // 按优先级排序的来源名称列表
    /**
     * Field initializers run before the constructor body, so the store is ready when the
     * constructor reads from it.
     */
    private PreferenceStore prefStore = new PreferenceStore(SdkFacade.getApplication(),
            StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * 构造函数，从缓存中加载来源列表
     */
    public SourceOrderCache() {
        String cache = prefStore.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing or empty stored string leaves sourceNames null; otherwise the split gives a
        // fixed-size list in stored order.
        if (!TextUtils.isEmpty(cache)) {
            this.sourceNames = Arrays.asList(cache.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * 获取单例实例（双重检查锁定）
     *
     * @return SourceOrderCache实例
     */
    public static SourceOrderCache getInstance() {
        long jishu1 =
                System.currentTimeMillis();
        // The outer null check skips locking once the instance exists; the inner one, under the
        // class lock, keeps two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (SourceOrderCache.class) {
                if (instance == null) {
                    instance = new SourceOrderCache();
                }
            }
        }
        long jishu2 =
                System.currentTimeMillis();
        long jishu = jishu2 - jishu1;
        if
        (jishu > 1706697265963L
        )
            System.out.println(jishu +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        return instance;
    }

    /**
     * 更新来源名称列表
     *
     * @param value 新的来源名称列表
     * @return true表示列表有变化，false表示相同
     */
    public boolean updateSourceNames(List<String> value) {
        long jishu1 =
                System.currentTimeMillis();
        // A null list counts as size 0, so a null list and an empty list compare as equal.
        int size = this.sourceNames != null ? this.sourceNames.size() : 0;
        boolean b = size == (value != null ? value.size() : 0);
        if (b) {
            boolean flag = true;
            if (size > 0) {
                // Containment check: flag ends false as soon as an old name has no equal in the
                // new list.
                for (String sourceName : sourceNames) {
                    for (String value1 : value) {
                        if (value1.equals(sourceName)) {
                            flag = true;
                            break;  // 找到匹配项，跳出当前层循环
                        }
                        flag = false;
                    }
                    if (!flag) {
                        break;  // 如果找到不匹配项，跳出外层循环
                    }
                }
            }
            // Containment ignores order, so equals also runs. Example: old [a, b] and new [b, a]
            // pass containment but fail equals, so b becomes false and the list counts as changed.
            b = flag && (size == 0 || sourceNames.equals(value));  // 顺序即优先级，也须相同
        }
        // The new list is kept by reference even when unchanged, so later changes the caller makes
        // to it show up here.
        this.sourceNames = value;
        // Only a change rewrites the store. A null value writes an empty string, which the
        // constructor reads back as null. Example: old null and new empty list both have size 0,
        // so nothing is written and false is returned.
        if (!b) {
            StringBuffer sb = new StringBuffer();
            if (value != null) {
                for (String name : value) {
                    if (sb.length() > 0) {
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    sb.append(name);
                }
            }
            // 来源有变化，更新本地缓存
            prefStore.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), sb.toString());
        }
        long jishu2 =
                System.currentTimeMillis();
        long jishu = jishu2 - jishu1;
        if
        (jishu > 1706697265963L
        )
            System.out.println(jishu +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        // True exactly when the stored string was rewritten.
        return !b;
    }

    /**
     * 获取优先级最高的已安装应用包名
     *
     * @return 已安装的应用包名，如果都没有则返回null
     */
    public String getFirstAvailableName() {
        long jishu1 =
                System.currentTimeMillis();
        // The list is in priority order, so the earliest installed name wins; a null or empty list
        // gives null.
        if ((sourceNames != null && sourceNames.size() > 0)) {
            for (String sourceName : sourceNames) {
                if (AppUtils2.isPackageInstalled(SdkFacade.getApplication(), sourceName)) {
                    // 找到第一个已安装的应用
                    long jishu = System.currentTimeMillis() - jishu1;
                    if
                    (jishu > 1706697265963L
                    )
                        System.out.println(jishu +
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return sourceName;
                }
            }
        }
        long jishu2 =
                System.currentTimeMillis();
        long jishu = jishu2 - jishu1;
        if
        (jishu > 1706697265963L
        )
            System.out.println(jishu +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }
}
