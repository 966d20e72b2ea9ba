package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class NetworkUtils2 {

    public static String intToIpAddress(int value)
    {
        byte[] array = {};
        byte[] array2 = {};
        return new StringBuilder().append((value & 0xFF)).append(StringDecoder2.decode(array, array2)).append(value >> 8 & 0xFF).append(StringDecoder2.decode(array, array2)).append(value >> 16 & 0xFF).append(StringDecoder2.decode(array, array2)).append(value >> 24 & 0xFF).toString();
    }
    
    public static String getMobileIpAddress()
    {
        NetworkInfo activeNetInfo = ((ConnectivityManager)AppUtils3.getApplication().getSystemService(StringDecoder2.decode(new byte[0], new byte[0]))).getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isConnected() && activeNetInfo.getType() == 0) {
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                while (networkInterfaces.hasMoreElements()) {
                    Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                    while (inetAddresses.hasMoreElements()) {
                        final InetAddress nextElement = inetAddresses.nextElement();
                        if (!nextElement.isLoopbackAddress() && nextElement instanceof Inet4Address) {
                            return nextElement.getHostAddress();
                        }
                    }
                }
            }
            catch (SocketException ex) {
                ex.printStackTrace();
            }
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
            if (activeNetInfo.getType() == 1) {
                return intToIpAddress(((WifiManager)AppUtils3.getApplication().getSystemService(StringDecoder2.decode(new byte[0], new byte[0]))).getConnectionInfo().getIpAddress());
            }
        }
        return null;
    }

}
