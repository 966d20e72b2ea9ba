/*
 * Decrypts one Base64 RSA cipher text with a Base64 PKCS#8 private key and returns the UTF-8 text;
 * any failure surfaces as one unchecked exception type.
 */
package com.talratra.guang.convert;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/** RSA for the backend's encrypted config values: Base64 cipher text, Base64 PKCS#8 private key. */
public final class ConvertR {

    private ConvertR() {
    }

    public static String decryptByPrivate(String data, String privateKey) {
        try {
            // A new key and cipher are built on each call, so nothing is shared between calls.
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Bad Base64, a malformed key or a padding failure all become
            // IllegalArgumentException, with the cause kept.
            throw new IllegalArgumentException("can't decrypt the value", e);
        }
    }
}
