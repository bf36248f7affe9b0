/*
 * Dispatches calls from the Cocos game layer to public methods of one CocosApi instance by
 * reflection, and sends replies back through AppActivity. handleJsCall looks up the requested
 * method name. Methods that take one argument run at once and their result is returned. Methods
 * that also take a ResponseCallback are posted to the main thread as an AsyncMethodCall and answer
 * later via callCocos. init must run first: before it, every call gets the method undefined reply,
 * and pause and resume are skipped.
 */
package com.calneza.bss.nativeh5.dsbridge;

import android.app.Activity;
import android.content.Context;

import com.calneza.bss.content.activity.AppActivity;
import com.calneza.bss.nativeh5.dsbridge.api.CocosApi;
import com.calneza.business.log.Logger;
import com.calneza.lib.common.util.MainHandlerHolder;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class CocosBridge {

    private Context activity;

    private CocosApi cocosApi;


    /**
     * Default reply, with code 2, returned whenever a call cannot be dispatched or the synchronous
     * invocation throws.
     */
    private JSONObject methodUndefinedResult(){
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", 2);
            ret.put("message", "method undefined");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public void pauseCocos() {

        if (cocosApi != null) {
            cocosApi.onPause();
        }
    }

    public void resumeCocos() {

        if (cocosApi != null) {
            cocosApi.onResume();
        }
    }

    final void callCocosError(int callbackId, String msg, boolean isRemove) {

        // JSONObject.quote escapes the message, so a"b becomes "a\"b" and the string stays valid
        // JSON; data is always an empty object.
        String format = "{\"code\": -1,\"message\": " + JSONObject.quote(msg) + ",\"data\": {}}";
        callCocos(callbackId,format, isRemove);
    }

    public void init(Activity activity) {

        this.activity = activity;
        cocosApi = new CocosApi(activity);

    }

    public CocosApi getCocosApi() {
        return cocosApi;
    }

    public CocosApi getInstance() {
        return cocosApi;
    }


    public void callCocos(int callbackId, String msg, boolean isRemove) {

        // Replies are dropped while no AppActivity instance is set.
        AppActivity appActivity = AppActivity.mThis;
        if (null != appActivity) {
            appActivity.callCocos(callbackId,msg, isRemove);
        }
    }

    public String handleJsCall(String json, int callbackId) {

        JSONObject ret = methodUndefinedResult();
        try {
            JSONObject req = new JSONObject(json);
            String methodName = req.optString("method");
            // isRemove is false when absent and is passed unchanged to AppActivity.callCocos with
            // the reply.
            boolean isRemove = req.optBoolean("isRemove");
            Object jo = cocosApi;
            if (jo == null) {
                return ret.toString();
            }
            Method method = null;
            Class cls = CocosApi.class;
            boolean asyn = false;
            // The two-argument form is tried first, so a name overloaded with both signatures is
            // always treated as asynchronous.
            try {
                method = cls.getMethod(methodName, JSONObject.class, ResponseCallback.class);
                asyn = true;
            } catch (Exception e) {
                try {
                    method = cls.getMethod(methodName, JSONObject.class);
                } catch (Exception ex) {

                }
            }
            if (method == null) {
                return ret.toString();
            }
            Logger.debug("cocos call java: [" + methodName + "]\n req: " + req);

            method.setAccessible(true);
            if (asyn) {
                // The immediate reply only confirms dispatch; the real result arrives later
                // through callCocos with the same callbackId.
                MainHandlerHolder.getMainHandler().post(new AsyncMethodCall(this,method,jo,req,methodName,callbackId, isRemove));
                ret.put("code", 1);
                ret.put("message", "success");
                return ret.toString();
            }
            try {
                Object result = method.invoke(jo, req);
                ret.put("code", 1);
                ret.put("message", "success");
                // A null result, such as from a void method, leaves data out of the reply.
                ret.put("data", result);
                logCall("java call cocos", methodName, req, ret);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret.toString();

    }

    final void logCall(String type, String method, JSONObject req, Object ret) {

        try {
            Logger.debug(type + ": [" + method + "]\n req: " + req + "\n resp: " + ret);
        } catch (Exception e) {
            Logger.error("log resp", e);
        }
    }

    /**
     * The three music toggles below all reach the single AudioPlayer; the activity argument only
     * matters when that player is first created.
     */
    public void setMusicPlaying(boolean playing) {

        AudioPlayer.getInstance(AppActivity.mThis).setMusicPlaying(playing);
    }

    public void setMusicEnabled(boolean enabled) {
        setMusicPlaying(enabled);
    }

    public void setPlayMusic(boolean playMusic) {
        setMusicPlaying(playMusic);
    }

    public void setActivity(AppActivity appActivity) {

        activity = appActivity;
        if (cocosApi != null) {
            cocosApi.setActivity(appActivity);
        }
    }

}
