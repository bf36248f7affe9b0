/*
 * Runs off the main thread to trade a WeChat authorization-code URL for an OAuth token: it fetches
 * the response through the activity, parses the JSON body, stores the token, then has the activity
 * post the follow-up. Every failure path, whether a null response, an empty access_token or a
 * thrown exception, ends in reportError(2).
 */
package com.dortetix.snake.wxapi;

import com.calneza.account.token.TokenStorage;
import com.calneza.business.app.account.bean.Oauth2AccessToken;

import okhttp3.ResponseBody;
import retrofit2.Response;

import org.json.JSONObject;

class AccessTokenTask implements Runnable {
   final WXEntryActivity activity;
   final String url;
   AccessTokenTask(WXEntryActivity activity, String url) {
      this.activity = activity;
      this.url = url;
   }
   @Override public void run() {
      Response<ResponseBody> response = activity.fetchResponse(url);
      if (response == null || response.body() == null) {
         activity.reportError(2);
         return;
      }
      try {
         String body = response.body().string();
         JSONObject object = new JSONObject(body);
         // Missing fields other than access_token become "" or 0. For example, expires_in 7200 is
         // stored as "7200", and an absent value is stored as "0".
         String accessToken = object.optString("access_token");
         long expiresIn = object.optLong("expires_in");
         String refreshToken = object.optString("refresh_token");
         String openId = object.optString("openid");
         // Only access_token is required; an empty openid or refresh_token is still stored.
         if (accessToken.isEmpty()) {
            activity.reportError(2);
            return;
         }
         Oauth2AccessToken oauthToken = new Oauth2AccessToken();
         oauthToken.setUid(openId);
         oauthToken.setToken(accessToken);
         oauthToken.setRefreshToken(refreshToken);
         oauthToken.setExpiresIn("" + expiresIn);
         TokenStorage.saveToken(activity, 2, oauthToken);
         // Reached only after saveToken returns without throwing; a throw there goes to
         // reportError instead.
         activity.dispatchCancel();
      } catch (Exception e) {
         e.printStackTrace();
         activity.reportError(2);
      }
   }
}
