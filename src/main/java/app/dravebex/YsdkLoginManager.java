/*
 * Static entry point for the YSDK integration. initSdkWithCallback registers the user,
 * anti-addiction and registration-window listeners, and YsdkUserListener then passes successful
 * logins to handleLoginResult, which builds LoginInfo and a token, saves the token and hands off
 * to ThirdLoginModel. The static flags loginBlocked, hasLoggedIn and lastLoginFlag are shared with
 * the listeners and decide when promptLogin shows the full-screen login dialog; resetState clears
 * them. Payment goes to YSDK through buyGoods, or to the server through sendPayOrder and
 * checkPayOrder, which read the token saved at login. showAntiAddictTips keeps at most one
 * anti-addiction dialog on screen.
 */
package app.dravebex;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.dortetix.snake.bean.YSDKPayBean;
import com.calneza.bss.content.bean.PayOrderBean;
import com.calneza.bss.login.model.ThirdLoginModel;
import com.calneza.bss.login.view.activity.LoginFullScreenDialog;
import com.calneza.bss.nativeh5.dsbridge.callback.CompleteCallback;
import com.calneza.bss.nativeh5.dsbridge.callback.ResultCallback;
import com.calneza.business.ApiUrls;
import com.calneza.business.AppState;
import com.calneza.business.app.account.bean.LoginInfo;
import com.calneza.business.app.account.bean.Oauth2AccessToken;
import com.calneza.business.app.base.BaseActivity;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.device.ExtraDeviceInfo;
import com.calneza.business.indulge.dialog.TipsDialog;
import com.calneza.business.log.Logger;
import com.calneza.business.network.ApiClient;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.lib.common.util.JsonUtil;
import com.calneza.lib.common.util.ScreenUtils;
import com.calneza.lib.common.util.StringUtil;
import com.calneza.account.login.listener.LoginListener;
import com.calneza.account.token.TokenStorage;
import com.calneza.app.account.PayManager;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.pay.PayItem;
import com.tencent.ysdk.module.user.PersonInfo;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;


public class YsdkLoginManager {

    /**
     * While true, promptLogin returns without showing anything; within this class it is only
     * cleared, by resetState.
     */
    public static boolean loginBlocked;
    /**
     * Set by ThirdLoginCallback on server login success; while true, a success notification (flag
     * 0) does not query user info or log in to the server again.
     */
    public static boolean hasLoggedIn;

    /**
     * Flag of the most recent login notification, written by YsdkUserListener; -1 means none since
     * the last reset.
     */
    static int lastLoginFlag = -1;
    /**
     * Builder of the tips dialog shown last, kept so a new call can tell whether one is still on
     * screen.
     */
    static TipsDialog.Builder tipsDialog;

    public static void initSdk(Activity activity) {
        initSdkWithCallback(activity, null);
    }

    public static void initSdkWithCallback(Activity activity, CompleteCallback bridgeCallback) {
        // This runs before the activity check, so logging is enabled even when init is skipped.
        YSDKApi.setAntiAddictLogEnable(true);

        // isDestroyed exists only from API 17 (JELLY_BEAN_MR1); && binds tighter than ||, so older
        // devices check only null and finishing.
        if (activity == null || activity.isFinishing() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return;
        }
        // The user listener keeps this activity and bridge callback and uses them for every later
        // login notification.
        YSDKApi.init();
        /**
         * 设置登录的监听器
         */
        YSDKApi.setUserListener(new YsdkUserListener(activity, bridgeCallback));
        YSDKApi.setAntiAddictListener(new AntiAddictNotifier());
        YSDKApi.setAntiRegisterWindowCloseListener(new WindowCloseListener());
    }

    public static void promptLogin(Context context, CompleteCallback bridgeCallback) {
        Logger.debug("login: " + ExtraDeviceInfo.isAccountVerified() + ", " + LoginFullScreenDialog.first + ", " + loginBlocked);
        // Each guard below returns without notifying bridgeCallback.
        if (ExtraDeviceInfo.isAccountVerified() || !LoginFullScreenDialog.first) {
            return;
        }

        if (loginBlocked) {
            return;
        }

        Logger.info("login");
        // 3103 is the flag for which YsdkUserListener shows the real-name verification toast, so
        // no login dialog is stacked over it until resetState.
        if (lastLoginFlag == 3103) {
            Logger.debug("verified showing!");
            return;
        }

        LoginFullScreenDialog.Builder builder = new LoginFullScreenDialog.Builder(context);
        builder.show().showDialog();
    }

    /**
     * 重新登陆
     */
    public static void relogin(Context context, CompleteCallback bridgeCallback) {
        // Only when LoginFullScreenDialog.first is set: logs out of YSDK first, then the local
        // account, then shows the login dialog again.
        if (LoginFullScreenDialog.first) {
            YSDKApi.logout();
            AccountManager.getInstance(AppState.getContext()).logout();
            LoginFullScreenDialog.Builder builder = new LoginFullScreenDialog.Builder(context);
            builder.show().showDialog();
        }
    }

    /**
     * msg, errCode and bridgeCallback are not read; the method only closes the loading dialog and,
     * when LoginFullScreenDialog.first is set, reopens the login dialog.
     */
    static void showLoginFailed(Context context, String msg, int errCode, CompleteCallback bridgeCallback) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).dismissLoadingDialog();
        }
        if (LoginFullScreenDialog.first) {
            LoginFullScreenDialog.Builder builder = new LoginFullScreenDialog.Builder(context);
            builder.show().showDialog();
        }
    }

    /**
     * Restores the state from before any login notification, so promptLogin can show the dialog
     * again and a later success notification queries user info again.
     */
    public static void resetState() {
        loginBlocked = false;
        hasLoggedIn = false;
        lastLoginFlag = -1;
    }

    public static void onDestroy(Context context) {
        YSDKApi.logout();
        resetState();
    }

    /**
     * Turns the YSDK login and relation results into LoginInfo plus Oauth2AccessToken, saves the
     * token, then starts the server login, whose outcome reaches ThirdLoginCallback.
     */
    static void handleLoginResult(final Activity activity, UserLoginRet userLoginRet, UserRelationRet userRelationRet, CompleteCallback bridgeCallback) {
        if (activity == null || activity.isFinishing() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return;
        }
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideLoadingDialog();
        }
        try {
            // With no person there is nothing to log in with; only the loading dialog closes, with
            // no failure dialog and no callback.
            if (userRelationRet == null || userRelationRet.persons == null || userRelationRet.persons.size() <= 0) {
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).dismissLoadingDialog();
                }
                return;
            }

            // Only the first person is used.
            PersonInfo personInfo = userRelationRet.persons.firstElement();
            LoginInfo loginInfo = new LoginInfo();
            // Relation platform 1 takes openId as union id, the pay token as pay token and login
            // platform 3; any other platform takes userId, the access token and platform 2.
            loginInfo.setUnionid(userRelationRet.platform == 1 ? personInfo.openId : personInfo.userId);
            Oauth2AccessToken oauth2AccessToken = new Oauth2AccessToken();
            oauth2AccessToken.setUid(personInfo.openId);
            oauth2AccessToken.setmPayToken(userRelationRet.platform == 1 ? userLoginRet.getPayToken() : userLoginRet.getAccessToken());
            oauth2AccessToken.setToken(userLoginRet.getAccessToken());
            oauth2AccessToken.setExpiresTime(userLoginRet.create_timestamp);
            oauth2AccessToken.setRefreshToken(userLoginRet.getRefreshToken());

            loginInfo.setOauthToken(oauth2AccessToken);
            // Sex defaults to 2 and is 1 only when gender equals "男"; a null or empty gender stays
            // 2.
            int sex = 2;
            if ("男".equals(personInfo.gender)) {
                sex = 1;
            }
            loginInfo.setSex(sex);
            oauth2AccessToken.setPf(userLoginRet.pf);
            oauth2AccessToken.setPfkey(userLoginRet.pf_key);
            loginInfo.setPlatform(userRelationRet.platform == 1 ? 3 : 2);
            if (personInfo.pictureMiddle != null) {
                loginInfo.setFigureurl(personInfo.pictureMiddle);
            }
            String nickName = personInfo.nickName;
            nickName = StringUtil.filter(nickName);
            loginInfo.setNickname(nickName);
            // Saved before the server call so sendPayOrder and checkPayOrder can load it by the
            // current platform; the slot here comes from userLoginRet.platform, 1 giving 3 and
            // others 2.
            TokenStorage.saveToken(activity, ((userLoginRet.platform != 1) ? 2 : 3), oauth2AccessToken);
            new ThirdLoginModel(activity).loginThird(loginInfo, new ThirdLoginCallback(activity, bridgeCallback));
        } catch (Exception e) {
            e.printStackTrace();
            showLoginFailed(activity, "", -1, bridgeCallback);
        }
    }

    /**
     * Starts YSDK anti-addiction game time; onGameEnd stops it.
     */
    public static void onGameStart() {
        YSDKApi.setAntiAddictGameStart();
    }

    public static void onGameEnd() {
        YSDKApi.setAntiAddictGameEnd();
    }

    /**
     * Only the method name is logged; args are not printed.
     */
    public static void logCommon(String methodName, Object... args) {
        Log.d("aaa", "aaa commonMethod:" + methodName);
    }

    public static void onPayCallback(Activity activity, LoginListener loginListener) {

    }

    /**
     * Builds a PayItem from orderBean and starts YSDK payment, with YsdkPayListener receiving
     * callback, order and context; a null ysdkPayBean does nothing and callbackUrl is not read.
     */
    static void buyGoods(Context context, YSDKPayBean ysdkPayBean, byte[] tappayToken, String callbackUrl, PayOrderBean orderBean, ResultCallback callback) {
        if (ysdkPayBean != null) {
            PayItem payItem = new PayItem();
            payItem.id = orderBean.orderId + "";
            payItem.name = orderBean.commodityName + "";
            int price = 0;
            try {
                // Price is multiplied by 10 and truncated: "6.5" gives 65, "0.05" gives 0; a null
                // or unparsable price leaves 0.
                price = (new BigDecimal(orderBean.price).multiply(new BigDecimal(10))).intValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            payItem.desc = orderBean.commodityName + "";
            payItem.price = price;
            int num = 1;
            try {
                // Quantity stays 1 when commodityNum is null or not an integer, e.g. "abc".
                num = Integer.parseInt(orderBean.commodityNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
            payItem.num = num;
            payItem.unit = "";
            YSDKApi.buyGoods(false, ysdkPayBean.zoneId, payItem, "YOUR_MIDAS_APP_KEY", tappayToken, "snake_ysdk", "snake_ysdk", new YsdkPayListener(callback, orderBean, context));
        }
    }

    /**
     * Sends the order plus the token saved at login to the pay-create endpoint, and
     * PayCreateCallback handles the reply; a current login and a saved token for its platform must
     * exist, as both are dereferenced directly.
     */
    static void sendPayOrder(Activity activity, PayOrderBean orderBean, String callbackUrl, ResultCallback callback) {
        Map<String, String> map = new HashMap();
        Oauth2AccessToken token = TokenStorage.loadToken(activity, AccountManager.getInstance(activity).getCurrentLoginInfo().getPlatform());
        String accountUid = ExtraDeviceInfo.getAccountUid();
        map.put("lt", accountUid);
        map.put("orderId", orderBean.orderId + "");
        map.put("openId", token.getUid());
        // The pay token holds the YSDK pay token for platform 3 logins and the access token
        // otherwise (see handleLoginResult).
        map.put("openKey", token.getmPayToken());
        map.put("pf", token.getPf());
        map.put("pfkey", token.getPfkey());
        map.put("appMode", "1");
        map.put("zoneId", "2");
        ApiClient client = new ApiClient();
        client.request(ApiUrls.yybPayCreateUrl, map, new PayCreateCallback(activity, callbackUrl, orderBean, callback));
    }



    /**
     * Asks the server to check the order; unlike sendPayOrder it sends the access token as
     * openKey, with checkType wx for platform 2 and qq for any other.
     */
    static void checkPayOrder(Activity activity, PayOrderBean orderBean, String callbackUrl, ResultCallback callback) {
        Map<String, String> map = new HashMap();
        int platform = AccountManager.getInstance(activity).getCurrentLoginInfo().getPlatform();
        Oauth2AccessToken token = TokenStorage.loadToken(activity, platform);
        map.put("lt", ExtraDeviceInfo.getAccountUid());
        map.put("openId", token.getUid());
        map.put("openKey", token.getToken());
        map.put("checkType", platform == 2 ? "wx" : "qq");
        ApiClient client = new ApiClient();
        client.request(ApiUrls.yybPayCheckUrl, map, new PayCheckCallback(activity, orderBean, callbackUrl, callback));
    }

    public static void queryProduct(Activity activity, JSONObject config, ResultCallback bridgeCallback) {
        // A missing activity, config, productId or callback ends here, answering code 2 with "-1"
        // when a callback exists.
        if (activity == null || config == null || !config.has("productId") || bridgeCallback == null) {
            if (bridgeCallback != null) {
                bridgeCallback.onResult(2, "-1");
            }
            return;
        }

        int productId = config.optInt("productId");
        String title = config.optString("name");
        String price = config.optString("price");
        int payType = config.optInt("payType");
        // prop_id is null when the key is absent.
        String prop_id = config.optString("prop_id", null);

        String expandDataStr = config.optString("expandData");
        Map<String, String> expandData = null;
        try {
            // expandData arrives as a JSON string; a parse failure or null result leaves an empty
            // map, so submitPay always gets a non-null map.
            expandData = (Map<String, String>) JsonUtil.fromJson(expandDataStr, new ExpandDataTypeToken().getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (expandData == null) {
            expandData = new HashMap<>();
        }
        PayManager payManager = new PayManager();
        // ProductPayCallback reports the pay outcome for productId to bridgeCallback.
        payManager.submitPay(new ProductPayCallback(bridgeCallback, activity, productId), 8, productId, prop_id, expandData);
    }

    /**
     * Opens WeChat's launcher activity by explicit component in a new task; title, des and
     * visibleActivityClass are not read.
     */
    public static void openWeChat(Activity activity, String title, String des, String visibleActivityClass) {
        Intent intent = new Intent();
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(comp);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * The result arrives as Object, as carried by the event AntiAddictNotifier posts; anything
     * that is not an AntiAddictRet is ignored.
     */
    public static void showAntiAddictTips(Activity activity, Object antiAddictRet) {
        if (!(antiAddictRet instanceof AntiAddictRet)) {
            return;
        }
        AntiAddictRet antiAddictRetData = (AntiAddictRet) antiAddictRet;
        // The execution is reported before the activity check, so it is reported even when no
        // dialog can be shown.
        YSDKApi.reportAntiAddictExecute(antiAddictRetData, System.currentTimeMillis());
        if (activity == null || activity.isFinishing() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return;
        }
        // keep the dialog that is already on screen
        if (tipsDialog != null && tipsDialog.isShowing() || null == antiAddictRetData) {
            return;
        }
        ActivityLogReporter.reportActivity("1000142", "page", "tanchishezx", "", "", "show");
        tipsDialog = new TipsDialog.Builder(activity);
        // Title and content are concatenated with strings, so a null field shows as the text
        // "null"; the content is wrapped in size and color markup at size 15.
        tipsDialog.setCancelable(true, false).setTitle("" + antiAddictRetData.title).setMessage("<size><font color='#6A6CA5'>" + antiAddictRetData.content + "</font></size>", 15);
        // Width and height are both two fifths of the screen width: a 1080 px wide screen gives a
        // 432 by 432 dialog.
        tipsDialog.setWidth(ScreenUtils.getScreenWidth(AppState.getContext()) * 2 / 5).setHeight(ScreenUtils.getScreenWidth(AppState.getContext()) * 2 / 5, false);
        tipsDialog.setGravity(19);
        tipsDialog.setPositiveText("确认");
        tipsDialog.setConfirmListener(new TipsDialogConfirmListener());
        tipsDialog.setCancelListener(new TipsDialogCancelListener());
        tipsDialog.setDismissListener(new TipsDialogDismissListener(activity));
        tipsDialog.setCloseListener(new TipsDialogCloseListener(activity)).show();
    }
}
