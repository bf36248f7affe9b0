/*
 * First step of a bind chain. When the login succeeds, the returned LoginInfo goes to a new
 * ThirdBindModel to be bound, and BindResultCallback updates the screen with the result. A failed
 * login only dismisses the activity's loading dialog.
 */
package com.calneza.bss.personalcenter;

import com.calneza.bss.login.model.ThirdBindModel;
import com.calneza.business.app.account.bean.LoginInfo;
import com.calneza.account.login.listener.LoginListener;

class QqBindCallback implements LoginListener
{
    final PersonalSnakeAct activity;

    QqBindCallback(PersonalSnakeAct act)
    {
        activity = act;
    }

    @Override
    public void onLoginFailed(int code, int subCode, String message)
    {
        activity.dismissLoadingDialog();
    }

    @Override
    public void onLoginSuccess(LoginInfo info)
    {
        (new ThirdBindModel(activity.context)).bindThirdAccount(info, new BindResultCallback(this));
    }
}
