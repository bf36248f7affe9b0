/*
 * Builds an MD5 request signature from a sorted parameter map and a timestamp. sign adds the
 * timestamp to the map and hashes it to choose one entry of a string-array resource. It then lays
 * the parameters out through buildSignSource and hashes a string resource, that layout and the
 * chosen entry together. md5 renders each digest as lowercase hex through bytesToHex and
 * byteToHex.
 */
package com.calneza.h5.network;

import android.text.TextUtils;

import com.calneza.business.AppState;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class RequestSigner {

    private static final String[] HEX_DIGITS =
            { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };
    
    public String sign(TreeMap<String, String> paramsMap, String ts) {

        // Returns null without touching the map when the map is null or empty or the timestamp is
        // empty.
        if (null == paramsMap || paramsMap.isEmpty() || TextUtils.isEmpty(ts)) {
            return null;
        }
        
        // The caller's map is changed: "ts" is added before layout, so it is part of the signed
        // text.
        paramsMap.put("ts",ts);
                
        String md5Source = md5(ts);
        int position = 0;
        try {
            // The last two hex characters of the timestamp's MD5 give an index from 0 to 255, for
            // example "3f" gives 63, so the resource array must hold at least 256 entries.
            position = Integer.parseInt(md5Source.substring(md5Source.length() - 2, md5Source.length()), 16);
        } catch (NumberFormatException e) {
            position = 0;
        }
        String secret = AppState.getContext().getResources().getStringArray(R.array.input_invite_code_secret)[position];
        String requestString = buildSignSource(paramsMap);
        String sign = md5(AppState.getContext().getResources().getString(R.string.sms_key) + requestString + secret);

        return sign;
    }

    private String buildSignSource(TreeMap<String, String> paramsMap) {

        List<String> keyList = new ArrayList<String>(paramsMap.keySet());

        StringBuilder sourceBuilder = new StringBuilder();

        for (int i = 0; i < keyList.size(); i++) {
            String key = keyList.get(i);
            // Each key is paired with the value of the key at the mirrored position in sorted
            // order: for keys a, b, ts this yields a + value of ts, b + value of b, ts + value of
            // a.
            String value = paramsMap.get(keyList.get(keyList.size() - i - 1));

            sourceBuilder.append(key).append(value);
        }
        
        return sourceBuilder.toString();
    }
    
    /**
     * Md5 Encode
     */
    private static String md5(String md5) {
        if (null == md5 || "".equals(md5)) {
            return md5;
        }
        try {
            // getBytes uses the platform default charset; if MD5 is unavailable the input is
            // returned unhashed.
            md5 = bytesToHex(MessageDigest.getInstance("MD5").digest(md5.getBytes()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return md5;
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        // 把数组每一字节换成16进制连成md5字符串
        for (int i = 0; i < bytes.length; i++) {
            md5str.append(byteToHex(bytes[i]));
        }
        return md5str.toString();
    }

    private static String byteToHex(byte bt) {
        int digital = bt;
        if (digital < 0) {
            // Maps a signed byte to 0..255, so -1 becomes 255, which splits into 15 and 15 and
            // prints as "ff".
            digital += 256;
        }
        int d1 = digital / 16;
        int d2 = digital % 16;

        return HEX_DIGITS[d1] + HEX_DIGITS[d2];

    }
}
