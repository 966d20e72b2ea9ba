/*
 * Maps the current network type reported by the utilcode NetworkUtils to a label string from
 * StringDecoder2. Each listed enum value has its own branch, and a default branch covers any other
 * value. The method then prints its own run time if that time is over a fixed limit.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkTypeNames {

    public static String getNetworkTypeName(Context context) {
        long startTime = System.currentTimeMillis();
        // getNetworkType reads the device's active connection, which on Android needs the
        // network-state permission.
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        String itemValue;
        switch (networkType) {
            case NETWORK_ETHERNET:
                itemValue = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case NETWORK_WIFI:
                itemValue = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case NETWORK_4G:
                itemValue = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case NETWORK_3G:
                itemValue = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case NETWORK_2G:
                itemValue = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case NETWORK_UNKNOWN:
                itemValue = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case NETWORK_NO:
                itemValue = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;

            // Catches any NetworkType constant that has no case of its own above.
            default:
                itemValue = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - startTime;
        // The elapsed time is printed only when it is above this fixed limit.
        if (elapsed > 1706697266047L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return itemValue;
    }
}
