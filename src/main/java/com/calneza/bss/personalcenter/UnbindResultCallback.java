/*
 * Handles the result of an unbind request. On failure it only dismisses the loading dialog. On
 * success it logs a click event, clears the activity's qqLoginInfo, switches the row back to its
 * "go to bind" look, and restores the avatar and nickname from AccountManager before toasting.
 */
package com.calneza.bss.personalcenter;

import android.view.View;

import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.app.account.bean.LoginInfo;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.lib.common.image.ImageLoader;
import com.calneza.account.login.listener.LoginListener;
import com.tencent.tmgp.leshu.snakeonline.R;

class UnbindResultCallback implements LoginListener {
    final PersonalSnakeAct activity;

    UnbindResultCallback(PersonalSnakeAct act) {
        activity = act;
    }

    @Override
    public void onLoginFailed(int code, int subCode, String message) {
        activity.dismissLoadingDialog();
    }

    @Override
    public void onLoginSuccess(LoginInfo info) {
        ActivityLogReporter.reportActivity("", "page", "tanchishezx", "", "2", "click");
        // Cleared so that the activity no longer holds the unbound account's info.
        activity.qqLoginInfo = null;
        activity.qqBindText.setText(activity.context.getString(R.string.goto_bind));
        activity.qqBindText.setTextColor(-25343);
        activity.qqBindArrow.setVisibility(View.VISIBLE);
        AccountManager accountManager = AccountManager.getInstance(activity.context);
        // The avatar and nickname fall back to AccountManager's current values, not the unbound
        // account's.
        ImageLoader.loadImageWithPlaceholder(activity.context, activity.avatarView, accountManager.getFigureUrl(), R.drawable.ic_default_head);
        activity.nicknameView.setText(accountManager.getNickname());
        ToastShortcuts.showLongToast("" + activity.context.getString(R.string.unbind_susscess));
        // Dismissed last, after every view has been reset.
        activity.dismissLoadingDialog();
    }
}
