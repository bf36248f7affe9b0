/*
 * Encrypts and decrypts text for the request ciphers. encode and decode use the key read once from
 * resources, while encrypt and decrypt take any key string. Each encryption draws a fresh IV, so
 * the same text encrypts differently each time. decrypt reports its failures as
 * IllegalArgumentException.
 */
package com.calneza.business.crypto;

import android.util.Base64;

import com.calneza.business.AppState;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC over UTF-8 text. The AES key is the SHA-256 of R.string.param_cipher_key; the text form is
 * Base64 of a random 16-byte IV followed by the cipher bytes.
 */
public class CryptoUtil {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    /**
     * Loaded from resources on first use, so AppState must already hold a context.
     */
    private static String cipherKey;

    private static String getKey() {
        if (cipherKey == null) {
            cipherKey = AppState.getContext().getString(R.string.param_cipher_key);
        }
        return cipherKey;
    }

    public static String encode(String json, int type) {
        return encrypt(json, getKey());
    }

    public static String decode(String data) {
        return decrypt(data, getKey());
    }

    public static String encrypt(String text, String key) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // Example: 5 bytes of text pad to one 16-byte block, so out is 16 + 16 = 32 bytes and
            // the Base64 is 44 characters.
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            // Checked crypto exceptions become unchecked; a null text also ends up here, as a
            // wrapped NullPointerException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Throws IllegalArgumentException when the data is not text from encrypt with the same key.
     */
    public static String decrypt(String data, String key) {
        try {
            // trim drops surrounding whitespace. Bad Base64 throws IllegalArgumentException, which
            // the first catch passes on unchanged.
            byte[] in = Base64.decode(data.trim(), Base64.NO_WRAP);
            // 16 bytes or fewer hold at most an IV and no cipher block.
            if (in.length <= IV_LENGTH) {
                throw new IllegalArgumentException("data too short");
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
            // A wrong key or damaged data usually fails the padding check in doFinal and is
            // wrapped here, as is a null data string.
            throw new IllegalArgumentException(e);
        }
    }

    private static SecretKeySpec secretKey(String key) throws Exception {
        // SHA-256 gives 32 bytes, so the key is AES-256 whatever the length of the key string.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(hash, "AES");
    }
}
