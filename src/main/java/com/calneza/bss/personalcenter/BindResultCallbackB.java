/*
 * Final stage of a bind that ThirdBindCallback starts: it receives the result of
 * ThirdBindModel.bindThirdAccount and updates PersonalSnakeAct through parent.activity. On failure
 * it only dismisses the loading dialog. On success it re-reads login info 2 from AccountManager,
 * marks the third-account row as bound, shows that account's avatar and nickname, and toasts.
 */
package com.calneza.bss.personalcenter;

import android.view.View;

import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.app.account.bean.LoginInfo;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.lib.common.image.ImageLoader;
import com.calneza.account.login.listener.LoginListener;
import com.tencent.tmgp.leshu.snakeonline.R;

class BindResultCallbackB implements LoginListener
{
    final ThirdBindCallback parent;

    BindResultCallbackB(ThirdBindCallback callback)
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
        parent.activity.thirdLoginInfo = AccountManager.getInstance(parent.activity.context).getLoginInfo(2);
        parent.activity.thirdBindText.setText(parent.activity.context.getString(R.string.binded));
        // -1 is opaque white as an Android ARGB colour int.
        parent.activity.thirdBindText.setTextColor(-1);
        parent.activity.thirdBindArrow.setVisibility(View.GONE);

        // When this is null, the bound-state text still changes but the avatar and nickname keep
        // their earlier values.
        if (parent.activity.thirdLoginInfo != null)
        {
            ImageLoader.loadImageWithPlaceholder(parent.activity.context, parent.activity.avatarView, parent.activity.thirdLoginInfo.getFigureurl(), R.drawable.ic_default_head);
            parent.activity.nicknameView.setText(parent.activity.thirdLoginInfo.getNickname());
        }

        ToastShortcuts.showLongToast(parent.activity.context.getString(R.string.bind_susscess));
        // In both paths the dismiss comes last, so the loading dialog stays up until the views are
        // updated.
        parent.activity.dismissLoadingDialog();
    }
}
