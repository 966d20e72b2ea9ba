/*
 * Deprecated, lazily created singleton; the constructor ignores its Context and onEvent and
 * prepare change no state.
 */
package unnamed;

import android.content.Context;

/**
 * 已废弃的单例入口，方法均为空实现。
 */
@Deprecated
public class DeprecatedAdManager {

    /**
     * 单例对象，使用双重校验锁创建
     */
    private static volatile DeprecatedAdManager instance;

    private DeprecatedAdManager(Context context) {
    }

    /**
     * 单例模式，获取DeprecatedAdManager对象
     */
    public static DeprecatedAdManager getInstance(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        // Double-checked locking: the volatile field plus the second check under the class lock
        // yield one instance across threads, and the Context of later calls is ignored.
        if (instance == null) {
            synchronized (DeprecatedAdManager.class) {
                if (instance == null) {
                    instance = new DeprecatedAdManager(context);
                }
            }
        }
        // The volatile field is read once into a local so the value returned matches the one
        // checked.
        DeprecatedAdManager result = instance;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265722L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The appId argument is ignored.
     */
    public void onEvent(String appId) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265722L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void prepare() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265722L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
