/*
 * Stores the fields of an Oauth2AccessToken as separate entries in a SharedPreferences file and
 * builds a token back from them. saveToken and loadToken share the key constants and pick the file
 * through getPreferenceName. Each login type therefore keeps its own token set, and saving one
 * type never overwrites another.
 */
package com.calneza.account.token;

import android.content.Context;
import android.content.SharedPreferences;

import com.calneza.business.app.account.bean.Oauth2AccessToken;

/**
 * 帐户令牌存储类
 *
 */
public class TokenStorage {

    /**
     * Entry names shared by saveToken and loadToken; renaming one leaves values saved under the
     * old name unread.
     */
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_EXPIRES_IN = "expires_in";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_PAY_TOKEN = "pay_token";
    private static final String KEY_PF = "key_pay_pf";
    private static final String KEY_PF_KEY = "key_pay_pf_key";
    private static final String KEY_UID = "uid";

    /**
     * 保存 Token 对象到 SharedPreferences。
     *
     * @param context 应用程序上下文环境
     * @param token Token 对象
     */
    public static void saveToken(Context context,int loginType,Oauth2AccessToken token) {
        // A null context or token makes the call a no-op and leaves any stored token as it was.
        if (context == null || token == null) {
            return ;
        }

        SharedPreferences pref = context.getSharedPreferences(
                getPreferenceName(loginType), Context.MODE_APPEND);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(KEY_UID, token.getUid());
        editor.putString(KEY_ACCESS_TOKEN, token.getToken());
        editor.putString(KEY_REFRESH_TOKEN, token.getRefreshToken());
        editor.putLong(KEY_EXPIRES_IN, token.getExpiresTime());
        editor.putString(KEY_PAY_TOKEN, token.getmPayToken());
        editor.putString(KEY_PF, token.getPf());
        editor.putString(KEY_PF_KEY, token.getPfkey());
        // commit writes all seven entries synchronously on the calling thread.
        editor.commit();
    }

    /**
     * 获取 Token 对象
     *
     * @param context 应用程序上下文环境
     * @return  返回 Token 对象
     */
    public static Oauth2AccessToken loadToken(Context context,int loginType) {
        if (null == context) {
            return null;
        }

        String preferenceName = getPreferenceName(loginType);
        // For a non-null context a token object is always returned, even when nothing was saved.
        // Missing entries come back as empty strings and an expiry time of 0, so callers must
        // check the fields rather than test for null.
        Oauth2AccessToken token = new Oauth2AccessToken();
        SharedPreferences pref = context.getSharedPreferences(preferenceName,
                Context.MODE_APPEND);
        token.setUid(pref.getString(KEY_UID, ""));
        token.setToken(pref.getString(KEY_ACCESS_TOKEN, ""));
        token.setRefreshToken(pref.getString(KEY_REFRESH_TOKEN, ""));
        token.setExpiresTime(pref.getLong(KEY_EXPIRES_IN, 0));
        token.setmPayToken(pref.getString(KEY_PAY_TOKEN, ""));
        token.setPf(pref.getString(KEY_PF, ""));
        token.setPfkey(pref.getString(KEY_PF_KEY, ""));
        return token;
    }


    /**
     * Maps a login type to its preference file name. Types 2 and 3 each get their own file; every
     * other value, including 0, 1 or a negative number, falls back to the default name.
     */
    private static String getPreferenceName(int loginType) {
        String preferenceName = "com_weibo_sdk_android";
        if(loginType == 2){
            preferenceName = "com_wx_sdk_android";
        }else if(loginType == 3){
            preferenceName = "com_qq_sdk_android";
        }
        return preferenceName;
    }
}
