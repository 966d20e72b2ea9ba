/*
 * Exposes one shared registry whose methods hand each call to another component. register and
 * unregister add or remove AdTierInfo listeners on the HighEcpmPositionLoader instance, and
 * queryMessages asks AdSelector for cached ads by key and type. Each method wraps its work in a
 * try/finally that measures the call in wall-clock milliseconds and prints the delay only when it
 * passes a fixed threshold.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ChannelRegistry {
    private final List<MessageListener<AdTierInfo>> listeners = new ArrayList<>();

    /**
     * Returns the instance held by SingletonHolder; the finally block runs after the return value
     * is computed, so the timing check never changes what callers get.
     */
    public static ChannelRegistry getInstance() {
        final long startTime = System.currentTimeMillis();
        try {
            //持有单例对象.
            return SingletonHolder.getInstance();
        } finally {
            final long delay = System.currentTimeMillis() - startTime;
            if (delay > 1706697265939L) {
                System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Registration is kept entirely on the loader, not on this object; passing the same listener
     * to unregister undoes it.
     */
    public void register(MessageListener<AdTierInfo> listener) {
        final long startTime = System.currentTimeMillis();
        try {
            HighEcpmPositionLoader.getInstance().addListener(listener);
        } finally {
            final long delay = System.currentTimeMillis() - startTime;
            if (delay > 1706697265939L) {
                System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the loader's removeListener result unchanged.
     */
    public boolean unregister(MessageListener<AdTierInfo> listener) {
        final long startTime = System.currentTimeMillis();
        try {
            return HighEcpmPositionLoader.getInstance().removeListener(listener);
        } finally {
            final long delay = System.currentTimeMillis() - startTime;
            if (delay > 1706697265939L) {
                System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * key must be non-null per the annotation; the list comes straight from
     * AdSelector.collectCachedAds, so any filtering by key or type happens there.
     */
    public List<AdTierInfo> queryMessages(@NonNull String key, int type) {
        final long startTime = System.currentTimeMillis();
        try {
            return AdSelector.collectCachedAds(key, type);
        } finally {
            final long delay = System.currentTimeMillis() - startTime;
            if (delay > 1706697265939L) {
                System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Holder idiom: INSTANCE is created when this class is first initialized, on the first
     * getInstance call, and the JVM makes class initialization thread-safe without explicit
     * locking.
     */
    public static final class SingletonHolder {
        private static final ChannelRegistry INSTANCE = new ChannelRegistry();

        private SingletonHolder() {
        }

        public static ChannelRegistry getInstance() {
            final long startTime = System.currentTimeMillis();
            try {
                return INSTANCE;
            } finally {
                final long delay = System.currentTimeMillis() - startTime;
                if (delay > 1706697265939L) {
                    System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }
}
