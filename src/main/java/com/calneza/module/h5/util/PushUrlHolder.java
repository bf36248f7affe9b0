/*
 * Holds a URL and a type in static fields; getType hands the type out once and resets it to null,
 * so a second call returns null.
 */
package com.calneza.module.h5.util;

import android.util.Log;

/**
 * 作用：缓存url，适当时候拿出来用
 */

public class PushUrlHolder {

    private static String url;

    private static String type;

    public static void setUrl(String url){
        Log.e("push","set url: " + url);
        PushUrlHolder.url = url;
    }

    public static String getType(){
        String type = PushUrlHolder.type;
        PushUrlHolder.type = null;
        return type;
    }
}
