/*
 * Wraps javax.crypto Cipher to turn a plaintext string into Base64 ciphertext and back. The caller
 * names the transformation, key algorithm, key and IV on every call, so no cipher state is kept
 * between calls. Callers get the shared instance through getInstance and may then call encrypt or
 * decrypt in any order. Every method records timestamps around its work and prints the elapsed
 * milliseconds only when they exceed a fixed constant. Decryption failures are not thrown; they
 * are recorded through the AppConfig module when it is registered.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

// Cipher utility class supporting encryption and decryption
public class AesCryptor {

    // Singleton instance
    private static AesCryptor instance;

    // Private constructor to enforce singleton pattern
    private AesCryptor() {
    }

    // Get singleton instance
    public static AesCryptor getInstance() {
        long startTime = System.currentTimeMillis();
        // The instance is created on the first call, and every later call returns that same
        // object.
        if (instance == null) {
            instance = new AesCryptor();
        }
        AesCryptor result = instance;
        // The elapsed milliseconds are printed with a decoded suffix only when they exceed the
        // fixed constant; otherwise nothing is output.
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706697265448L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // Encrypt plaintext source string
    // source: plaintext string
    // key: encryption key string
    // iv: initialization vector string
    // cipherTransformation: cipher transformation name
    // keyAlgorithm: key algorithm name
    // return: Base64 encoded encrypted string
    public String encrypt(String source, String key, String iv, String cipherTransformation, String keyAlgorithm) throws Exception {
        long startTime = System.currentTimeMillis();
        // TextUtils.isEmpty treats null and "" alike, so either input returns "" before any cipher
        // is created. For example, encrypt(null, k, iv, t, a) yields "" even when k is null.
        if (TextUtils.isEmpty(source)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706697265448L) {
                System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        Cipher cipher = Cipher.getInstance(cipherTransformation);
        // The key and IV strings become raw bytes directly, so their byte lengths must fit what
        // keyAlgorithm and cipherTransformation accept (for AES, a 16, 24 or 32 byte key). A wrong
        // length makes init throw, and encrypt passes that exception to the caller.
        byte[] keyBytes = key.getBytes();
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, keyAlgorithm);
        IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        // The plaintext is encoded as UTF-8 before doFinal, matching the UTF-8 decoding that
        // decrypt applies to its output.
        byte[] encryptedBytes = cipher.doFinal(source.getBytes(StandardCharsets.UTF_8.name()));
        // Flag 2 is Base64.NO_WRAP, so the result has no line breaks, and trim removes any
        // surrounding whitespace.
        String base64Result = new String(Base64.encode(encryptedBytes, 2), StandardCharsets.UTF_8.name()).trim();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706697265448L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return base64Result;
    }

    // Decrypt encrypted Base64 string
    // encrypted: Base64 encoded encrypted string
    // key: decryption key string
    // iv: initialization vector string
    // cipherTransformation: cipher transformation name
    // keyAlgorithm: key algorithm name
    // return: decrypted string or null if failed
    public String decrypt(String encrypted, String key, String iv, String cipherTransformation, String keyAlgorithm) throws Exception {
        long startTime = System.currentTimeMillis();
        // Null or empty input returns "" rather than null, so callers can tell an empty input
        // apart from a failed decryption, which returns null.
        if (TextUtils.isEmpty(encrypted)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706697265448L) {
                System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        String decryptedResult;
        try {
            // The key bytes are taken with a charset name returned by StringDecoder2. An
            // unsupported name throws inside this try and ends as a null result.
            byte[] keyBytes = key.getBytes(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, keyAlgorithm);
            Cipher cipher = Cipher.getInstance(cipherTransformation);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv.getBytes()));
            // Flag 0 is Base64.DEFAULT. Input that is not valid Base64 throws
            // IllegalArgumentException, which is caught below like any cipher error.
            byte[] decodedBytes = Base64.decode(encrypted, 0);
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            decryptedResult = new String(decryptedBytes, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            // Every failure in the try lands here, including bad Base64, a wrong key, a padding
            // mismatch, or a null key or IV. The error message and the original ciphertext are put
            // into a JSON object, which is saved only if an AppConfig module is registered. The
            // method then returns null instead of throwing.
            AppConfig appConfig = ModuleRegistry.getModule(AppConfig.class);
            if (appConfig != null) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    String errorMessage = e.getMessage();
                    jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), errorMessage);
                    jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), encrypted);
                    appConfig.saveConfig(jsonObject);
                } catch (JSONException e2) {
                    // Ignore JSON exception silently
                }
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706697265448L) {
                System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long elapsedTime = System.currentTimeMillis() - startTime;  // compute elapsed time after successful decrypt
        if (elapsedTime > 1706697265448L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return decryptedResult;
    }
}
