/*
 * Checks and reports the app's own signing certificate. getSignatureDigest parses the first
 * package signature as an X.509 certificate, hashes its encoding with the named algorithm, and
 * uses bytesToHex to render the hash as colon-separated uppercase hex pairs. verifySignature
 * passes that text through Convert.encode, compares it with the supplied string and turns any
 * failure into false. In debug mode only, reportAppInfo sends the digest with the OAID and
 * agreement URL in a JSON request. Each method times itself and prints the elapsed time only when
 * it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignatureVerifier {
    /**
     * Returns true only when the encoded digest equals version exactly. A null or empty version is
     * rejected before any package lookup, and StandardManager.markPassed(2) runs first on every
     * call whatever the outcome.
     */
    public static boolean verifySignature(Context context, String version) {
        long startTime = System.currentTimeMillis();
        StandardManager.markPassed(2);
        if (version == null || version.length() == 0) {
            LogUtil.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265951L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            boolean equals;
            try {
                // Any exception from the package lookup, certificate parsing, digest or encoding
                // lands in the catch below and yields false. Callers therefore cannot tell a
                // mismatch from a failure.
                String digest = getSignatureDigest(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                String encoded = Convert.encode(digest);
                equals = TextUtils.equals(encoded, version);
            } catch (Exception e) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265951L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265951L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return equals;
        }
    }

    private static String bytesToHex(byte[] bytes) {
        long startTime = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder(bytes.length * 2);

        for(int i = 0; i < bytes.length; ++i) {
            // Integer.toHexString sign-extends negative bytes, so -1 becomes "ffffffff" (length
            // 8), is cut to its last two characters "ff" and is then uppercased to "FF". A value
            // from 0 to 15 gives one character and gets the decoded prefix, and length still holds
            // that one, so the trim below skips it.
            String hex = Integer.toHexString(bytes[i]);
            int length = hex.length();
            if (length == 1) {
                hex = StringDecoder2.decode(new byte[]{}, new byte[]{}) + hex;
            }

            if (length > 2) {
                hex = hex.substring(length - 2, length);
            }

            builder.append(hex.toUpperCase());
            if (i < bytes.length - 1) {
                builder.append(':');
            }
        }

        String result = builder.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265951L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private static String getSignatureDigest(Context context, String algorithm) throws Exception {
        long startTime = System.currentTimeMillis();
        // Flag 64 is PackageManager.GET_SIGNATURES. Only signatures[0] is hashed, so other signers
        // are ignored, and an empty signatures array makes the next line throw.
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
        byte[] signatureBytes = packageInfo.signatures[0].toByteArray();
        ByteArrayInputStream stream = new ByteArrayInputStream(signatureBytes);
        CertificateFactory factory = CertificateFactory.getInstance(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        X509Certificate certificate = (X509Certificate)factory.generateCertificate(stream);
        MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
        messageDigest.update(certificate.getEncoded());
        byte[] hash = messageDigest.digest();
        String hex = bytesToHex(hash);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265951L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return hex;
    }

    /**
     * @param context         上下文
     */
    public static void reportAppInfo(Context context) {
        // Returns at once unless SdkFacade.isDebug() is true. In debug mode, any exception from
        // the digest, the module lookup or the request building is caught, and the method returns
        // normally without sending.
        long startTime = System.currentTimeMillis();

        if (!SdkFacade.isDebug()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265951L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return;
        } else {
            try {
                String digest = getSignatureDigest(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                JSONObject body = new JSONObject();

                // A JSONException stops adding at the failing put, but the request is still sent
                // with whichever entries were already added.
                try {
                    body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), SdkFacade.getOaid(SdkFacade.getApplication()));
                    body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), SdkFacade.getAgreementUrl());
                    body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), digest);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                final AppConfig appConfig = ModuleRegistry.getModule(AppConfig.class);
                // Mode 0 selects the first decoded path and any other mode the second. The path
                // feeds buildSignature together with two further decoded strings.
                String path = appConfig.getMode() == 0 ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{});
                String signature = AppInfoJson.buildSignature(path, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                JsonApiRequest jsonApiRequest = JsonApiRequest.newBuilder(context).setSignature(signature).setBody(body).setSlotId(1).onSuccess((response) -> {
                    long callbackStart = System.currentTimeMillis();
                    // A response without that field reads as -1 through optInt. Only an explicit 1
                    // takes the error-log branch, and every other value logs at info level.
                    if (response.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1) == 1) {
                        LogUtil.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    } else {
                        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1706697265951L) {
                        System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                }).onError((error) -> {
                    long callbackStart = System.currentTimeMillis();
                    LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1706697265951L) {
                        System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                }).build();
                jsonApiRequest.send();
            } catch (Exception e) {
            }

        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265951L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Like ConfigKeys2, these three fields are set by decode calls when this nested interface is
     * first used, independently of SignatureVerifier's own initialization.
     */
    public interface SignatureLabels {
        String stringConst1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String stringConst2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String stringConst3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
