/*
 * Merges a map of query parameters into a URL. A key already present with a non-empty value is
 * rewritten in place by replaceParam, using a regex built around the key. Every other key is
 * collected and appended with Uri.Builder in one pass at the end. replaceParam returns the URL
 * unchanged when the URL or the key is empty.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

public class UrlParamUtils {

    private static String replaceParam(String url, String key, String value) {
        long startTime = System.currentTimeMillis();
        try {
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(key)) {
                String replaceParamReg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + key + StringDecoder2.decode(new byte[]{}, new byte[]{});
                // The value is URI-encoded. quoteReplacement stops any "$" or "\" in the target
                // from being read as group references by replaceAll.
                String replaceParamTarget = key + StringDecoder2.decode(new byte[]{}, new byte[]{}) + Uri.encode(value);
                url = url.replaceAll(replaceParamReg, Matcher.quoteReplacement(replaceParamTarget));
            }
            return url;
        } finally {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1706697265953L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String addParams(String url, Map<String, String> params) {
        long startTime = System.currentTimeMillis();
        try {
            // Parsed once from the incoming URL. Rewrites only change existing values, so presence
            // checks against this parse still hold. A null params map throws at entrySet.
            Uri uri = Uri.parse(url);
            // A HashMap, so appended parameters need not follow the order of params.
            Map<String, String> tempMap = new HashMap<>();
            for (Map.Entry<String, String> item : params.entrySet()) {
                String key = item.getKey();
                String queryParam = uri.getQueryParameter(key);
                // A key present with an empty value counts as absent and is appended. For example,
                // "x?a=" with {a: "1"} becomes "x?a=&a=1".
                if (TextUtils.isEmpty(queryParam)) {
                    // url不存在
                    tempMap.put(key, item.getValue());
                } else {
                    // url存在替换
                    url = replaceParam(url, key, item.getValue());
                }
            }

            if (tempMap.size() > 0) {
                // append to queryParameter
                Uri.Builder builder = Uri.parse(url).buildUpon();
                for (Map.Entry<String, String> item : tempMap.entrySet()) {
                    builder.appendQueryParameter(item.getKey(), item.getValue());
                }
                url = builder.toString();
            }

            return url;
        } finally {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1706697265953L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
