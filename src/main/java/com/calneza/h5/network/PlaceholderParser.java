/*
 * Turns a JSON object of request parameters into a string map, replacing each value wrapped in
 * double underscores with live account, device or app data. parseParams walks the keys and passes
 * each wrapped value to resolvePlaceholder. That method matches the value against a fixed set of
 * tokens and reads the answer at call time from the account manager, the device info helpers or
 * the app context. Unknown tokens pass through unchanged, and a token whose lookup yields null
 * becomes the text "null".
 */
package com.calneza.h5.network;

import com.calneza.business.AppState;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.device.ExtraDeviceInfo;
import com.calneza.business.util.wechat.WxApiManager;
import com.calneza.lib.common.util.UserUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * 作用：解析占位符__
 */

public class PlaceholderParser {

    public static Map<String,String> parseParams(String paramInStr){
        try {
            Map<String,String> paramMap = new HashMap<>();
            JSONObject json = new JSONObject(paramInStr);
            Iterator iterator = json.keys();
            while (iterator.hasNext()){
                String key = (String)iterator.next();
                String value = json.getString(key);
                // Only a value that both starts and ends with "__" is treated as a token; "__" on
                // its own also matches and, having no known name, comes back as "__".
                if(value != null && value.startsWith("__") && value.endsWith("__")){
                    value = resolvePlaceholder(value);
                    // A lookup that returns null is stored as the four-letter string "null", so
                    // the map never holds a null value.
                    if(value == null)
                        value = "null";
                }
                paramMap.put(key,value);
            }
            return paramMap;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 解析占位符
     */
    private static String resolvePlaceholder(String key){
        String value = null;
        if(key == null)
            return "null";
        
        // Tokens are compared with exact, case-sensitive equals, so "__LT__" falls through to the
        // last branch.
        if(key.equals("__lt__")){

            value = ExtraDeviceInfo.getAccountUid();

        }else if(key.equals("__tsid__")){

            value = AccountManager.getInstance(AppState.getContext()).getTsid();

        }else if(key.equals("__accountname__")){

            value = ExtraDeviceInfo.getAccountName();  

        }else if(key.equals("__avator__")){

            value = AccountManager.getInstance(AppState.getContext()).getFigureUrl();

        }else if(key.equals("__nickname__")){

            value = AccountManager.getInstance(AppState.getContext()).
                    getNickname();  

        }else if(key.equals("__installedwechat__")){

            boolean wechatInstalled = WxApiManager.getInstance(
                    AppState.getContext()).isWechatInstalled(); 
            if(wechatInstalled)
                value = "1";
            else
                value = "0";

        }else if(key.equals("__appinfo__")){

            value = ExtraDeviceInfo.getAppInfo();

        }else if(key.equals("__laststat__")){
            
            value = ExtraDeviceInfo.getSecurityInfo();

        }else if(key.equals("__thisstat__")){
            
            value = ExtraDeviceInfo.getCachedSecurityInfo();

        }else if(key.equals("__smdeviceid__")){
            
            value = ExtraDeviceInfo.getSmDeviceId();

        }else if(key.equals("__appinfolist__")){
            
            value = ExtraDeviceInfo.getAppInfoList();

        }else if(key.equals("__startingprogram__")){
            
            value = ExtraDeviceInfo.getStartingProgram();

        }else if(key.equals("__installphone__")){

            value = UserUtils.getInstallPhone(AppState.getContext());;

        }else if(key.equals("__installtime__")){
            
            value = ExtraDeviceInfo.getInstallTimeForRiskControl();

        }else if(key.equals("__usertype__")){
            
            // The platform number is sent as decimal text, so 2 becomes "2".
            int uType = AccountManager.getInstance(
                    AppState.getContext()).getCurPlatform();
            value = String.valueOf(uType);

        }else{

            // An unrecognised token is returned as is, with its underscores still in place.
            value = key;

        }

        return value;
    }
    
}
