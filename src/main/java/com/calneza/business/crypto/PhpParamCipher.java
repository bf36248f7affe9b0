package com.calneza.business.crypto;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * The PHP endpoints' form: all params as one encrypted JSON object in the "params" field, and the
 * whole reply body encrypted.
 */
public class PhpParamCipher {

    public static String encryptParams(Map<String, String> params) {
        return CryptoUtil.encode(new Gson().toJson(params), 1);
    }

    /**
     * Plain mode: the params go out as they are, in a map of their own.
     */
    public static Map<String, String> copyParams(Map<String, String> params) {
        return new HashMap<>(params);
    }

    /**
     * Decrypts a reply body. Returns "" when the body is not encrypted text.
     */
    public static String decryptString(String body) {
        try {
            return CryptoUtil.decode(body);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
