/*
 * Copies the QQ and WeChat app ids, the WeChat secret and the mini-program id from string
 * resources into static fields. Each field stays an empty string until loadAppIds runs, and
 * calling it again overwrites them all from resources.
 */
package com.calneza.business.sdkconfig;

import android.content.Context;
import android.content.res.Resources;

import com.tencent.tmgp.leshu.snakeonline.R;

public class AppIds {
    public static String wxAppId = "";
    public static String wxAppSecret = "";
    public static String wxMiniProgramId = "";
    public static String qqAppId = "";

    public static void loadAppIds(Context ctx) {
        Resources res = ctx.getResources();
        qqAppId = res.getString(R.string.qq_app_id);
        wxAppId = res.getString(R.string.wx_app_id);
        wxAppSecret = res.getString(R.string.wx_app_secret);
        wxMiniProgramId = res.getString(R.string.wx_bdd_minipro_id);
    }
}
