package com.calneza.business.crypto;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseDecryptor {
    public static final String TYPE_JAVA = "encrypt_type_java";
    public static final String TYPE_PHP = "encrypt_type_php";

    /**
     * Java replies are {"RQXGIr": cipher text}; PHP replies are the cipher text itself. Any other
     * type returns the body as it is.
     */
    public static String decrypt(String type, String body) throws JSONException {
        if (TYPE_JAVA.equals(type)) {
            return JavaParamCipher.decryptString(new JSONObject(body).optString("RQXGIr"));
        }
        if (TYPE_PHP.equals(type)) {
            return PhpParamCipher.decryptString(body);
        }
        return body;
    }
}
