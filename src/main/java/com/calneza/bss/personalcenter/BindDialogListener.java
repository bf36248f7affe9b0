/*
 * Bridges a LoginDialog to PersonalSnakeAct. Each dialog action first shows the activity's loading
 * indicator and then passes the phone number, and the code if there is one, to the activity's
 * presenter.
 */
package com.calneza.bss.personalcenter;

import com.calneza.business.account.manager.AccountManager;
import com.calneza.common.view.widget.dialog.LoginDialog;

class BindDialogListener implements LoginDialog.LoginListener
{
    final PersonalSnakeAct activity;

    BindDialogListener(PersonalSnakeAct act)
    {
        activity = act;
    }

    @Override
    public void login(String phone, String code)
    {
        activity.showLoading();
        // The platform is read from AccountManager at the moment of the call.
        int platform = AccountManager.getInstance(activity.context).getCurPlatform();
        activity.presenter.mobileLogin(phone, code, platform);
    }

    @Override
    public void sendCode(String phone)
    {
        activity.showLoading();
        activity.presenter.requestSmsCode(phone, "bind");
    }
}
