/*
 * Reads and writes string values in a PreferenceStore opened on the application from SdkFacade,
 * with the store name and each key coming from StringDecoder2.decode. Each access is timed with
 * the wall clock, and the duration is printed with a decoded suffix when it exceeds a fixed
 * literal threshold.
 */
package unnamed;

/**
 * 基于 PreferenceStore 的字符串缓存读写组件
 */
public class TimedCache {

    private final PreferenceStore store;

    public TimedCache() {
        this.store = new PreferenceStore(
                SdkFacade.getApplication(),
                StringDecoder2.decode(new byte[]{}, new byte[]{})
        );
    }

    /**
     * 读取缓存值
     *
     * @return 缓存的数据
     */
    public String getCachedValue() {

        // Uses System.currentTimeMillis, so a clock change can skew elapsed time. A negative
        // difference never exceeds the threshold.
        long startTime = System.currentTimeMillis();

        String cachedData = this.store.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        long elapsedTime = System.currentTimeMillis() - startTime;
        // 耗时超过阈值时打印
        if (elapsedTime > 1706697266046L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return cachedData;
    }

    /**
     * 写入缓存值
     *
     * @param values 要缓存的数据
     */
    public void setCachedValue(String values) {
        long startTime = System.currentTimeMillis();

        // The key is decoded on every call, separately from the key used for reading.
        this.store.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), values);

        long elapsedTime = System.currentTimeMillis() - startTime;
        // 耗时超过阈值时打印
        if (elapsedTime > 1706697266046L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


}
