/*
 * Builds and runs the in-game settings dialog: toggles for music, sound effects, vibration, game
 * length, push and red-packet feedback, left- or right-hand layout, a kill-sound choice, and
 * entries that open agreements, feedback, update checks and account switching.
 * Builder.createDialog inflates the layout, binds the views, subscribes to the event bus and
 * paints every control from stored preferences; show then displays it. Each toggle writes its new
 * value to Prefs and, for most, to GameSettings straight away. Every dismissal runs release, which
 * uploads a changed kill sound, unsubscribes, unbinds and sends a JSON snapshot of all settings to
 * the JavaScript callback.
 */
package com.calneza.common.view.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneza.event.EventLog;
import com.calneza.h5.network.GameSettings;
import com.calneza.module.h5.util.WebNavigator;
import com.calneza.base.config.FeatureGate;
import com.calneza.bss.content.activity.AppActivity;
import com.calneza.bss.nativeh5.dsbridge.ResponseCallback;
import com.calneza.business.AppState;
import com.calneza.business.ApiUrls;
import com.calneza.business.GameConfig;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.common.tip.Prefs;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.common.view.dialog.BaseDialog;
import com.calneza.business.common.view.dialog.CommonDialog;
import com.calneza.business.common.view.dialog.ConfirmDialogs;
import com.calneza.business.event.message.EventMessage;
import com.calneza.business.log.Logger;
import com.calneza.business.net.ApiClient;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.business.ui.manager.EventBus;
import com.calneza.business.update.common.UpdateChecker;
import com.calneza.lib.common.util.DensityUtils;
import com.calneza.lib.common.util.IntParser;
import com.calneza.lib.common.util.ScreenUtils;
import com.calneza.lib.common.util.UserUtils;
import com.tencent.tmgp.leshu.snakeonline.R;

import app.dravebex.YsdkLoginManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONObject;

/**
 * Both constructors are private, so instances are created only by Builder.createDialog, with the
 * WeslyDialog theme.
 */
public class SettingDialog extends BaseDialog {

    private SettingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private SettingDialog(Context context) {
        super(context);
    }

    /**
     * Holds the bound views and the dialog, and observes the shared EventBus so that an outside
     * event can close the dialog while it is open.
     */
    public static class Builder implements Observer {

        Context context;
        /**
         * Receives the final settings as a JSON string when the dialog is released; when it is
         * null, release skips the snapshot.
         */
        ResponseCallback jsCallback;
        /**
         * Null until createDialog runs and again after dismissDialog, so show and dismissDialog
         * both check it before use.
         */
        private SettingDialog dialog;

        @Bind(R.id.btn_gift)
        Button btn_gift;               //礼包
        @Bind(R.id.iv_left_status)
        ImageView iv_left_status;               //左右手状态
        @Bind(R.id.iv_right_status)
        ImageView iv_right_status;               //左右手状态
        @Bind(R.id.iv_game_music)
        ImageView iv_game_music;               //音乐
        @Bind(R.id.iv_game_push)
        ImageView iv_game_push;               //推送
        @Bind(R.id.iv_red_packet_feedback)
        ImageView iv_red_packet_feedback;               // 红包反馈
        @Bind(R.id.iv_game_voice)
        ImageView iv_game_voice;               //音效
        @Bind(R.id.tv_checkversion_title)
        TextView tv_checkversion_title;               //版本标题
        @Bind(R.id.tv_ad_title)
        TextView tv_ad_title;               //广告播放失败说明
        @Bind(R.id.iv_vibrate)
        ImageView iv_vibrate;               //震动
        @Bind(R.id.btn_change_account)
        Button btn_change_account;               //切换账号
        @Bind(R.id.btn_checkversion)
        Button btn_checkversion;                 //检测版本
        @Bind(R.id.btn_lxhf)
        View btn_lxhf;
        @Bind(R.id.tv_push_title)
        View tv_push_title; //推送标题
        @Bind(R.id.tv_version)
        TextView tv_version;                 //版本号
        @Bind(R.id.rg_kill_sound)
        RadioGroup rg_kill_sound;
        @Bind(R.id.rb_kill_sound_def)
        RadioButton rb_kill_sound_def;
        @Bind(R.id.rb_kill_sound_laurie)
        RadioButton rb_kill_sound_laurie;
        @Bind(R.id.rb_kill_sound_zhengtai)
        RadioButton rb_kill_sound_zhengtai;
        @Bind(R.id.rb_kill_sound_imperial_sister)
        RadioButton rb_kill_sound_imperial_sister;
        @Bind(R.id.rb_kill_sound_childe)
        RadioButton rb_kill_sound_childe;
        @Bind(R.id.ll_bind)
        LinearLayout ll_bind; //绑定帐号
        @Bind(R.id.iv_length)
        ImageView iv_length; // 游戏长度
        private SettingCallback settingCallback;

        /**
         * Starts at KILL_SOUND_DEF, is replaced by the value passed to createDialog, and is
         * compared against the checked radio button in release to decide whether an upload is
         * needed.
         */
        private int killEffectType = KILL_SOUND_DEF;

        private String tag = "s";

        /**
         * Counts taps on the left-hand button; it resets to 0 only when the copy on the fourth tap
         * succeeds.
         */
        int leftClickCount = 0;
        int rightClickCount = 0;

        /**
         * The same callback instance is passed to both the clear-cache and the exit-login confirm
         * dialogs, each shown with its own tag string.
         */
        private ConfirmDialogs.ConfirmCallback exitListener = new SettingDialogConfirmCallback(this);

        public Builder(Context context, ResponseCallback jsCallback) {
            this.jsCallback = jsCallback;
            this.context = context;
        }

        /**
         * Flips the stored red-packet feedback flag, whose default is true. Example: with nothing
         * stored, the read gives true, isCur becomes false, the icon switches to off and false is
         * written synchronously. Any exception is logged, and the preference is left unchanged if
         * it happens before the write.
         */
        private void toggleRedPacketFeedback() {
            try {
                boolean isCur = false;
                isCur = !Prefs.getBoolean("red_packet_feedback_status", true);
                iv_red_packet_feedback.setImageResource(isCur ? R.drawable.ic_btn_setting_on : R.drawable.ic_btn_setting_off);
                Prefs.putBooleanSync("red_packet_feedback_status", isCur);
            } catch (Exception e) {
                Logger.e("clickRedEnvelopeFeedback", e);
            }
        }

        /**
         * Cleanup for every dismissal path. The checked radio button is read before
         * ButterKnife.unbind, because unbind nulls rg_kill_sound and the other view fields. Only
         * after that are the observer removed and the views unbound, and then the snapshot is
         * built purely from Prefs and killEffectType, which outlive the views.
         */
        final void release() {
            if (pollTimer != null) {
                pollTimer.cancel();
                pollTimer = null;
            }
            // getCheckedRadioButtonId returns -1 when nothing is checked, and findViewById(-1)
            // returns null, so in that case no upload takes place.
            int selectId = rg_kill_sound.getCheckedRadioButtonId();

            View rb_selected = rg_kill_sound.findViewById(selectId);
            if (rb_selected != null) {
                // The tag is the Integer set in createDialog, turned into a string and parsed
                // back; for example, the imperial-sister button's tag 4 becomes "4" and then 4.
                int childId = IntParser.parseInt(rb_selected.getTag(R.id.rg_kill_sound) + "", killEffectType);

                // Uploads only on a real change. Example: the dialog opens with 2, the user picks
                // the button tagged 4, so killEffectType becomes 4 and uploadKillSound(4) is sent;
                // reopening and closing with 4 still selected sends nothing.
                if (killEffectType != childId) {
                    killEffectType = childId;
                    uploadKillSound(killEffectType);
                }
            }

            // Unsubscribing first means an event 38 that arrives after release no longer calls
            // dismissDialog on a released Builder.
            EventBus.getInstance().deleteObserver(this);
            ButterKnife.unbind(this);

            if (jsCallback != null) {
                try {
                    // Each preference is read with the same default that createDialog uses to
                    // paint it, so an unset key reports the state the user actually saw;
                    // gameLeftOrRight defaults to 1, the left-hand layout.
                    final JSONObject params = new JSONObject();
                    params.put("isPlayMusic", Prefs.getBoolean("isPlayMusic", true));                 //音乐
                    params.put("isPlayEffect", Prefs.getBoolean("isPlayEffect", true));               //音效
                    params.put("isPlayVibrate", Prefs.getBoolean("isPlayVibrate", true));             //震动
                    params.put("isGameLength", Prefs.getBoolean("isGameLength", true));                    //游戏长度
                    params.put("gameLeftOrRight", Prefs.getInt("gameLeftOrRight", 1));                     //游戏左右手
                    params.put("killEffectType", killEffectType);      //击杀音效
                    params.put("red_packet_feedback_status", Prefs.getBoolean("red_packet_feedback_status", true));             //红包反馈
                    // The callback gets the whole object as one JSON string, sent only after every
                    // key has been put; an exception in between is printed and nothing is sent.
                    jsCallback.onSuccess(params.toString());
                    Logger.d("params: " + params);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }


        @OnClick({R.id.btn_gift, R.id.iv_left_status, R.id.iv_right_status, R.id.tv_fwxy, R.id.tv_ysxy,
                R.id.btn_clear, R.id.btn_tousu, R.id.iv_vibrate, R.id.iv_game_music, R.id.tv_ad_title,
                R.id.iv_game_push, R.id.iv_game_voice, R.id.btn_change_account, R.id.btn_checkversion, R.id.btn_lxhf, R.id.iv_length, R.id.btn_aboutme, R.id.tv_zhuxiao, R.id.iv_red_packet_feedback, R.id.iv_close})
        public void onViewClicked(View view) {
            boolean isCur;
            switch (view.getId()) {
                case R.id.btn_gift:
                    new GiftDialog.Builder(context).create().setListener(new GiftConcernListener(this)).show();
                    break;
                // Selects the left-hand layout (1) and highlights the left icon over the right,
                // then stores the choice with putInt rather than a synchronous write.
                case R.id.iv_left_status:
                    ActivityLogReporter.reportActivity("1200000", "page", "tanchishezx", "", "301", "click");

                    iv_left_status.setImageResource(R.drawable.ic_left_selected);
                    iv_right_status.setImageResource(R.drawable.ic_right_normal);
                    GameSettings.gameLeftOrRight = 1;
                    Prefs.putInt("gameLeftOrRight", GameSettings.gameLeftOrRight);
                    leftClickCount++;
                    //连续点击四次左手，复制用户Id
                    if (leftClickCount == 4 && UserUtils.copyText(AppState.getContext(), AccountManager.getInstance(AppState.getContext()).getMid())) {
                        ToastShortcuts.showLongToastRes(R.string.copy_suscess);
                        leftClickCount = 0;
                    }
                    break;
                case R.id.iv_right_status:
                    ActivityLogReporter.reportActivity("1200000", "page", "tanchishezx", "", "302", "click");

                    iv_left_status.setImageResource(R.drawable.ic_left);
                    iv_right_status.setImageResource(R.drawable.ic_right_selected);
                    // The right-hand layout is stored as 0, the value createDialog tests to pick
                    // the selected icons.
                    GameSettings.gameLeftOrRight = 0;
                    Prefs.putInt("gameLeftOrRight", GameSettings.gameLeftOrRight);
                    break;
                case R.id.iv_game_music:
                    isCur = Prefs.getBoolean("isPlayMusic", true);

                    if (!isCur) {
                        ActivityLogReporter.reportActivity("1200000", "page", "tanchishezx", "", "101", "click");
                    } else {
                        ActivityLogReporter.reportActivity("1200000", "page", "tanchishezx", "", "102", "click");
                    }

                    iv_game_music.setImageResource(isCur ? R.drawable.ic_btn_setting_off : R.drawable.ic_btn_setting_on);
                    GameSettings.playMusic = !isCur;
                    Prefs.putBooleanSync("isPlayMusic", GameSettings.playMusic);
                    // Music is the only toggle also pushed to the Cocos bridge; effects, vibration
                    // and game length are stored only in GameSettings and Prefs.
                    AppActivity.mCocosBridgeHelper.setPlayMusic(GameSettings.playMusic);

                    break;
                case R.id.iv_game_push:
                    // Push changes only the preference and uses its own push icons; it updates no
                    // GameSettings field and logs no code.
                    isCur = Prefs.getBoolean("isGamePush", true);
                    iv_game_push.setImageResource(isCur ? R.drawable.ic_btn_setting_push_off : R.drawable.ic_btn_setting_push_on);
                    Prefs.putBooleanSync("isGamePush", !isCur);
                    break;
                case R.id.iv_red_packet_feedback:
                    toggleRedPacketFeedback();
                    break;
                case R.id.iv_game_voice:
                    isCur = Prefs.getBoolean("isPlayEffect", true);
                    if (!isCur) {
                        ActivityLogReporter.reportActivity("1200000", "page", "tanchishezx", "", "201", "click");
                    } else {
                        ActivityLogReporter.reportActivity("1200000", "page", "tanchishezx", "", "202", "click");
                    }
                    iv_game_voice.setImageResource(isCur ? R.drawable.ic_btn_setting_off : R.drawable.ic_btn_setting_on);
                    GameSettings.playEffect = !isCur;
                    Prefs.putBooleanSync("isPlayEffect", GameSettings.playEffect);
                    break;
                case R.id.iv_vibrate:
                    isCur = Prefs.getBoolean("isPlayVibrate", true);
                    if (!isCur) {
                        ActivityLogReporter.reportActivity("1200000", "page", "tanchishezx", "", "1201", "click");
                    } else {
                        ActivityLogReporter.reportActivity("1200000", "page", "tanchishezx", "", "1202", "click");
                    }
                    iv_vibrate.setImageResource(isCur ? R.drawable.ic_btn_setting_off : R.drawable.ic_btn_setting_on);
                    GameSettings.playVibrate = !isCur;
                    Prefs.putBooleanSync("isPlayVibrate", GameSettings.playVibrate);
                    break;
                case R.id.tv_zhuxiao:
                    ActivityLogReporter.reportActivity("1200000", "page", "tanchishezx", "", "1011", "click");
                    WebNavigator.openWithOptions(context, ApiUrls.mediaHostUrl, false, true, true);
                    break;
                case R.id.iv_length:                      // 游戏长度
                    isCur = Prefs.getBoolean("isGameLength", true);
                    if (!isCur) {
                        ActivityLogReporter.reportActivity("1200000", "page", "tanchishezx", "", "1301", "click");
                    } else {
                        ActivityLogReporter.reportActivity("1200000", "page", "tanchishezx", "", "1302", "click");
                    }
                    iv_length.setImageResource(isCur ? R.drawable.ic_btn_setting_off : R.drawable.ic_btn_setting_on);
                    GameSettings.gameLength = !isCur;
                    Prefs.putBooleanSync("isGameLength", GameSettings.gameLength);
                    break;
                case R.id.tv_fwxy:
                    ActivityLogReporter.reportActivity("1200000", "page", "tanchishezx", "", "601", "click");
                    new CommonH5Dialog.Builder(context).configure("服务协议", ApiUrls.imageHostUrl).show();
                    break;
                case R.id.tv_ysxy:
                    ActivityLogReporter.reportActivity("1200000", "page", "tanchishezx", "", "602", "click");
                    new CommonH5Dialog.Builder(context).configure("隐私政策", ApiUrls.statHostUrl).show();
                    break;
                // 清理缓存
                case R.id.btn_clear:
                    ActivityLogReporter.reportActivity("1200000", "page", "tanchishezx", "", "401", "click");
                    // Confirming passes the decision to exitListener, the callback that the
                    // exit-login branch below also uses.
                    ConfirmDialogs.showConfirmDialog(context, context.getString(R.string.is_determine_clear_cache), "dialog_from_clear_cache", exitListener).show();
                    break;
                case R.id.btn_tousu:
                    ActivityLogReporter.reportActivity("1200000", "page", "tanchishezx", "", "801", "click");
                    new FeedbackDialog.Builder(context).build().showDialog();
                    break;
                case R.id.btn_aboutme: //关于我们
                    ActivityLogReporter.reportActivity("1200000", "page", "tanchishezx", "", "901", "click");
                    WebNavigator.open(context, ApiUrls.apiHostUrl);
                    break;
                case R.id.iv_close: //关闭弹窗
                    ActivityLogReporter.reportActivity("1200000", "page", "tanchishezx", "", "", "close");
                    // dismissDialog makes the dialog's dismiss listener run release, so closing
                    // here also sends the settings snapshot.
                    dismissDialog();
                    break;

                case R.id.btn_change_account:
                    ActivityLogReporter.reportActivity("1200000", "page", "tanchishezx", "", "1001", "click");

                    // Accounts that report isPlatformDefault get a bind prompt built on
                    // AppActivity.mThis instead of the exit-login confirm; the show is logged
                    // under page code 1200710.
                    boolean platformDefault = AccountManager.getInstance(context).isPlatformDefault();
                    if (platformDefault) {
                        final CommonDialog dialog = new CommonDialog(AppActivity.mThis);
                        dialog.build().setTitle("温馨提示")
                                .setRightButtonText("确定")
                                .setMessage(context.getString(R.string.visitor_bind_tip))
                                .setLeftButtonText("去绑定")
                                .setLeftButtonBackground(R.drawable.ic_btn_common_blue)
                                .setCallback(new SettingDialogCommonCallback(this, dialog))
                                .setOnButtonClickListener(new SettingDialogCloseListener(this))
                                .show();
                        ActivityLogReporter.reportActivity("1200710", "page", "tanchishezx", "", "", "show");
                    } else {
                        ConfirmDialogs.showConfirmDialog(context, context.getString(R.string.is_exit_login), "dialog_from_exit_login", exitListener).show();
                    }
                    break;
                //检测版本
                case R.id.btn_checkversion:
                    ActivityLogReporter.reportActivity("1200000", "page", "tanchishezx", "", "501", "click");

                    UpdateChecker.getInstance().checkUpdate(context, 1);
                    break;


                case R.id.btn_lxhf:
                    ActivityLogReporter.reportActivity("1200000", "page", "tanchishezx", "", "701", "click");
                    WebNavigator.open(context, ApiUrls.legalPageUrl);
                    break;
                case R.id.tv_ad_title:
                    // The link is made visible only on Android 10 and later for the Huawei
                    // package, so in practice this case is reachable only there.
                    showAdFailureDialog();
                    break;

            }
        }

        @Override
        public void update(Observable o, Object arg) {
            // 收到编号为 38 的事件时关闭弹窗
            if (arg != null && arg instanceof EventMessage && ((EventMessage) arg).getWhat() == 38) {
                dismissDialog();
            }
        }

        /**
         * Dismisses first, so release and the snapshot run before the login state changes.
         * Platform-default accounts tear down the login SDK, others relogin, and both paths record
         * event 1006.
         */
        public void logout() {
            dismissDialog();
            boolean platformDefault = AccountManager.getInstance(context).isPlatformDefault();
            if (platformDefault) {
                YsdkLoginManager.onDestroy(context);
                EventLog.INSTANCE.record("1006", "");
            } else {
                YsdkLoginManager.relogin(context, null);
                EventLog.INSTANCE.record("1006", "");
            }
        }

        /**
         * Cancelled and cleared in release; the null check there allows release to run even when
         * it was never started.
         */
        CountDownTimer pollTimer;

        /**
         * Call only after createDialog; with a null dialog nothing is shown but the show event is
         * still logged.
         */
        public void show() {
            try {
                if (dialog != null) {
                    dialog.show();
                }
                ActivityLogReporter.reportActivity("1200000", "page", "tanchishezx", "", "", "show");
            } catch (Exception e) {
                Logger.e("SettingDialog show", e);
                // A dialog that failed to appear never gets its dismiss listener called, so the
                // reference is dropped and release is run here to unsubscribe and unbind.
                if (dialog != null && !dialog.isShowing()) {
                    dialog = null;
                    release();
                }
            }
        }

        /**
         * Non-cancelable help dialog for failed ads. The message gravity 3 is the value of
         * Gravity.LEFT, the left button is hidden and given empty text, and the right button's
         * action comes from PrivacySettingsCallback.
         */
        public void showAdFailureDialog() {
            final CommonDialog dialog = new CommonDialog(context);
            dialog.build()
                    .setCancelable(false)
                    .setTitle("广告播放失败")
                    .setRightButtonText("前往设置")
                    .setMessageGravity(3)
                    .setMessage("如果您在使用产品的过程中存在广告播放失败的情况，请尝试使用以下方式解决：\n" +
                            "【方式1】请确保移动网络或wifi环境正常\n" +
                            "【方式2】请在手机的“设置”→“隐私”→“广告”→“重置广告标识符”选项中点击“重置”按钮，并关闭“限制广告跟踪”功能")
                    .hideLeftButton()
                    .setLeftButtonText("")
                    .setCallback(new PrivacySettingsCallback(this, dialog))
                    .setOnButtonClickListener(new SettingNoOpClickListener(this))
                    .show();
        }

        /**
         * Must run before show and before any click, since it binds the views every handler uses.
         * The dialog is 596 dp wide and as tall as the smaller of the two screen heights; the
         * listed setup steps follow the binding, and the Builder itself is returned so that show
         * can be chained.
         */
        public Builder createDialog(JSONObject jsonObject) {
            dialog = new SettingDialog(context, R.style.WeslyDialog);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_setting_layout, null);
            view.setPadding(0, DensityUtils.dp2px(context, 30), 0, DensityUtils.dp2px(context, 30));
            int width = DensityUtils.dp2px(context, 596);
            int height = ScreenUtils.getHeight(context);
            int screenHeight = ScreenUtils.getScreenHeight(context);
            // Clamp to the screen height. Example: with getHeight returning 2400 and
            // getScreenHeight 2340, the window height is 2340.
            if (height > screenHeight) {
                height = screenHeight;
            }

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
            dialog.setContentView(view, layoutParams);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(width, height);
            // Binding has to precede every access to the view fields below; without it they are
            // null.
            ButterKnife.bind(this, view);
            EventBus.getInstance().addObserver(this);
            // Putting release on the dismiss listener covers every path: the close button, event
            // 38, logout, and any outside dismiss.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    release();
                }
            });


            //左右手状态
            int gameLeftOrRight = Prefs.getInt("gameLeftOrRight", 1);
            // Only 0 selects the right-hand icons; 1, the default, and any other stored value show
            // the left-hand layout as selected.
            iv_left_status.setImageResource(gameLeftOrRight == 0 ? R.drawable.ic_left : R.drawable.ic_left_selected);
            iv_right_status.setImageResource(gameLeftOrRight == 0 ? R.drawable.ic_right_selected : R.drawable.ic_right_normal);
            //音乐
            boolean isCur = Prefs.getBoolean("isPlayMusic", true);
            iv_game_music.setImageResource(isCur ? R.drawable.ic_btn_setting_on : R.drawable.ic_btn_setting_off);
            //震动
            isCur = Prefs.getBoolean("isPlayVibrate", true);
            iv_vibrate.setImageResource(isCur ? R.drawable.ic_btn_setting_on : R.drawable.ic_btn_setting_off);
            // 游戏长度
            isCur = Prefs.getBoolean("isGameLength", true);
            iv_length.setImageResource(isCur ? R.drawable.ic_btn_setting_on : R.drawable.ic_btn_setting_off);
            // 红包反馈
            isCur = Prefs.getBoolean("red_packet_feedback_status", true);
            iv_red_packet_feedback.setImageResource(isCur ? R.drawable.ic_btn_setting_on : R.drawable.ic_btn_setting_off);
            isCur = Prefs.getBoolean("isGamePush", true);
            iv_game_push.setImageResource(isCur ? R.drawable.ic_btn_setting_push_on : R.drawable.ic_btn_setting_push_off);
            //音效
            isCur = Prefs.getBoolean("isPlayEffect", true);
            // The ternary is written inverted but gives the same mapping as the other toggles: on
            // icon when true.
            iv_game_voice.setImageResource(!isCur ? R.drawable.ic_btn_setting_off : R.drawable.ic_btn_setting_on);
            tv_checkversion_title.setText("版本 v2.0.3");

            // The change-account button is visible when the fixed package name equals any of the
            // three GameConfig package fields. INVISIBLE, unlike GONE, keeps its layout space.
            if ("com.tencent.tmgp.leshu.snakeonline".equals(GameConfig.packageDefault)
                    || "com.tencent.tmgp.leshu.snakeonline".equals(GameConfig.packageTencent)
                    || "com.tencent.tmgp.leshu.snakeonline".equals(GameConfig.packageYyb)
            ) {
                btn_change_account.setVisibility(View.VISIBLE);
            } else {
                btn_change_account.setVisibility(View.INVISIBLE);
            }

            // optInt returns 0 for a missing key. Example: with no "killEffectType" key the value
            // becomes 0, which no button carries as a tag, so nothing is checked; release then
            // uploads only if the user picks a button. A null jsonObject keeps KILL_SOUND_DEF.
            if (jsonObject != null) {
                killEffectType = jsonObject.optInt("killEffectType");
            }

            // The tags are stored under the key R.id.rg_kill_sound, which is the same key that the
            // loop below and release read back.
            rb_kill_sound_def.setTag(R.id.rg_kill_sound, KILL_SOUND_DEF);
            rb_kill_sound_laurie.setTag(R.id.rg_kill_sound, KILL_SOUND_LAURIE);
            rb_kill_sound_zhengtai.setTag(R.id.rg_kill_sound, KILL_SOUND_ZHENGTAI);
            rb_kill_sound_imperial_sister.setTag(R.id.rg_kill_sound, KILL_SOUND_IMPERIAL_SISTER);
            rb_kill_sound_childe.setTag(R.id.rg_kill_sound, KILL_SOUND_CHILDE);
            int cCount = rg_kill_sound.getChildCount();

            for (int i = 0; i < cCount; i++) {
                View child = rg_kill_sound.getChildAt(i);
                // -1 is passed as the second argument; none of the KILL_SOUND constants, 1 to 5,
                // takes that value, so it matches nothing.
                int childTag = IntParser.parseInt(child.getTag(R.id.rg_kill_sound) + "", -1);
                if (childTag == killEffectType) {
                    // The group may hold children other than RadioButtons, so only a RadioButton
                    // is checked.
                    if (child instanceof RadioButton) {
                        ((RadioButton) child).setChecked(true);
                    }
                }
            }

            // The check-version button is hidden for the Nearme package and shown otherwise.
            if ("com.tencent.tmgp.leshu.snakeonline".equals(GameConfig.packageNearme)) {
                btn_checkversion.setVisibility(View.INVISIBLE);
            } else {
                btn_checkversion.setVisibility(View.VISIBLE);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && "com.tencent.tmgp.leshu.snakeonline".equals(GameConfig.packageHuawei)) {
                tv_ad_title.setVisibility(View.VISIBLE);
                // setFlags replaces every paint flag, including anti-aliasing, so anti-aliasing is
                // switched back on in the next call.
                tv_ad_title.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                tv_ad_title.getPaint().setAntiAlias(true);
            } else {
                tv_ad_title.setVisibility(View.INVISIBLE);
            }

            if (!"com.tencent.tmgp.leshu.snakeonline".equals(GameConfig.packageDefault)) {
                btn_lxhf.setVisibility(View.GONE);
            }

            //动画展示
            view.setTranslationY(-DensityUtils.dp2px(context, 60));
            view.setAlpha(0.5f);
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.animate().translationY(0).alpha(1).setDuration(200).start();
                }
            });

            tv_version.setText("版本 v2.0.3");
            tv_version.setOnClickListener(new SettingProxyClickListener(this));
            if (FeatureGate.isEnabled()) {
                ll_bind.setVisibility(View.VISIBLE);
                ll_bind.setOnClickListener(new SettingBindAccountClickListener(this));
            }
            // The gift button shows unless polling_gift_state has been stored as false.
            if (Prefs.getBoolean("polling_gift_state", true)) {
                btn_gift.setVisibility(View.VISIBLE);
            } else {
                btn_gift.setVisibility(View.GONE);
            }
            return this;
        }

        /**
         * Nulling dialog makes repeat calls do nothing, and the dismiss it triggers runs release
         * through the listener from createDialog. Exceptions from dismiss are swallowed.
         */
        public void dismissDialog() {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                    settingCallback = null;
                }
            } catch (Exception e) {
            }
        }


        /**
         * 保存击杀声音
         */
        private void uploadKillSound(int audioType) {
            Map<String, String> params = new HashMap<>();
            params.put("audio_type", audioType + "");
            ApiClient.postPhpWithRetries(ApiUrls.killAudioSaveUrl, params, new KillSoundSaveCallback(this), true);
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface SettingCallback {
    }

    /**
     * These five values are the radio-button tags set in createDialog, the killEffectType reported
     * to JavaScript and the audio_type that is uploaded.
     */
    private static final int KILL_SOUND_DEF = 1;
    private static final int KILL_SOUND_LAURIE = 2;
    private static final int KILL_SOUND_ZHENGTAI = 3;
    private static final int KILL_SOUND_IMPERIAL_SISTER = 4;
    private static final int KILL_SOUND_CHILDE = 5;

}
