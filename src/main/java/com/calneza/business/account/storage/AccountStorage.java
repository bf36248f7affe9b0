/*
 * Stores the account as a single Gson JSON string under the "account" key in a private
 * SharedPreferences file, and reads it back. The preferences handle is cached in a static field
 * the first time either method runs.
 */
package com.calneza.business.account.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calneza.business.app.account.bean.AccountInfo;

public class AccountStorage {
    private static SharedPreferences prefs;

    public static void saveAccount(Context ctx, AccountInfo info) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences("zouduoduo_account", 0);
        }
        try {
            Gson gson = new Gson();
            String json = gson.toJson(info);
            // commit writes synchronously; a serialization or write exception is only printed, and
            // the previous value stays in place.
            prefs.edit().putString("account", json).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static AccountInfo loadAccount(Context ctx) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences("zouduoduo_account", 0);
        }
        AccountInfo info = null;
        // A missing key gives the empty default and is not parsed, so the result is null; a parse
        // exception also leaves the result null.
        String json = prefs.getString("account", "");
        if (!TextUtils.isEmpty(json)) {
            try {
                Gson gson = new Gson();
                info = gson.fromJson(json, AccountInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return info;
    }
}
