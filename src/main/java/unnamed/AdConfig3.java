package unnamed;

import com.android.volley.Request;

/** Puts the server JSON requests on the app's default request queue. */
public class AdConfig3 {

    public static void enqueue(Request<?> request) {
        VolleyManager.getDefaultQueue(AppUtils3.getApplication()).add(request);
    }

    public static void dispatch(Request<?> request) {
        enqueue(request);
    }

    public static void addToQueue(Request<?> request) {
        enqueue(request);
    }
}
