// Stand-in for WeChat (OpenSDK): WeChat counts as installed; a sign-in (with a code) or share comes back to the app's WXEntryActivity.
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.UUID;

public class WXAPIFactory {
    private WXAPIFactory() {
    }

    /**
     * checkSignature is ignored; the real factory uses it to verify WeChat's signature before
     * talking to it.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new LocalWXAPI(context.getApplicationContext(), appId);
    }

    private static final class LocalWXAPI implements IWXAPI {
        private static final String TAG = "WXAPI";
        private final Context context;
        private final String appId;
        private boolean registered;

        LocalWXAPI(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String id) {
            registered = id != null && id.equals(appId);
            return registered;
        }

        @Override
        public boolean isWXAppInstalled() {
            // Always true here; the real call checks whether WeChat is installed on the device.
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            BaseResp resp;
            if (registered && req instanceof SendAuth.Req) {
                SendAuth.Req authReq = (SendAuth.Req) req;
                SendAuth.Resp authResp = new SendAuth.Resp();
                authResp.state = authReq.state;
                // WeChat returns a code only after the user agrees, and errCode reports a refusal
                // or cancel; here each request accepted succeeds at once with a random
                // 32-hex-digit code.
                authResp.code = UUID.randomUUID().toString().replace("-", "");
                Log.i(TAG, "auth " + authReq.scope + " -> code " + authResp.code);
                resp = authResp;
            } else if (registered && req instanceof SendMessageToWX.Req
                    && ((SendMessageToWX.Req) req).message != null
                    && ((SendMessageToWX.Req) req).message.mediaObject != null) {
                SendMessageToWX.Req shareReq = (SendMessageToWX.Req) req;
                Log.i(TAG, "shared to " + (shareReq.scene == SendMessageToWX.Req.WXSceneTimeline ? "moments" : "chat")
                        + ": " + shareReq.message.mediaObject.describe());
                resp = new SendMessageToWX.Resp();
            } else {
                Log.w(TAG, "sendReq refused: registered=" + registered + ", type=" + (req == null ? -1 : req.getType()));
                return false;
            }
            resp.errCode = 0;
            resp.transaction = req.transaction;
            final Bundle extras = new Bundle();
            resp.toBundle(extras);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    String pkg = context.getPackageName();
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(pkg, pkg + ".wxapi.WXEntryActivity"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtras(extras);
                    context.startActivity(intent);
                }
            });
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null || !extras.containsKey("wx_command") || handler == null) {
                return false;
            }
            switch (extras.getInt("wx_command")) {
                case ConstantsAPI.COMMAND_SENDAUTH:
                    handler.onResp(new SendAuth.Resp(extras));
                    return true;
                case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                    handler.onResp(new SendMessageToWX.Resp(extras));
                    return true;
                default:
                    return false;
            }
        }
    }
}
