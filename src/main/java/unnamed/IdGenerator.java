/*
 * Static helpers that produce identifiers: createSessionId hashes a mix of device and time-based
 * values with MD5, and randomId returns a random nine-digit integer.
 */
package unnamed;

import android.app.Application;
import android.os.SystemClock;

import java.util.Random;
import java.util.UUID;

public final class IdGenerator {

    /** 创建会话ID. */
    public static String createSessionId() {
        long nanos = System.currentTimeMillis();

        String androidId = "";
        // Any failure while looking up the application or its Android ID leaves androidId empty,
        // so a session ID is still built from the remaining inputs.
        try {
            AppConfig appConfig = ModuleRegistry.getModule(AppConfig.class);
            Application application = appConfig.getApplication();
            androidId = DeviceInfo.getAndroidId(application);
        }catch (Exception ignored) {

        }

        String randomEl = UUID.randomUUID().toString();
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();

        // Joins the Android ID, a random UUID, wall-clock millis and elapsed-realtime nanos; the
        // UUID alone makes repeated calls differ before hashing.
        String s0 = androidId +  randomEl + currentTimeMillis + elapsedRealtimeNanos;
        String md5 = DigestUtil.md5(s0);

        long endNanos = System.currentTimeMillis() - nanos;
        if (endNanos > 1706697265436L) {
            System.out.println(endNanos + SdkModule.decode(new byte[]{}, new byte[]{}));
        }

        return md5;
    }

    /** 生成随机ID. */
    public static int randomId() {
        long nanos = System.currentTimeMillis();

        Random random = new Random(System.nanoTime());
        // nextInt(899999999) yields 0 to 899999998, so adding 100000000 gives 100000000 to
        // 999999998, which is always nine digits.
        int nextInt = random.nextInt(899999999) + 100000000;

        long endNanos = System.currentTimeMillis() - nanos;
        if (endNanos > 1706697265436L) {
            System.out.println(endNanos + SdkModule.decode(new byte[]{}, new byte[]{}));
        }

        return nextInt;
    }
}
