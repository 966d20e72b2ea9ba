/*
 * Adds a token and an HMAC signature to an outgoing JSON body. The token is the AppConfig device
 * id encrypted with CipherUtil and cached per process. The signature is an HMAC over three fields
 * read from the body, keyed with the AppConfig app key and rendered as uppercase hex. Both are
 * written only when both are non-empty, so the body must already hold those fields when
 * attachSignature runs.
 */
package unnamed;

import android.text.TextUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestSigner {
    private static final String S_KEY = StringDecryptor.decrypt(new byte[]{},
        new byte[]{});
    private static final String K_KEY = StringDecryptor.decrypt(new byte[]{},
        new byte[]{});
    private static final String HMAC_ALGORITHM = StringDecryptor.decrypt(new byte[]{},
        new byte[]{});
    private static final String CHARSET = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Null means not yet built, or the device id was empty or its encryption failed; in those
     * cases the next call tries again.
     */
    private static volatile String cachedToken;

    /**
     * Only callers that find the cache null take the lock and rebuild it. A Throwable from the
     * registry lookup is rethrown after timing, while an encryption failure is only printed and
     * leaves the cache null.
     */
    private static String loadToken() {
        long time = System.currentTimeMillis();
        if (cachedToken == null) {
            synchronized (RequestSigner.class) {
                try {
                    String base = getBaseToken();
                    try {
                        cachedToken = !TextUtils.isEmpty(base) ? CipherUtil.encrypt(base) : null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Throwable e) {
                    long cost = System.currentTimeMillis() - time;
                    if (cost > 1706697265414L) {
                        System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        String t = cachedToken;
        long cost = System.currentTimeMillis() - time;
        if (cost > 1706697265414L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return t;
    }

    /**
     * Mutates the body in place. The signature is computed from fields already in the body, before
     * the two new keys are added, so it never covers itself.
     */
    public static void attachSignature(JSONObject body) {
        long time = System.currentTimeMillis();
        String tokenParam = loadToken();
        String signature = computeSignature(body);
        if (!TextUtils.isEmpty(tokenParam) && !TextUtils.isEmpty(signature)) {
            try {
                body.put(K_KEY, tokenParam);
                body.put(S_KEY, signature);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long cost = System.currentTimeMillis() - time;
        if (cost > 1706697265414L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The module from ModuleRegistry is used without a null check.
     */
    private static String getAppKey() {
        long time = System.currentTimeMillis();
        AppConfig module = ModuleRegistry.getModule(AppConfig.class);
        String k = module.getAppKey();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1706697265414L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return k;
    }

    /**
     * OR-ing in 0x100 forces three hex digits so substring(1, 3) keeps two with any leading zero:
     * 0x0A becomes "10a" then "0a", and -1 becomes "1ff" then "ff". The whole result is
     * upper-cased afterwards.
     */
    private static String hmacHex(String key, String message) throws Exception {
        long time = System.currentTimeMillis();
        byte[] keyBytes = key.getBytes(CHARSET);
        SecretKeySpec spec = new SecretKeySpec(keyBytes, HMAC_ALGORITHM);
        Mac mac = Mac.getInstance(HMAC_ALGORITHM);
        mac.init(spec);
        byte[] bytes = mac.doFinal(message.getBytes(CHARSET));
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            String byteHex = Integer.toHexString(0x00FF & b | 0x100);
            hex.append(byteHex.substring(1, 3));
        }
        String result = hex.toString().toUpperCase();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1706697265414L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * An empty app key or a failing HMAC gives null, and attachSignature then adds nothing.
     */
    private static String computeSignature(JSONObject body) {
        long time = System.currentTimeMillis();
        String uid = getAppKey();
        if (TextUtils.isEmpty(uid)) {
            long cost = System.currentTimeMillis() - time;
            if (cost > 1706697265414L) {
                System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        String signMessage = buildSignSource(body);
        String out = null;
        try {
            out = hmacHex(uid, signMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - time;
        if (cost > 1706697265414L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return out;
    }

    /**
     * The id is read from one key; if it is empty and an alternate key exists, that value is
     * decrypted, and on failure the encrypted text is used as is. Missing fields contribute "" or
     * 0 to the concatenated message.
     */
    private static String buildSignSource(JSONObject body) {
        long time = System.currentTimeMillis();
        String did = body.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(did) &&
            body.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            did = body.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            try {
                did = CipherUtil.decrypt(did);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String nonce = body.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        long time2 = body.optLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        String out = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + nonce +
            StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + did +
            StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + time2;

        long cost = System.currentTimeMillis() - time;
        if (cost > 1706697265414L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return out;
    }

    /**
     * Supplies the device id that loadToken encrypts and caches.
     */
    private static String getBaseToken() {
        long time = System.currentTimeMillis();
        AppConfig module = ModuleRegistry.getModule(AppConfig.class);
        String info = module.getDeviceId();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1706697265414L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return info;
    }
}
