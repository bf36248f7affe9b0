/*
 * Hashes a string's UTF-8 bytes with MD5 into 32 lower-case hex characters, and returns an empty
 * string for null input or for any failure.
 */
package com.calneza.lib.common.util;

import java.security.MessageDigest;

/**
 * Digests as lower-case hex.
 */
public class EncryptUtils {

    public static String md5(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The & 0xff mask stops a byte such as -1 from printing as ffffffff, and %02x pads
                // 0x0a to "0a", so each byte gives two characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
