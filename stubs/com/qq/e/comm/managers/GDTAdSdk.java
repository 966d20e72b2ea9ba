// Stand-in for the GDT ad SDK: its init and start, and the manager that gives the buyer id for server bidding.
package com.qq.e.comm.managers;

import android.content.Context;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.StandIn;
import java.util.Map;

public class GDTAdSdk {
    private static final GDTAdManager MANAGER = new GDTAdManager();

    public static void initWithoutStart(Context context, String appId) { StandIn.appId = appId; }

    public static void start(OnStartListener listener) {
        StandIn.post(() -> {
            if (StandIn.appId == null || StandIn.appId.isEmpty()) {
                listener.onStartFailed(new IllegalStateException("init without app id"));
                return;
            }
            StandIn.started = true;
            listener.onStartSuccess();
        });
    }

    public static GDTAdManager getGDTAdManger() { return MANAGER; }

    public interface OnStartListener {
        void onStartSuccess();
        void onStartFailed(Exception e);
    }

    public static class GDTAdManager {
        /** An id of this app's user for the bid server; null before the SDK has started. */
        public String getBuyerId(Map<String, Object> info) {
            return StandIn.started ? "buyer-" + StandIn.appId : null;
        }

        /** No app download is pending here: there is no dialog to show (0 = none shown). */
        public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) { return 0; }
    }
}
