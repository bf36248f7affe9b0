package com.calneza.business.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class ParamCipherTest {

    @Test
    public void requestParamsEncryptedByTheAppsCiphersDecryptToWhatWasSent() throws Exception {
        Map<String, String> params = new TreeMap<>();
        params.put("mobile_num", "13800000000");
        params.put("nickname", "小蛇 & co=1");
        params.put("lt", "");

        // PHP form: all params in one encrypted "params" field.
        String php = PhpParamCipher.encryptParams(params);
        assertEquals(params, new Gson().fromJson(PhpParamCipher.decryptString(php), TreeMap.class));

        // Java form: the params JSON in "rOSwHu"; the reply's "RQXGIr" opens the same way.
        String json = new Gson().toJson(params);
        String java = RequestEncryptor.encrypt(json, 1);
        assertEquals(json, ResponseDecryptor.decrypt(ResponseDecryptor.TYPE_JAVA, "{\"RQXGIr\":\"" + java + "\"}"));
        assertEquals(json, CryptoUtil.decode(JavaParamCipher.encryptWithType(json, 1)));
        assertNotEquals(java, RequestEncryptor.encrypt(json, 1));

        // A body that is no cipher text opens to nothing.
        assertEquals("", PhpParamCipher.decryptString("{\"code\":0}"));
    }
}
