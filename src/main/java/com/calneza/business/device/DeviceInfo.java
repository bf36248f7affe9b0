/*
 * Gathers device, app and account values as static getters, mostly passing through XMParam,
 * AccountManager, GameConfig, QidManager and Build. Account-backed getters look up the
 * AccountManager for the app context on each call, so they reflect the current login.
 * getCommonParams adds the package name to XMParam's common map and rewrites one province value.
 * getUserExtraJson packs the current LoginInfo into a JSON string.
 */
package com.calneza.business.device;

import android.os.Build;
import android.text.TextUtils;

import com.calneza.business.AppState;
import com.calneza.business.GameConfig;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.app.account.bean.LoginInfo;
import com.calneza.business.common.tip.Prefs;
import com.calneza.business.security.SignatureHelper;
import com.calneza.lib.common.util.NetworkUtil;
import com.xm.xmcommon.XMParam;

import java.util.Map;

import org.json.JSONObject;

/**
 * Utility class providing access to device, application, and account information.
 */
public class DeviceInfo {

    /**
     * Filled on first use from the app context's package name; if the value is empty, it is
     * fetched again on the next call.
     */
    private static String cachedPackageName;

    public static String getAaid() {
        return XMParam.getAAID();
    }

    public static String getChannelId() {
        AccountManager accountManager = AccountManager.getInstance(AppState.getContext());
        return accountManager.getAccid();
    }

    public static Map<String, String> getCommonParams() {
        // Puts packageName into the map XMParam returns and sends a province of "nu" as "null";
        // any other province is left as it is.
        Map<String, String> params = XMParam.getAppCommonParamMap();
        params.put("packageName", getAppPackageName());
        String province = params.get("province");
        if ("nu".equals(province)) {
            params.put("province", "null");
        }
        return params;
    }

    public static String getAppKey() {
        return QidManager.getAppKey();
    }

    /**
     * Returns the game channel, while getClientSecret below returns the app version.
     */
    public static String getClientKey() {
        return GameConfig.getChannel();
    }

    public static String getClientSecret() {
        return GameConfig.getAppVersion();
    }

    public static String getSignature() {
        return SignatureHelper.getSignature();
    }

    public static String getAppName() {
        return QidManager.getAppName();
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceId() {
        return XMParam.getDeviceId();
    }

    public static String getImei() {
        return XMParam.getIme();
    }

    public static String getLoginFlag() {
        // "1" when AccountManager reports the default platform, otherwise "0".
        return AccountManager.getInstance(AppState.getContext()).isPlatformDefault() ? "1" : "0";
    }

    public static String getUserIdentity() {
        return AccountManager.getInstance(AppState.getContext()).getMid();
    }

    public static String getMacAddress() {
        return NetworkUtil.getMacAddress(AppState.getContext());
    }

    public static String getOaid() {
        return XMParam.getOAID();
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getAppPackageName() {
        if (TextUtils.isEmpty(cachedPackageName)) {
            cachedPackageName = AppState.getContext().getPackageName();
        }
        return cachedPackageName;
    }

    public static String getBuildTag() {
        return SignatureHelper.getBuildTag();
    }

    public static String getSrcPlat() {
        return XMParam.getSrcplat();
    }

    public static String getSrcQid() {
        return XMParam.getSrcqid();
    }

    public static String getUserExtraJson() {
        LoginInfo loginInfo = AccountManager.getInstance(AppState.getContext()).getCurrentLoginInfo();
        // Each field stays the string "null" when there is no current login info.
        String sex = "null";
        String birthDate = "null";
        String platform = "null";

        if (loginInfo != null) {
            sex = loginInfo.getSex() + "";
            // Concatenating with an empty string turns a null registration date into "null"; the
            // value is sent under regts, while bd is always "null".
            birthDate = loginInfo.getRegDate() + "";
            platform = loginInfo.getPlatform() + "";
        }

        try {
            JSONObject json = new JSONObject();
            json.put("sex", sex);
            json.put("bd", "null");
            json.put("regts", birthDate);
            json.put("lastinstall", Prefs.getString("install_time_last", "0"));
            json.put("usertype", platform);
            return json.toString();
        } catch (Exception e) {
            // Any JSON failure yields the string "null", matching the placeholders above.
            return "null";
        }
    }

    public static String getReserved() {
        return "";
    }

    public static String getOsName() {
        return "Android";
    }
}
