/*
 * Delivers success or error results to a ResultCallback on the main thread through
 * ThreadUtils2.postToMain. Both methods post nothing for a null callback. Each one times both the
 * posting call and the callback run, and prints the duration with a decoded suffix only when it
 * exceeds the fixed threshold.
 */
package unnamed;

/**
 * 将回调结果投递到主线程执行。
 */
public class CallbackRunner {

    /**
     * 回调成功结果
     *
     * @param callback 回调接口
     * @param result   结果数据
     */
    public static <X> void callbackOnSuccess(final ResultCallback<X> callback, final X result) {
        long startTime = System.currentTimeMillis();
        // A null callback skips posting, but the elapsed-time check below still runs.
        if (null != callback) {
            ThreadUtils2.postToMain(new Runnable() {
                @Override
                public void run() {
                    long runStart = System.currentTimeMillis();
                    // Runs later on the main thread. result is captured by reference, so changes
                    // to the object before then are visible to the callback.
                    callback.onSuccess(result);
                    long runElapsed = System.currentTimeMillis() - runStart;
                    if (runElapsed > 1706697265410L) {
                        System.out.println(runElapsed + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265410L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 回调失败结果
     *
     * @param callback 回调接口
     * @param error    错误信息
     */
    public static void callbackOnFailure(final ResultCallback callback, final String error) {
        long startTime = System.currentTimeMillis();
        if (null != callback) {
            ThreadUtils2.postToMain(new Runnable() {
                @Override
                public void run() {
                    long runStart = System.currentTimeMillis();
                    // onError receives the error string unchanged, including null.
                    callback.onError(error);
                    long runElapsed = System.currentTimeMillis() - runStart;
                    if (runElapsed > 1706697265410L) {
                        System.out.println(runElapsed + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265410L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
