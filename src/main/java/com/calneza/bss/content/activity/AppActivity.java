/*
 * Runs the game screen and passes data between native code and the game script. Network, account
 * and settlement results arrive through listener callbacks, which send a JSON string to
 * doFuncWithGame under a named action. The call goes through only if hasKey accepts the name:
 * either it starts with the "cc_" prefix, or the script registered it in the static mFuncIDMap
 * through endLess, revive, settleDouble or luckyWheelCallback. While the screen is paused, calls
 * are parked in the static mFailMap and replayed in onResume. The static mThis and
 * mCocosBridgeHelper let the script's static entry points reach the live instance. Lifecycle
 * events are also forwarded to the login SDK, the session tracker and the Cocos bridge.
 */
package com.calneza.bss.content.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calneza.module.h5.network.vibrate.VibrationPatterns;
import com.calneza.account.flow.LoginBackground;
import com.calneza.app.account.AddressListener;
import com.calneza.app.account.BalanceManager;
import com.calneza.app.account.CouponListener;
import com.calneza.app.account.LoginStateListener;
import com.calneza.app.account.OrderListener;
import com.calneza.app.account.ProfileListener;
import com.calneza.app.account.RechargeListener;
import com.calneza.app.account.ReportListener;
import com.calneza.app.account.ShareListener;
import com.calneza.helper.ImagePicker;
import com.calneza.base.config.FeatureGate;
import com.calneza.app.init.GlobalFlags;
import com.calneza.lib.common.util.ActivityUtils;
import com.calneza.bss.chat.VoiceChatManager;
import com.calneza.bss.content.bean.AchievementInfo;
import com.calneza.bss.content.bean.CultivateInfo;
import com.calneza.bss.content.bean.DuanInfo;
import com.calneza.bss.content.bean.FailInfo;
import com.calneza.bss.content.bean.LotteryInfo;
import com.calneza.bss.content.bean.PlayerInfo;
import com.calneza.bss.content.bean.RewardInfo;
import com.calneza.bss.content.bean.SignInfo;
import com.calneza.bss.content.bean.SkinInfo;
import com.calneza.bss.content.bean.TaskInfo;
import com.calneza.bss.content.bean.TeamInfo;
import com.calneza.bss.content.bean.UserInfo;
import com.calneza.bss.nativeh5.dsbridge.AudioPlayer;
import com.calneza.bss.nativeh5.dsbridge.CocosBridge;
import com.calneza.business.antiaddiction.AntiAddictionController;
import com.calneza.business.antiaddiction.LoadingDialogView;
import com.calneza.business.app.base.AppForegroundMonitor;
import com.calneza.business.app.base.BaseActivity;
import com.calneza.business.app.base.LoadingHost;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.common.toast.window.CustomToast;
import com.calneza.business.common.view.dialog.ProgressDialogs;
import com.calneza.business.common.view.dialog.WProgressDialogWithNoBg;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.event.message.EventMessage;
import com.calneza.business.ui.manager.ActivityStack;
import com.calneza.business.ui.manager.DialogRegistry;
import com.calneza.business.ui.manager.EventBus;
import com.calneza.business.log.Logger;
import com.calneza.business.permission.PermissionCallback;
import com.calneza.business.permission.PermissionRequester;
import com.calneza.business.appstate.ActivityCodeTable;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.business.stat.StatsReporter;
import com.calneza.business.common.tip.Prefs;
import com.calneza.lib.common.util.JsonUtil;
import com.calneza.lib.common.util.MainHandlerHolder;
import com.calneza.lib.common.util.NetworkUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tmgp.leshu.snakeonline.R;
import com.xm.xmantiaddiction.bean.AntiAddictionMsg;
import com.xm.xmlog.XMLogAgent;

import ads.launcher.RewardAdLauncher;
import app.dravebex.core.PlayIdConstants;
import vendor.platform.sdk.core.YsdkLifecycle;
import app.dravebex.YsdkLoginManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Random;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONObject;

public class AppActivity extends Cocos2dxActivity implements BalanceManager.BalanceListener, OrderListener, CouponListener, AddressListener, LoginStateListener, ProfileListener, ReportListener, RechargeListener, ShareListener, LoadingDialogView, LoadingHost, Observer, PermissionRequester.PermissionResultHost {
    /**
     * hasKey accepts any name with this prefix without registration. callCocos builds its names as
     * this prefix plus a numeric id, so id 7 becomes "cc_7".
     */
    String functionStart = "cc_";
    /**
     * Action names registered by the game script, mapped to the sign id the script passed. hasKey
     * only tests whether a name is present; the stored id is not read here. initData creates the
     * map. It is static, so registrations outlive a single instance.
     */
    public static HashMap<String, Integer> mFuncIDMap;
    /**
     * Shared bridge to the game script. postMessage and initData create it on first use. Every
     * other user null-checks it, because static entry points can run before any instance has
     * initialised it.
     */
    public static CocosBridge mCocosBridgeHelper;

    /**
     * When this boolean extra is set, onNewIntent tells the game to show its VIP view and skips
     * reinitialisation.
     */
    public static String KEY_SHOW_BUY_VIP_DIALOG = "key_show_buy_vip_dialog";

    /**
     * The screen that started the VIP flow. It is held weakly so a closed screen can still be
     * collected. buyVipFinishCallback clears it, so each flow's result is handled at most once.
     */
    public static WeakReference<Activity> sBuyVipFromActivityRef;

    /**
     * SINGLE_TOP with REORDER_TO_FRONT moves an existing AppActivity in the task to the front
     * instead of creating a new one, so the extra arrives through onNewIntent. An invalid activity
     * is ignored and leaves the saved reference as it was.
     */
    public static void showBuyVipAndToFront(Activity activity) {
        if (!ActivityUtils.isValid(activity)) {
            return;
        }
        sBuyVipFromActivityRef = new WeakReference<>(activity);
        Intent i = new Intent(activity, AppActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        i.putExtra(KEY_SHOW_BUY_VIP_DIALOG, true);
        activity.startActivity(i);
    }

    /**
     * Finishes the VIP flow for the screen saved in sBuyVipFromActivityRef. The reference is
     * cleared before the validity check, so a stale screen is not retried later. A successful
     * charge closes the requesting screen. Any other result, including a null json, brings that
     * screen back to the front. Exceptions are printed and swallowed.
     */
    public static void buyVipFinishCallback(JSONObject jsonObject) {
        Logger.log("buyVipFinishCallback: " + sBuyVipFromActivityRef);
        if (sBuyVipFromActivityRef == null) {
            return;
        }
        Activity act = sBuyVipFromActivityRef.get();
        boolean isValid = ActivityUtils.isValid(act);
        Logger.log("buyVipFinishCallback: " + isValid + ", " + act);
        sBuyVipFromActivityRef = null;

        if (!isValid) {
            return;
        }
        try {
            if (jsonObject != null) {
                JSONObject params = jsonObject.optJSONObject("params");
                // optString turns a JSON number into text, so both "chargeStatus":"1" and
                // "chargeStatus":1 count as a successful charge.
                if (params != null && "1".equals(params.optString("chargeStatus"))) {
                    RewardAdLauncher.onRewardComplete(jsonObject);
                    act.finish();
                    return;
                }
            }
            // The restart is issued from whichever activity is on top of the stack, and it uses
            // the requester's own class with the same reorder flags.
            Activity startDest = ActivityStack.getTopActivity();
            Intent i = new Intent(startDest, act.getClass());
            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startDest.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Action names shared with the game script. Each one reaches the game only if hasKey accepts
     * it, which for these plain names means the script has registered them.
     */
    private static final String SKIN_LIST = "skinList";
    private static final String CASH_OUT = "cashOut";
    private static final String BUY_SKIN = "buySkin";
    private static final String CHANGE_SKIN = "changeSkin";
    private static final String LOTTERY_INDEX = "lotteryIndex";
    private static final String LOTTERY_ADD_TIME = "lotteryAddTime";
    private static final String LOTTERY_TURN = "lotteryTurn";
    private static final String LEVEL = "level";
    private static final String DUAN_SETTLE = "dunaSettle";
    private static final String LOTTERY_FREE_TURN = "lotteryFreeTurn";
    private static final String LOTTERY_SUPER_BOX = "lotterySuperBox";
    private static final String REVIVE = "revive";
    private static final String SETTLE = "settle";
    private static final String SETTLE_DOUBLE = "settleDouble";
    private static final String NEW_USER_TASK_LIST = "newUserTaskList";
    private static final String MATCH = "match";
    private static final String TEAM = "team";
    private static final String GET_GAME_TYPE = "getGameType";
    private static final String DO_NEW_USER_TASK = "doNewUserTask";
    private static final String SETTLE_REDPACKET = "settleRedPacket";
    private static final String SETTLE_ENDLESS = "settleEndless";
    private static final String LUCKYWHEELCALLBACK = "luckyWheelCallback";
    /**
     * Holds the last new_user_task_tips flag taken from lottery spins and skin purchases. Every
     * settle payload sends it back to the game.
     */
    private boolean mNewUserTaskTips;
    private static final String TEAM_SETTLE = "teamSettle";
    private static final String PROP_MATCH = "propMatch";
    private static final String END_LESS = "endLess";
    private static final String CULTIVATE_LIST = "cultivateList";
    private static final String UPDATE_CULTIVATE = "updateCultivate";
    private static final String SETTLE_PRO = "settlePro";
    /**
     * Sent as invite_ticket in settle payloads. teamSettleFail sets it to 0 before sending the
     * team settlement.
     */
    private int mInviteTicket = 0;
    private static final String USER_INFO = "userInfo";
    /**
     * True from onPause until onResume. While it is set, doFuncWithGame parks calls and
     * dispatchTouchEvent swallows touches. It is also kept across instance-state save and restore.
     */
    boolean isPause;
    /**
     * Holds calls parked while paused, keyed by action name. A later parked call for the same
     * action replaces the earlier one, so only the newest parameter survives. The map is static
     * and shared by every instance.
     */
    private static HashMap<String, FailInfo> mFailMap;

    /**
     * A one-shot switch for the next startActivity, which resets it after use. finish reads it but
     * does not reset it.
     */
    public boolean needCustomAnim = false;
    /**
     * Sent as is_show in settle payloads.
     */
    private boolean mIsShow;
    /**
     * Sent as surplus_times in settle payloads.
     */
    private int mSurplusTimes;
    /**
     * Chooses the action that receives the player list: 0 is MATCH, 1 is TEAM and 2 is PROP_MATCH.
     * With the initial -1 or any other value, nothing is sent.
     */
    private int mCurrentRobot = -1;
    /**
     * Created lazily by showLoadingDialog and set back to null when dismissed.
     */
    private WProgressDialogWithNoBg mProgressDialog;
    /**
     * Set from the achievement_tips flag of a successful skin purchase.
     */
    private boolean mAchievementTips;
    /**
     * Reset both in onCreate and on every onResume.
     */
    private long mEnterTime;

    /**
     * Tells the game that the user-info request failed, by sending a code -1 object under
     * USER_INFO with clean set to false.
     */
    public void fail() {
        if (isDestroy()) {
            return;
        }
        doFuncWithGame(USER_INFO, "{\"code\":-1}", false);
    }

    public void success(UserInfo data) {
    }

    private void updateTotal(int gold, int ticket) {
    }

    protected String getPageId() {
        return ActivityCodeTable.getActivityCode(this,AppActivity.class.getSimpleName());
    }

    protected String getPageUrl() {
        return "null";
    }

    protected long getEnterTime() {
        return mEnterTime;
    }

    @Override
    public void balanceSuccess(UserInfo userInfo) {
    }

    /**
     * isDestroyed exists only from API 17, so older devices rely on isFinishing alone. Because &&
     * binds tighter than ||, isDestroyed is consulted only where the API allows it.
     */
    @Override
    public boolean isDestroy() {
        return isFinishing() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed();
    }

    /**
     * Records a page click first, then opens the platform login prompt with a ReloginCallback
     * bound to this screen.
     */
    public void login() {
        ActivityLogReporter.reportActivity("1000400", "page", "tanchishezx", "", "32", "click");
        YsdkLoginManager.promptLogin(this, new ReloginCallback(this));
    }

    public void dailyListSuccess(TaskInfo info) {
    }

    public void getSignInfoSuccess(SignInfo info) {
    }

    public void signHistorySuccess(SignInfo info) {
    }

    public void signDoubleSuccess(SignInfo info) {
    }

    public void achievementListSuccess(AchievementInfo info) {
    }

    public void doTaskSuccess(RewardInfo info) {
    }

    /**
     * On code 0, passes the returned gold and ticket to updateTotal. On any other code, shows the
     * server message as a long toast if it is not empty. A null info does nothing.
     */
    public void doubleTaskSuccess(RewardInfo info) {
        if (isDestroy()) {
            return;
        }
        if (info != null) {
            if (info.getCode() == 0) {
                if (info.getData() != null) {
                    updateTotal(info.getData().getGold(), info.getData().getTicket());
                }
            } else {
                if (!TextUtils.isEmpty(info.getMessage())) {
                    ToastShortcuts.showLongToast(info.getMessage());
                }
            }
        }
    }

    private void showAdVideo(String ad_type) {

    }


    /**
     * Inserts an entry for the current user, with avatar and nickname from AccountManager, at the
     * front of the server's list. The list is changed in place. It is then serialised and sent
     * under the action chosen by mCurrentRobot. If the list is null or empty, the game gets no
     * reply at all.
     */
    public void playerInfoSuccess(PlayerInfo info) {
        if (isDestroy()) {
            return;
        }
        if (info != null && info.getCode() == 0 && info.getData() != null) {
            List<PlayerInfo.DataBean> teams = info.getData();
            if (teams != null && teams.size() > 0) {
                PlayerInfo.DataBean dataBean = new PlayerInfo.DataBean();

                AccountManager instance = AccountManager.getInstance(mThis);
                dataBean.setAvatar_url(instance.getFigureUrl());
                dataBean.setNick_name(instance.getNickname());
                teams.add(0, dataBean);
                if (mCurrentRobot == 0) {
                    if (mThis != null) {
                        // With pretty printing and no HTML escaping, characters such as < or = in
                        // nicknames stay literal. The array is wrapped as {"data": [...]}.
                        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
                        String json = gson.toJson(teams);
                        mThis.doFuncWithGame(MATCH, "{\"data\":" + json + " }", true);
                    }
                } else if (mCurrentRobot == 1) {
                    // The list is split by index: the first size/2 entries form one team and the
                    // rest form the other, and a coin flip decides which half is team 1. For 5
                    // entries, size/2 is 2, so indices 0–1 form one team and 2–4 the other. An odd
                    // count therefore gives the second half one extra player.
                    boolean nextBoolean = new Random().nextBoolean();
                    for (int i = 0; i < teams.size(); i++) {
                        if (nextBoolean) {
                            if (i < (teams.size() / 2)) {
                                teams.get(i).setTeam(1);
                            } else {
                                teams.get(i).setTeam(2);
                            }
                        } else {
                            if (i < (teams.size() / 2)) {
                                teams.get(i).setTeam(2);
                            } else {
                                teams.get(i).setTeam(1);
                            }
                        }
                    }

                    if (mThis != null) {
                        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
                        String json = gson.toJson(teams);
                        mThis.doFuncWithGame(TEAM, "{\"data\":" + json + " }", true);
                    }
                }else if(mCurrentRobot == 2){
                    if (mThis != null) {
                        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
                        String json = gson.toJson(teams);
                        mThis.doFuncWithGame(PROP_MATCH, "{\"data\":" + json + " }", true);
                    }
                }
            }
        }

    }

    /**
     * Replies under the same action mCurrentRobot would use on success, but with an empty data
     * array. The game gets a reply of the same shape with no players.
     */
    public void playerInfoError() {
        if (isDestroy()) {
            return;
        }
        if (mThis != null) {
            if (mCurrentRobot == 0) {
                mThis.doFuncWithGame(MATCH, "{\"data\":[]}", true);
            } else if (mCurrentRobot == 1) {
                mThis.doFuncWithGame(TEAM, "{\"data\":[]}", true);
            }else if(mCurrentRobot == 2){
                mThis.doFuncWithGame(PROP_MATCH, "{\"data\":[]}", true);
            }
        }
    }

    public void lotteryIndexSuccess(String json) {
        if (isDestroy()) {
            return;
        }
        doFuncWithGame(LOTTERY_INDEX, json, true);
    }

    /**
     * Sends a fixed error object with code -1 and empty data, so the game can take the same parse
     * path it uses for a normal response.
     */
    public void lotteryIndexFail() {
        if (isDestroy()) {
            return;
        }
        doFuncWithGame(LOTTERY_INDEX, "{\"code\": -1,\"message\": \"网络异常\",\"data\": {}}", true);
    }

    public void lotteryAddTimeSuccess(String json) {
        if (isDestroy()) {
            return;
        }
        doFuncWithGame(LOTTERY_ADD_TIME, json, true);
    }

    /**
     * The raw response is forwarded first. It is then parsed only to keep new_user_task_tips for
     * later settle payloads. A null parse result, a nonzero code or missing data leaves the flag
     * unchanged.
     */
    public void lotteryTurnSuccess(String json) {
        if (isDestroy()) {
            return;
        }
        doFuncWithGame(LOTTERY_TURN, json, true);
        LotteryInfo lotteryInfo = JsonUtil.fromJson(json, LotteryInfo.class);
        if (lotteryInfo != null) {
            if (lotteryInfo.getCode() == 0) {
                if (lotteryInfo.getData() != null) {
                    mNewUserTaskTips = lotteryInfo.getData().isNew_user_task_tips();
                }
            }
        }
    }

    public void lotteryTurnFail() {
        if (isDestroy()) {
            return;
        }
        doFuncWithGame(LOTTERY_TURN, "{\"code\": -1,\"message\": \"网络异常\",\"data\": {}}", true);
    }

    /**
     * Works like lotteryTurnSuccess, but for the free spin: the JSON is forwarded, then the tip
     * flag is refreshed from a successful response.
     */
    public void lotteryFreeTurnSuccess(String json) {
        if (isDestroy()) {
            return;
        }
        doFuncWithGame(LOTTERY_FREE_TURN, json, true);
        LotteryInfo lotteryInfo = JsonUtil.fromJson(json, LotteryInfo.class);
        if (lotteryInfo != null) {
            if (lotteryInfo.getCode() == 0) {
                if (lotteryInfo.getData() != null) {
                    mNewUserTaskTips = lotteryInfo.getData().isNew_user_task_tips();
                }
            }
        }
    }

    public void lotterySuperBoxSuccess(String json) {
        if (isDestroy()) {
            return;
        }
        doFuncWithGame(LOTTERY_SUPER_BOX, json, true);
    }


    public void signSuccess(SignInfo info) {
        if (isDestroy()) {
            return;
        }
    }

    public void dunaIndexSuccess(String json) {
        if (isDestroy()) {
            return;
        }
        doFuncWithGame(LEVEL, json, true);
    }

    /**
     * Forwards the raw JSON only when the parsed info has code 0 and non-null data. In every other
     * case the game receives nothing from this call.
     */
    public void dunaSettleSuccess(DuanInfo info, String json) {
        if (isDestroy()) {
            return;
        }
        if (info != null) {
            if (info.getCode() == 0) {
                if (info.getData() != null) {
                    doFuncWithGame(DUAN_SETTLE, json, true);
                }
            }
        }
    }

    public void skinListSuccess(String json) {
        if (isDestroy()) {
            return;
        }
        doFuncWithGame(SKIN_LIST, json, true);
    }

    /**
     * After forwarding, a successful purchase records both tip flags and passes the spent amounts
     * to updateTotal as negatives. For example, consume_gold 300 and consume_ticket 0 become
     * updateTotal(-300, 0).
     */
    public void buySkinSuccess(String json, SkinInfo info) {
        if (isDestroy()) {
            return;
        }
        doFuncWithGame(BUY_SKIN, json, true);
        if (info != null) {
            if (info.getCode() == 0) {
                if (info.getData() != null) {
                    mAchievementTips = info.getData().isAchievement_tips();
                    mNewUserTaskTips = info.getData().isNew_user_task_tips();
                    updateTotal(-info.getData().getConsume_gold(), -info.getData().getConsume_ticket());
                }
            }
        }
    }

    public void changeSkinSuccess(String json) {
        if (isDestroy()) {
            return;
        }
        doFuncWithGame(CHANGE_SKIN, json, true);
    }

    /**
     * Shows a failure toast from string resources instead of replying to the game script.
     */
    public void cultivateFail() {
        if (isDestroy()) {
            return;
        }
        ToastShortcuts.showLongToast(getString(R.string.update_fail));
    }

    /**
     * Unlike most forwards here, this one passes clean as false.
     */
    public void cultivateListSuccess(String json) {
        if (isDestroy()) {
            return;
        }
        doFuncWithGame(CULTIVATE_LIST, json, false);
    }

    /**
     * Forwards the response first. When info reports code 0 with data, the consumed gold and
     * ticket are passed to updateTotal as negatives, the same way as a skin purchase.
     */
    public void cultivateUpdateSuccess(String json, CultivateInfo info) {
        if (isDestroy()) {
            return;
        }
        doFuncWithGame(UPDATE_CULTIVATE, json, true);
        if (info != null && info.getCode() == 0 && info.getData() != null) {
            updateTotal(-info.getData().getConsume_gold(), -info.getData().getConsume_ticket());
        }
    }


    public void gameTypeSuccess(String json) {
        if (isDestroy()) {
            return;
        }
        doFuncWithGame(GET_GAME_TYPE, json, true);
    }

    public void gameTypeFail() {
        if (isDestroy()) {
            return;
        }
        doFuncWithGame(GET_GAME_TYPE, "{\"code\": -1,\"message\": \"网络异常\",\"data\": {}}", true);
    }

    public void newUserTaskListFail() {
        if (isDestroy()) {
            return;
        }
        doFuncWithGame(NEW_USER_TASK_LIST, "{\"code\": -1,\"message\": \"网络异常\",\"data\": {}}", true);
    }

    public void newUserTaskListSuccess(String json) {
        if (isDestroy()) {
            return;
        }
        doFuncWithGame(NEW_USER_TASK_LIST, json, true);
    }

    public void doNewUserTaskSuccess(String json) {
        if (isDestroy()) {
            return;
        }
        doFuncWithGame(DO_NEW_USER_TASK, json, true);
    }

    public void doNewUserTaskFali() {
        if (isDestroy()) {
            return;
        }
        doFuncWithGame(DO_NEW_USER_TASK, "{\"code\": -1,\"message\": \"网络异常\",\"data\": {}}", true);
    }

    public void teamSettleSuccess(TeamInfo info) {
    }

    /**
     * Sets the invite ticket count to 0, then sends the team settlement payload built from the
     * current totals.
     */
    public void teamSettleFail() {
        if (isDestroy()) {
            return;
        }
        mInviteTicket = 0;
        updateTeamSettle();
    }

    /**
     * A dialog that was showing is dismissed and dropped, so the next show creates a fresh one. A
     * dialog that exists but is not showing is kept.
     */
    @Override
    public void dismissLoadingDialog() {
        if (isDestroy()) {
            return;
        }
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * Reuses any existing dialog and updates its cancelable flag on each call. show is called only
     * when the dialog is not already visible, so repeated calls do not stack dialogs.
     */
    @Override
    public void showLoadingDialog(boolean isCancelable) {
        if (isDestroy()) {
            return;
        }
        if (this.mProgressDialog == null) {
            this.mProgressDialog = ProgressDialogs.createProgressDialog(this);
        }
        mProgressDialog.setCancelable(isCancelable);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public android.app.Activity getActivity() {
        return this;
    }

    private void updateRedPacketSettle() {
        updateSettleByType(SETTLE_REDPACKET);
    }


    /**
     * Sends a bare "1" or "0", not JSON, taken from the "polling_Is_open" preference, which
     * defaults to false. With clean set to false, it reaches the game only after
     * luckyWheelCallback has registered the action.
     */
    private void updateLuckyPhone(){
        doFuncWithGame(LUCKYWHEELCALLBACK, ( Prefs.getBoolean("polling_Is_open", Boolean.valueOf(false)))?"1":"0", false);
    }

    private void updateSettle() {
        updateSettleByType(SETTLE);
    }

    private void updateSettlePro() {
        updateSettleByType(SETTLE_PRO);
    }

    private void updateTeamSettle() {
        updateSettleByType(TEAM_SETTLE);
    }


    /**
     * Builds the JSON by string concatenation, and booleans become true or false. For example,
     * balance 5, gold 120, invite 0, is_show false, surplus 3 and tips true give
     * {"ticket":5,"gold":120,"invite_ticket":0,"is_show":false,"surplus_times":3,"new_user_task_tips":true}.
     * Note that ticket takes its value from mTotalBalance.
     */
    private void updateSettleByType(String type) {
        doFuncWithGame(type, "{\"ticket\":" + mTotalBalance + ",\"gold\":" + mTotalGold + ",\"invite_ticket\":" + mInviteTicket + ",\"is_show\":" + mIsShow + ",\"surplus_times\":" + mSurplusTimes + ",\"new_user_task_tips\":" + mNewUserTaskTips + "}", true);
    }

    private void updateSettleEndLess() {
        updateSettleByType(SETTLE_ENDLESS);
    }


    private void destoryCocosApi() {
    }


    /**
     * Both totals start at 0 and are sent as gold and ticket in every settle payload.
     */
    private int mTotalGold = 0;
    private int mTotalBalance = 0;
    /**
     * The instance that static entry points talk to. onCreate sets it only while it is null, so a
     * second instance does not replace the first. onDestroy clears it only when the instance being
     * destroyed is the one stored.
     */
    public static AppActivity mThis;

    /**
     * Static entry for the game script. The work is posted to the main thread's handler, so
     * callers on other threads do not touch UI state directly.
     */
    public static void playAudio(String data) {
        MainHandlerHolder.getMainHandler().post(new DsBridgeSuccessTask(data));
    }

    public static void playMusic(String data) {
        MainHandlerHolder.getMainHandler().post(new DsBridgeErrorTask(data));
    }

    /**
     * Sends "1" under CASH_OUT when a live instance exists. Like every other action, it still has
     * to pass hasKey.
     */
    public static void cashCallBack() {
        if (mThis != null) {
            AppActivity.mThis.doFuncWithGame(CASH_OUT, "1", true);
        }
    }

    /**
     * A request to turn music on is ignored while the app is in the background. A request to turn
     * it off always applies when the bridge exists.
     */
    public static void setVolume(Boolean setOpen) {
        if (setOpen) {
            if (!AppForegroundMonitor.isForeground()) {
                return;
            }
        }
        if (mCocosBridgeHelper != null) {
            mCocosBridgeHelper.setMusicPlaying(setOpen);
        }
    }

    public static String mCashUrl;

    public static void ranking() {
    }

    /**
     * Registers END_LESS with the script's sign id so hasKey will accept it. It then replies at
     * once: code 0 when a network is available, otherwise a code -1 error object.
     */
    public static void endLess(int sign_id) {
        if (mThis != null) {
            if (mFuncIDMap != null) {
                mFuncIDMap.put(END_LESS, sign_id);
            }
            if (NetworkUtil.isNetworkAvailable(mThis)) {
                mThis.doFuncWithGame(END_LESS, "{\"code\": 0,\"message\": \"\",\"data\": {}}", true);
            } else {
                mThis.doFuncWithGame(END_LESS, "{\"code\": -1,\"message\": \"网络异常\",\"data\": {}}", true);
            }
        }
    }

    public static void setAudioVolume(float volume) {
        AudioPlayer.getInstance(mThis).setSoundVolume(volume);
    }

    public static void setMusicVolume(float volume) {
        AudioPlayer.getInstance(mThis).setMusicVolume(volume);
    }

    /**
     * The numeric form of doFuncWithGame. Its name is "cc_" plus funcId, which always passes
     * hasKey. When paused, the call is parked under that name. When it is replayed in onResume, it
     * goes through doFuncWithGame and so runs as a PendingFuncRunnable, not a GLThreadLuaTask.
     */
    public void callCocos(int funcId, String value, boolean clean) {
        if (isPause) {
            doFailFunc(functionStart + funcId, value, clean);
        } else {
            MainHandlerHolder.getMainHandler().postDelayed(new GLThreadLuaTask(this, value, funcId, clean), 100L);
        }
    }

    /**
     * Reports a script error to crash reporting as a caught exception. The message is content, and
     * the version is carried as the message of the cause.
     */
    public static void luaLog(String content, String version) {
        CrashReport.postCatchedException(new Throwable(content, new Throwable(version)));
    }

    /**
     * The strength field selects a pattern, and a null pattern means no vibration. A repeat index
     * of -1 plays the pattern once. API 26 and up use a VibrationEffect waveform; older versions
     * use the long[] overload. Bad JSON is caught and printed.
     */
    public static void VibratstrengthorOneShot(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            long[] pattern = VibrationPatterns.getPattern(jsonObject.optInt("strength"));
            if (pattern != null) {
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

    public static void uploadDot(String entryId, String entryType, String actId, String subActId, String materialId, String type) {
        ActivityLogReporter.reportActivity(entryId, entryType, actId, subActId, materialId, type);
    }
    public static void uploadGameData(String data) {
        StatsReporter.reportStats(data);
    }

    /**
     * Does nothing when there is no live instance or its GL view is not yet available.
     */
    public static void multipleTouchEnabled(boolean enabled) {
        if (AppActivity.mThis != null && AppActivity.mThis.getGLSurfaceView() != null) {
            AppActivity.mThis.getGLSurfaceView().setMultipleTouchEnabled(enabled);
        }
    }

    /**
     * A synchronous call from the game script. It creates and binds the bridge on first use and
     * returns the bridge's answer. With no live instance it returns "".
     */
    public static String postMessage(String param, int id) {
        if (mThis != null) {
            if (mCocosBridgeHelper == null) {
                mCocosBridgeHelper = new CocosBridge();
                mCocosBridgeHelper.init(mThis);
            }
            return mCocosBridgeHelper.handleJsCall(param, id);
        }
        return "";
    }

    public static void sign(int id) {
    }

    /**
     * Only registers REVIVE; nothing is sent back from here. Type 0 also records an entry click
     * event.
     */
    public static void revive(int sign_id, int type) {
        if (mThis != null) {
            if (mFuncIDMap != null) {
                mFuncIDMap.put(REVIVE, sign_id);
            }
            if (type == 0) {
                ActivityLogReporter.reportActivity("1000023", "entry", "tanchishezx", "", "1", "click");
            }
        }

    }

    /**
     * Registration only: once settleDouble is in mFuncIDMap, later doFuncWithGame calls under that
     * name pass hasKey.
     */
    public static void settleDouble(int sign_id) {
        if (mThis != null && mFuncIDMap != null) {
            mFuncIDMap.put(SETTLE_DOUBLE, sign_id);
        }
    }

    /**
     * Registers the lucky-wheel action. Without this, updateLuckyPhone replies are dropped when
     * the screen is not paused.
     */
    public static void luckyWheelCallback(int sign_id) {
        if (mThis != null && mFuncIDMap != null) {
            mFuncIDMap.put(LUCKYWHEELCALLBACK, sign_id);
        }
    }

    /**
     * While paused, the call is parked without checking hasKey; the check happens when onResume
     * replays it. Otherwise, accepted names are posted to the main handler with a 100 ms delay,
     * and names hasKey rejects are dropped silently.
     */
    private void doFuncWithGame(String act, String param, boolean clean) {
        if (isPause) {
            doFailFunc(act, param, clean);
        } else if (hasKey(act)) {
            MainHandlerHolder.getMainHandler().postDelayed(new PendingFuncRunnable(this, act, param, clean), 100L);
        }
    }

    /**
     * Skips both the pause check and the delay, and runs a LuaCallTask on the GL thread, but uses
     * the same hasKey filter.
     */
    final void doFuncWithGameNow(String funcName, String param, boolean clean) {
        if (hasKey(funcName)) {
            runOnGLThread(new LuaCallTask(this, funcName, param, clean));

        }
    }

    /**
     * Creates the map on first use. There is one entry per action, and the last call wins.
     */
    final void doFailFunc(String act, String param, boolean clean) {
        if (mFailMap == null) {
            mFailMap = new HashMap<>();
        }
        mFailMap.put(act, new FailInfo(param, clean));
    }

    /**
     * The prefix check comes first, so "cc_12" passes without any registration. A plain name such
     * as "revive" passes only after revive() has put it in mFuncIDMap. Null or empty names fail
     * both checks.
     */
    private boolean hasKey(String act) {
        if (!TextUtils.isEmpty(act) && act.startsWith(functionStart)) {
            return true;
        } else if (mFuncIDMap != null && act != null && mFuncIDMap.containsKey(act)) {
            return true;
        }
        return false;
    }




    /**
     * The stored callback is used once: it receives the grant results and is then cleared. A later
     * result with no new setPermissionsResultAction is therefore ignored. The request code is not
     * checked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mPermissionResultCallback != null) {
            PermissionRequester.getInstance().dispatchResult(grantResults, mPermissionResultCallback);
            mPermissionResultCallback = null;
        }
    }

    /**
     * Set by PermissionRequester before a request and consumed by the next
     * onRequestPermissionsResult.
     */
    private PermissionCallback mPermissionResultCallback;

    @Override
    public void setPermissionsResultAction(PermissionCallback resultCallback) {
        mPermissionResultCallback = resultCallback;
    }

    /**
     * Passes every result to each module in turn: session tracking, the platform SDK, the image
     * picker, sharing, and finally the bridge, which receives only the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PlayIdConstants.onActivityResult(requestCode, resultCode, data);
        YsdkLifecycle.onActivityResult(this, requestCode, resultCode, data);
        ImagePicker.onImageResult(getActivity(), requestCode, resultCode, data);
        ShareAct.onActivityResult(getActivity(),requestCode,resultCode,data);
        if (mCocosBridgeHelper != null) {
            mCocosBridgeHelper.getCocosApi().onActivityResult(requestCode);
        }
    }


    /**
     * ActivityStack registration and turning off the virtual-button mode both happen before
     * super.onCreate. The wake lock is created here but acquired only in onResume.
     */
    @SuppressLint("InvalidWakeLockTag")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityStack.addActivity(this);
        setEnableVirtualButton(false);
        super.onCreate(savedInstanceState);

        // Failures are swallowed. If the power service cannot be obtained, wakeLock stays null,
        // and both onResume and onPause check for that.
        try {
            BaseActivity.applyImmersiveFlags(getWindow());

            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(
                    new SystemUiVisibilityListener(this));
            powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Lock");
        } catch (Exception e) {
        }
        ActivityLogReporter.reportActivity("1000400", "page", "tanchishezx", "", "30", "click");
        // When this screen is not the root of its task, it records an extra event and returns. It
        // then skips setting mThis, bridge setup and EventBus registration, though later lifecycle
        // callbacks still run their null-checked paths.
        if (!isTaskRoot()) {
            ActivityLogReporter.reportActivity("1000400", "page", "tanchishezx", "", "31", "click");
            return;
        }
        // From Android P onward, lets the window extend into the display cutout along the short
        // edges.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        if (mThis == null) {
            mThis = AppActivity.this;
        }
        YsdkLifecycle.onCreate(this);
        EventBus.getInstance().addObserver(this);
        relogin();
        PlayIdConstants.initSession(this);
        // initData binds the bridge to mThis, so it has to run after mThis is assigned above.
        initData();
        mEnterTime = System.currentTimeMillis();
        PlayIdConstants.startSession(this);
    }

    /**
     * 重新登录
     */
    final void relogin() {
        // Sends {"type":"login"} to the game script only when the bridge, its API and its common
        // callback all exist. The "relogin" login background is removed either way.
        if (mCocosBridgeHelper != null) {
            if (mCocosBridgeHelper.getCocosApi() != null) {
                if (mCocosBridgeHelper.getCocosApi().getCommonCallback() != null) {
                    mCocosBridgeHelper.getCocosApi().getCommonCallback().send("{\"type\":\"login\"}");
                }
            }
        }
        LoginBackground.removeLoginBackground("relogin");
    }

    /**
     * The wake lock is acquired in onResume and released in onPause. A FULL_WAKE_LOCK keeps the
     * screen and keyboard light on while it is held.
     */
    PowerManager powerManager = null;
    PowerManager.WakeLock wakeLock = null;

    @Override
    protected void onResume() {
        super.onResume();
        // This must come before the replay below; otherwise doFuncWithGame would see the screen as
        // paused and park every call again.
        isPause = false;
        if (mFailMap != null && mFailMap.size() > 0) {
            // The map is copied and then cleared, so the loop iterates over a copy and the shared
            // map starts empty. Replay order follows HashMap iteration, not the order the calls
            // were made.
            HashMap<String, FailInfo> temp = (HashMap<String, FailInfo>) mFailMap.clone();
            mFailMap.clear();
            for (String key : temp.keySet()) {
                FailInfo failInfo = temp.get(key);
                if (failInfo != null) {
                    doFuncWithGame(key, failInfo.getValue(), failInfo.isRemove());
                }
            }
        }
        try {
            // Platform wake locks are reference-counted by default, so each acquire here is
            // balanced by the release in onPause.
            if (wakeLock != null) {
                wakeLock.acquire();
            }
        } catch (Exception e) {
        }
        mEnterTime = System.currentTimeMillis();
        XMLogAgent.onResume(getPageId());
        if (mCocosBridgeHelper != null) {
            mCocosBridgeHelper.setMusicPlaying(true);
            mCocosBridgeHelper.resumeCocos();
        }
        // Refreshes the anti-addiction controller's logged-in state on every resume.
        AntiAddictionController.getInstance().setLoggedIn(AccountManager.getInstance(this).isLoggedIn());
        PlayIdConstants.resumeSession(this);
        YsdkLifecycle.onResume(this);
    }

    /**
     * Sets GlobalFlags.enabled to false after every resume completes.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        GlobalFlags.enabled = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        PlayIdConstants.startSession(this);
        YsdkLifecycle.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        PlayIdConstants.stopSession(this);
        YsdkLifecycle.onStop(this);
    }

    /**
     * While paused, touches are reported as consumed without being dispatched to the game view.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (isPause) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Plays the slide-in transition. When needCustomAnim is set, it uses the no-move variant once
     * and then resets the flag.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        if (needCustomAnim) {
            overridePendingTransition(R.anim.slide_in_right_nomove, R.anim.slide_out_left);
            needCustomAnim = false;
        } else {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Toasts are cancelled and dialogs dismissed before super.finish. The exit transition is
     * chosen after it, and the needCustomAnim flag is left as it is.
     */
    @Override
    public void finish() {
        CustomToast.cancelAll();
        DialogRegistry.dismissAll(this);
        destoryCocosApi();
        super.finish();
        if (needCustomAnim) {
            overridePendingTransition(R.anim.slide_in_right_nomove, R.anim.slide_in_right_nomove);
        } else {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    /**
     * Creates mFuncIDMap once and keeps its entries. The bridge is created once but re-initialised
     * with mThis on every call, including each call from onNewIntent.
     */
    private void initData() {
        if (mFuncIDMap == null) {
            mFuncIDMap = new HashMap<>();
        }
        if (mCocosBridgeHelper == null) {
            mCocosBridgeHelper = new CocosBridge();
            mCocosBridgeHelper.init(mThis);
        } else {
            mCocosBridgeHelper.init(mThis);

        }

    }

    /**
     * 暂停
     */
    @Override
    protected void onPause() {
        // Setting isPause makes doFuncWithGame park calls until onResume. The wake lock is
        // released and the bridge's music and rendering are paused.
        super.onPause();
        isPause = true;
        try {
            if (wakeLock != null) {
                wakeLock.release();
            }
        } catch (Exception e) {
        }
        if (mCocosBridgeHelper != null) {
            mCocosBridgeHelper.setMusicPlaying(false);
            mCocosBridgeHelper.pauseCocos();
        }
        XMLogAgent.onPause(getPageId());
        PlayIdConstants.pauseSession(this);
        YsdkLifecycle.onPause(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The extra is removed so the same intent cannot open the VIP view twice. This path
        // returns before initData and the SDK's onNewIntent.
        if (intent != null && intent.getBooleanExtra(KEY_SHOW_BUY_VIP_DIALOG, false)) {
            intent.removeExtra(KEY_SHOW_BUY_VIP_DIALOG);
            if (mCocosBridgeHelper != null && mCocosBridgeHelper.getCocosApi() != null && mCocosBridgeHelper.getCocosApi().getCommonCallback() != null) {
                mCocosBridgeHelper.getCocosApi().getCommonCallback().send("{\"type\":\"vip_show\"}");
            }
            return;
        }

        initData();
        YsdkLifecycle.onNewIntent(this, intent);
    }

    /**
     * Restores the isPause flag written by onSaveInstanceState. A missing key reads as false.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
        if (savedInstanceState != null) {
            try {
                isPause = savedInstanceState.getBoolean("isPause");
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The flag is written before super.onSaveInstanceState, under the key that
        // onRestoreInstanceState reads.
        if (outState != null) {
            try {
                outState.putBoolean("isPause", isPause);
            } catch (Exception e) {
            }
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * 销毁Activity
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Captured before mThis is cleared, so the later checks still know whether this instance
        // was the shared one. Audio release, clearing mThis and voice engine teardown happen only
        // for that instance; observer and stack removal happen for every instance.
        boolean isCurrent = mThis == this;
        if (isCurrent) {
            AudioPlayer.getInstance(mThis).release();
        }
        YsdkLifecycle.onDestroy(this);
        EventBus.getInstance().deleteObserver(this);
        if (isCurrent) {
            mThis = null;
        }
        ActivityStack.removeActivity(this);
        destoryCocosApi();
        if (isCurrent) {
            VoiceChatManager.INSTANCE.destroyEngine();
        }
    }


    /**
     * 观察者
     */
    @Override
    public void update(Observable o, Object arg) {
        // Objects that are not EventMessage, and unlisted ids, are ignored.
        if (arg instanceof EventMessage) {
            EventMessage eventMessage = (EventMessage) arg;
            int eventId = eventMessage.getWhat();
            switch (eventId) {
                case 6:
                    // If any of these feature gates is on, a "logout" login background is added
                    // and the platform login prompt opens with an EventPostCallback. Otherwise
                    // YsdkLoginManager.onDestroy is called.
                    if(FeatureGate.isRealNameRequired() || FeatureGate.isMinorRestricted() || FeatureGate.isPaymentLocked()
                            || FeatureGate.isTimeRestricted() || FeatureGate.isRegionRestricted() || FeatureGate.isDeviceRestricted()){
                        LoginBackground.addLoginBackground("logout");
                        YsdkLoginManager.promptLogin(this, new EventPostCallback(this));
                    }else {
                        YsdkLoginManager.onDestroy(this);
                    }
                    break;
                case 32:
                    // Clears the play session, then asks the game to log in again through relogin.
                    PlayIdConstants.clearSession(this);
                    relogin();
                    break;
                case 42:
                    YsdkLoginManager.showAntiAddictTips(this, eventMessage.getObj());
                    break;
                case 33:
                    if (mCocosBridgeHelper != null) {
                        if (mCocosBridgeHelper.getCocosApi() != null) {
                            if (mCocosBridgeHelper.getCocosApi().getCommonCallback() != null) {
                                // The data field defaults to an empty object. It is filled with
                                // the serialised message only when the payload is an
                                // AntiAddictionMsg.
                                String obj = "{}";
                                if (eventMessage.getObj() instanceof AntiAddictionMsg) {
                                    AntiAddictionMsg msg = (AntiAddictionMsg) eventMessage.getObj();
                                    obj = JsonUtil.toJson(msg);
                                }
                                mCocosBridgeHelper.getCocosApi().getCommonCallback().send("{\"type\":\"identificationChange\",\"data\":" + obj + "}");
                            }
                        }
                    }
                    break;
                case 39:
                    DialogRegistry.dismissAll(this);
                    break;

                case 41:
                    // Turns music on, which only takes effect in the foreground, and inserts the
                    // string payload as raw data, so it has to be a valid JSON value. A payload
                    // that is not a String throws a ClassCastException, which the catch below
                    // handles.
                    try {
                        setVolume(true);
                        String data = (String) eventMessage.getObj();
                        if (mCocosBridgeHelper != null && mCocosBridgeHelper.getCocosApi() != null && mCocosBridgeHelper.getCocosApi().getCommonCallback() != null) {
                            mCocosBridgeHelper.getCocosApi().getCommonCallback().send("{\"type\":\"pushData\",\"data\":"+data+"}");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 29:
                    // Sends the current lucky-wheel preference to the game again.
                    updateLuckyPhone();
                    break;
                default:
                    break;
            }
        }
    }

}
