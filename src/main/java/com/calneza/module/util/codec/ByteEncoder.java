package com.calneza.module.util.codec;

import android.util.Base64;

/**
 * Bytes to one-line Base64 text.
 */
public class ByteEncoder {

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
