/*
 * Keeps one route-configuration string in a process-wide singleton, cached in memory and persisted
 * in MMKV under storeName and storeKey. getCachedValue loads it lazily, persistValue writes it
 * through to both places, and subscribe falls back to the component config provider when neither
 * holds a value. An empty string means no value at every step, so empty values are never stored.
 * navigate opens an ARouter route that carries routeValue.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.ComponentManager
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/** 路由值存储类，单例实现，管理路由配置数据 */
class RouteValueStore private constructor() {

    /** 配置值监听回调列表 */
    val listeners = CopyOnWriteArrayList<(String) -> Unit>()

    /** 原子状态标记 */
    val loaded = AtomicBoolean(false)

    /** 跳转时携带的路由参数值 */
    var routeValue: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    /** 配置值的内存缓存 */
    private var cachedValue: String = ""

    /**
     * instance is taken from SingletonHolder, so both getInstance methods return the same object.
     */
    companion object {
        /** 存储配置的MMKV实例名称 */
        @JvmField
        val storeName: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

        /** 存储配置的键名 */
        @JvmField
        val storeKey: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

        /** 单例实例 */
        private val instance: RouteValueStore = SingletonHolder.getInstance()

        /**
         * 获取RouteValueStore单例实例
         * @return 单例实例
         */
        @JvmStatic
        fun getInstance(): RouteValueStore = instance
    }

    object SingletonHolder {
        private val instance: RouteValueStore = RouteValueStore()

        fun getInstance(): RouteValueStore = instance
    }

    /**
     * 从组件管理器读取配置值
     * @return 配置的字符串值
     */
    private fun readComponentValue(): String {
        // A null config value becomes an empty string, which persistValue then ignores.
        return ComponentManager.getInstance().configProvider.getConfigValue().orEmpty()
    }

    /**
     * 立即以当前值调用回调（缓存为空时重新读取并持久化）
     * @param callback 回调函数参数为最新的配置路由字符串
     */
    fun subscribe(callback: (String) -> Unit) {
        // If MMKV is also empty, the provider is read; when it returns nothing, nothing is stored
        // and the callback receives an empty string.
        if (getCachedValue().isEmpty()) {
            persistValue(readComponentValue())
        }
        callback(getCachedValue())
    }

    /**
     * 从监听回调列表中移除回调
     * @param callback 要移除的回调函数
     */
    fun unsubscribe(callback: (String) -> Unit) {
        listeners.remove(callback)
    }

    /**
     * 路由值非空时通过路由跳转到对应页面
     */
    fun navigate() {
        if (routeValue.isNotEmpty()) {
            ARouter.getInstance()
                .build(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                .withBoolean(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), true)
                .withBoolean(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), true)
                .withString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), " ")
                .withBoolean(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), false)
                .withBoolean(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), true)
                .withString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), routeValue)
                .navigation()
        }
    }

    /**
     * 持久化配置值到MMKV并更新缓存
     * @param value 要存储的配置值
     */
    fun persistValue(value: String) {
        // Empty input is dropped, so this method can never clear the cache or the stored entry.
        if (value.isNotEmpty()) {
            cachedValue = value
            MmkvManager.getInstance().getMmkv(storeName)
                .encode(storeKey, value)
        }
    }

    /**
     * 获取缓存的配置值，缓存为空时从MMKV读取
     * @return 配置值，默认返回空字符串
     */
    fun getCachedValue(): String {
        // A missing key decodes to the default "", so MMKV is read again on each call until a
        // non-empty value is persisted.
        if (cachedValue.isEmpty()) {
            cachedValue = MmkvManager.getInstance().getMmkv(storeName)
                .decodeString(storeKey, "").orEmpty()
        }
        return cachedValue
    }
}
