/*
 * Finishes a third-party bind. The bind model's result is forwarded to the listener held by
 * ThirdPartyLoginManager. On success, the platform profile captured before binding is pushed to
 * the game side as an updateAccount message.
 */
package com.calneza.login.impl;

import android.text.TextUtils;

import com.calneza.account.login.listener.LoginListener;
import com.calneza.bss.content.activity.AppActivity;
import com.calneza.business.app.account.bean.LoginInfo;
import com.calneza.business.log.Logger;

import org.json.JSONObject;

class ThirdBindCallback implements LoginListener {

    final ThirdPartyLoginManager.PlatformLoginCallback parent;

    final LoginInfo info;

    ThirdBindCallback(ThirdPartyLoginManager.PlatformLoginCallback parent, LoginInfo info) {
        this.parent = parent;
        this.info = info;
    }

    @Override
    public void onLoginSuccess(LoginInfo loginInfo) {
        if (parent.outer.callback != null) {
            parent.outer.callback.onLoginSuccess(loginInfo);
        }
        // Uses the info captured at construction, not the one the bind model returns.
        refreshAccountInfo(info);
    }

    @Override
    public void onLoginFailed(int loginType, int errorCode, String errorMsg) {
        if (parent.outer.callback != null) {
            parent.outer.callback.onLoginFailed(loginType, errorCode, errorMsg);
        }
    }

    /**
     * 刷新账号信息
     */
    private void refreshAccountInfo(LoginInfo loginInfo) {
        if (null == loginInfo) {
            Logger.warn("refreshAccountInfo: info is null!");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // size counts the profile fields found; with neither nickname nor figureurl there is
            // nothing to send. For example, a nickname alone gives size 1 and data
            // {"nickname":...}.
            int size = 0;
            String nickname = loginInfo.getNickname();
            if (!TextUtils.isEmpty(nickname)) {
                jsonObject.put("nickname", nickname);
                size++;
            }
            String iconUrl = loginInfo.getFigureurl();
            if (!TextUtils.isEmpty(iconUrl)) {
                jsonObject.put("figureurl", iconUrl);
                size++;
            }
            if (size == 0) {
                Logger.warn("refreshAccountInfo: nickname and figureurl is null!");
                return;
            }
            // The message is sent only while the parent callback is in bind mode. Any error during
            // building or sending is logged with the captured info.
            if (parent.isBind) {
                JSONObject object = new JSONObject();
                object.put("type", "updateAccount");
                object.put("data", jsonObject);
                AppActivity.mCocosBridgeHelper.getInstance().getCommonCallback().send(object.toString());
            }
        } catch (Exception e) {
            Logger.error("bind acc: " + info, e);
        }
    }
}
