package unnamed;

/**
 * 数据同步模块的实现，由 {@link ClassAliasRegistrar} 注册。
 */
public class TimedCacheWrapper extends BaseAppHolder implements CacheListener {
}
