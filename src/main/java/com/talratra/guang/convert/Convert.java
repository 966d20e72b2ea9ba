package com.talratra.guang.convert;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

/**
 * The request codec shared by the app and the backend: a text transport encoding (Base64 of the UTF-8 bytes)
 * for bodies and ids, and a SHA-256 digest of the request info as its signature.
 */
public final class Convert {

    private Convert() {
    }

    public static String encode(String text) {
        return text == null ? "" : Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String decode(String text) {
        return text == null ? "" : new String(Base64.getDecoder().decode(text.trim()), StandardCharsets.UTF_8);
    }

    /** URL-safe form of {@link #encode(String)}, used for stored values. */
    public static String aEn1(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String aDe1(String text) {
        return new String(Base64.getUrlDecoder().decode(text.trim()), StandardCharsets.UTF_8);
    }

    public static String sign(JSONObject info) {
        return digest(String.valueOf(info));
    }

    public static String encode(JSONObject info) {
        return sign(info);
    }

    public static String encodePlain(JSONObject info) {
        return sign(info);
    }

    /** Signature over the encoded form of the info, for requests whose body is encoded. */
    public static String encodeEncrypted(JSONObject info) {
        return digest(encode(String.valueOf(info)));
    }

    public static String encodeAlternate(JSONObject info) {
        return encodeEncrypted(info);
    }

    public static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
