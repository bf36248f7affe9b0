/*
 * Runs a native share requested from a web page. start keeps the caller's ResponseCallback in a
 * static field and launches this activity for a result, with the JSON text under "params".
 * onCreate parses that text, reads its nested "params" object, builds an InviteShareTemplate from
 * the fields and shares through ShareCallback. finish returns result code 1234 with shareHandled
 * as "hasClick", and the static onActivityResult turns that into a status 1 or 0 reply on the
 * stored callback.
 */
package com.calneza.bss.content.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.calneza.share.qrcode.InviteShareTemplate;
import com.calneza.bss.nativeh5.dsbridge.ResponseCallback;
import com.calneza.business.app.base.BaseActivity;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.lib.common.util.ActivityUtils;
import com.calneza.lib.common.util.ScreenUtils;

import org.json.JSONException;
import org.json.JSONObject;

//html5调用Native分享能力的处理类ShareAct
public class ShareAct extends BaseActivity {
    /**
     * Static, so only one pending callback exists at a time, and each start call replaces the
     * previous one.
     */
    private static ResponseCallback responseCallback;
    boolean shareHandled = false;

    @Override
    public void finish() {
        Intent intent=new Intent();
        intent.putExtra("hasClick",shareHandled);
        setResult(1234,intent);
        ScreenUtils.hideKeyboard(ShareAct.this);
        super.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String shareObject = getIntent().getExtras().getString("params");
        JSONObject jo=null;
        try{
            jo = new JSONObject(shareObject);
        }catch (JSONException e) {
            e.printStackTrace();
        }
        //parse param
        JSONObject shareJO=null;
        // The outer JSON must itself hold a "params" object; if it does not, shareJO is null and
        // nothing is shared.
        shareJO=jo.optJSONObject("params");
        Log.d("tester", "share: "+jo.toString());
        if (shareJO != null) {
            String codeUtil = shareJO.optString("");
            String codeSmall = shareJO.optString("");
            String longSnake = shareJO.optString("snakeLength");
            String shareType = shareJO.optString("shareType");
            String actentryid = shareJO.optString("actentryid");
            if(!TextUtils.isEmpty(actentryid)) {
                ActivityLogReporter.reportActivity(actentryid, "page", "tanchishezx", "", "", "show");
            }
            InviteShareTemplate template =InviteShareTemplate.create(codeUtil, codeSmall, longSnake, shareJO.optString("headerUrl"), shareJO.optString("nickName"), shareJO.optString("tierIconUrl"), shareJO.optString("tier"), shareJO.optString("bgImageUrl"), shareJO.optInt("Gametype"), longSnake);
            template.share(shareType, new ShareCallback(this, actentryid));
        }
    }

    public static void start(Activity activity, String params, int request_code, ResponseCallback jsSyncApi) {
        responseCallback = jsSyncApi;
        Bundle bundle = new Bundle();
        bundle.putString("params", params);
        ActivityUtils.startActivityForResult(activity, ShareAct.class, bundle, request_code);
    }

    public static void onActivityResult(Context mContext, int requestCode, int resultCode, Intent data) {
        // The request code is checked against 1234, the same number finish sets as its result
        // code, so a reply is sent only when start was called with request_code 1234.
        if (requestCode == 1234) {
            if(null != data) {
                boolean hasClick=data.getBooleanExtra("hasClick", false);
                if(hasClick) {
                    responseCallback.onSuccess("{\"status\":\"1\"}");
                }else{
                    responseCallback.onSuccess("{\"status\":\"0\"}");
                }
            }
        }
    }
}
