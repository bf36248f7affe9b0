/*
 * Reports which names in a requested list of packages are installed on the device.
 * buildInstalledStatus reads the names from the incoming JSON and compares them against the full
 * list that getInstalledPackageNames pulls from the PackageManager. It returns a JSON string with
 * one status entry per requested name.
 */
package com.calneza.module.h5.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.calneza.business.AppState;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 作用：获取安装包
 */

public class InstalledPackages {

    /**
     * 返回各包的安装状态，格式：
     * {"and":[{"package_name":"...","status":true}]}
     */
    public String buildInstalledStatus(JSONObject valueJson) {
        List<String> packageNames = new ArrayList<String>();
        // A missing or non-array "package_list_and" leaves the list empty, so the result is
        // {"and":[]}; valueJson itself must not be null.
        JSONArray tempArray = valueJson.optJSONArray("package_list_and");
        if (tempArray != null) {
            for (int i = 0; i < tempArray.length(); i++) {
                packageNames.add(tempArray.optString(i));
            }
        }

        List<String> myInstalledPackageNames = getInstalledPackageNames();

        JSONArray installedStatusArray = new JSONArray();
        JSONObject installedStatus = new JSONObject();
        try {
            for (String packageName : packageNames) {
                // Matching uses exact string equality, and a name repeated in the request gets a
                // repeated entry, in request order.
                boolean installed = myInstalledPackageNames.contains(packageName);

                JSONObject singlePackage = new JSONObject();
                singlePackage.put("package_name",packageName);
                singlePackage.put("status",installed);

                installedStatusArray.put(singlePackage);
            }
            installedStatus.put("and",installedStatusArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return installedStatus.toString();
    }

    public List<String> getInstalledPackageNames(){
        List<String> packageNames = new ArrayList<String>();
        PackageManager packageManager = AppState.getContext().getPackageManager();
        // Flag 0 asks for basic package info only; null entries in the result are skipped.
        List<PackageInfo> packages = packageManager.getInstalledPackages(0);
        if(packages != null){
            for(int i = 0 ; i < packages.size() ;i++){
                PackageInfo packageInfo = packages.get(i);
                if(packageInfo != null){
                    packageNames.add(packageInfo.packageName);
                }

            }
        }
        return packageNames;
    }
}
