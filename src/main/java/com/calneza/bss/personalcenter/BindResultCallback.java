/*
 * Final stage of a bind that QqBindCallback starts: it receives the result of
 * ThirdBindModel.bindThirdAccount and updates PersonalSnakeAct through parent.activity. On failure
 * it only dismisses the loading dialog. On success it re-reads login info 3 from AccountManager,
 * marks the row as bound, shows that account's avatar and nickname, and toasts.
 */
package com.calneza.bss.personalcenter;

import android.view.View;

import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.app.account.bean.LoginInfo;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.lib.common.image.ImageLoader;
import com.calneza.account.login.listener.LoginListener;
import com.tencent.tmgp.leshu.snakeonline.R;

class BindResultCallback implements LoginListener
{
    final QqBindCallback parent;

    BindResultCallback(QqBindCallback callback)
    {
        parent = callback;
    }

    @Override
    public void onLoginFailed(int code, int subCode, String message)
    {
        parent.activity.dismissLoadingDialog();
    }

    @Override
    public void onLoginSuccess(LoginInfo info)
    {
        // The stored info is read back from AccountManager instead of using the info argument. It
        // can be null, which the check below handles.
        parent.activity.qqLoginInfo = AccountManager.getInstance(parent.activity.context).getLoginInfo(3);
        parent.activity.qqBindText.setText(parent.activity.context.getString(R.string.binded));
        // -1 is opaque white as an Android ARGB colour int.
        parent.activity.qqBindText.setTextColor(-1);
        parent.activity.qqBindArrow.setVisibility(View.GONE);

        // When this is null, the bound-state text still changes but the avatar and nickname keep
        // their earlier values.
        if (parent.activity.qqLoginInfo != null)
        {
            ImageLoader.loadImageWithPlaceholder(parent.activity.context, parent.activity.avatarView, parent.activity.qqLoginInfo.getFigureurl(), R.drawable.ic_default_head);
            parent.activity.nicknameView.setText(parent.activity.qqLoginInfo.getNickname());
        }

        ToastShortcuts.showLongToast(parent.activity.context.getString(R.string.bind_susscess));
        // In both paths the dismiss comes last, so the loading dialog stays up until the views are
        // updated.
        parent.activity.dismissLoadingDialog();
    }
}
