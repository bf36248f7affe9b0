/*
 * Builds and shows the anti-addiction dialogs on the activity at the top of ActivityStack: an
 * identity dialog, a minor tips dialog and an over-time dialog. Each shows only when that activity
 * is alive. The two tips dialogs share the tipsDialog field, so a second one is not stacked while
 * one is showing. Each show is reported to ActivityLogReporter, and button handling goes to small
 * listener classes that get this helper as owner and clear or dismiss tipsDialog.
 */
package com.calneza.business.antiaddiction.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;

import com.calneza.business.AppState;
import com.calneza.business.GameConfig;
import com.calneza.business.ui.manager.ActivityStack;
import com.calneza.business.indulge.dialog.IndulgeIdentityDialog;
import com.calneza.business.indulge.dialog.TipsDialog;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.lib.common.util.ScreenUtils;

public class AntiAddictionDialogHelper {
    /**
     * Current tips dialog. The close listeners clear it so a later show isn't blocked.
     */
    TipsDialog.Builder tipsDialog;
    IndulgeIdentityDialog.Builder identityDialog;

    public void showIdentityDialog(DialogInterface.OnDismissListener onDismissListener, boolean isStartGame) {
        Activity andSetTopActivity = ActivityStack.getTopActivity();
        // isDestroyed exists only from API 17, so older devices skip that check.
        if (andSetTopActivity != null && !andSetTopActivity.isFinishing() && (Build.VERSION.SDK_INT < 17 || !andSetTopActivity.isDestroyed())) {
            ActivityLogReporter.reportActivity("1000139", "page", "tanchishezx", "", "", "show");
            // A new builder is made on each call; identityDialog keeps only the latest one.
            this.identityDialog = new IndulgeIdentityDialog.Builder(andSetTopActivity);
            this.identityDialog.setOnDismissListener(onDismissListener);
            this.identityDialog.setStartGame(isStartGame).show();
        }
    }

    public void showMinorTipsDialog(DialogInterface.OnDismissListener startGameReportListener) {
        Activity topActivity = ActivityStack.getTopActivity();
        // Only shows over an activity whose simple class name contains AppActivity.
        if (topActivity == null || topActivity.isFinishing() || !topActivity.getClass()
                .getSimpleName().contains("AppActivity")) {
            return;
        }
        // Also skips while the previous tips dialog is still showing.
        if (!(Build.VERSION.SDK_INT < 17 || !topActivity.isDestroyed()) || (this.tipsDialog != null && this.tipsDialog.isShowing())) {
            return;
        }
        String localClassName = topActivity.getLocalClassName();
        // Removes a rewarded-video page from the stack so the dialog attaches to the activity
        // below it.
        if (localClassName != null && localClassName.contains("RewardVideoAdActivity")) {
            ActivityStack.removeActivity(topActivity);// 去掉激励视频页
            topActivity = ActivityStack.getTopActivity();
        }
        ActivityLogReporter.reportActivity("1000142", "page", "tanchishezx", "", "", "show");
        tipsDialog = new TipsDialog.Builder(topActivity);
        // setMainPackage gets true when the top activity belongs to the default package. The same
        // package test decides between logout and process kill in the button listeners.
        tipsDialog.setMainPackage(GameConfig.packageDefault.equals(topActivity.getPackageName()))
                .setTitle("防沉迷系统提示")
                .setMessage("<size><font color='#6A6CA5'>"
                        + "您已被识别为未成年人，根据政策法规，您仅可以在周五、周六、周日和法定节假日每日" + "<font color='#2A3257'>20时至21时</font>"
                        + "游戏，感谢您的理解！</font></size>", 15)
                .applyMessageStyle();
        // Width and height are both two fifths of the screen width, e.g. 432 px each on a 1080 px
        // wide screen.
        tipsDialog.setWidth(ScreenUtils.getScreenWidth(AppState.getContext()) * 2 / 5)
                .setHeight(ScreenUtils.getScreenWidth(AppState.getContext()) * 2 / 5, false);
        // Gravity.LEFT | Gravity.CENTER_VERTICAL
        tipsDialog.setMessageGravity(19);

        tipsDialog.setButtonText("确认");
        // Close clears tipsDialog and dismiss forwards to the caller. Exit and confirm report the
        // click, then kill the process, or for confirm in the default package, log out.
        tipsDialog.setOnCloseClickListener(
                new TipsDismissClickListener(this));
        tipsDialog.setOnDismissListener(
                new TipsDismissForwarder(this, startGameReportListener));
        tipsDialog.setOnExitClickListener(
                new IdentityExitClickListener(this, topActivity));
        tipsDialog.setOnConfirmClickListener(
                new IdentityConfirmClickListener(this, topActivity)).show();
    }

    public void showOverTimeDialog(DialogInterface.OnDismissListener startGameReportListener) {
        Activity topActivity = ActivityStack.getTopActivity();
        // Unlike the minor tips dialog, any live top activity is accepted.
        if (topActivity == null || topActivity.isFinishing()) {
            return;
        }
        if (!(Build.VERSION.SDK_INT < 17 || !topActivity.isDestroyed()) || (this.tipsDialog != null && this.tipsDialog.isShowing())) {
            return;
        }
        String localClassName = topActivity.getLocalClassName();
        if (localClassName != null && localClassName.contains("RewardVideoAdActivity")) {
            ActivityStack.removeActivity(topActivity);// 去掉激励视频页

            topActivity = ActivityStack.getTopActivity();
        }
        ActivityLogReporter.reportActivity("1000140", "page", "tanchishezx", "", "", "show");
        tipsDialog = new TipsDialog.Builder(topActivity);
        tipsDialog.setMainPackage(GameConfig.packageDefault.equals(topActivity.getPackageName()))
                .setTitle("防沉迷系统提示")
                .setMessage("<size><strong><font color='#2A3257'>"
                        + "您的在线时长已超出限制无法继续游戏" + "</font></strong></size>", 18)
                .setWidth(ScreenUtils.getScreenWidth(AppState.getContext()) * 2 / 5)
                .setHeight(ScreenUtils.getScreenWidth(AppState.getContext()) * 2 / 5, false)
                .setButtonText("确认");

        tipsDialog.setButtonText("确认");
        // Here confirm dismisses and clears tipsDialog before logging out or killing the process,
        // while close only clears it.
        tipsDialog.setOnCloseClickListener(
                new IdentityDismissClickListener(this));
        tipsDialog.setOnDismissListener(
                new IdentityDismissForwarder(this, startGameReportListener));
        tipsDialog.setOnExitClickListener(
                new TipsExitClickListener(this, topActivity));
        tipsDialog.setOnConfirmClickListener(
                new TipsConfirmClickListener(this, topActivity)).show();
    }
}
