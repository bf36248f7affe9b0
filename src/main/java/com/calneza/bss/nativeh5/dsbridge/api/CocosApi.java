/*
 * Bridges calls from the game's script layer to native Android features. Each public method takes
 * the script's JSON argument, usually reading a nested "params" object, and answers through the
 * given ResponseCallback, often as a hand-built JSON string. The instance registers itself as an
 * observer on the app event bus when it is built and unregisters in destory, so those two calls
 * must be paired. State shared across calls includes the single ad overlay controller, the
 * one-shot callbacks kept for the polling and notification-settings flows, and the long-lived
 * common callback through which native code can push messages back to the script.
 */
package com.calneza.bss.nativeh5.dsbridge.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.JavascriptInterface;

import com.google.gson.JsonObject;
import com.calneza.bss.chat.VoiceChatManager;
import com.calneza.bss.content.activity.AppActivity;
import com.calneza.bss.content.activity.ShareAct;
import com.calneza.bss.login.bean.LoginResponseInfo;
import com.calneza.bss.nativeh5.dsbridge.ResponseCallback;
import com.calneza.business.ApiUrls;
import com.calneza.business.AppState;
import com.calneza.business.antiaddiction.AntiAddictionController;
import com.calneza.business.app.account.bean.AccountInfo;
import com.calneza.business.app.account.bean.LoginInfo;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.cloudanim.CloudAnimator;
import com.calneza.business.device.DeviceInfo;
import com.calneza.business.device.ExtraDeviceInfo;
import com.calneza.business.event.message.EventMessage;
import com.calneza.business.ui.manager.EventBus;
import com.calneza.business.crypto.CryptoUtil;
import com.calneza.business.indulge.dialog.TipsDialog;
import com.calneza.business.permission.PermissionUtils;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.business.common.tip.Prefs;
import com.calneza.business.util.DensityUtil;
import com.calneza.business.log.Logger;
import com.calneza.common.view.widget.dialog.BindAccountDialog;
import com.calneza.common.view.widget.dialog.SettingDialog;
import com.calneza.base.config.FeatureGate;
import com.calneza.app.init.GlobalFlags;
import com.calneza.lib.common.util.FileHelper;
import com.calneza.lib.common.util.IntParser;
import com.calneza.lib.common.util.JsonUtil;
import com.calneza.lib.common.util.MainHandlerHolder;
import com.calneza.lib.common.util.NetworkUtil;
import com.calneza.lib.common.util.NotificationChecker;
import com.calneza.lib.common.util.ScreenUtils;
import com.calneza.lib.common.util.TaskRunner;
import com.calneza.lib.common.util.UserUtils;
import com.calneza.feature.audio.AudioDialogLauncher;
import com.calneza.feature.audio.AudioPlayer;
import com.calneza.h5.network.ApiRequestHandler;
import com.calneza.module.h5.network.vibrate.VibrationPatterns;
import com.calneza.module.h5.util.WebNavigator;
import com.calneza.helper.CityPicker;
import com.calneza.helper.ImagePicker;
import com.calneza.polling.PollingManager;
import com.calneza.event.EventLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tmgp.leshu.snakeonline.R;
import com.xm.xmantiaddiction.XMAntiAddictionManager;
import com.xm.xmcommon.XMCommonManager;

import ads.launcher.AdOverlayController;
import ads.launcher.FeedAdLauncher;
import ads.launcher.InsertAdLauncher;
import ads.launcher.RewardAdLauncher;
import app.dravebex.core.PlayIdConstants;
import app.dravebex.YsdkLoginManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Observer of the app EventBus; update() reacts only to EventMessage objects and uses them to push
 * polling data to the script layer.
 */
public class CocosApi implements Observer {
    /**
     * Result codes written into JSON replies: hasPermission uses CODE_ERROR for an empty
     * permission list and CODE_ERROR_EXCEPTION when an exception is thrown.
     */
    public final static int CODE_OK = 200;
    public final static int CODE_ERROR_ARGS_ILLEGAL = -100;
    public final static int CODE_ERROR_EXCEPTION = -2;
    public final static int CODE_ERROR = -1;
    private static final String TAG = "CocosApi";
    private static final String KEY_TYPE = "type";
    private static final String KEY_CHANNEL_ID = "channel_id";
    private static final String KEY_UID = "uid";
    private static final String KEY_DATA = "data";
    private static final String KEY_DATA_CONTENT = "content";
    private static final String KEY_USER_ACCOUNT = "user_account";
    private static final String KEY_MUTED = "muted";
    private static final String KEY_CODE = "code";
    private static final String KEY_MESSAGE = "message";

    /**
     * One-shot callback saved by openNoticeTask and answered, then cleared, by onActivityResult
     * when request code 1000 returns.
     */
    private ResponseCallback notifyCompletionHandler;
    /**
     * Long-lived callback registered by commonFunc; update() uses it to notify the script that
     * polling data changed. It stays null until commonFunc is first called.
     */
    private ResponseCallback mCommonFunc;
    private Activity mActivity;
    /**
     * Single controller shared by the banner and feed ad methods, so adding, hiding or removing
     * either kind acts on the same instance.
     */
    private AdOverlayController feedHelper;
    /**
     * Last link opened by openDownloadPage, kept for 500 ms so a repeated request for the same
     * link is dropped.
     */
    private String mLastDownloadPageUrl;
    /**
     * One-shot callback waiting for polling data; returnPolling answers it at most once and then
     * clears it.
     */
    private ResponseCallback pollingCompletionHandler;
    private ResponseCallback installCompletionHandler;

    /**
     * Registering here means this object must be released through destory, or the event bus keeps
     * a reference to it and its activity.
     */
    public CocosApi(Activity activity) {
        this.mActivity = activity;
        EventBus.getInstance().addObserver(this);
    }

    /**
     * Returns null both when arg is null and when it has no JSON object under "params", so callers
     * cannot tell those two cases apart.
     */
    private JSONObject parseParams(JSONObject arg) {
        if (arg == null) return null;
        JSONObject jsonObject = null;
        try {
            jsonObject = arg.optJSONObject("params");
        } catch (Exception e) {
            Logger.error("pp", e);
        }
        return jsonObject;
    }

    /**
     * Delivers the stored polling JSON only when no polling request is in flight and a callback is
     * waiting. With no stored value the script gets "{}". The callback is cleared after one
     * delivery, so each getPollingData call receives exactly one answer, either now or after a
     * later event 24 in update().
     */
    private void returnPolling() {
        if (PollingManager.getInstance().requesting) return;
        if (pollingCompletionHandler == null) return;
        String polling = Prefs.getString("polling_all", "{}");
        pollingCompletionHandler.onSuccess(polling);
        pollingCompletionHandler = null;
    }

    /**
     * Calls onSuccess but logs and swallows any exception it throws, so one bad callback cannot
     * break the caller's fallback path. A null callback is ignored.
     */
    final void safeCallSuccess(ResponseCallback callback, String js, String tag) {
        if (callback == null) return;
        try {
            callback.onSuccess(js);
        } catch (Exception e) {
            Logger.error("call cocos err", e);
        }
    }

    /**
     * Builds an HTML-formatted scrollable notice and shows it in a cancelable tips dialog that
     * also closes on an outside touch. The two window sizes passed are 342 dp and the screen width
     * minus 80 dp.
     */
    private void showAgeTipsDialog() {
        String content = "<size><strong><font color='#6A6CA5'>"
                + "1.贪吃蛇在线是一款轻松休闲的吃能量游戏，适用于年满16周岁及以上的玩家，建议未成年人在家长监护下使用游戏产品。\n"
                + "<br>2.本游戏没有基于真实历史和现实事件的改编内容，游戏中没有基于文字和语音的陌生人社交系统。\n"
                + "<br>3.本游戏中有用户实名认证系统，认证为未成年人的用户将接受以下管理：\n"
                + "游戏中部分玩法和道具需要付费。未满8周岁的用户不能付费；8周岁以上未满16周岁的未成年人用户，单次充值金额不得超过50元人民币，每月充值金额累计不得超过200元人民币；16周岁以上的未成年人用户，单次充值金额不得超过100元人民币，每月充值金额累计不得超过400元人民币。\n" +
                "未成年人仅可在周五、周六、周日和法定节假日每日20时至21时进行游戏，其他时间不能进行游戏。"
                + "</font></strong></size>";
        int width = 342;
        TipsDialog.Builder builder = new TipsDialog.Builder(mActivity);
        builder.setWindowSize(false, DensityUtil.dp(width), ScreenUtils.getScreenWidth(mActivity) - DensityUtil.dp(80))
                .setTitle("适龄提示说明")
                .setContent(content, 13);
        builder.setScrollable();
        builder.setOutsideCancelable();
        builder.setGravity(Gravity.START);
        builder.setCancelable(true);
        builder.show();
    }

    /**
     * Looks up a waveform pattern for the requested "strength" and plays it once. A repeat index
     * of -1 means the pattern does not loop. If no pattern exists for the value, nothing vibrates
     * and the callback is never answered.
     */
    public void VibratorOneShot(JSONObject args, ResponseCallback callback) {
        JSONObject jsonObject = args.optJSONObject("params");
        if (jsonObject == null) return;

        int type = jsonObject.optInt("strength");

        try {
            long[] pattern = VibrationPatterns.getPattern(type);
            if (pattern != null) {
                // Android 8.0 and later need a VibrationEffect; older versions take the raw
                // pattern array directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    VibrationEffect vibrationEffect = VibrationEffect.createWaveform(pattern, -1);
                    VibrationPatterns.getVibrator().vibrate(vibrationEffect);
                } else {
                    VibrationPatterns.getVibrator().vibrate(pattern, -1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the shared overlay controller on first use and hands it the whole argument.
     * addFeedAd does the same, so banners and feed ads share one controller.
     */
    public void addBannerAd(JSONObject arg, ResponseCallback callback) {
        if (feedHelper == null) {
            feedHelper = new AdOverlayController(mActivity);
        }
        feedHelper.showAd(arg, callback);
    }

    public void addFeedAd(JSONObject arg, ResponseCallback callback) {
        if (feedHelper == null) {
            feedHelper = new AdOverlayController(mActivity);
        }
        feedHelper.showAd(arg, callback);
    }

    /**
     * Dialogs must be shown on the UI thread, so the bind-account task is posted there through the
     * main activity.
     */
    public void bindAccount(JSONObject args, ResponseCallback handler) {
        AppActivity.mThis.runOnUiThread(new ShowBindAccountTask(this));
    }

    public void buyVipFinishCallback(JSONObject arg, ResponseCallback callback) {
        Logger.debug("buyVipFinishCallback: " + arg);
        AppActivity.buyVipFinishCallback(arg);
    }

    /**
     * Reports the saved calendar-reminder flag as {"openSuccess":1} or {"openSuccess":0}. The flag
     * defaults to false, giving 0 when it was never stored.
     */
    public void callBackCalendar(ResponseCallback handler) {
        if (handler == null) {
            return;
        }
        boolean result = Prefs.getBoolean("key_calendar_reminder", false);
        String json = "{\"openSuccess\":" + (result ? 1 : 0) + "}";
        handler.onSuccess(json);
    }

    @JavascriptInterface
    public void changeVipState(JSONObject jsonObject, ResponseCallback responseCallback) {
        try {
            Logger.info("cvs: " + jsonObject);
            JSONObject params = jsonObject.optJSONObject("params");
            boolean isVip = false;
            long vipTime = 0;
            boolean showVipEntrance = false;
            if (params != null) {
                isVip = params.optBoolean("isVip");
                vipTime = params.optLong("vipTime");
                showVipEntrance = params.optBoolean("showVipEntrance");
            }
            AccountManager accountManager = AccountManager.getInstance(mActivity);
            if (accountManager != null) {
                accountManager.setVip(isVip);
                accountManager.setVipTime(vipTime);
                accountManager.setShowVipEntrance(showVipEntrance);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void closeSelectPicture(JSONObject jsonObject, ResponseCallback responseCallback) {
        GlobalFlags.enabled = false;
    }

    @JavascriptInterface
    public void closeSetting(JSONObject args, ResponseCallback handler) {
        EventBus.getInstance().postEvent(38);
    }

    /**
     * The first registration also starts login. Later registrations only replace the forwarding
     * wrapper, so the most recent script handler receives pushed messages.
     */
    public void commonFunc(JSONObject args, ResponseCallback handler) {
        Logger.warn("reg commonFunc");
        //处理拉起登录
        if (mCommonFunc == null) {
            AppActivity.mThis.login();
        }
        //如果js端重复注册，最新的生效
        mCommonFunc = new ForwardingCallback(handler);
    }

    /**
     * A toast is shown only when the copy helper reports success. Missing params do nothing and
     * get no reply.
     */
    public void copy(JSONObject args, ResponseCallback handler) {
        JSONObject jsonObject = args.optJSONObject("params");
        if (jsonObject != null) {
            String content = jsonObject.optString("content");
            if (UserUtils.copyText(mActivity, content)) {
                ToastShortcuts.showLongToastRes(R.string.copied);
            }
        }
    }

    /**
     * Decodes the value under the first key present, checked in this order: the named key, then
     * "code". If neither key exists the reply is an empty string. Any exception, including a
     * missing "params" object, replies with the fixed network-error JSON instead. The handler is
     * always called, so it must not be null.
     */
    public void decodeResult(JSONObject args, ResponseCallback handler) {
        String defErr = "{\"code\": -1,\"message\":\"网络异常\",\"data\": {}}";
        String decodeData;
        try {
            JSONObject jsonObject = args.optJSONObject("params");
            if (jsonObject.has("RQXGIr")) {
                String data = jsonObject.optString("RQXGIr");
                decodeData = CryptoUtil.decode(data);
            } else if (jsonObject.has("code")) {
                String data = jsonObject.optString("code");
                decodeData = CryptoUtil.decode(data);
            } else {
                decodeData = "";
            }
        } catch (Exception e) {
            decodeData = defErr;
        }
        //解码结果返回
        handler.onSuccess(decodeData);
    }

    //销毁
    public void destory() {
        EventBus.getInstance().deleteObserver(this);
        mActivity = null;
    }

    /**
     * Initialises the play-id constants before querying the product. The outcome reaches the
     * script through PayResultCallback wrapping the caller's callback.
     */
    public void doPay(JSONObject arg, ResponseCallback callback) {
        PlayIdConstants.init(AppActivity.mThis);
        JSONObject params = arg.optJSONObject("params");
        arg.optString("callback");
        YsdkLoginManager.queryProduct(mActivity, params, new PayResultCallback(this, callback));
    }

    @JavascriptInterface
    public void douyinInvite(JSONObject jsonObject, ResponseCallback responseCallback) {
        try {
            YsdkLoginManager.logCommon("SHARE_INVITE_FRIEND", mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //前端js加密数据
    public void encodeParam(JSONObject arg, ResponseCallback callback) {
        JSONObject params;
        String result;
        try {
            Map<String, Object> resultMap = new HashMap<>();
            Map<String, String> common = DeviceInfo.getCommonParams();
            if (common.containsKey("userinfo")) {
                common.remove("userinfo");
            }
            common.put("lt", ExtraDeviceInfo.getAccountUid());
            resultMap.put("common", common);
            params = arg.optJSONObject("params");
            Iterator<String> it = params.keys();
            while (it.hasNext()) {
                String key = it.next();
                if (key.equals("data")) {
                    //data字段按JsonObject解析
                    JsonObject jsonElement = JsonUtil.fromJson(params.getString(key), JsonObject.class);
                    resultMap.put(key, jsonElement);
                    continue;
                }
                resultMap.put(key, params.getString(key));
            }
            String jsonMap = JsonUtil.toJsonMap(resultMap);
            result = CryptoUtil.encode(jsonMap, 1);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        callback.onSuccess(result);
    }

    /**
     * Exposes the forwarding callback from commonFunc, or null before the script has registered
     * one.
     */
    public ResponseCallback getCommonCallback() {
        return mCommonFunc;
    }

    /**
     * 获取hostName的ip
     */
    public void getIPWithHostName(JSONObject arg, ResponseCallback callback) {

        JSONObject result = new JSONObject();
        try {
            result.put("ip", "0.0.0.0");
            if (arg == null) {
                safeCallSuccess(callback, result.toString(), "gip");
                return;
            }
            JSONObject params = arg.optJSONObject("params");
            if (params == null) {
                safeCallSuccess(callback, result.toString(), "gip");
                return;
            }

            String hostName = params.optString("hostName");
            if (TextUtils.isEmpty(hostName)) {
                safeCallSuccess(callback, result.toString(), "gip");
                return;
            }
            TaskRunner.execute(new HostLookupTask(this, hostName, result, callback));
        } catch (Exception e) {
            safeCallSuccess(callback, result.toString(), "gip");
        }
    }

    /**
     * Replies "{}" when the anti-addiction controller holds no message, otherwise that message
     * serialised as JSON. Exceptions are only printed, leaving the callback unanswered.
     */
    public void getIdentifyInfo(JSONObject arg, ResponseCallback callback) {
        try {
            String json;
            if (AntiAddictionController.getInstance().getMessage() == null) {
                json = "{}";
            } else {
                json = "" + JsonUtil.toJson(AntiAddictionController.getInstance().getMessage());
            }
            callback.onSuccess(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * 判断是否开启了推送权限
     * */
    public void getIsOpenNoticeTask(JSONObject args, ResponseCallback handler) {
        boolean result = NotificationChecker.isNotificationEnabled(mActivity);
        String json = "{\"openSuccess\":" + (result ? 1 : 0) + "}";
        handler.onSuccess(json);
    }

    /**
     * Collects device, account and settings values into one JSON object for the script. Token and
     * account id stay empty strings unless the account is verified. Only JSONException is caught,
     * so other runtime errors reach the caller.
     */
    public void getLogParameter(JSONObject args, ResponseCallback handler) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ime", DeviceInfo.getImei());
            jsonObject.put("appqid", DeviceInfo.getAppKey());
            jsonObject.put("deviceid", DeviceInfo.getDeviceId());

            AccountManager accountManager = AccountManager.getInstance(mActivity);
            boolean logined = ExtraDeviceInfo.isAccountVerified();
            String ttaccid = "";
            String login_token = "";
            if (logined) {
                ttaccid = DeviceInfo.getChannelId();
                login_token = accountManager.getAccountInfo().getLoginToken();
            }
            jsonObject.put("nickname", AccountManager.getInstance(mActivity).getNickname());
            jsonObject.put("headurl", AccountManager.getInstance(mActivity).getFigureUrl());
            jsonObject.put("ttaccid", ttaccid);
            jsonObject.put("tsid", accountManager.getTsid());
            jsonObject.put("apptypeid", DeviceInfo.getClientKey());
            jsonObject.put("ver", DeviceInfo.getClientSecret());
            jsonObject.put("softname", ExtraDeviceInfo.getPlatformTag());
            jsonObject.put("softtype", ExtraDeviceInfo.getPlatformCode());
            jsonObject.put("os", DeviceInfo.getOsName());
            jsonObject.put("osversion", DeviceInfo.getOsVersion());
            jsonObject.put("position", DeviceInfo.getBuildTag());
            jsonObject.put("network", NetworkUtil.getNetworkType(AppState.getContext()));
            jsonObject.put("androidId", DeviceInfo.getDeviceId());
            jsonObject.put("istourists", DeviceInfo.getLoginFlag());
            jsonObject.put("invitecode", AccountManager.getInstance(mActivity).getInviteCode());
            jsonObject.put("logintype", String.valueOf(accountManager.getCurPlatform()));
            jsonObject.put("is_share_install", 0);
            jsonObject.put("from", ExtraDeviceInfo.getShareInstallFrom());
            jsonObject.put("login_token", login_token);
            jsonObject.put("appver", DeviceInfo.getClientSecret());
            jsonObject.put("device", DeviceInfo.getDeviceModel());
            jsonObject.put("city", DeviceInfo.getSignature());
            jsonObject.put("isDebug", false);
            jsonObject.put("statusBar", ScreenUtils.getStatusBarHeight(mActivity));
            jsonObject.put("isVisitor", AccountManager.getInstance(mActivity).isPlatformDefault());//是否游客模式
            jsonObject.put("manufacturer", Build.MANUFACTURER);//厂家
            jsonObject.put("externalFilesDirectory", FileHelper.getExternalFilesDirectory(mActivity, Environment.DIRECTORY_DOWNLOADS));//应用包在外部存储的下载路径
            //音乐设置
            jsonObject.put("isPlayMusic", Prefs.getBoolean("isPlayMusic", true));
            jsonObject.put("isPlayEffect", Prefs.getBoolean("isPlayEffect", true));
            jsonObject.put("isPlayVibrate", Prefs.getBoolean("isPlayVibrate", true));
            jsonObject.put("isGameLength", Prefs.getBoolean("isGameLength", true));
            // Read as an int with default 1, matching the value setGameLeftOrRight stores under
            // the same key.
            jsonObject.put("gameLeftOrRight", Prefs.getInt("gameLeftOrRight", 1));//左右手设置 必须整型
            jsonObject.put("red_packet_feedback_status", Prefs.getBoolean("red_packet_feedback_status", true));
            jsonObject.put("pkgname", "com.tencent.tmgp.leshu.snakeonline");
            // The key is added only when recording is blocked or safe mode is on; otherwise it is
            // absent rather than false.
            if (FeatureGate.isRecordingBlocked() || FeatureGate.isSafeMode()){
                jsonObject.put("hideScreenRecord", true);
            }
            // Common params fill only keys not already set. For example, if they contain "os", the
            // value from getOsName above is kept and the common value is skipped.
            Map<String, String> params = DeviceInfo.getCommonParams();
            for (Map.Entry<String, String> stringStringEntry : params.entrySet()) {
                String key = stringStringEntry.getKey();
                String value = stringStringEntry.getValue();
                //不能覆盖业务上原有的变量，以免出现bug和改动规则
                if (!jsonObject.has(key)) {
                    jsonObject.put(key, value);
                }
            }
            handler.onSuccess(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*
     * 返回轮询数据
     * */
    public void getPollingData(JSONObject args, ResponseCallback handler) {
        pollingCompletionHandler = handler;
        returnPolling();
    }

    //账号弹框点击设置
    public void goToSetting(JSONObject args, ResponseCallback handler) {
        JSONObject jsonObject = args.optJSONObject("params");
        new SettingDialog.Builder(mActivity, handler).createDialog(jsonObject).show();
    }

    public void hasCalendar(JSONObject args, ResponseCallback handler) {
        callBackCalendar(handler);
    }

    @JavascriptInterface
    public void hasPermission(JSONObject jsonObject, ResponseCallback responseCallback) {
        JSONObject jsonResult = null;
        try {
            JSONObject params = jsonObject.optJSONObject("params");
            String data = "";
            if (params != null) {
                data = params.optString("permissions");
            }
            if (TextUtils.isEmpty(data)) {
                jsonResult = new JSONObject();
                jsonResult.put("code", CODE_ERROR);
                jsonResult.put("grant", false);
                responseCallback.onSuccess(jsonResult.toString());
                return;
            }
            String[] permissions = data.split(",");
            boolean hasPermissions = PermissionUtils.hasPermissions(AppActivity.mThis, permissions);
            jsonResult = new JSONObject();
            jsonResult.put("code", 0);
            jsonResult.put("grant", hasPermissions);
            responseCallback.onSuccess(jsonResult.toString());
        } catch (Exception e) {
            jsonResult = new JSONObject();
            try {
                jsonResult.put("code", CODE_ERROR_EXCEPTION);
                jsonResult.put("grant", false);
                responseCallback.onSuccess(jsonResult.toString());
            } catch (JSONException jsonException) {
            }
            e.printStackTrace();
        }
    }

    /**
     * Does nothing until an ad has been added, since the controller is created lazily.
     */
    public void hideBannerAd(JSONObject arg, ResponseCallback callback) {
        if (feedHelper != null) {
            feedHelper.setAdHidden(arg, callback);
        }
    }

    public void hideFeedAd(JSONObject arg, ResponseCallback callback) {
        if (feedHelper != null) {
            feedHelper.setAdHidden(arg, callback);
        }
    }

    /**
     * showIdentityDialog returns whether it showed the identity dialog. When it did not, payment
     * starts immediately; when it did, the listener holding arg and callback takes over.
     */
    public void identification(JSONObject arg, ResponseCallback callback) {
        try {
            boolean needDialog = AntiAddictionController.getInstance().showIdentityDialog(new PayDismissListener(this, arg, callback), false);
            if (!needDialog) {
                doPay(arg, callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void joinVoiceCall(JSONObject jsonObject, ResponseCallback responseCallback) {
        Logger.info("hotj", "joinVoiceCall");
        try {
            JSONObject params = jsonObject.optJSONObject("params");
            String uid = params.optString("uid");
            String token = params.optString("token");
            String channelId = params.optString("channelId");
            VoiceChatManager.joinChannel(AppActivity.mThis, channelId, token, Integer.parseInt(uid));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //防沉迷返回休闲游戏
    public void jumpLeisure(JSONObject args, ResponseCallback handler) {
        YsdkLoginManager.resetState();
    }

    @JavascriptInterface
    public void leaveVoiceCall(JSONObject jsonObject, ResponseCallback responseCallback) {
        Logger.info("hotj", "leaveVoiceCall: " + jsonObject.toString());
        try {
            VoiceChatManager.leaveChannel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //退出登录
    public void logout(JSONObject arg, ResponseCallback callback) {
        EventLog.INSTANCE.record("1005", "");
        AccountManager.getInstance(AppState.getContext()).logout();
    }

    @JavascriptInterface
    public void muteRoomAudio(JSONObject jsonObject, ResponseCallback responseCallback) {
        Logger.info("hotj", "muteRoomAudio: " + jsonObject.toString());
        try {
            JSONObject params = jsonObject.optJSONObject("params");
            int mute = params.optInt("mute");
            int result = VoiceChatManager.muteRemoteAudio(mute == 1);
            String btnType = mute == 1 ? "111" : "112";
            if (result == 0) {
                ActivityLogReporter.reportActivity("1650007", "page", btnType, "", "", "click");
            }
            JSONObject jsonResult = new JSONObject();
            try {
                jsonResult.put("code", result);
                Logger.info("hotj", "muteRoomAudio:cocos " + jsonResult);
                responseCallback.onSuccess(jsonResult.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends the request through the network handler; the adapter relays the string response to the
     * script callback.
     */
    public void nativeRequest_v2(JSONObject arg, ResponseCallback callback) {
        ApiRequestHandler.sendRequest(arg, new StringCallbackAdapter(this, callback));
    }

    //返回
    public void onBack(JSONObject arg, ResponseCallback callback) {
        PlayIdConstants.exit(mActivity);
        callback.onSuccess("");
    }

    /**
     * Forwards lifecycle pauses to the ad controller only if one exists.
     */
    public void onPause() {
        if (feedHelper != null) {
            feedHelper.onPause();
        }
    }

    public void onResume() {
        if (feedHelper != null) {
            feedHelper.onResume();
        }
    }

    /**
     * Pairs with openNoticeTask, which starts the settings screen with request code 1000. The
     * handler is answered once with the current notification state and then cleared.
     */
    public void onActivityResult(int requestCode) {
        if (requestCode == 1000 && notifyCompletionHandler != null) {
            getIsOpenNoticeTask(null, notifyCompletionHandler);
            notifyCompletionHandler = null;
        }
    }

    @JavascriptInterface
    public void openAgeBox(JSONObject jsonObject, ResponseCallback responseCallback) {
        //适龄提示弹窗
        showAgeTipsDialog();
    }

    /**
     * Rejects a null arg, missing params or empty "app_link". It also ignores the same link
     * requested again within 500 ms of the last open.
     */
    public void openDownloadPage(JSONObject arg, final ResponseCallback callback) {
        Logger.warn("odp: " + arg);
        if (arg == null) return;
        JSONObject jsonObject = parseParams(arg);
        if (jsonObject == null) {
            return;
        }
        String u = "";
        if (jsonObject != null) {
            u = jsonObject.optString("app_link");
        } else {
            u = arg.optString("app_link");
        }
        if (TextUtils.isEmpty(u)) {
            Logger.warn("odp: u is null!");
            return;
        }
        if (u.equals(mLastDownloadPageUrl)) {
            return;
        }
        boolean isTitleVisible = jsonObject.optBoolean("showNavBar", true);
        boolean isAnimation = jsonObject.optBoolean("showTransition", false);
        boolean isLands = jsonObject.optBoolean("landscape", true);
        boolean openInAppInner = jsonObject.optBoolean("openInAppInner", false);

        // A transition duration is read only when animation is requested and defaults to 400. It
        // is written to a static field, so it affects every later cloud animation.
        if (isAnimation) {
            CloudAnimator.DURATION = jsonObject.optInt("duration", 400);
        }

        // Clearing after 500 ms means the same link can be opened again after that delay.
        mLastDownloadPageUrl = u;
        MainHandlerHolder.getMainHandler().postDelayed(() -> {
            mLastDownloadPageUrl = null;
        }, 500);

        try {
            // Unless "openInAppInner" is true, the external browser is tried first. The in-app web
            // view is used only if that fails or in-app opening was requested.
            if (!openInAppInner) {
                boolean isOpened = WebNavigator.openInBrowser(mActivity, u);
                Logger.warn("isOpened = " + isOpened);
                if (isOpened) {
                    return;
                }
            }
            // 打开webview
            if (isTitleVisible) {
                WebNavigator.openWebPageWithOrientation(mActivity, u, isAnimation, isLands);
            } else {
                WebNavigator.openNotTitleWebPageOptions(mActivity, u, isAnimation, isLands, false);
            }
        } catch (Exception e) {
            Logger.error("odp", e);
        }
    }

    /*
     * 跳转设置，通知
     * */
    public void openNoticeTask(JSONObject args, ResponseCallback handler) {
        // Saved before launching so onActivityResult can report the new state when the user
        // returns.
        notifyCompletionHandler = handler;
        Intent intent = new Intent();
        //8.0及以上
        if (Build.VERSION.SDK_INT >= 26) {
            //android 8.0引导
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", mActivity.getPackageName());
        } else if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 26) {
            //5.0以上到8.0以下
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", mActivity.getPackageName());
            intent.putExtra("app_uid", mActivity.getApplicationInfo().uid);

        } else if (Build.VERSION.SDK_INT == 19) {
            //4.4版本
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= 9) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= 8) {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings",
                        "com.android.setting.InstalledAppDetails");
                intent.putExtra(
                        "com.android.settings.ApplicationPkgName",
                        mActivity.getPackageName());
            }
        }
        mActivity.startActivityForResult(intent, 1000);
    }

    /**
     * Accounts whose platform is not the default one go through identity verification and then
     * payment. Default-platform accounts, which getLogParameter reports as visitors, are asked to
     * bind an account first. "fromAdv" switches that dialog to new-user mode.
     */
    public void pay(JSONObject arg, ResponseCallback callback) {
        Logger.info("pay: " + arg);
        if (!AccountManager.getInstance(mActivity).isPlatformDefault()) {
            identification(arg, callback);
        } else {
            JSONObject params = arg.optJSONObject("params");
            boolean fromAdv = false;
            if (params != null) {
                fromAdv = params.optBoolean("fromAdv");
            }
            new BindAccountDialog.Builder(mActivity)
                    .setNewUserMode(fromAdv).build()
                    .setListener(new BindAccountResultCallback(this, callback))
                    .show();
        }
    }

    @JavascriptInterface
    public void playbackSignalVolume(JSONObject jsonObject, ResponseCallback responseCallback) {
        Logger.info("hotj", "playbackSignalVolume: " + jsonObject.toString());
        try {
            JSONObject params = jsonObject.optJSONObject("params");
            int volume = params.optInt("volume");
            VoiceChatManager.setPlaybackVolume(volume);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void recording(JSONObject jsonObject, ResponseCallback responseCallback) {
        AudioDialogLauncher.show(mActivity, responseCallback);
    }

    /**
     * Destroys and drops the shared controller. Because feed ads share it, this also removes any
     * feed ad, and the next add creates a new controller.
     */
    public void removeBannerAd(JSONObject arg, ResponseCallback callback) {
        if (feedHelper != null) {
            feedHelper.destroyAd();
            feedHelper = null;
        }
    }

    public void removeFeedAd(JSONObject arg, ResponseCallback callback) {
        if (feedHelper != null) {
            feedHelper.destroyAd();
            feedHelper = null;
        }
    }

    @JavascriptInterface
    public void removeRecordScreenCache(JSONObject jsonObject, ResponseCallback responseCallback) {
        YsdkLoginManager.logCommon("REMOVE_RECORD_SCREEN_CACHE");
    }

    /**
     * 更换帐号，js端通知native进行改变
     */
    public void replaceAccountFromCocos(JSONObject arg, ResponseCallback callback) {
        try {
            JSONObject params = parseParams(arg);
            if (params == null || TextUtils.isEmpty(params.optString("account_info")) || TextUtils.isEmpty(params.optString("platform"))) {
                callback.onSuccess("{\"code\":-1,\"message\":\"not find data!\"}");
                return;
            }

            String platformStr = params.optString("platform");
            int intPlatform = IntParser.parseIntSafe(platformStr);// 渠道号

            String accountJson = params.optString("account_info");
            LoginResponseInfo loginResponseInfo = JsonUtil.fromJson(accountJson, LoginResponseInfo.class);
            if (loginResponseInfo == null) {
                callback.onSuccess("{\"code\":-2,\"message\":\"error!\"}");
                return;
            }

            String curLoginToken = AccountManager.getInstance(mActivity).getLoginToken();
            // Event 38 is posted only when the incoming token is non-empty and differs from the
            // current one; replacing with the same token posts nothing.
            if (loginResponseInfo.getData() != null && !TextUtils.isEmpty(loginResponseInfo.getData().getLogin_token())) {
                if (!loginResponseInfo.getData().getLogin_token().equals(curLoginToken)) {
                    EventBus.getInstance().postEvent(38);
                }
            }
            // 进行更新账号操作
            EventMessage msg = new EventMessage();
            // Platform 0 selects event message 18 for the account update; any other platform
            // selects 2.
            if (intPlatform == 0) {
                msg.setWhat(18);
            } else {
                msg.setWhat(2);
            }
            LoginResponseInfo.DataBean dataBean = loginResponseInfo.getData();
            if (dataBean == null) {
                callback.onSuccess("{\"code\":-2,\"message\":\"error!\"}");
                return;
            }
            LoginResponseInfo.DataBean.UserinfoBean userinfoBean = dataBean.getUserinfo();
            if (userinfoBean == null) {
                callback.onSuccess("{\"code\":-2,\"message\":\"error!\"}");
                return;
            }

            List<LoginResponseInfo.DataBean.UserinfoBean.InfoBean> infoBeanList = userinfoBean.getInfo();
            Map<Integer, LoginInfo> loginInfoMap = new HashMap<>();
            if (infoBeanList != null) {
                // Each entry is keyed by its user type, so two entries with the same type keep
                // only the last one.
                for (LoginResponseInfo.DataBean.UserinfoBean.InfoBean info : infoBeanList) {
                    int sex = IntParser.parseIntSafe(info.getSex());
                    int userType = IntParser.parseIntSafe(info.getUsertype());
                    LoginInfo loginInfo = new LoginInfo();
                    loginInfo.setNickname(info.getNickname());
                    loginInfo.setFigureurl(info.getFigureurl());
                    loginInfo.setAccount(info.getAccountname());
                    loginInfo.setSex(sex);
                    loginInfo.setPlatform(userType);
                    loginInfo.setRegDate(info.getCreatetime());
                    loginInfoMap.put(userType, loginInfo);
                }
            }
            AccountInfo accountInfo = new AccountInfo(loginInfoMap, true, intPlatform);//合为一个对象
            accountInfo.setNeedAutoLogin(true);
            accountInfo.setOnLine(true);

            accountInfo.setLoginToken(dataBean.getLogin_token());
            accountInfo.setTsid(dataBean.getTsid());
            accountInfo.setInviteCode(dataBean.getInvite_code());
            accountInfo.setAccid(userinfoBean.getAccid());
            accountInfo.setMid(userinfoBean.getMid());
            accountInfo.setMobile(userinfoBean.getMobile());
            // Only platform 7 copies the global play id into the account.
            if (intPlatform == 7) {
                accountInfo.setPlayId(PlayIdConstants.playId);
            }

            if ("1".equals(dataBean.getFirst_login())) {
                YsdkLoginManager.logCommon("onEventRegister", Integer.valueOf(intPlatform));
            }

            if ("1".equals(dataBean.getHave_invited())) {
                accountInfo.setHaveInvited(true);
                //清除本地助力信息
                XMCommonManager.getInstance().clearInviteInfoAfterLogin();
            } else {
                accountInfo.setHaveInvited(false);
            }

            // The account is updated before the crash reporter reads the nickname, so the reporter
            // gets the new account's name. Any failure there is ignored.
            AccountManager.getInstance(mActivity).updateAccount(accountInfo, msg);
            try {
                CrashReport.setUserId(AccountManager.getInstance(mActivity).getNickname());
            } catch (Exception e) {
            }
            callback.onSuccess("{\"code\":200,\"message\":\"success\"}");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void saveRecordScreen(JSONObject jsonObject, ResponseCallback responseCallback) {
        try {
            JSONObject params = jsonObject.optJSONObject("params");
            String id = params.optString("activityId");
            YsdkLoginManager.logCommon("SAVE_RECORD_SCREEN", mActivity, id, new ShareCompletionCallback(this, responseCallback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void selectCity(JSONObject jsonObject, ResponseCallback responseCallback) {
        CityPicker.show(mActivity, responseCallback);
    }

    @JavascriptInterface
    public void selectPicture(JSONObject jsonObject, ResponseCallback responseCallback) {
        try {
            JSONObject params = jsonObject.optJSONObject("params");
            int type = 0;
            if (params != null) {
                type = params.optInt("type");
            }
            GlobalFlags.enabled = true;
            if (type == 1) {
                ImagePicker.pickSingleImage(mActivity, responseCallback);
            } else {
                ImagePicker.pickMultipleImages(mActivity, responseCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebinds the activity, for example after destory cleared it or the hosting activity changed.
     */
    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    @JavascriptInterface
    public void setClientRole(JSONObject jsonObject, ResponseCallback responseCallback) {
        Logger.info("hotj", "setClientRole: " + jsonObject.toString());
        try {
            JSONObject params = jsonObject.optJSONObject("params");
            int isSpeaker = params.optInt("client");
            VoiceChatManager.setClientRole(isSpeaker, new ClientRoleCallback(this, responseCallback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the hand setting, defaulting to 1 when the key is absent. A missing "params" object
     * throws, since only a null check would stop it.
     */
    public void setGameLeftOrRight(JSONObject arg, ResponseCallback callback) {
        JSONObject params = arg.optJSONObject("params");
        Prefs.putInt("gameLeftOrRight", params.optInt("gameLeftOrRight", 1));
    }

    @JavascriptInterface
    public void setRecording(JSONObject jsonObject, ResponseCallback responseCallback) {
        try {
            JSONObject params = jsonObject.optJSONObject("params");
            int isPlay = 0;
            String audioUrl = null;
            if (params != null) {
                isPlay = params.optInt("isPlay");
                audioUrl = params.optString("audioUrl");
            }
            if (isPlay == 1) {
                AudioPlayer.getInstance().play(mActivity, audioUrl, responseCallback);
            } else {
                AudioPlayer.getInstance().stop(responseCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showInterstitialVideo(JSONObject arg, ResponseCallback callback) {
        InsertAdLauncher.showInsertAd(mActivity, arg, callback);
    }

    public void showRewardVideo(JSONObject arg, ResponseCallback callback) {
        RewardAdLauncher.showRewardAd(mActivity, arg, callback);
    }


    @JavascriptInterface
    public void showShare(JSONObject jsonObject, ResponseCallback responseCallback) {
        if (jsonObject == null) {
            Logger.warn("showShare：arg is null!");
            return;
        }
        Logger.warn("showShare：" + jsonObject.toString());
        JSONObject data = jsonObject.optJSONObject("params");
        if (data == null) return;
        ShareAct.start(mActivity, jsonObject.toString(), 1234, responseCallback);
    }

    /**
     * Fixed 30 ms vibration; the arguments are ignored.
     */
    public void showVibrator(JSONObject args, ResponseCallback handler) {
        Vibrator vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(30);
    }

    /**
     * When safe mode or big ads are enabled, the ad key is built as ad_unit_id + "_" + scenario,
     * for example "abc" and "home" give "abc_home". Otherwise the fixed key "bignormal" is used.
     * In both cases the second argument is the "gameType" value.
     */
    public void startFeedCache(JSONObject arg, ResponseCallback callback) {
        try {
            JSONObject jsonObject = arg.optJSONObject("params");
            String scenario = jsonObject.optString("gameType");
            if (FeatureGate.isSafeMode() || FeatureGate.isBigAdEnabled()) {
                FeedAdLauncher.showFeedAd(jsonObject.optString("ad_unit_id") + "_" + jsonObject.optString("scenario"), scenario);
            } else {
                FeedAdLauncher.showFeedAd("bignormal", scenario);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startRewardVideoCache(JSONObject arg, ResponseCallback callback) {
    }

    //开始录屏
    @JavascriptInterface
    public void startRecordScreen(JSONObject jsonObject, ResponseCallback responseCallback) {
        // Starts recording; the result returns through ShareResponseCallback wrapping the script
        // callback.
        try {
            YsdkLoginManager.logCommon("START_RECORD", mActivity, new ShareResponseCallback(this, responseCallback));
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    //停止录屏
    @JavascriptInterface
    public void stopRecordScreen(JSONObject jsonObject, ResponseCallback responseCallback) {
        try {
            YsdkLoginManager.logCommon("STOP_RECORD", mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads "name" and "IdCard" (this exact casing) and passes them to real-name authentication.
     * The outcome returns through RealNameAuthCallback.
     */
    public void toIdentification(JSONObject arg, ResponseCallback callback) {
        JSONObject jsonObject = arg.optJSONObject("params");
        String name = jsonObject.optString("name");
        String idCard = jsonObject.optString("IdCard");
        XMAntiAddictionManager.getInstance().realNameAuthentication(name, idCard, new RealNameAuthCallback(this, callback));
    }

    @JavascriptInterface
    public void toWX(JSONObject jsonObject, ResponseCallback responseCallback) {
        try {
            JSONObject params = jsonObject.optJSONObject("params");
            String id = params.optString("id");
            String original_id = params.optString("original_id");
            String url = params.optString("url");
            // Uses the Cocos helper's activity rather than mActivity to open the mini program.
            YsdkLoginManager.openWeChat(Cocos2dxHelper.getActivity(), id, original_id, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void update(Observable observable, Object obj) {
        if (obj == null || !(obj instanceof EventMessage)) {
            return;
        }
        EventMessage msg = (EventMessage) obj;
        if (msg.getWhat() == 24) {
            if (pollingCompletionHandler == null) {
                ResponseCallback responseCallback = getCommonCallback();
                if (responseCallback != null) {
                    responseCallback.onSuccess("{\"type\":\"updatePolling\"}");
                }
            }
            returnPolling();
        }
    }

    //微信朋友圈
    public void weichatFriends(JSONObject arg, ResponseCallback callback) {
        // Opens the invite page in the in-app web view without animation.
        WebNavigator.openWebPage(mActivity, ApiUrls.inviteHtmlUrl, false);
    }

    /**
     * Wraps the script handler given to commonFunc, logging every call and ignoring calls when the
     * handler is null.
     */
    private class ForwardingCallback implements ResponseCallback {
        private ResponseCallback delegate;

        public ForwardingCallback(ResponseCallback responseCallback) {
            Logger.info("Reg#mCommonFunc" + responseCallback);
            this.delegate = responseCallback;
        }

        @Override
        public void onSuccess(Object arg) {
            Logger.info("call cocos success: " + delegate + " ---> " + arg);
            if (delegate != null) {
                delegate.onSuccess(arg);
            }
        }

        @Override
        public void onFailure(String message) {
            Logger.info("call cocos fail: " + delegate + " ---> " + message);
            if (delegate != null) {
                delegate.onFailure(message);
            }
        }
    }
}
