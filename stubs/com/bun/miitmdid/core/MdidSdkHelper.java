// Stand-in for the MSA OAID SDK (com.bun.miitmdid): there is no MSA service on this host, so the device answers
// unsupported, with no id, on the main thread.
package com.bun.miitmdid.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    /** The code InitSdk returns when the device has no OAID service. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;
    public static final int INIT_ERROR_PARAM = 1008615;

    public static int InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) {
        if (context == null || listener == null) return INIT_ERROR_PARAM;
        new Handler(Looper.getMainLooper()).post(() -> listener.OnSupport(false, null));
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
