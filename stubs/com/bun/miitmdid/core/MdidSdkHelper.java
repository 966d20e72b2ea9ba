// Stand-in for the MSA OAID SDK (com.bun.miitmdid): there is no MSA service on this host, so it keeps an anonymous
// id of its own per installation (random, stored in the app's preferences) and hands it on the main thread.
package com.bun.miitmdid.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import java.util.UUID;

public class MdidSdkHelper {
    /** The code InitSdk returns when the request is taken and the result comes through the listener. */
    public static final int INIT_INFO_RESULT_DELAY = 1008614;
    public static final int INIT_ERROR_PARAM = 1008615;

    public static int InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) {
        if (context == null || listener == null) return INIT_ERROR_PARAM;
        SharedPreferences prefs = context.getSharedPreferences("msa_oaid_standin", Context.MODE_PRIVATE);
        String oaid = prefs.getString("oaid", null);
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
            prefs.edit().putString("oaid", oaid).apply();
        }
        final String id = oaid;
        IdSupplier supplier = new IdSupplier() {
            @Override public boolean isSupported() { return true; }
            @Override public String getOAID() { return id; }
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.OnSupport(true, supplier));
        return INIT_INFO_RESULT_DELAY;
    }
}
