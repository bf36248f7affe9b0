/*
 * Receives WeChat SDK payment callbacks and forwards the result to PayCallbacks on the main
 * thread. handleIntent routes each intent to onResp, which posts PaySuccessTask for errCode 0 or
 * PayErrorTask with the code otherwise, then finishes.
 */
package com.dortetix.snake.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.calneza.business.util.wechat.WxApiManager;
import com.calneza.lib.common.util.MainHandlerHolder;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (WxApiManager.getInstance(this).getWxApi() != null)
            WxApiManager.getInstance(this).getWxApi().handleIntent(getIntent(), this);
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        if (WxApiManager.getInstance(this).getWxApi() != null)
            WxApiManager.getInstance(this).getWxApi().handleIntent(intent, this);
    }

    @Override public void onReq(BaseReq req) { }

    @Override public void onResp(BaseResp resp) {
        // Responses of any other type, and every request sent to onReq, are ignored and leave the
        // activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0){
                postPaySuccess();
            }else{
                postPayError(resp.errCode);
            }
            finish();
        }
    }

    private void postPaySuccess() {
        MainHandlerHolder.getMainHandler().post(new PaySuccessTask(this));
    }

    private void postPayError(int errCode) {
        MainHandlerHolder.getMainHandler().post(new PayErrorTask(this, errCode));
    }
}
