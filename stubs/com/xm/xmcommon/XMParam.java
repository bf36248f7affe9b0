// Stand-in for the XM common SDK's device and app params, read from the app, the device and the kept install source.
package com.xm.xmcommon;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.ishumei.smantifraud.SmAntiFraud;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class XMParam {
    private static XMCommonManager manager() {
        return XMCommonManager.getInstance();
    }

    private static PackageInfo packageInfo() {
        Application app = manager().application;
        if (app == null) {
            return null;
        }
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    /** A kept value, or "" before the SDK is pre-initialised. */
    private static String kept(String key) {
        SharedPreferences prefs = manager().prefs();
        return prefs == null ? "" : prefs.getString(key, "");
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    public static String getAppVer() {
        PackageInfo info = packageInfo();
        return info == null ? "" : nonNull(info.versionName);
    }

    public static String getAAID() {
        return "";
    }

    public static String getOAID() {
        return "";
    }

    /** The IMEI is not readable by apps on this Android version. */
    public static String getIme() {
        return "";
    }

    public static synchronized String getDeviceId() {
        SharedPreferences prefs = manager().prefs();
        if (prefs == null) {
            return "";
        }
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public static String getSmDeviceId() {
        return SmAntiFraud.getDeviceId();
    }

    public static String getShareInstallInviteCode() {
        return kept("invite_code");
    }

    public static String getShareInstallFrom() {
        return kept("from");
    }

    public static String getSrcplat() {
        return kept("from");
    }

    /** The qid of the install source, else the app's own qid. */
    public static String getSrcqid() {
        String qid = kept("qid");
        return TextUtils.isEmpty(qid) ? nonNull(manager().config.appQid) : qid;
    }

    public static String getAppInfo() {
        PackageInfo info = packageInfo();
        JSONObject json = new JSONObject();
        try {
            json.put("packagename", info == null ? "" : info.packageName);
            json.put("appver", info == null ? "" : nonNull(info.versionName));
            json.put("appverint", info == null ? 0 : info.versionCode);
        } catch (Exception ignored) {
        }
        return json.toString();
    }

    public static String getInstallTimeForRiskControl() {
        PackageInfo info = packageInfo();
        return info == null ? "" : String.valueOf(info.firstInstallTime);
    }

    public static Map<String, String> getAppCommonParamMap() {
        XMCommonConfig config = manager().config;
        Map<String, String> map = new HashMap<>();
        map.put("appqid", nonNull(config.appQid));
        map.put("apptypeid", nonNull(config.appTypeId));
        map.put("appsubid", nonNull(config.appSubId));
        map.put("appver", getAppVer());
        map.put("os", "Android");
        map.put("osversion", Build.VERSION.RELEASE);
        map.put("device", Build.MODEL);
        map.put("devicebrand", Build.BRAND);
        map.put("province", "");
        map.put("city", "");
        map.put("srcplat", getSrcplat());
        map.put("srcqid", getSrcqid());
        map.put("accid", config.customParams == null ? "" : nonNull(config.customParams.getAccid()));
        map.put("logintoken", config.customParams == null ? "" : nonNull(config.customParams.getLoginToken()));
        map.putAll(getSecondAppCommonParamMap());
        return map;
    }

    public static Map<String, String> getSecondAppCommonParamMap() {
        Map<String, String> map = new HashMap<>();
        map.put("deviceid", getDeviceId());
        map.put("imei", getIme());
        map.put("oaid", getOAID());
        map.put("aaid", getAAID());
        return map;
    }

    public static Map<String, String> getRiskControlAppCommonMap() {
        Map<String, String> map = new HashMap<>();
        map.put("smdeviceid", getSmDeviceId());
        map.put("installtime", getInstallTimeForRiskControl());
        return map;
    }
}
