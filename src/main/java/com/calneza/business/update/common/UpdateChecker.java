/*
 * Checks for an app update. checkUpdate sends the installed version name and code to the update
 * URL, and UpdateCheckCallback routes the reply back to onConfigLoaded or onCheckFailed. A parsed
 * config that is newer than the installed version replaces the shared static config. If its APK
 * already exists and is valid, the install dialog is shown; otherwise an upgrade dialog is shown
 * with a callback that starts the download. checkUpdate sets checkType and context as instance
 * state, and the reply handlers read them later, so a second check made before the first reply
 * overwrites them.
 */
package com.calneza.business.update.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.calneza.business.ApiUrls;
import com.calneza.business.AppState;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.network.ApiClient;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 检查更新：请求升级配置，已下载的安装包走安装弹窗，否则弹升级弹窗并下载
 */
public class UpdateChecker {

    private static UpdateChecker instance;

    /**
     * Starts as an empty config (empty strings, zero types), so getConfig never returns null. It
     * is replaced only by a parsed config that is newer than the installed version.
     */
    private static UpdateConfig config = new UpdateConfig();

    private final ApiClient apiClient = new ApiClient();

    /**
     * 1 为用户在设置里主动检查，没有新版本时提示
     */
    int checkType;

    Context context;

    private UpdateChecker() {
    }

    /**
     * Lazily creates the one shared checker; synchronized so that concurrent first calls still
     * create a single instance.
     */
    public static synchronized UpdateChecker getInstance() {
        if (instance == null) {
            instance = new UpdateChecker();
        }
        return instance;
    }

    public static UpdateConfig getConfig() {
        return config;
    }

    /**
     * Stores context and checkType before sending the request, because onConfigLoaded and
     * onCheckFailed read them when the reply arrives.
     */
    public void checkUpdate(Context context, int checkType) {
        this.context = context;
        this.checkType = checkType;
        Map<String, String> params = new HashMap<>();
        params.put("version", getVersionName(context));
        params.put("version_code", String.valueOf(getVersionCode(context)));
        apiClient.request(ApiUrls.androidUpdateUrl, params, new UpdateCheckCallback(this));
    }

    /**
     * Both a null config (bad JSON, empty url or version) and a version that is not newer end
     * here. Only a manual check (checkType 1) tells the user the app is already up to date.
     */
    void onConfigLoaded(String data) {
        UpdateConfig newConfig = UpdateConfig.parse(data);
        if (newConfig == null || !newConfig.isNewerThan(getVersionName(AppState.getContext()))) {
            if (checkType == 1) {
                ToastShortcuts.showLongToast("当前已是最新版本");
            }
            return;
        }
        config = newConfig;
        String apkPath = AppFileUtils.getApkPath(config.getUrl());
        File apkFile = new File(apkPath);
        // A file that exists but fails isValidApk is treated like a missing one and goes through
        // the upgrade dialogs below to be downloaded again.
        if (apkFile.exists() && AppFileUtils.isValidApk(AppState.getContext(), apkPath)) {
            UpdateManager.getInstance().showUpdateDialog(apkPath, null);
            return;
        }
        UpdateManager.UpgradeCallback callback = new DownloadStartCallback(config.getUrl(), apkPath);
        // Trigger types 2 and 4 always use the normal dialog in mode 4. Otherwise a manual check
        // passes the trigger type itself as the mode. For example: manual check with trigger 1
        // gives showNormalUpgradeDialog(1, ...); automatic check with trigger 1 or 3 gives
        // showFirstUpgradeDialog.
        if (checkType == 1 || config.getTriggerType() == 2 || config.getTriggerType() == 4) {
            int mode = (config.getTriggerType() == 2 || config.getTriggerType() == 4) ? 4 : config.getTriggerType();
            UpdateManager.getInstance().showNormalUpgradeDialog(mode, callback);
        } else {
            UpdateManager.getInstance().showFirstUpgradeDialog(callback, null);
        }
    }

    /**
     * Only manual checks report failures, and only when there is a non-empty message to show.
     */
    void onCheckFailed(String message) {
        if (checkType == 1 && !TextUtils.isEmpty(message)) {
            ToastShortcuts.showLongToast(message);
        }
    }

    /**
     * Returns "" when the package info or its versionName is unavailable. isNewerThan then reads
     * the current version as all zeros, so any version with a nonzero part counts as newer.
     */
    static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns 0 when the package info cannot be read.
     */
    static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public interface InstallResultCallback {
        void onResult();
    }

    /**
     * Update config parsed from the server's JSON. Fields default to empty strings and zero, so
     * the initial instance is usable before any check completes.
     */
    public static class UpdateConfig {
        private String title = "";
        private String version = "";
        private String description = "";
        private String url = "";
        private int displayType;
        private int triggerType;

        /**
         * Returns null on malformed JSON or when url or version is missing or empty, so callers
         * treat every such case as no update. A missing trigger_type defaults to 1 and a missing
         * display_type to 0.
         */
        static UpdateConfig parse(String data) {
            try {
                JSONObject json = new JSONObject(data);
                UpdateConfig config = new UpdateConfig();
                config.title = json.optString("title");
                config.version = json.optString("version");
                config.description = json.optString("description");
                config.url = json.optString("url");
                config.displayType = json.optInt("display_type");
                config.triggerType = json.optInt("trigger_type", 1);
                if (TextUtils.isEmpty(config.url) || TextUtils.isEmpty(config.version)) {
                    return null;
                }
                return config;
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Compares dot-separated numeric parts from left to right, padding the shorter version
         * with zeros; parts that are not numbers count as 0. Examples: 1.10 vs 1.9 gives 10>9, so
         * newer. 2.0 vs 2 is equal, so not newer. 1.2a vs 1.1 compares 0 with 1 in the second
         * part, so not newer.
         */
        boolean isNewerThan(String current) {
            String[] newParts = version.split("\\.");
            String[] oldParts = current.split("\\.");
            for (int i = 0; i < Math.max(newParts.length, oldParts.length); i++) {
                int a = i < newParts.length ? toInt(newParts[i]) : 0;
                int b = i < oldParts.length ? toInt(oldParts[i]) : 0;
                if (a != b) {
                    return a > b;
                }
            }
            // Equal versions are not newer, so reinstalling the same version never triggers a
            // dialog.
            return false;
        }

        /**
         * trim lets parts with surrounding spaces still parse.
         */
        private static int toInt(String s) {
            try {
                return Integer.parseInt(s.trim());
            } catch (Exception e) {
                return 0;
            }
        }

        public String getTitle() {
            return title;
        }

        public String getVersion() {
            return version;
        }

        public String getDescription() {
            return description;
        }

        public String getUrl() {
            return url;
        }

        public int getDisplayType() {
            return displayType;
        }

        public int getTriggerType() {
            return triggerType;
        }
    }
}
