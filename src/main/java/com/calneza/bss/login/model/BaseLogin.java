/*
 * Turns a decoded login response into a saved account, and runs the account cooling-off check that
 * subclasses call before they finish a login. finishLogin picks an event code and hands the
 * response to saveAccountInfo, which builds an AccountInfo from the user info list and passes it
 * with the event to AccountManager; finishLogin then sets the anti-addiction flag and the
 * crash-report user id and may start a token check. checkCoolingOff posts a query whose
 * CoolingOffQueryCallback either reports the state straight to the caller's CoolingOffCallback or
 * opens a dialog, whose confirm path calls queryCoolingOff. Results reach the caller through
 * notifyResult, which drops them when no listener is given.
 */
package com.calneza.bss.login.model;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import app.dravebex.core.PlayIdConstants;
import app.dravebex.YsdkLoginManager;
import com.calneza.base.config.FeatureGate;
import com.calneza.bss.login.bean.FlagBean;
import com.calneza.bss.login.bean.LoginResponseInfo;
import com.calneza.business.ApiUrls;
import com.calneza.business.AppState;
import com.calneza.business.antiaddiction.AntiAddictionController;
import com.calneza.business.app.account.bean.AccountInfo;
import com.calneza.business.app.account.bean.LoginInfo;
import com.calneza.business.common.view.dialog.CommonDialog;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.device.DeviceInfo;
import com.calneza.business.event.message.EventMessage;
import com.calneza.business.ui.manager.ActivityStack;
import com.calneza.business.net.ApiClient;
import com.calneza.lib.common.util.IntParser;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tmgp.leshu.snakeonline.R;
import com.xm.xmcommon.XMCommonManager;
import com.xm.xmcommon.XMParam;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseLogin {
    /**
     * Returns silently if context, response or flagBean is null; flagBean is only null-checked and
     * not read further. The event code is 18 for loginType 0, otherwise 3 for a mark login and 2
     * for any other login. For example, loginType 7 with isMarkLogin false gives code 2 and also
     * sets the anti-addiction logged-in flag.
     */
    protected void finishLogin(final Context context, final LoginResponseInfo loginResponseInfo, int loginType, boolean isMarkLogin,
                               FlagBean flagBean) {
        if (context == null || loginResponseInfo == null || flagBean == null) {
            return;
        }
        EventMessage eventMessage = new EventMessage();
        if(loginType == 0){
            eventMessage.setWhat(18);
        }else{
            if(isMarkLogin){
                eventMessage.setWhat(3);
            }else{
                eventMessage.setWhat(2);
            }
        }
        saveAccountInfo(context, loginResponseInfo, loginType, eventMessage);
        // Type 0 logins and mark logins leave the anti-addiction logged-in flag untouched here.
        if (loginType != 0 && !isMarkLogin) {
            AntiAddictionController.getInstance().setLoggedIn(true);
        }
        // An exception from the nickname lookup or the crash-report call is swallowed, so the
        // token check below still runs.
        try {
            CrashReport.setUserId(AccountManager.getInstance(context).getNickname());
        } catch (Exception e) {
        }
        // Runs after each finishLogin that passed the null checks; it returns early unless its
        // package and platform conditions hold.
        refreshDouYinToken();
    }

    /**
     * Merges two common parameter maps into a fresh map. The risk-control map is added second, so
     * its value wins on a shared key.
     */
    protected Map<String, String> getCommonParams() {
        Map<String, String> params = new HashMap<>();
        params.putAll(XMParam.getSecondAppCommonParamMap());
        params.putAll(XMParam.getRiskControlAppCommonMap());
        return params;
    }
    /**
     * Asks the server whether the stored login token should be refreshed; TokenRefreshCallback
     * logs the account out when the reply says so. Exits quietly unless the app's package name
     * equals one fixed value. Any exception is printed and swallowed.
     */
    public void refreshDouYinToken(){
        try {
            String packageName = AppState.getContext().getPackageName();
            if(!"com.dortetix.snake".equals(packageName)){
                return;
            }
            // only accounts on platform 35 that have an accid are checked
            if(35 != AccountManager.getInstance(AppState.getContext()).getCurPlatform()
                    || TextUtils.isEmpty(AccountManager.getInstance(AppState.getContext()).getAccid())){
                return;
            }
            Map<String, String> params = new HashMap<String, String>();
            // String concatenation turns a null token into the text null rather than a null value.
            params.put("", AccountManager.getInstance(AppState.getContext()).getLoginToken() +"");

            // Fully qualified because this is the network-package ApiClient, a different class
            // from the imported net ApiClient used by the other requests. Its callback receives
            // the reply already parsed into a bean.
            com.calneza.business.network.ApiClient httpRequester = new com.calneza.business.network.ApiClient();
            httpRequester.request(ApiUrls.tiktokUserHandleUrl, params, new TokenRefreshCallback(this));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Returns without saving when data or userinfo is missing, so no account update or event is
     * sent. Each info entry becomes a LoginInfo keyed by its parsed usertype, and two entries with
     * the same usertype keep only the later one. A null info list still saves an account, with an
     * empty map.
     */
    public void saveAccountInfo(Context context, LoginResponseInfo response, int loginType,
                                EventMessage eventMessage) {
        LoginResponseInfo.DataBean data = response.getData();
        if (data == null) {
            return;
        }
        LoginResponseInfo.DataBean.UserinfoBean userinfo = data.getUserinfo();
        if (userinfo == null) {
            return;
        }
        List<LoginResponseInfo.DataBean.UserinfoBean.InfoBean> list = userinfo.getInfo();
        Map<Integer, LoginInfo> mapList = new HashMap<>();
        if (list != null) {
            for (LoginResponseInfo.DataBean.UserinfoBean.InfoBean infoBean : list) {
                int sex = IntParser.parseInt(infoBean.getSex());
                int usertype = IntParser.parseInt(infoBean.getUsertype());
                LoginInfo info = new LoginInfo();
                info.setNickname(infoBean.getNickname());
                info.setFigureurl(infoBean.getFigureurl());
                info.setAccount(infoBean.getAccountname());
                info.setSex(sex);
                info.setPlatform(usertype);
                info.setRegDate(infoBean.getCreatetime());
                mapList.put(usertype, info);
            }
        }
        // The account is stored as online and marked for auto login, along with token, tsid,
        // invite code, accid, mid and mobile.
        AccountInfo accountInfo = new AccountInfo(mapList, true, loginType);
        accountInfo.setNeedAutoLogin(true);
        accountInfo.setOnLine(true);
        accountInfo.setLoginToken(data.getLogin_token());
        accountInfo.setTsid(data.getTsid());
        accountInfo.setInviteCode(data.getInvite_code());
        accountInfo.setAccid(userinfo.getAccid());
        accountInfo.setMid(userinfo.getMid());
        accountInfo.setMobile(userinfo.getMobile());

        // Only loginType 7 gets the play id from PlayIdConstants; other types leave it unset.
        if(loginType == 7){
            accountInfo.setPlayId(PlayIdConstants.playId);
        }
        
        // The register event is logged only when first_login is exactly "1".
        if("1".equals(data.getFirst_login())){
            YsdkLoginManager.logCommon("onEventRegister",loginType);
        }


        // Only "1" marks the account invited and clears the stored invite info. Any other value,
        // including null, marks it not invited.
        if("1".equals(data.getHave_invited())){
            accountInfo.setHaveInvited(true);
            XMCommonManager.getInstance().clearInviteInfoAfterLogin();
        }else{
            accountInfo.setHaveInvited(false);
        }
        // The event message chosen by the caller travels with the account into updateAccount.
        AccountManager.getInstance(context).updateAccount(accountInfo, eventMessage);
    }
    /**
     * Receives the final cooling-off outcome. isSuccess true is what lets callers such as
     * LoginStateCallback complete the login.
     */
    interface CoolingOffCallback {
        void onResult(CoolingOffState state, boolean isSuccess);
    }
    /**
     * With no response or no data, reports UNKNOWN failure at once and sends no request. Otherwise
     * it posts the login token with the device common params to the cooling-off info URL, and
     * CoolingOffQueryCallback decides the next step.
     */
    protected void checkCoolingOff(Context context, LoginResponseInfo loginResponseInfo, CoolingOffCallback listener) {
        if(loginResponseInfo == null || loginResponseInfo.getData() == null){
            notifyResult(listener, CoolingOffState.UNKNOWN, false);
            return ;
        }
        LoginResponseInfo.DataBean data = loginResponseInfo.getData();

        Map<String, String> params = new HashMap<>();
        params.putAll(DeviceInfo.getCommonParams());
        params.put("", data.getLogin_token());

        ApiClient.postPhpWithRetries(ApiUrls.coolingOffInfoUrl, params, new CoolingOffQueryCallback(this, listener, context, loginResponseInfo), false);
    }
    /**
     * Single hand-off point for cooling-off results; with a null listener the result is dropped.
     */
    void notifyResult(CoolingOffCallback listener, CoolingOffState state, boolean isSuccess) {
        if(listener == null){
            return;
        }
        listener.onResult(state, isSuccess);
    }

    /**
     * A non-Activity context is replaced by the top activity from ActivityStack, so the dialogs
     * below get an Activity when one is on the stack.
     */
    private Context getActivityOrDefault(Context context) {
        if (context instanceof Activity) {
            return context;
        }
        return ActivityStack.getTopActivity();
    }
    /**
     * Non-cancelable reminder with only the right button shown; its confirm action reports UNKNOWN
     * failure through QueryFailDialogListener.
     */
    void showQueryFailedDialog(Context context, CoolingOffCallback listener) {
        CommonDialog dialog = new CommonDialog(getActivityOrDefault(context));
        dialog.build().setCanceledOnTouchOutside(false).hideCloseIcon().setCancelable(false)
                .setTitle(AppState.getContext().getString(R.string.str_remind))
                .setRightButtonText(AppState.getContext().getString(R.string.determine))
                .setMessage(AppState.getContext().getString(R.string.str_query_cooling_off_period_failure)).hideLeftButton().setLeftButtonText("")
                .setCallback(new QueryFailDialogListener(this, dialog, listener)).show();
    }

    /**
     * desc, the remaining lock time from the server, is inserted into a fixed HTML message with a
     * colored span. Confirm leads to queryCoolingOff; leave reports failure and may close all
     * activities.
     */
    void showCoolingOffDialog(Context context, String desc, LoginResponseInfo loginResponseInfo, CoolingOffState state, CoolingOffCallback listener) {
        CommonDialog dialog = new CommonDialog(getActivityOrDefault(context));
        final Spanned coolingOffMessage = Html
                .fromHtml("您的账号处于<font color='#FCAF35'>注销锁定期(剩余" + desc + "");
        dialog.build().setCanceledOnTouchOutside(false).setCancelable(false).hideCloseIcon()
                .setTitle(AppState.getContext().getString(R.string.str_unregister_remind))
                .setRightButtonText(AppState.getContext().getString(R.string.str_continue))
                .setSpannedMessage(coolingOffMessage)
                .setLeftButtonText(AppState.getContext().getString(R.string.str_leave))
                .setCallback(new CoolingOffDialogListener(this, dialog,listener, state, loginResponseInfo)).show();
    }

    /**
     * Holds the status text the server sends for each state. Only NORMAL and COOLING_OFF_PERIOD
     * are compared with a reply, so any other status is treated as LOGGED_OFF. UNKNOWN is used
     * locally when no status could be read.
     */
    enum CoolingOffState {
        NORMAL("0"), COOLING_OFF_PERIOD("1"), LOGGED_OFF("-1"), UNKNOWN("UNKNOWN");

        public final String state;

        CoolingOffState(String state) {
            this.state = state;
        }
    }
    /**
     * Posts the login token to the cooling-off cancel URL. The state passed in reaches the
     * listener unchanged, whatever the reply. With no response or no data, it reports that state
     * as a failure and sends no request.
     */
    protected void queryCoolingOff(LoginResponseInfo loginResponseInfo, CoolingOffState state, CoolingOffCallback listener) {
        if(loginResponseInfo == null || loginResponseInfo.getData() == null){
            notifyResult(listener, state, false);
            return;
        }
        LoginResponseInfo.DataBean data = loginResponseInfo.getData();

        Map<String, String> params = new HashMap<>();
        params.putAll(DeviceInfo.getCommonParams());
        params.put("", data.getLogin_token());

        ApiClient.postPhpWithRetries(ApiUrls.coolingOffCancelUrl, params, new CoolingOffStatusCallback(this, listener, state), false);
    }
    /**
     * Finishes every activity in ActivityStack when any of six FeatureGate flags is on; otherwise
     * does nothing.
     */
    void clearRiskState(){
        boolean  clearLogin = FeatureGate.isFlagC() || FeatureGate.isFlagE() || FeatureGate.isFlagF()
                || FeatureGate.isFlagG() || FeatureGate.isFlagH() || FeatureGate.isFlagB();
        if(clearLogin){
            ActivityStack.finishAllActivities();
        }
    }
}
