package unnamed;

import android.app.Application;
import android.os.Looper;

import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.concurrent.TimeUnit;

/**
 * The host's side for tests: puts an AppConfig module into ModuleRegistry as ModuleRegistry.initAll would, with
 * values of the test's own (methods named in `values` answer those values; getApplication/getContext answer the
 * app; the others answer their type's default); waits for an answer that a request hands back on the main thread.
 */
final class TestModules {
    private TestModules() {
    }

    @SuppressWarnings("unchecked")
    static AppConfig installAppConfig(Application app, Map<String, Object> values) throws Exception {
        AppConfig config = (AppConfig) Proxy.newProxyInstance(AppConfig.class.getClassLoader(),
                new Class<?>[]{AppConfig.class}, (proxy, method, args) -> {
                    String name = method.getName();
                    if (values.containsKey(name)) return values.get(name);
                    if (name.equals("getApplication") || name.equals("getContext")) return app;
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) return false;
                    if (type == int.class) return 0;
                    if (type == long.class) return 0L;
                    return null;
                });
        Field field = ModuleRegistry.class.getDeclaredField("instanceRegistry");
        field.setAccessible(true);
        ((Map<String, Object>) field.get(null)).put(AppConfig.class.getCanonicalName(), config);
        return config;
    }

    /** Runs the main looper until the answer reaches the caller (10 s at most). */
    static Object await(AtomicReference<Object> ref) {
        await(() -> ref.get() != null);
        assertNotNull("no answer reached the caller", ref.get());
        return ref.get();
    }

    /** Runs the main looper until done (10 s at most). */
    static boolean await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return done.getAsBoolean();
    }

    /** An Alipay caller that keeps the bean, or "error" / "cancel". */
    static AlipayCallback alipayCallback(AtomicReference<Object> result) {
        return new AlipayCallback() {
            @Override
            public void onSuccess(AlipayAuthBean bean) {
                result.set(bean);
            }

            @Override
            public void onError(String message) {
                result.set("error");
            }

            @Override
            public void onCancel() {
                result.set("cancel");
            }
        };
    }

    /** The app's per-network bid setting (the server's config): 1 puts loads through the server-to-server bid. */
    static void setBidType(int type) throws ReflectiveOperationException {
        Field field = GlobalConfigManager.class.getDeclaredField("bidType");
        field.setAccessible(true);
        field.set(GlobalConfigManager.getInstance(), type);
    }

    /** Puts a module into ModuleRegistry under its interface's name, as ModuleRegistry.initAll would. */
    @SuppressWarnings("unchecked")
    static void installModule(Class<?> type, AdLifecycleListener module) throws Exception {
        Field field = ModuleRegistry.class.getDeclaredField("instanceRegistry");
        field.setAccessible(true);
        ((Map<String, Object>) field.get(null)).put(type.getCanonicalName(), module);
    }

    /**
     * Points the stat cache's singletons at this test's Application (one per process on a device, one per test
     * here): the database and the tracker are made anew on their next use.
     */
    static void resetStatSingletons() throws Exception {
        for (Class<?> type : new Class<?>[]{StatDatabaseManager.class, FilteredEventReporter.class, EventManager.class}) {
            Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /**
     * Runs start, which makes the stat cache's sink (its thread clears the cache first), and answers what ended the
     * stat thread: the exception that left StatDispatcher.handleMessage, and the StatCacheDao statement it came from.
     */
    static String statCacheStop(Callable<?> start) throws Exception {
        CompletableFuture<Throwable> stop = new CompletableFuture<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            for (StackTraceElement frame : e.getStackTrace()) {
                if (frame.getClassName().equals(StatDispatcher.class.getName())
                        && frame.getMethodName().equals("handleMessage")) stop.complete(e);
            }
        });
        try {
            start.call();
            Throwable e = stop.get(10, TimeUnit.SECONDS);
            for (StackTraceElement frame : e.getStackTrace()) {
                if (frame.getClassName().equals(StatCacheDao.class.getName())) {
                    return e.getClass().getSimpleName() + " at StatCacheDao." + frame.getMethodName();
                }
            }
            return e.toString();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
