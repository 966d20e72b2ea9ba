/*
 * Encrypts and decrypts strings with a symmetric javax.crypto cipher whose algorithm and
 * transformation names come from ReflectiveOperationManager2.decode. encrypt and decrypt prepare
 * the cipher the same way: padKey brings the key and IV strings to 16 characters, and their bytes
 * build a SecretKeySpec and an IvParameterSpec. Ciphertext travels as Base64 text, so decrypt
 * takes what encrypt returned for the same key and IV.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 对称加解密
 */

public class CryptoUtil {
    /**
     * 加密
     *
     * @param data 待加密的明文字符串
     * @param key  秘钥
     * @param iv   向量
     * @return 加密后的字符串
     */
    public static String encrypt(String data, String key, String iv)
            throws Exception {
        // The IV is normalised like the key, so an IV string of any length is accepted. padKey
        // counts characters, while getBytes() encodes with the platform default charset.
        iv = padKey(iv);
        byte[] keyByte = padKey(key).getBytes();
        SecretKeySpec keySpec = new SecretKeySpec(keyByte, ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv.getBytes()));
        byte[] str = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the Base64 output on one line, and decrypt's Base64.DEFAULT decoding
        // accepts it.
        return new String(Base64.encode(str, Base64.NO_WRAP), StandardCharsets.UTF_8).trim();
    }

    /* 当密钥的长度小于16时，对其进行补齐。 如果超过16，进行截取 */
    private static String padKey(String str) {
        // gap is the distance from 16 characters. A 10-character input gives gap -6, so the loop
        // adds six decoded values ahead of the input. A 20-character input keeps only its first 16
        // characters, and a 16-character input is returned unchanged.
        int gap = str.length() - 16;
        if (gap < 0) {
            StringBuilder strBuilder = new StringBuilder("");
            for (int i = 0; i < -gap; i++) {
                strBuilder.append(ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
            }
            return strBuilder.append(str).toString();
        }
        if (gap > 0) {
            return str.substring(0, 16);
        }
        return str;
    }

    /**
     * 解密
     *
     * @param data 待解密的密文字符串
     * @param key  秘钥
     * @param iv   向量
     * @return 解密后的明文字符串
     */
    public static String decrypt(String data, String key, String iv)
            throws Exception {
        iv = padKey(iv);
        byte[] keyByte = padKey(key).getBytes();
        SecretKeySpec keySpec = new SecretKeySpec(keyByte, ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(ReflectiveOperationManager2.decode(new byte[]{}, new byte[]{}));
        cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv.getBytes()));
        byte[] str = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
        return new String(str, StandardCharsets.UTF_8);
    }

}
