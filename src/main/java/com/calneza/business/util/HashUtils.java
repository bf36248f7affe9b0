package com.calneza.business.util;

import com.calneza.lib.common.util.EncryptUtils;

/**
 * MD5 hex of a text.
 */
public class HashUtils {

    public static String hash(String text) {
        return EncryptUtils.md5(text);
    }
}
