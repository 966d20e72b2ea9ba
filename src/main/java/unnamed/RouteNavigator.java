/*
 * Static helpers that start ARouter navigation from a URL string, a fixed route or a path, and
 * report routes that cannot be resolved. Both URL methods ignore empty input, attach a NavCallback
 * whose onLost sends a Sensors Analytics event through onRouteLost, and catch any exception thrown
 * while starting navigation. On a failure they post a toast to the UI thread: in debug builds it
 * shows the exception message, and otherwise it shows a fixed decoded text. Lost-route tracking is
 * skipped in debug builds.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class RouteNavigator {


    public static void openUrl(final String url, final Context context) {
        DebugConfig.isDebug();
        // A null or empty URL returns with no navigation, no toast and no tracking.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            ARouter.getInstance().build(Uri.parse(url)).navigation(context, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                }

                @Override
                public void onLost(Postcard postcard) {
                    super.onLost(postcard);
                    // Calling super first keeps NavCallback's default lost handling. The analytics
                    // report follows it.
                    RouteNavigator.onRouteLost(postcard);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (DebugConfig.isDebug()) {
                // The toast is posted through MainThreadExecutor, so it is shown on the UI thread
                // whatever thread called openUrl. The lambda captures the effectively final
                // exception e.
                MainThreadExecutor.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(context, e.getMessage());
                    }
                });
            } else {
                MainThreadExecutor.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(context,  StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    }
                });
            }
        }

    }

    public static void openUrlWithTransition(final String url, final Activity activity, int enterAnim, int exitAnim) {
        DebugConfig.isDebug();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            ARouter.getInstance().build(Uri.parse(url))
                    .withTransition(enterAnim, exitAnim)
                    .navigation(activity, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                        }

                        @Override
                        public void onLost(Postcard postcard) {
                            super.onLost(postcard);
                            RouteNavigator.onRouteLost(postcard);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // The failure toast uses the application context, not the activity.
            final Context context = activity.getApplicationContext();
            if (DebugConfig.isDebug()) {
                MainThreadExecutor.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(context, e.getMessage());
                    }
                });
            } else {
                MainThreadExecutor.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(context,  StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    }
                });
            }
        }
    }


    /**
     * 路由丢失时上报
     */
    public static void onRouteLost(Postcard postcard) {
        trackRouteLost(postcard);
    }

    /**
     * 获取Fragment
     */
    public static Fragment getFragment(String path) {
        // navigation() with no context returns the route's target object, and the cast assumes it
        // is a Fragment. A route mapped to another type throws ClassCastException.
        return (Fragment) ARouter.getInstance()
                .build(path)
                .navigation();
    }


    private static void trackRouteLost(Postcard postcard) {
        Uri uri = postcard.getUri();
        // Nothing is reported in debug builds, or when the postcard carries no Uri, since the Uri
        // string is the event's main property.
        if (DebugConfig.isDebug() || uri == null) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), uri.toString());
            properties.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));
            // The event goes out with two properties: the lost Uri and a fixed decoded value. A
            // JSONException from building them is printed and the event is dropped.
            SensorsDataAPI.sharedInstance().track(StringDecoder2.decode(new byte[] {}, new byte[] {}), properties);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 跳转到固定路由，并携带两个字符串参数
     */
    public static void navigateWithParams(String aRouterPath, String aRouterKey) {
        // Navigates to a fixed decoded route. aRouterKey and aRouterPath are passed as string
        // extras, along with a boolean extra set to true. No NavCallback is given, so a lost route
        // here does not go through onRouteLost, and nothing catches exceptions thrown from this
        // call.
        ARouter.getInstance()
                .build(StringDecoder2.decode(new byte[] {}, new byte[] {}))
                .withString(StringDecoder2.decode(new byte[] {}, new byte[] {}), aRouterKey)
                .withBoolean(StringDecoder2.decode(new byte[] {}, new byte[] {}), true)
                .withString(StringDecoder2.decode(new byte[] {}, new byte[] {}), aRouterPath)
                .navigation();
    }
}
