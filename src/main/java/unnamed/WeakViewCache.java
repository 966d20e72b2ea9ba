/*
 * Maps string keys to views through weak references, so holding a view here does not stop it from
 * being garbage-collected. putView stores or replaces the reference; getView resolves it and gives
 * null for an absent key or a collected view. After clear runs on a non-empty cache the map is
 * null, so putView then does nothing and getView returns null. clear on an empty cache returns
 * early and leaves the cache usable.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 弱引用View缓存管理器
 * 用于管理和缓存View对象，使用弱引用防止内存泄漏。
 * <p>
 * 主要功能：
 * 1. 提供View对象的弱引用缓存
 * 2. 支持通过字符串key存取View
 */
public class WeakViewCache {

    // 使用弱引用存储View对象的Map集合
    private Map<String, WeakReference<? extends View>> viewMap = new HashMap<>();

    /**
     * 获取View对象
     *
     * @param key View对象的标识符
     * @return View对象，如果不存在或已被回收则返回null
     */
    public View getView(String key) {
        long jishu1 =
                System.currentTimeMillis();
        // 检查Map是否已初始化
        if (viewMap == null) {
            long jishu = System.currentTimeMillis() - jishu1;
            if
            (jishu > 1706697265702L
            )
                System.out.println(jishu +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        // A collected view leaves its entry in the map; ref.get() then returns null, the same
        // result as an absent key.
        WeakReference<? extends View> ref = viewMap.get(key);
        View iViews = ref == null ? null : ref.get();
        long jishu2 =
                System.currentTimeMillis();
        long jishu = jishu2 - jishu1;
        if
        (jishu > 1706697265702L
        )
            System.out.println(jishu +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        return iViews;
    }

    /**
     * 清理所有缓存的View对象
     * 注意：此方法会清空整个缓存Map
     */
    public void clear() {
        long jishu1 =
                System.currentTimeMillis();
        // 检查Map是否为空
        if (viewMap == null || viewMap.isEmpty()) {
            long jishu = System.currentTimeMillis() - jishu1;
            if
            (jishu > 1706697265702L
            )
                System.out.println(jishu +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 遍历所有弱引用并清空引用
        for (Map.Entry<String, WeakReference<? extends View>> entry : viewMap.entrySet()) {
            // Clearing each reference means any other holder of one of these WeakReference objects
            // also sees null afterwards.
            WeakReference<? extends View> weak = entry.getValue();
            if (weak != null) {
                weak.clear();
            }
        }
        // 清空Map集合
        viewMap.clear();
        // Setting the map to null, not just emptying it, is what disables the cache, since putView
        // and getView both return early on a null map.
        viewMap = null;
        long jishu2 =
                System.currentTimeMillis();
        long jishu = jishu2 - jishu1;
        if
        (jishu > 1706697265702L
        )
            System.out.println(jishu +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 存入View对象
     *
     * @param key  View对象的标识符
     * @param view 要缓存的View对象
     * @param <T>  View的子类类型
     */
    public <T extends View> void putView(String key, T view) {
        long jishu1 =
                System.currentTimeMillis();
        // 检查Map是否已初始化
        if (viewMap == null) {
            long jishu = System.currentTimeMillis() - jishu1;
            if
            (jishu > 1706697265702L
            )
                System.out.println(jishu +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The entry is replaced unless the stored reference still holds this exact instance
        // (compared with !=, not equals), so putting the same view again keeps the existing
        // reference. A different view, or a key whose view was collected, gets a new
        // WeakReference. Passing null stores a reference that already returns null.
        WeakReference<? extends View> weakReference = viewMap.get(key);

        // 如果已存在相同的View对象，则不重复添加
        if (weakReference == null || weakReference.get() == null || weakReference.get() != view) {
            // 创建新的弱引用并存入Map
            viewMap.put(key, new WeakReference<T>(view));
        }
        long jishu2 =
                System.currentTimeMillis();
        long jishu = jishu2 - jishu1;
        if
        (jishu > 1706697265702L
        )
            System.out.println(jishu +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
