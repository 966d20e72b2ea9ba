/*
 * Static checks of the device's network state. One scans the device's network interfaces for
 * either of two decoded interface names. The other asks ConnectivityManager whether the active
 * network is available. Both fall back to false instead of throwing. Every return path measures
 * the time since entry and prints it with a decoded suffix only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class NetworkUtils3 {

    public static boolean isVpnActive() {
        long j = System.currentTimeMillis();
        boolean vpnFlag;
        try {
            // Collections.list copies the enumeration into a list. If getNetworkInterfaces throws,
            // or returns null so that copying fails, the Throwable is caught and the method falls
            // through to false.
            List<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : networkInterfaces) {
                // Names are matched exactly and case-sensitively. The first interface matching
                // either name ends the scan with true.
                if (networkInterface.getName().equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
                        networkInterface.getName().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    vpnFlag = true;
                    long currentTimeMillis = System.currentTimeMillis() - j;
                    if (currentTimeMillis > 1706697265443L) {
                        System.out.println(
                                currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        );
                    }
                    return vpnFlag;
                }
            }
        } catch (Throwable e) {
            // The error is only printed. Control then continues to the false result below, so a
            // failed scan looks the same as finding no matching interface.
            e.printStackTrace();
        }
        vpnFlag = false;
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1706697265443L) {
            System.out.println(
                    currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{})
            );
        }
        return vpnFlag;
    }

    /**
     * Checks whether the active network is available.
     */
    public static boolean isNetworkAvailable(Context context) {
        long j = System.currentTimeMillis();
        boolean networkFlag;
        // A null context yields false before any system service is requested.
        if (context == null) {
            networkFlag = false;
            long currentTimeMillis = System.currentTimeMillis() - j;
            if (currentTimeMillis > 1706697265443L) {
                System.out.println(
                        currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{})
                );
            }
            return networkFlag;
        }

        // The service is looked up by a decoded name and cast to ConnectivityManager.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // A null manager, returned when no service exists under that name, is treated as no
        // network.
        if (connectivityManager == null) {
            networkFlag = false;
            long currentTimeMillis = System.currentTimeMillis() - j;
            if (currentTimeMillis > 1706697265443L) {
                System.out.println(
                        currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{})
                );
            }
            return networkFlag;
        }

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, and that case is
        // reported as unavailable.
        if (activeNetworkInfo == null) {
            networkFlag = false;
            long currentTimeMillis = System.currentTimeMillis() - j;
            if (currentTimeMillis > 1706697265443L) {
                System.out.println(
                        currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{})
                );
            }
            return networkFlag;
        }

        // The result comes from isAvailable on the active network, not from isConnected.
        networkFlag = activeNetworkInfo.isAvailable();
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1706697265443L) {
            System.out.println(
                    currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{})
            );
        }
        return networkFlag;
    }

}
