/*
 * Receives WeChat SDK callbacks for login and mini-program launches, turns a successful
 * authorization into a background token exchange, and closes itself after every response.
 * handleIntent routes the intent to onReq or onResp; an auth response with errCode 0 starts
 * AccessTokenTask on TaskRunner, which calls fetchResponse and then dispatchCancel or reportError.
 * Those two post AuthCancelTask or AuthErrorTask to the main handler, so login results reach
 * WeChatLoginManager on the main thread even after the activity has finished.
 */
package com.dortetix.snake.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.calneza.business.net.ApiService;
import com.calneza.business.net.ServiceProvider;
import com.calneza.business.sdkconfig.AppIds;
import com.calneza.business.util.wechat.WxApiManager;
import com.calneza.lib.common.util.MainHandlerHolder;
import com.calneza.lib.common.util.TaskRunner;
import retrofit2.Call;
import retrofit2.Response;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import okhttp3.ResponseBody;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler
{
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // With no WX API object the intent is ignored and the activity stays open.
      if (WxApiManager.getInstance(this).getWxApi() != null)
         WxApiManager.getInstance(this).getWxApi().handleIntent(this.getIntent(), this);
   }

   @Override
   protected void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // setIntent comes first so that getIntent on the next line returns this new intent rather
      // than the one that launched the activity.
      this.setIntent(intent);
      if (WxApiManager.getInstance(this).getWxApi() != null)
         WxApiManager.getInstance(this).getWxApi().handleIntent(this.getIntent(), this);
   }

   @Override
   public void onReq(BaseReq req) {
         finish();
   }

   @Override
   public void onResp(BaseResp resp) {
      try {
         // Cast failures or other exceptions report code 1; finish runs for every response type,
         // handled or not.
         switch (resp.getType()) {
         case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
            handleMiniProgramResp((WXLaunchMiniProgram.Resp)resp);
            break;
         case ConstantsAPI.COMMAND_SENDAUTH:
            handleAuthResp((SendAuth.Resp)resp);
            break;
         }
      } catch (Exception e) {
         e.printStackTrace();
         reportError(1);
      }
      finish();
   }

   public void requestAccessToken(String code) {
      String accessTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?"
                                    + "appid=" + AppIds.wxAppId
                                    + "&secret=" + AppIds.wxAppSecret 
                                    + "&code=" + code
                                    + "&grant_type=authorization_code";
      // The exchange runs on TaskRunner, off the main thread, because fetchResponse blocks.
      TaskRunner.execute(new AccessTokenTask(this, accessTokenUrl));
   }

   final Response<ResponseBody> fetchResponse(String url) {// should run in background thread
      // Executes synchronously on the calling thread; any exception yields null, which
      // AccessTokenTask treats as error 2.
      Call<ResponseBody> call = ServiceProvider.createRxService(ApiService.class).get(url);
      Response<ResponseBody> response = null;
      try {
         response = call.execute();
      } catch (Exception e) {
         e.printStackTrace();
      }
      return response;
   }

   private void handleAuthResp(SendAuth.Resp resp) {
      if (resp == null) {
         reportError(1);
         return;
      }
      // An errCode outside -5 to 0 matches no case and reports nothing.
      switch (resp.errCode){
         case -5:
         case -4:
         case -3:
         case -1:{
             reportError(2);
             return;
         }
         case -2: // user canceled
             reportError(1);
             return;
         case  0: // success
            requestAccessToken(resp.code);
            break;
      }
   }

   private void handleMiniProgramResp(WXLaunchMiniProgram.Resp resp) {
      if (resp == null) return;
      String extString = resp.extMsg;
   }

   final void dispatchCancel() {
      MainHandlerHolder.getMainHandler().post(new AuthCancelTask(this));
   }

   void reportError(int errCode) {
      MainHandlerHolder.getMainHandler().post(new AuthErrorTask(this, errCode));
   }
}
