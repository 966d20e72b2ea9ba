/*
 * Hands out one shared manager and, through getPrefs, one AlarmTaskScheduler per non-empty name,
 * creating each on first request and reusing it afterwards. The manager stores the application
 * context when one is available, and every scheduler is built from that stored context.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

public class PrefsManager {
    private static PrefsManager instance;
    private static final String nameSeparator = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private PrefsManager(Context appContext) {
        Context context = appContext.getApplicationContext();
        this.appContext = context != null ? context : appContext;
    }

    /**
     * Only the first call creates the instance; later calls return it and ignore their argument.
     */
    public static PrefsManager getInstance(Context appContext) {
        long A = System.currentTimeMillis();
        if (instance == null) {
            instance = new PrefsManager(appContext);
        }
        PrefsManager manager = instance;
        long B = System.currentTimeMillis();
        if (B - A > 1706697265979L) {
            System.out.println((B - A) +StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return manager;
    }

    /**
     * Keyed by the caller's name, not the joined full name, and guarded by synchronizing on the
     * map itself.
     */
    private HashMap<String, AlarmTaskScheduler> prefsCache = new HashMap<>();

    public AlarmTaskScheduler getPrefs(String name) {
        long A = System.currentTimeMillis();
        // Null or empty names get null instead of a scheduler.
        if (TextUtils.isEmpty(name)) {
            long B = System.currentTimeMillis();
            if (B - A > 1706697265979L) {
                System.out.println((B - A) +StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return null;
        }
        synchronized (prefsCache) {
            AlarmTaskScheduler cached = prefsCache.get(name);
            if (cached == null) {
                // The scheduler's name is the package name, the separator and the given name,
                // joined in that order.
                cached = new AlarmTaskScheduler(appContext,
                appContext.getPackageName() + nameSeparator + name);
                prefsCache.put(name, cached);
            }
            AlarmTaskScheduler result = cached;
            long B = System.currentTimeMillis();
            if (B - A > 1706697265979L) {
                System.out.println((B - A) +StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return result;
        }
    }

    private Context appContext;
}
