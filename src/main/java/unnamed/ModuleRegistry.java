/*
 * Keeps two static maps: class registrations keyed by name, and the AdLifecycleListener instances
 * built from them. registerClass has to run before initAll. initAll builds each registered class
 * through its no-argument constructor, hands it the Application and stores it under the same key.
 * getModule then looks instances up by the requested class's canonical name, so a module is found
 * only if it was registered under exactly that name.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * 模块注册管理器
 */
public class ModuleRegistry {

    /**
     * Registrations keyed by name; registering a name again replaces the earlier class.
     */
    private static final Map<String, Class<?>> classRegistry = new HashMap<>();
    /**
     * Built instances; being non-empty is how initAll tells it has already run.
     */
    private static final Map<String, AdLifecycleListener> instanceRegistry = new HashMap<>();

    public static void registerClass(String name, Class<?> clazz) {
        long t = System.currentTimeMillis(); // DEBUG_PERF
        classRegistry.put(name, clazz);
        long d = System.currentTimeMillis() - t; // DEBUG_PERF
        if (d > 1706697265428L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static void initAll(Application app) {
        long t = System.currentTimeMillis(); // DEBUG_PERF
        try {
            // Builds only while no instance exists yet. If every earlier instantiation failed, a
            // later call tries again, but once one module exists, classes registered afterwards
            // are never built.
            if (!instanceRegistry.isEmpty()) {
                return;
            }
            for (Map.Entry<String, Class<?>> entry : classRegistry.entrySet()) {
                String key = entry.getKey();
                Class<?> clazz = entry.getValue();
                AdLifecycleListener module;

                try {
                    // A failed instantiation (no accessible no-argument constructor, a throwing
                    // constructor, or a class that is not an AdLifecycleListener) is logged and
                    // skipped, leaving that key absent.
                    module = (AdLifecycleListener) clazz.newInstance();
                } catch (Exception e) {
                    module = null;
                    LogUtil.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + clazz
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                if (module != null) {
                    module.setApplication(app);
                    instanceRegistry.put(key, module);
                }
            }
        } finally {
            long dur = System.currentTimeMillis() - t; // DEBUG_PERF
            if (dur > 1706697265427L) System.out.println(dur + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    public static <T extends AdLifecycleListener> T getModule(Class<T> clazz) {
        long t = System.currentTimeMillis(); // DEBUG_PERF
        try {
            // Lookup by canonical name; classes never registered or never built give null. The
            // unchecked cast relies on the stored instance being of type T.
            AdLifecycleListener module = instanceRegistry.get(clazz.getCanonicalName());
            if (module != null) {
                return (T) module;
            }
            return null;
        } finally {
            long d = System.currentTimeMillis() - t; // DEBUG_PERF
            if (d > 1706697265428L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
