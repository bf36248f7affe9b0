/*
 * Encrypts request JSON by passing it and type straight to JavaParamCipher.encryptWithType.
 */
package com.calneza.business.crypto;

public class RequestEncryptor {

    public static String encrypt(String json, int type) {
        return JavaParamCipher.encryptWithType(json, type);
    }
}
