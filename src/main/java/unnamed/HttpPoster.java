/*
 * Sends a map of string pairs as a form-encoded POST body and writes each line of the server's
 * reply to the debug log. openTrustedConnection opens the URL connection and sets its time limits
 * before post builds and writes the body. The response is only logged, and nothing is returned to
 * the caller.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Map;

public class HttpPoster {

    private static final String LOG_TAG = StringCipher.decode(new byte[]{},
            new byte[]{});
    /**
     * 网络连接超时。
     */
    private static final int TIMEOUT_MS = 3000;

    /**
     * The same 3000 ms limit applies to both connecting and waiting for data, so a stalled server
     * fails the call with an IOException instead of blocking.
     */
    private static URLConnection openTrustedConnection(URL url) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        URLConnection connection = url.openConnection();

        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        return connection;
    }

    /**
     * Callers must pass String keys and values, because each is cast to String and a
     * ClassCastException is thrown otherwise. An empty map still sends a POST with an empty body.
     */
    public static void post(Map<?, ?> params, URL url) throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException {

        URLConnection connection = openTrustedConnection(url);
        StringBuilder data = new StringBuilder();
        Iterator<?> i = params.keySet().iterator();
        while (i.hasNext()) {

            // Puts '&' before every pair except the first, so {a=1, b=2} becomes "a=1&b=2" in the
            // map's iteration order.
            if (data.length() != 0) {
                data.append('&');
            }
            String key = (String) i.next();
            data.append(URLEncoder.encode(key,
                    StringCipher.decode(new byte[]{}, new byte[]{})));
            data.append('=');
            data.append(URLEncoder.encode((String) params.get(key),
                    StringCipher.decode(new byte[]{}, new byte[]{})));
        }

        // Output must be enabled before getOutputStream is called, or the connection will not
        // accept a request body.
        connection.setDoOutput(true);
        OutputStreamWriter streamWriter = new OutputStreamWriter(connection.getOutputStream());
        AdLog.debug(LOG_TAG,
                StringCipher.decode(new byte[]{}, new byte[]{}));
        streamWriter.write(data.toString());
        streamWriter.flush();
        streamWriter.close();
        AdLog.debug(LOG_TAG,
                StringCipher.decode(new byte[]{}, new byte[]{}));
        // Opening the input stream is what waits for the server's reply. Each line is logged and
        // then discarded.
        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
        String line;
        while ((line = reader.readLine()) != null) {
            AdLog.debug(LOG_TAG, line);
        }
        reader.close();
    }
}
