package com.calneza.business.crypto;

/**
 * The Java endpoints' form: the params JSON encrypted into the "rOSwHu" field; replies carry the
 * encrypted JSON in "RQXGIr".
 */
public class JavaParamCipher {

    public static String encryptWithType(String json, int type) {
        return CryptoUtil.encode(json, type);
    }

    public static String decryptString(String data) {
        return CryptoUtil.decode(data);
    }
}
