/*
 * Singleton that posts requests through JsonApiClient and keeps outcomes in an MMKV store opened
 * by a decoded name. requestData posts two values; on success handleResponse starts a code
 * verification, saves requestData's name under cacheKey and reports success with the JSON result.
 * submitRecord posts one value and on success saves the current elapsedRealtime under
 * timestampKey. Both error paths go through notifyError, which turns a YGServerError into a code
 * and message. hasCachedValue and getCachedString read the cached value back, and
 * getCooldownSeconds derives the seconds left in a 60-second window from the saved timestamp.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

/**
 * 记录请求结果与时间戳到本地存储.
 */
public class SyncManager {
    /**
     * MMKV keys: timestampKey holds elapsedRealtime of the last successful submitRecord, cacheKey
     * the value saved by handleResponse.
     */
    private static final String timestampKey = StringDecoder2.decode(new byte[] {}, new byte[] {});
    private static final String cacheKey = StringDecoder2.decode(new byte[] {}, new byte[] {});

    /**
     * Like the other methods here, the finally block only times the call and prints past a fixed
     * threshold; the returned instance is unaffected.
     */
    public static SyncManager getInstance() {
        final long startTime = System.currentTimeMillis();
        try {
            //持有单例对象.
            return SingletonHolder.getInstance();
        } finally {
            final long delay = System.currentTimeMillis() - startTime;
            if (delay > 1706697266048L) {
                System.out.println(delay + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Because getCachedString defaults to an empty string, a missing key reads as false.
     */
    public boolean hasCachedValue() {
        final long startTime = System.currentTimeMillis();
        try {
            return !TextUtils.isEmpty(getCachedString());
        } finally {
            final long delay = System.currentTimeMillis() - startTime;
            if (delay > 1706697266049L) {
                System.out.println(delay + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Both outcomes come back through the client's callbacks; name is passed on as the value
     * handleResponse caches, while subPackage goes only to postJsonPair.
     */
    public void requestData(String name, String subPackage, final CacheListener.Callback2 callback) {
        final long startTime = System.currentTimeMillis();
        try {
            new JsonApiClient(SdkFacade.getApplication())
                    .postJsonPair(name, subPackage, (JSONObject resultJson) -> {
                        handleResponse(name, callback, resultJson);
                    }, error -> {
                        onRequestError(callback, error);
                    });
        } finally {
            final long delay = System.currentTimeMillis() - startTime;
            if (delay > 1706697266049L) {
                System.out.println(delay + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * The subPackage parameter receives requestData's name. verifyCode is started and this method
     * carries on without waiting for its handlers, so caching and the success report happen right
     * away.
     */
    private void handleResponse(String subPackage, final CacheListener.Callback2 callback, JSONObject resultJson) {
        final long startTime = System.currentTimeMillis();
        try {
            SdkFacade.getInnerBuy().verifyCode(subPackage, new SuccessCallback() {
                public void handleResult(String result) {
                    final long startTime = System.currentTimeMillis();
                    try {

                    } finally {
                        final long delay = System.currentTimeMillis() - startTime;
                        if (delay > 1706697266048L) {
                            System.out.println(delay + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                        }
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    final long startTime = System.currentTimeMillis();
                    try {
                        // Casts the verification result to String; any other type throws
                        // ClassCastException here.
                        handleResult((String) result);
                    } finally {
                        final long delay = System.currentTimeMillis() - startTime;
                        if (delay > 1706697266048L) {
                            System.out.println(delay + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                        }
                    }
                }
            }, new ErrorCallback() {
                @Override
                public void onError(ErrorInfo errorInfo) {
                    final long startTime = System.currentTimeMillis();
                    try {

                    } finally {
                        final long delay = System.currentTimeMillis() - startTime;
                        if (delay > 1706697266048L) {
                            System.out.println(delay + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                        }
                    }
                }
            });

            // The value is stored before verification finishes, so hasCachedValue turns true as
            // soon as the request succeeds.
            MmkvFactory.openMmkv(StringDecoder2.decode(new byte[] {}, new byte[] {})).encode(cacheKey, subPackage);
            if (callback != null) {
                // Success is reported with decoded code and message constants plus the server's
                // JSON.
                callback.onResult(true, StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}), resultJson);
            }
        } finally {
            final long delay = System.currentTimeMillis() - startTime;
            if (delay > 1706697266049L) {
                System.out.println(delay + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Sends Volley failures from requestData through notifyError, so both request paths report
     * errors the same way.
     */
    private void onRequestError(CacheListener.Callback2 callback, VolleyError error) {
        final long startTime = System.currentTimeMillis();
        try {
            notifyError(error, callback);
        } finally {
            final long delay = System.currentTimeMillis() - startTime;
            if (delay > 1706697266049L) {
                System.out.println(delay + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * The empty-string default makes an unset key and a stored empty value look the same.
     */
    public String getCachedString() {
        final long startTime = System.currentTimeMillis();
        try {
            return MmkvFactory.openMmkv(StringDecoder2.decode(new byte[] {}, new byte[] {})).decodeString(cacheKey, "");
        } finally {
            final long delay = System.currentTimeMillis() - startTime;
            if (delay > 1706697266049L) {
                System.out.println(delay + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * On success only the timestamp is stored, which starts the cooldown read by
     * getCooldownSeconds; subPackage is sent with the request but not cached.
     */
    public void submitRecord(final String subPackage,
                             final CacheListener.Callback2 callback) {
        final long startTime = System.currentTimeMillis();
        try {
            new JsonApiClient(SdkFacade.getApplication())
                    .postJson(subPackage, resultJson -> {
                        final long callbackStartTime = System.currentTimeMillis();
                        try {
                            // elapsedRealtime counts from boot, so after a reboot the new clock is
                            // usually smaller than the stored value, which makes the elapsed time
                            // non-positive and the cooldown zero.
                            MmkvFactory.openMmkv(StringDecoder2.decode(new byte[] {}, new byte[] {})).encode(timestampKey, SystemClock.elapsedRealtime());
                            if (callback != null) {
                                callback.onResult(true, StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}), resultJson);
                            }
                        } finally {
                            final long delay = System.currentTimeMillis() - callbackStartTime;
                            if (delay > 1706697266049L) {
                                System.out.println(delay + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                            }
                        }
                    }, error -> {
                        onErrorCallback(callback, error);
                    });
        } finally {
            final long delay = System.currentTimeMillis() - startTime;
            if (delay > 1706697266049L) {
                System.out.println(delay + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Same error route as onRequestError, used by submitRecord.
     */
    private void onErrorCallback(CacheListener.Callback2 callback, VolleyError error) {
        final long startTime = System.currentTimeMillis();
        try {
            notifyError(error, callback);
        } finally {
            final long delay = System.currentTimeMillis() - startTime;
            if (delay > 1706697266049L) {
                System.out.println(delay + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Starts from decoded default code and message; only a YGServerError replaces them with its
     * numeric code and message. Failures carry an empty JSONObject rather than null.
     */
    private void notifyError(VolleyError throwable, CacheListener.Callback2 callback) {
        final long startTime = System.currentTimeMillis();
        try {
            String code = StringDecoder2.decode(new byte[] {}, new byte[] {});
            String message = StringDecoder2.decode(new byte[] {}, new byte[] {});
            if (throwable instanceof YGServerError) {
                final YGServerError error = (YGServerError) throwable;
                code = String.valueOf(error.getErrorCode());
                message = error.getMessage();
            }

            if (callback != null) {
                callback.onResult(false, code, message, new JSONObject());
            }
        } finally {
            final long delay = System.currentTimeMillis() - startTime;
            if (delay > 1706697266049L) {
                System.out.println(delay + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Uses a fixed 60-second window.
     */
    public long getCooldownSeconds() {
        final long startTime = System.currentTimeMillis();
        try {
            return remainingCooldownSeconds(60L);
        } finally {
            final long delay = System.currentTimeMillis() - startTime;
            if (delay > 1706697266049L) {
                System.out.println(delay + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Example with a 60 s window and the last submit 12,300 ms ago: (60000 − 12300) / 1000 = 47.7,
     * ceil gives 48. Once 60,000 ms or more have passed the value is zero or negative and max
     * clamps it to 0.
     */
    private long remainingCooldownSeconds(long cooldownUpSeconds) {
        final long startTime = System.currentTimeMillis();
        try {
            // A non-positive window falls back to 60 seconds.
            if (cooldownUpSeconds <= 0) {
                cooldownUpSeconds = 60;
            }

            final long lastTs = MmkvFactory.openMmkv(StringDecoder2.decode(new byte[] {}, new byte[] {})).decodeLong(timestampKey, 0L);
            // Zero means no successful submitRecord has been stored, so there is no cooldown.
            if (lastTs == 0) {
                return 0;
            }
            final long elapsedMs = SystemClock.elapsedRealtime() - lastTs;
            // A zero or negative elapsed time, such as after a reboot, is treated as no cooldown.
            if (elapsedMs <= 0) {
                return 0;
            }
            final long sec = (long) Math.ceil((cooldownUpSeconds * 1000.0 - elapsedMs) / 1000.0);
            return Math.max(sec, 0);
        } finally {
            final long delay = System.currentTimeMillis() - startTime;
            if (delay > 1706697266049L) {
                System.out.println(delay + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Private so the only instance is the one held by SingletonHolder.
     */
    private SyncManager() {
    }

    /**
     * Holder idiom: INSTANCE is created on first access to this class, with thread safety from JVM
     * class initialization.
     */
    public static final class SingletonHolder {
        private static final SyncManager INSTANCE = new SyncManager();

        private SingletonHolder() {
        }

        public static SyncManager getInstance() {
            final long startTime = System.currentTimeMillis();
            try {
                return INSTANCE;
            } finally {
                final long delay = System.currentTimeMillis() - startTime;
                if (delay > 1706697266048L) {
                    System.out.println(delay + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
            }
        }
    }
}
