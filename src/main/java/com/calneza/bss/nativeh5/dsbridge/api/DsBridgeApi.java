/*
 * Exposes native actions to web pages in a WebView through methods marked @JavascriptInterface,
 * each taking a JSONObject of arguments and a StreamCallback. Most methods read a callback name
 * from the arguments and build a "javascript:name(payload)" string, which they pass back through
 * the callback's onFailure so the page function is called with the payload. The instance wraps one
 * Activity and stays registered on the shared EventBus from construction until release(). Polling
 * data follows a two-step path: getPollingData stores a callback, and flushPollingCallback
 * delivers it either at once or later when update() sees the matching event.
 */
package com.calneza.bss.nativeh5.dsbridge.api;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.calneza.module.h5.util.H5CacheStore;
import com.calneza.module.h5.util.WebNavigator;
import com.calneza.module.h5.util.InstalledPackages;
import com.calneza.login.impl.WeChatLoginManager;
import com.calneza.polling.PollingManager;
import com.calneza.h5.network.H5RequestBridge;
import com.calneza.share.image.ShareHandler;
import com.calneza.bss.content.activity.AppActivity;
import com.calneza.bss.content.activity.EditAdressSnakeAct;
import com.calneza.bss.content.activity.MallAct;
import com.calneza.bss.content.activity.UserCenterActivity;
import com.calneza.bss.content.bean.AdressEditInfo;
import com.calneza.bss.login.bean.LoginResponseInfo;
import com.calneza.bss.login.model.BaseLogin;
import com.calneza.bss.nativeh5.dsbridge.StreamCallback;
import com.calneza.bss.personalcenter.PersonalSnakeAct;
import com.calneza.business.AppState;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.app.base.BaseActivity;
import com.calneza.business.cloudanim.CloudAnimator;
import com.calneza.business.common.tip.Prefs;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.common.view.dialog.ProgressDialogs;
import com.calneza.business.common.view.dialog.WProgressDialogWithNoBg;
import com.calneza.business.device.DeviceInfo;
import com.calneza.business.device.ExtraDeviceInfo;
import com.calneza.business.event.message.EventMessage;
import com.calneza.business.permission.PermissionUtils;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.business.ui.manager.EventBus;
import com.calneza.business.util.wechat.WxApiManager;
import com.calneza.lib.common.util.JsonUtil;
import com.calneza.lib.common.util.MainHandlerHolder;
import com.calneza.lib.common.util.NetworkUtil;
import com.calneza.lib.common.util.ScreenUtils;
import com.calneza.lib.common.util.TaskRunner;
import com.calneza.lib.common.util.UserUtils;
import com.calneza.lib.common.image.ImageLoader;
import com.tencent.tmgp.leshu.snakeonline.R;
import com.xm.xmcommon.XMCommonManager;

import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

public class DsBridgeApi implements Observer {
    /**
     * Last URL opened by ToNewWebPage; cleared by a delayed task so only repeats inside that
     * window are dropped.
     */
    private String lastNavUrl;

    /**
     * Reuses one dialog per bridge, creating it only on first use or after dismissLoadingDialog
     * has cleared it; mask decides whether the user can cancel it, and show() is skipped if it is
     * already visible.
     */
    public void showLoadingDialog(final boolean mask) {
        if (isActivityGone()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = ProgressDialogs.createProgressDialog(activity);
        }
        loadingDialog.setCancelable(mask);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private WProgressDialogWithNoBg loadingDialog;
    /**
     * Host activity used for dialogs, system services and starting other screens; every method
     * assumes it is non-null.
     */
    Activity activity;
    /**
     * Created lazily by showTransition and reused for later transitions; release() drops it.
     */
    private CloudAnimator transitionHelper;
    /**
     * Page id set by userPagePathAsync and read back through getPagePathId; stays null until the
     * page reports one.
     */
    private String pagePathId;
    /**
     * Compared in release() with AppActivity.mCashUrl to decide whether to fire
     * AppActivity.cashCallBack.
     */
    private String cashUrl;

    /**
     * Registers on the shared EventBus at once so update() can receive events; release() must be
     * called to unregister, otherwise the bus keeps calling this instance.
     */
    public DsBridgeApi(Activity act) {
        activity = act;
        EventBus.getInstance().addObserver(this);
    }

    private boolean isActivityGone() {
        // isFinishing is always checked, but isDestroyed only on API 17 and above, because the &&
        // binds tighter than the ||.
        return (activity.isFinishing()) || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) && activity.isDestroyed();
    }

    /**
     * Callback name and handler from the last getPollingData call, held until flushPollingCallback
     * delivers them.
     */
    private String pollingCallback;
    private StreamCallback jsCallHandler;

    /**
     * Delivers only when no polling request is in flight, a callback name is stored and a handler
     * exists. The payload is the saved "polling_all" string, or "{}" if none is saved. Both fields
     * are cleared afterwards, so each stored callback runs at most once. Example: getPollingData
     * with callback "onPoll" while a request is running stores it; a later event 24 flushes
     * "javascript:onPoll({...})".
     */
    private void flushPollingCallback() {
        if (!PollingManager.getInstance().requesting && !TextUtils.isEmpty(pollingCallback) && jsCallHandler != null) {
            String data = Prefs.getString("polling_all", "{}");
            String execJs = "javascript:" + pollingCallback + "(" + data + ")";
            jsCallHandler.onFailure(execJs);
            pollingCallback = null;
            jsCallHandler = null;
        }
    }

    @JavascriptInterface
    public void showShareDialog(JSONObject obj, StreamCallback handler) {

    }

    @JavascriptInterface
    public void setCache(JSONObject obj, StreamCallback handler) {
        // Both key and value default to an empty string when absent, because optString never
        // returns null.
        String json = obj.optString("key");
        String result = obj.optString("value");
        H5CacheStore.saveCache(json, result);
    }

    @JavascriptInterface
    public void getCache(JSONObject obj, StreamCallback handler) {
        String json = obj.optString("key");
        // The cached text is put into the script unquoted, so it must already be a valid
        // JavaScript expression such as a JSON object.
        String result = H5CacheStore.getCacheJson(json);
        String callback = obj.optString("callback");
        if (TextUtils.isEmpty(callback)) {
            // Pages that name no callback get the fixed function getCacheCallback.
            callback = "getCacheCallback";
        }
        String execJs = "javascript:" + callback + "(" + result + ")";
        handler.onFailure(execJs);
    }

    @JavascriptInterface
    public void removeCache(JSONObject obj, StreamCallback handler) {
        String json = obj.optString("key");
        H5CacheStore.clearCache(json);
    }

    @JavascriptInterface
    public void uploadActivityLog(JSONObject obj, StreamCallback handler) {
        JSONObject param = obj.optJSONObject("params");
        if (null != param) {
            // Each field becomes "" when missing; the fourth argument to reportActivity is the
            // literal string "null", not a null reference.
            String actentryid = param.optString("actentryid");
            String actid = param.optString("actid");
            String materialid = param.optString("materialid");
            String entrytype = param.optString("entrytype");
            String type = param.optString("type");

            ActivityLogReporter.reportActivity(actentryid, entrytype, actid, "null", materialid, type);
        }
    }

    @JavascriptInterface
    public void ToGetAppInstallStatus(JSONObject obj, StreamCallback handler) {
        InstalledPackages installHelper = new InstalledPackages();
        // InstalledPackages reads the packages to check from obj itself and returns a JSON text
        // that is inserted unquoted.
        String json = installHelper.buildInstalledStatus(obj);
        String callback = obj.optString("installStatusCb");
        String execJs = "javascript:appStatusCallback(" + json + ")";
        // A non-empty installStatusCb replaces the default function appStatusCallback.
        if (!TextUtils.isEmpty(callback)) {
            execJs = "javascript:" + callback + "(" + json + ")";
        }
        handler.onFailure(execJs);
    }

    @JavascriptInterface
    public void ToNewWebPage(JSONObject obj, StreamCallback handler) {

        JSONObject params = obj.optJSONObject("params");
        // With no params object the page opens with a nav bar and no transition; with params,
        // showNavBar defaults to true and showTransition to false.
        boolean showNavBar = params == null || params.optBoolean("showNavBar", true);
        boolean showTransition = params != null && params.optBoolean("showTransition", false);

        if (showTransition) {
            // DURATION is static, so this duration (400 ms when absent) also applies to every
            // later CloudAnimator use until changed again.
            CloudAnimator.DURATION = params.optInt("duration", 400);
        }

        String url;
        if (params != null) {
            // The URL is read from params when that object exists, otherwise from the top level;
            // an empty URL is not rejected here.
            url = params.optString("url");
        } else {
            url = obj.optString("url");
        }
        // ignore a repeated request for the same url within 500 ms
        if (!TextUtils.isEmpty(lastNavUrl) && lastNavUrl.equals(url)) {
            return;
        }
        lastNavUrl = url;
        MainHandlerHolder.getHandler().postDelayed(() -> lastNavUrl = null, 500);
        if (showNavBar) {
            WebNavigator.openWebPage(activity, url, showTransition);
        } else {
            WebNavigator.openNotTitleWebPage(activity, url, showTransition);
        }
    }

    @JavascriptInterface
    public void bindWechatWithAuthorizationInfo(JSONObject obj, StreamCallback handler) {
        final String callback = obj.optString("callback");

        // The result of the authorization reaches the page through LoginInfoCallback, which gets
        // the callback name and handler.
        WeChatLoginManager.getInstance().startAuth(new LoginInfoCallback(this, callback, handler));
    }

    @JavascriptInterface
    public void goUserCenter(JSONObject obj, StreamCallback handler) {
        UserCenterActivity.start(activity);
        // Records "userCenter" as the source after the screen is started.
        H5CacheStore.setSourceUrl("userCenter");
    }

    @JavascriptInterface
    public void getInviteCode(JSONObject obj, StreamCallback handler) {
        String code = "";
        code = AccountManager.getInstance(activity).getInviteCode();
        String callback = obj.optString("callback");
        String t = code;
        // The invite code is wrapped in single quotes so the page receives a string, for example
        // cb('ABC123').
        String execJs = "javascript:" + callback + "('" + t + "')";
        handler.onFailure(execJs);
    }

    @JavascriptInterface
    public void inviteCodeSuccess(JSONObject obj, StreamCallback handler) {
        // Marks the account as having used an invite, then clears the invite info kept by
        // XMCommonManager.
        AccountManager.getInstance(activity).setHaveInvited(true);
        XMCommonManager.getInstance().clearInviteInfoAfterLogin();
    }

    @JavascriptInterface
    public void copyInviteCode(JSONObject obj, StreamCallback handler) {
        String code = "";
        code = AccountManager.getInstance(activity).getInviteCode();

        String t = code;
        // The toast appears only when the clipboard write reports success.
        if (UserUtils.copyToClipboard(activity, t)) {
            ToastShortcuts.showLongToastRes(R.string.copied);
        }
    }

    @JavascriptInterface
    public void sharePigPicture(JSONObject obj, StreamCallback handler) {
        // Sharing runs on the TaskRunner rather than the calling thread; ShareHandler reads obj
        // and answers through handler.
        TaskRunner.execute(() -> new ShareHandler(obj, activity, handler).share());
    }

    @JavascriptInterface
    public void sharePigText(JSONObject obj, StreamCallback handler) {
        // Also runs off the calling thread, with DeferredScriptTask given this bridge, the
        // arguments and the handler.
        TaskRunner.execute(new DeferredScriptTask(this, obj, handler));
    }

    @JavascriptInterface
    public void getBase64Img(JSONObject obj, StreamCallback handler) {
        String callback = obj.optString("callback");

        String failCallback = obj.optString("failCallback");

        JSONObject params = obj.optJSONObject("params");
        // Without a params object nothing is loaded and neither callback is called.
        if (params != null) {
            String path = params.optString("url");

            // ImageLoadCallback receives both callback names and picks one depending on whether
            // the bitmap loads.
            ImageLoader.loadBitmap(activity, path, new ImageLoadCallback(this, callback, handler, failCallback));
        }
    }

    @JavascriptInterface
    public void vibrator(JSONObject obj, StreamCallback handler) {
        try {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates for 15 ms; any exception, including a missing vibrator service, is
            // swallowed and the page callback is then not called.
            vibrator.vibrate(15);
            String callback = obj.optString("callback");
            String execJs = "javascript:" + callback + "()";
            handler.onFailure(execJs);
        } catch (Exception e) {

        }
    }

    @JavascriptInterface
    public void webviewOnShow(JSONObject obj, StreamCallback handler) {
        String callback = obj.optString("callback");
        // Requires the host to be a BaseActivity, otherwise the cast throws; the page receives a
        // boolean, for example cb(true).
        String execJs = "javascript:" + callback + "(" + ((BaseActivity) activity).isResumed + ")";
        handler.onFailure(execJs);
    }

    @JavascriptInterface
    public void goSystemSetting(JSONObject obj, StreamCallback handler) {
        PermissionUtils.openAppSettings(activity);
    }


    /**
     * Appends key to a fixed deep-link URI and starts an activity for it, returning false when
     * startActivity throws, for example when no installed app handles the URI.
     */
    public static boolean joinQqGroup(Context context, String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @JavascriptInterface
    public void openQQGroup(JSONObject obj, StreamCallback handler) {
        JSONObject params = obj.optJSONObject("params");
        if (params != null) {
            final String group = params.optString("android_key");
            // The boolean result is ignored, so the page gets no report when no app opens the
            // link.
            joinQqGroup(activity, group);
        }
    }

    @JavascriptInterface
    public void toExchangeMall(JSONObject obj, StreamCallback handler) {
        MallAct.start(activity);
    }

    @JavascriptInterface
    public void loadProgress(JSONObject obj, StreamCallback handler) {
        final int progress = obj.optInt("progress");
    }

    @JavascriptInterface
    public void showTransition(JSONObject obj, StreamCallback handler) {
        final String callback = obj.optString("callback");

        JSONObject params = obj.optJSONObject("params");
        int duration = 400;
        if (params != null) {
            duration = params.optInt("duration", 400);
        }
        // Duration defaults to 400 ms when params or its duration field is missing, and is written
        // to the static field before the animator is used.
        CloudAnimator.DURATION = duration;
        if (transitionHelper == null) {
            transitionHelper = new CloudAnimator(activity);
        }
        // The page callback is called only when the animator invokes call(), so a transition that
        // never finishes never answers.
        transitionHelper.show(new CloudAnimator.CloudAnimCallback() {
            @Override
            public void call() {
                String execJs = "javascript:" + callback + "()";
                handler.onFailure(execJs);
            }
        });
    }

    @JavascriptInterface
    public void getPollingData(JSONObject obj, StreamCallback handler) {
        // A new call replaces any callback still waiting, so only the latest page request is
        // answered.
        this.pollingCallback = obj.optString("callback");
        this.jsCallHandler = handler;
        flushPollingCallback();
    }

    @JavascriptInterface
    public void ToOpenAppForPig(JSONObject obj, StreamCallback handler) {
        String url = obj.optString("url");
        String awakenId = obj.optString("awakenId");
        String callback = obj.optString("callback");

        // Only url is used to open the target; when openUrlDirect returns false a toast says the
        // app is not installed.
        if (!WebNavigator.openUrlDirect(activity, url)) {
            ToastShortcuts.showLongToast("尚未安装该应用");
        }
    }

    @JavascriptInterface
    public void goToViewLogin(JSONObject obj) {
        // Logs the account out; this method takes no handler, so the page gets no reply.
        AccountManager.getInstance(activity).logout();
    }

    @JavascriptInterface
    public void goToViewAdressEdit(JSONObject obj, StreamCallback handler) {
        AdressEditInfo info = new AdressEditInfo();
        JSONObject param = obj.optJSONObject("params");
        if (param != null) {
            if (param.has("type")) {
                // The type is stored as text, for example 2 becomes "2"; a non-numeric value
                // becomes "0".
                info.type = "" + param.optInt("type", 0);
            }
            info.tips = param.optString("tips");


            String order = param.optString("order");
            try {
                if (!TextUtils.isEmpty(order)) {
                    // An order that is not valid JSON throws here and is caught, so the editor
                    // still opens, just without a prefilled address.
                    JSONObject o = new JSONObject(order);
                    if (null != order && o.has("id")) {
                        info.bean = new AdressEditInfo.DataBean();
                        // An id that is missing or not a number is stored as -1.
                        info.bean.id = o.optInt("id", -1);
                        info.bean.real_name = o.optString("real_name");
                        info.bean.region = o.optString("region");
                        info.bean.address = o.optString("address");
                        info.bean.mobile = o.optString("mobile");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The editor opens only when params is present; without it the call does nothing.
            EditAdressSnakeAct.start(activity, info);
        }
    }

    @JavascriptInterface
    public void showLoading(JSONObject obj, StreamCallback handler) {
        // mask defaults to true, which makes the dialog cancelable.
        final boolean mask = obj.optBoolean("mask", true);
        showLoadingDialog(mask);
    }

    @JavascriptInterface
    public void goBindMobile(JSONObject obj, StreamCallback handler) {
        // Opens the personal screen with both flags set to true.
        PersonalSnakeAct.start(activity, true, true);
    }

    @JavascriptInterface
    public void alert(JSONObject obj, StreamCallback handler) {
        String msg = obj.optString("msg");
        // Empty messages are ignored so no blank toast appears.
        if (!TextUtils.isEmpty(msg)) {
            ToastShortcuts.showLongToast(msg);
        }
    }

    @JavascriptInterface
    public void copy(JSONObject obj, StreamCallback handler) {
        // The text comes from params.content; without params nothing is copied.
        JSONObject params = obj.optJSONObject("params");
        if (params != null) {
            String msg = params.optString("content");
            if (UserUtils.copyToClipboard(activity, msg)) {
                ToastShortcuts.showLongToastRes(R.string.copied);
            }
        }
    }

    @JavascriptInterface
    public void openWechat(JSONObject obj, StreamCallback handler) {
        launchWeChat();
    }

    /**
     * Checks that the app is installed, then starts its launcher activity in a new task; both a
     * missing install and a failed start show the same toast.
     */
    private void launchWeChat() {
        if (WxApiManager.getInstance(activity).isWxInstalled()) {
            try {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                ComponentName cmp = new ComponentName("com.tencent.mm",
                        "com.tencent.mm.ui.LauncherUI");
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                activity.startActivity(intent);
            } catch (Exception e) {
                ToastShortcuts.showLongToastRes(R.string.no_install_weixin);
            }
        } else {
            ToastShortcuts.showLongToastRes(R.string.no_install_weixin);
        }
    }

    @JavascriptInterface
    public void nativeRequest_v2(JSONObject obj, StreamCallback handler) {
        final StreamCallback callback = handler;
        // JsScriptCallback receives this bridge and the page's handler and turns the response into
        // a reply to the page.
        H5RequestBridge.sendRequestFromJs(obj, new JsScriptCallback(this, callback));
    }

    @JavascriptInterface
    public void nativeRequest_v3(JSONObject obj, StreamCallback handler) {
        final StreamCallback callback = handler;
        // The handler goes straight to H5RequestBridge, which answers the page itself.
        H5RequestBridge.handleJsRequest(obj, callback);

    }

    /**
     * method is 1 from nativeRequest and 2 from nativeRequestPost; url, params and callback are
     * read from the same object, each defaulting to "".
     */
    private void sendNativeRequest(int method, boolean needDecrypt, JSONObject param, StreamCallback handler) {
        final String url = param.optString("url");
        final String params = param.optString("params");
        final String callback = param.optString("callback");
        final StreamCallback mHandler = handler;
        H5RequestBridge.sendSignedRequest(method, needDecrypt, url, params, callback, new JsResultCallback(this, mHandler));
    }

    @JavascriptInterface
    public void nativeRequest(JSONObject obj, StreamCallback handler) {
        // needDecrypt defaults to false when the page omits it.
        sendNativeRequest(1, obj.optBoolean("needDecrypt", false), obj, handler);
    }

    @JavascriptInterface
    public void nativeRequestPost(JSONObject obj, StreamCallback handler) {
        sendNativeRequest(2, obj.optBoolean("needDecrypt", false), obj, handler);

    }

    @JavascriptInterface
    public void goback(JSONObject obj, StreamCallback handler) {
        // Closes the host activity; code that needs cleanup must run it from the activity's own
        // lifecycle, not here.
        this.activity.finish();
    }

    @JavascriptInterface
    public void getNetwork(JSONObject obj, StreamCallback handler) {
        String callback = obj.optString("callback");
        // The network type is inserted unquoted into an object, giving a call such as
        // cb({"network":<type>}).
        String jsCode = "javascript:" + callback + "({\"network\":" + NetworkUtil.getNetworkType(activity) + "})";
        handler.onFailure(jsCode);
    }

    @JavascriptInterface
    public void getTinkerPatchTime(JSONObject obj, StreamCallback handler) {
        String callback = obj.optString("callback");
        // Builds a fixed JSON text with patchTime "0", which is then wrapped in single quotes so
        // the page receives it as a string rather than an object.
        String jsCode = String.format("{\"versionName\":\"%s\", \"patchTime\":\"%s\",\"fullVersionName\":\"%s\"}", "2.0.3", "0", "2.0.3.0.7");
        String jsCodea = "javascript:" + callback + "('" + jsCode + "')";
        handler.onFailure(jsCodea);
    }

    @JavascriptInterface
    public void userPagePathAsync(JSONObject obj, StreamCallback handler) {
        JSONObject params = obj.optJSONObject("params");
        if (params != null) {
            // A params object without an id sets the field to "".
            pagePathId = params.optString("id");
        }
    }


    @JavascriptInterface
    public void getLogParameter(JSONObject obj, StreamCallback handler) {
        try {
            String callback = obj.optString("callback");
            JSONObject jo = new JSONObject();
            boolean isSnake = false;
            // isDebug is always sent as false.
            jo.put("isDebug", isSnake);
            jo.put("pkgname", "com.tencent.tmgp.leshu.snakeonline");
            jo.put("statusBarHeight", ScreenUtils.getStatusBarHeight(activity));
            jo.put("screenHeight", ScreenUtils.getScreenHeight((Context) activity));
            jo.put("screenWidth", ScreenUtils.getScreenWidth((Context) activity));

            jo.put("apptypeid", DeviceInfo.getClientKey());
            jo.put("ver", DeviceInfo.getClientSecret());
            jo.put("appver", DeviceInfo.getClientSecret());
            jo.put("softname", ExtraDeviceInfo.getPlatformTag());
            jo.put("softtype", ExtraDeviceInfo.getPlatformCode());
            jo.put("os", DeviceInfo.getOsName());

            jo.put("osversion", DeviceInfo.getOsVersion());
            jo.put("appqid", DeviceInfo.getAppKey());
            // Device and account fields are added only after the privacy policy is agreed; before
            // that the page gets only the app, screen and OS fields.
            if (AppState.isPrivacyPolicyAgreed()) {
                jo.put("ime", DeviceInfo.getImei());
                jo.put("deviceid", DeviceInfo.getDeviceId());
                AccountManager am = AccountManager.getInstance(activity);
                boolean isLogin = ExtraDeviceInfo.isAccountVerified();
                String accountId = "";
                String loginToken;
                // Account id and login token stay empty strings unless the account is verified, so
                // the keys are always present.
                if (isLogin) {
                    accountId = DeviceInfo.getChannelId();
                    loginToken = am.getAccountInfo().getLoginToken();
                } else {
                    loginToken = "";
                }
                jo.put("ttaccid", accountId);
                jo.put("tsid", am.getTsid());
                jo.put("position", DeviceInfo.getBuildTag());
                jo.put("network", NetworkUtil.getNetworkTypeName(AppState.getContext()));
                jo.put("androidId", DeviceInfo.getDeviceId());
                jo.put("istourists", DeviceInfo.getLoginFlag());
                jo.put("invitecode", ExtraDeviceInfo.getShareInstallInviteCode());
                jo.put("logintype", String.valueOf(am.getCurPlatform()));
                jo.put("is_share_install", 0);
                jo.put("from", ExtraDeviceInfo.getShareInstallFrom());
                jo.put("login_token", loginToken);
                jo.put("device", DeviceInfo.getDeviceModel());
                jo.put("city", DeviceInfo.getSignature());
                Map<String, String> m = DeviceInfo.getCommonParams();
                Iterator<Map.Entry<String, String>> it = m.entrySet().iterator();
                String key = null, value = null;
                while (it.hasNext()) {
                    Map.Entry<String, String> entry = it.next();
                    key = entry.getKey();
                    value = entry.getValue();
                    // Common params never overwrite a key set above; for example a common "os"
                    // entry is skipped because "os" is already present.
                    if (!jo.has(key)) {
                        jo.put(key, value);
                    }
                }
            }
            String t = jo.toString();
            // The same JSON goes to the page twice: raw through onSuccess and as a script through
            // onFailure.
            handler.onSuccess(t);
            String execJs = "javascript:getLogParameter(" + t + ")";
            // A non-empty callback replaces the default function getLogParameter.
            if (!TextUtils.isEmpty(callback)) {
                execJs = "javascript:" + callback + "(" + t + ")";
            }
            handler.onFailure(execJs);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @JavascriptInterface
    public void hideLoading(JSONObject obj, StreamCallback handler) {
        dismissLoadingDialog();
    }

    public void dismissLoadingDialog() {
        if (isActivityGone()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Nulling the field makes the next showLoadingDialog build a fresh dialog; a dialog
            // that is not showing is kept.
            loadingDialog = null;
        }
    }

    @JavascriptInterface
    public void setUserInfoAsync(JSONObject obj, StreamCallback handler) {
        try {
            // getJSONObject throws when params is missing or not an object, and the catch below
            // then ends the call with no reply.
            JSONObject params = obj.getJSONObject("params");
            if (params != null) {
                String userinfos = params.optString("userinfos");
                if (TextUtils.isEmpty(userinfos)) {
                    return;
                }
                LoginResponseInfo responseInfo = JsonUtil.fromJson(userinfos, LoginResponseInfo.class);
                // Account info is saved only when the parsed response has code "0".
                if (responseInfo != null && "0".equals(responseInfo.getCode())) {
                    EventMessage msg = new EventMessage();
                    int type = params.optInt("type");
                    // Type 1 maps to event 12 and type 2 to event 16; any other type leaves the
                    // message's event code unset.
                    if (type == 1) {
                        msg.setWhat(12);
                    } else if (type == 2) {
                        msg.setWhat(16);
                    }
                    new BaseLogin().saveAccountInfo(activity, responseInfo, type, msg);
                    // complete() is reached only after a successful save, so a failed parse or
                    // non-zero code leaves the page without an answer.
                    handler.complete();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // event 24 lets a pending polling callback be delivered
        if (arg != null && arg instanceof EventMessage && ((EventMessage) arg).getWhat() == 24) {
            flushPollingCallback();
        }
    }

    public void release() {
        // The cash callback fires only when both URLs are non-empty and equal.
        if (!TextUtils.isEmpty(cashUrl) && !TextUtils.isEmpty(AppActivity.mCashUrl) && cashUrl.equals(AppActivity.mCashUrl)) {
            AppActivity.cashCallBack();
        }
        // Unregisters from the bus so update() stops being called for this bridge.
        EventBus.getInstance().deleteObserver(this);
        transitionHelper = null;
    }

    public String getPagePathId() {
        return pagePathId;
    }

    public void setCashUrl(String cashUrl) {
        this.cashUrl = cashUrl;
    }
}
