/*
 * Finds the device's local IPv4 address for the active connection and carries cookies and headers
 * for a web view. getIpAddress2 checks the ConnectivityManager network type. Mobile goes to
 * getMobileIpAddress, which scans the network interfaces, and Wi-Fi formats WifiManager's integer
 * address through intToIpAddress. Every other case returns null. Both lookups take their system
 * services from AppUtils3.getApplication().
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.webkit.CookieManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkUtils2 {

    public static String intToIpAddress(int value)
    {
        byte[] array = {};
        byte[] array2 = {};
        // The lowest byte is written first, matching the order of the int passed in from
        // getIpAddress2. Each byte is masked with 0xFF, which also drops the sign bits that >>
        // copies in for negative values. For example, 0x0100A8C0 yields 192, 168, 0, 1, joined by
        // the decoded separator.
        return new StringBuilder().append((value & 0xFF)).append(StringDecoder2.decode(array, array2)).append(value >> 8 & 0xFF).append(StringDecoder2.decode(array, array2)).append(value >> 16 & 0xFF).append(StringDecoder2.decode(array, array2)).append(value >> 24 & 0xFF).toString();
    }
    
    public static String getMobileIpAddress()
    {
        NetworkInfo activeNetInfo = ((ConnectivityManager)AppUtils3.getApplication().getSystemService(StringDecoder2.decode(new byte[0], new byte[0]))).getActiveNetworkInfo();
        // Type 0 is ConnectivityManager.TYPE_MOBILE. The method returns null unless a mobile
        // connection is active and connected.
        if (activeNetInfo != null && activeNetInfo.isConnected() && activeNetInfo.getType() == 0) {
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                while (networkInterfaces.hasMoreElements()) {
                    Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                    while (inetAddresses.hasMoreElements()) {
                        final InetAddress nextElement = inetAddresses.nextElement();
                        // The first non-loopback IPv4 address wins, taken in interface enumeration
                        // order. IPv6 addresses are skipped.
                        if (!nextElement.isLoopbackAddress() && nextElement instanceof Inet4Address) {
                            return nextElement.getHostAddress();
                        }
                    }
                }
            }
            catch (SocketException ex) {
                ex.printStackTrace();
            }
            // Reached when no address qualifies or the interface listing throws.
            return null;
        }
        return null;
    }
    
    public static String getIpAddress2()
    {
        NetworkInfo activeNetInfo = ((ConnectivityManager)AppUtils3.getApplication().getSystemService(StringDecoder2.decode(new byte[0], new byte[0]))).getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isConnected()) {
            if (activeNetInfo.getType() == 0) {
                return getMobileIpAddress();
            }
            // Type 1 is TYPE_WIFI, and the Wi-Fi address comes from the current connection info.
            if (activeNetInfo.getType() == 1) {
                return intToIpAddress(((WifiManager)AppUtils3.getApplication().getSystemService(StringDecoder2.decode(new byte[0], new byte[0]))).getConnectionInfo().getIpAddress());
            }
        }
        return null;
    }

    /** The web view's cookies for a URL. */
    public static String getCookie(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    /** A response's headers as a web view takes them: the first value of each name. */
    public static Map<String, String> toSingleValueMap(Map<String, List<String>> headers) {
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            // A header name whose value list is empty is left out of the map, and any further
            // values after the first are dropped.
            if (!entry.getValue().isEmpty()) {
                map.put(entry.getKey(), entry.getValue().get(0));
            }
        }
        return map;
    }
}
