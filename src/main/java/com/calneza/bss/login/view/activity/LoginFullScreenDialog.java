/*
 * Full-screen login dialog offering QQ and WX sign-in through YSDK, gated on an agreement check,
 * plus agreement, privacy and age-tips links. Builder owns the dialog: show() creates and sizes
 * it, binds views, registers on the EventBus and reports the page; showDialog() then displays it.
 * Clicks arrive through onViewClicked, and a bus event with what 34 runs notifyAndFinish. Closing
 * the dialog fires the dismiss listener, whose release() resets the static first flag, unbinds and
 * unregisters.
 */
package com.calneza.bss.login.view.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneza.business.ApiUrls;
import com.calneza.business.antiaddiction.AntiAddictionController;
import com.calneza.business.app.base.BaseActivity;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.common.view.dialog.BaseDialog;
import com.calneza.business.ui.manager.EventBus;
import com.calneza.business.event.message.EventMessage;
import com.calneza.business.indulge.dialog.TipsDialog;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.business.util.DensityUtil;
import com.calneza.module.h5.util.WebNavigator;
import com.calneza.lib.common.util.ScreenUtils;
import com.tencent.tmgp.leshu.snakeonline.R;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;

import app.dravebex.YsdkLoginManager;

import java.util.Observable;
import java.util.Observer;

public class LoginFullScreenDialog extends BaseDialog {

    /**
     * 全屏登录弹窗创建后为 false，弹窗关闭后恢复为 true
     */
    public static boolean first = true;

    /**
     * Both constructors are private, so instances are created only by Builder.show().
     */
    private LoginFullScreenDialog(Context context) {
        super(context);
    }

    private LoginFullScreenDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Builder observes EventBus from show() until release(). A builder that never called
     * show() is never registered.
     */
    public static class Builder implements Observer {

        /**
         * Null until show() and again after a successful dismissDialog(); dismissDialog and
         * showDialog check it before use.
         */
        private LoginFullScreenDialog dialog;

        @Bind(R.id.iv_check)
        ImageView iv_check;

        @Bind(R.id.ll_bottom)
        View ll_bottom;

        private Context context;
        /**
         * Built on the first shake and reused for later ones.
         */
        AnimatorSet bottomAnimator;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 释放资源
         */
        final void release() {
            // Runs from the dismiss listener and from a failed showDialog; after unbind, iv_check
            // and ll_bottom are null, so clicks or shakes must not follow.
            first = true;
            ButterKnife.unbind(this);
            EventBus.getInstance().deleteObserver(this);
        }

        /**
         * 初始化 YSDK 并上报页面展示
         */
        private void reportPageShow() {
            // YSDK is initialised only when the context is a BaseActivity; the page-show report is
            // sent either way.
            if (context instanceof BaseActivity) {
                YsdkLoginManager.initSdk((Activity) context);
            }
            ActivityLogReporter.reportActivity("1000003", "page", "tanchishezx", "", "", "show");
        }

        private void notifyAndFinish() {
            // Order matters here: broadcast what 32, tell the anti-addiction controller the login
            // changed, hide any loading dialog, then close this dialog.
            EventMessage message = new EventMessage();
            message.setWhat(32);
            EventBus.getInstance().postEvent(message);

            AntiAddictionController.getInstance().onLoginChanged(true);
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).dismissLoadingDialog();
            }
            dismissDialog();
        }

        @OnClick({R.id.iv_login_qq, R.id.iv_login_wechat, R.id.tv_service_agreement, R.id.tv_privacy_policy, R.id.iv_tips, R.id.ll_bottom})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.ll_bottom:
                    // Flips the agreement state that the QQ and WX branches read below.
                    iv_check.setSelected(!iv_check.isSelected());
                    break;
                case R.id.iv_login_qq:
                    // Reported before the agreement check, so refused attempts are counted as
                    // clicks too.
                    ActivityLogReporter.reportActivity("1000003", "page", "tanchishezx", "", "1", "click");
                    // Without agreement, the bottom area shakes and a long toast asks the user to
                    // agree first; no login starts.
                    if (!iv_check.isSelected()) {
                        playShakeAnimation();
                        ToastShortcuts.showLongToast("请先同意协议");
                    } else {
                        // Clears the manager's logged-in flag before starting the YSDK QQ login,
                        // then closes this dialog as soon as the call returns.
                        YsdkLoginManager.hasLoggedIn = false;
                        YSDKApi.login(ePlatform.QQ);
                        dismissDialog();
                    }
                    break;
                case R.id.iv_login_wechat:
                    ActivityLogReporter.reportActivity("1000003", "page", "tanchishezx", "", "2", "click");
                    if (!iv_check.isSelected()) {
                        playShakeAnimation();
                        ToastShortcuts.showLongToast("请先同意协议");
                    } else {
                        // Same flow as the QQ branch, but with ePlatform.WX.
                        YsdkLoginManager.hasLoggedIn = false;
                        YSDKApi.login(ePlatform.WX);
                        dismissDialog();
                    }
                    break;
                case R.id.iv_tips:
                    showMinorTipsDialog();
                    break;
                case R.id.tv_service_agreement:
                    // Opens the URL held in ApiUrls.imageHostUrl through WebNavigator without a
                    // transition animation; the dialog stays open.
                    WebNavigator.openWebPageNoAnim(context, ApiUrls.imageHostUrl);
                    break;
                case R.id.tv_privacy_policy:
                    WebNavigator.openWebPageNoAnim(context, ApiUrls.statHostUrl);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void update(Observable observable, Object data) {
            // Anything that is not an EventMessage is ignored, and only what 34 leads to
            // notifyAndFinish.
            if (data != null && data instanceof EventMessage) {
                EventMessage message = (EventMessage) data;
                if (message.getWhat() == 34) {
                    notifyAndFinish();
                }
            }
        }

        public Builder show() {
            // Only builds the dialog; showDialog() must be called afterwards to display it.
            first = false;
            dialog = new LoginFullScreenDialog(context, R.style.WeslyDialog);
            View contentView = LayoutInflater.from(context).inflate(R.layout.activity_login_pig, null);
            // 利用LayoutParams来设置对话框的宽高
            int width = Math.max(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context));
            int height = Math.min(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context));
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
            dialog.setContentView(contentView, layoutParams);

            Window window = dialog.getWindow();
            // The window itself is centred and given the same size, not just the content view.
            window.setGravity(Gravity.CENTER);
            window.setLayout(width, height);
            // Must follow inflation and precede any click, since onViewClicked and
            // playShakeAnimation read iv_check and ll_bottom.
            ButterKnife.bind(this, contentView);
            // Not cancelable, so the back key cannot close it; closing goes through dismissDialog.
            dialog.setCancelable(false);
            // The dismiss listener calls release(), which removes the bus observer added on the
            // next line.
            dialog.setOnDismissListener(new FullScreenDismissListener(this));
            // From here until release(), bus events reach update().
            EventBus.getInstance().addObserver(this);
            reportPageShow();
            return this;
        }

        /**
         * 用户未勾选协议时晃动协议区域
         */
        private void playShakeAnimation() {
            // The set lasts 2 * 250 = 500 ms, and each later start replays the same animation.
            if (bottomAnimator == null) {
                bottomAnimator = new AnimatorSet();
                bottomAnimator.setDuration(2 * 250);
                // X and Y scale in opposite directions (1.25 against 0.75, 0.75 against 1.25, 1.15
                // against 0.85) so the area squashes and stretches before settling back at 1.
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(ll_bottom, "scaleX", 1.f, 1.25f, 0.75f, 1.15f, 1.0f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(ll_bottom, "scaleY", 1.f, 0.75f, 1.25f, 0.85f, 1.0f);
                bottomAnimator.playTogether(scaleX, scaleY);
            }
            bottomAnimator.start();
        }

        public void dismissDialog() {
            // Dismissing fires the dismiss listener and so release(); the reference is nulled only
            // when dismiss returns normally, so a repeat call does nothing, and exceptions are
            // swallowed.
            try {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            } catch (Exception e) {
            }
        }

        public void showDialog() {
            // With a null dialog nothing appears, yet the page report is still sent; any exception
            // tears everything down by dismissing and then releasing.
            try {
                if (dialog != null) {
                    dialog.show();
                }
                ActivityLogReporter.reportActivity("1200000", "page", "tanchishezx", "", "", "show");
            } catch (Exception e) {
                dismissDialog();
                release();
            }
        }

        /**
         * 用户未成年提示
         */
        private void showMinorTipsDialog() {
            // 40 * 8 + 22 = 342 dp for the board; the second width is the screen minus 80 dp, for
            // example 1080 - 240 = 840 px at a density factor of 3.
            int boardWidth = DensityUtil.dp2px(40 * 8 + 22);
            int screenWidth = ScreenUtils.getScreenWidth(context) - DensityUtil.dp2px(80);

            TipsDialog.Builder builder = new TipsDialog.Builder(context);
            builder.setSize(false, boardWidth, screenWidth)
                    .setTitle("适龄提示说明")
                    .setContent("<size><strong><font color='#6A6CA5'>" + "1.贪吃蛇在线是一款轻松休闲的吃能量游戏，适用于年满8周岁及以上的玩家，建议未成年人在家长监护下使用游戏产品。\n" +
                            "<br>2.本游戏没有基于真实历史和现实事件的改编内容，游戏中没有基于文字和语音的陌生人社交系统。\n<br>" +
                            "3.本游戏中有用户实名认证系统，认证为未成年人的用户将接受以下管理："
                            + "\n游戏中部分玩法和道具需要付费。未满8周岁的用户不能付费；8周岁以上未满16周岁的未成年人用户，单次充值金额不得超过50元人民币，每月充值金额累计不得超过200元人民币；16周岁以上的未成年人用户，单次充值金额不得超过100元人民币，每月充值金额累计不得超过400元人民币。\n" +
                            "未成年人用户每日22点到次日8点不得使用，法定节假日每天不得使用超过3小时，其他时间每天不得使用超过1.5小时。" + "</font></strong></size>", 13);
            builder.applyStyle();
            builder.create();
            builder.setContentGravity(Gravity.START);
            // Unlike the login dialog, this tips dialog can be cancelled.
            builder.setCancelable(true);
            builder.show();
        }
    }
}
