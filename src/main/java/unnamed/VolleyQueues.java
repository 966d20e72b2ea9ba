/*
 * Builds Volley request queues backed by OkHttp with a disk cache, and holds two lazily created
 * shared queues. The synchronized getters create each queue on the first call and return that same
 * instance afterwards.
 */
package unnamed;

import com.android.volley.ExecutorDelivery;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import java.io.File;

import okhttp3.OkHttpClient;

public class VolleyQueues {

    private static RequestQueue appQueue;
    private static RequestQueue imageQueue;
    private static RequestQueue spareQueue;

    private VolleyQueues() {
    }

    public static synchronized RequestQueue getImageQueue(Context context) {
        int cpuCount = Runtime.getRuntime().availableProcessors();
        if (imageQueue == null) {
            // At least six workers: 8 cores give 7, 4 cores give 6. The first caller's context
            // fixes the cache location; later contexts are ignored.
            imageQueue = createQueue(context, Math.max(6, cpuCount - 1));
        }
        return imageQueue;
    }

    public static synchronized RequestQueue getAppQueue() {
        int cpuCount = Runtime.getRuntime().availableProcessors();
        if (appQueue == null) {
            // At most four workers: 8 cores give 4, 3 cores give 2.
            appQueue = createQueue(AppUtils3.getApplication(), Math.min(4, cpuCount - 1));
        }
        return appQueue;
    }

    public static RequestQueue createQueue(Context context, int threadCount) {
        File cacheDir = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        VolleyOkHttpStack stack = new VolleyOkHttpStack(okHttpClient);
        BasicNetwork network = new BasicNetwork(stack);
        // Responses are delivered through AsyncTask's serial executor, one at a time on a
        // background thread rather than the main thread.
        RequestQueue result = new RequestQueue(new DiskBasedCache(cacheDir), network, threadCount, new ExecutorDelivery(AsyncTask.SERIAL_EXECUTOR));
        // Each call builds and starts a new queue with its own client; only the getters reuse
        // instances.
        result.start();
        return result;
    }
}
