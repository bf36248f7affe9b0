/*
 * Shows the signed-in account from AccountManager and lets the user bind or unbind a phone, QQ and
 * WeChat, or go to cancellation. refreshViews rereads the account each time and caches the QQ and
 * WeChat LoginInfo. Row clicks and the confirm handlers use those cached values, so a bind state
 * is only as fresh as the last refresh. The activity itself is handed to MobileLoginModel and to
 * the WeChat unbind call as their callback. From onCreate to onDestroy it observes the EventBus,
 * finishing or refreshing on certain event codes.
 */
package com.calneza.bss.personalcenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneza.account.LoginCallback;
import com.calneza.account.login.listener.LoginListener;
import com.calneza.bss.login.model.MobileLoginModel;
import com.calneza.bss.login.model.ThirdUnBindModel;
import com.calneza.business.ApiUrls;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.app.account.bean.LoginInfo;
import com.calneza.business.app.base.BaseActivity;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.common.view.dialog.ConfirmDialogs;
import com.calneza.business.event.message.EventMessage;
import com.calneza.business.ui.manager.EventBus;
import com.calneza.common.view.widget.dialog.LoginDialog;
import com.calneza.lib.common.image.ImageLoader;
import com.calneza.login.impl.QqLoginManager;
import com.calneza.login.impl.WeChatLoginManager;
import com.calneza.module.h5.util.WebNavigator;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.util.Observable;
import java.util.Observer;

/**
 * Personal centre: the account's avatar and nickname, and its bound phone, QQ (platform 3) and
 * WeChat (platform 2). Rows bind or unbind; account cancellation opens its web page.
 */
public class PersonalSnakeAct extends BaseActivity implements LoginCallback, LoginListener, Observer {
    @Bind(R.id.iv_head)
    ImageView avatarView;
    @Bind(R.id.tv_nickname)
    TextView nicknameView;
    @Bind(R.id.tv_phone_bind)
    TextView phoneBindText;
    @Bind(R.id.tv_qq_bind)
    TextView qqBindText;
    @Bind(R.id.iv_qq_arrow)
    View qqBindArrow;
    @Bind(R.id.tv_wechat_bind)
    TextView thirdBindText;
    @Bind(R.id.iv_wechat_arrow)
    View thirdBindArrow;
    @Bind(R.id.tv_left)
    TextView tvLeft;

    Context context;
    MobileLoginModel presenter;
    /**
     * Opened from the settings screen or a page rather than from the user centre.
     */
    boolean isPopup;
    /**
     * Cached by each refreshViews; null means the platform is not bound, and the click and confirm
     * handlers branch on that.
     */
    LoginInfo qqLoginInfo;
    LoginInfo thirdLoginInfo;
    /**
     * Set only once the phone dialog has been opened, so the result callbacks and onDestroy check
     * it for null.
     */
    private LoginDialog.Builder loginDialog;

    public static void start(Context context, boolean isPopup) {
        start(context, isPopup, false);
    }

    /**
     * With bindMobile the phone bind dialog opens at once when no phone is bound.
     */
    public static void start(Context context, boolean isPopup, boolean bindMobile) {
        Intent intent = new Intent(context, PersonalSnakeAct.class);
        intent.putExtra("isPopup", isPopup);
        intent.putExtra("bindMobile", bindMobile);
        // A non-Activity context has no task to start into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_snake);
        // Must run right after setContentView and before any bound field is used below.
        ButterKnife.bind(this);
        context = this;
        isPopup = getIntent().getBooleanExtra("isPopup", false);
        presenter = new MobileLoginModel(this, this);
        tvLeft.setOnClickListener(new CloseClickListener(this));
        // Paired with deleteObserver in onDestroy.
        EventBus.getInstance().addObserver(this);
        refreshViews();
        // The dialog opens only when the caller asked for it and AccountManager still reports no
        // phone.
        if (getIntent().getBooleanExtra("bindMobile", false)
                && TextUtils.isEmpty(AccountManager.getInstance(this).getMobile())) {
            showBindPhoneDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().deleteObserver(this);
        // Dismisses the phone dialog so its window does not outlive the activity.
        if (loginDialog != null) {
            loginDialog.dismissDialog();
        }
        // Unbinding comes last because it nulls the view fields, so nothing after this may touch
        // them.
        ButterKnife.unbind(this);
    }

    final void refreshViews() {
        // Skipped once isDestroy reports the activity gone. Refreshes can be asked for by
        // asynchronous results, and after onDestroy the view fields are null.
        if (isDestroy()) {
            return;
        }
        AccountManager accountManager = AccountManager.getInstance(this);
        ImageLoader.loadImageWithPlaceholder(context, avatarView, accountManager.getFigureUrl(), R.drawable.ic_default_head);
        nicknameView.setText(accountManager.getNickname());
        String mobile = accountManager.getMobile();
        // The phone row follows the same text and colour pairing as showBindState, with the number
        // itself shown in place of the bound label.
        if (TextUtils.isEmpty(mobile)) {
            phoneBindText.setText(getString(R.string.goto_bind));
            phoneBindText.setTextColor(-25343);
        } else {
            phoneBindText.setText(mobile);
            phoneBindText.setTextColor(-1);
        }
        qqLoginInfo = accountManager.getLoginInfo(3);
        showBindState(qqBindText, qqBindArrow, qqLoginInfo != null);
        thirdLoginInfo = accountManager.getLoginInfo(2);
        showBindState(thirdBindText, thirdBindArrow, thirdLoginInfo != null);
    }

    /**
     * Example: refreshViews passes qqLoginInfo != null, so with no QQ login info the QQ row gets
     * the goto_bind text and a visible arrow.
     */
    private void showBindState(TextView text, View arrow, boolean bound) {
        text.setText(getString(bound ? R.string.binded : R.string.goto_bind));
        text.setTextColor(bound ? -1 : -25343);
        arrow.setVisibility(bound ? View.GONE : View.VISIBLE);
    }

    public void showLoading() {
        showLoadingDialog(true);
    }

    private void showBindPhoneDialog() {
        // Each call replaces loginDialog, and the result callbacks act on whichever builder it
        // holds.
        loginDialog = new LoginDialog.Builder(this, true);
        loginDialog.build();
        loginDialog.setListener(new BindDialogListener(this));
        loginDialog.showDialog();
    }

    @OnClick({R.id.rl_phone, R.id.rl_qq, R.id.rl_wechat, R.id.rl_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_phone:
                // With a phone already bound the row does nothing; no unbind is offered.
                if (TextUtils.isEmpty(AccountManager.getInstance(this).getMobile())) {
                    showBindPhoneDialog();
                }
                break;
            case R.id.rl_qq:
                // If QQ is bound, the user must confirm before unbinding. If it is not, the
                // loading dialog is shown and a QQ login starts, with QqBindCallback receiving its
                // result.
                if (qqLoginInfo != null) {
                    ConfirmDialogs.showOptionDialog(this, "确定解除QQ绑定吗？", "dialog_unbind_qq", new FirstConfirmListener(this)).show();
                } else {
                    showLoading();
                    QqLoginManager.getInstance().startLogin(this, new QqBindCallback(this));
                }
                break;
            case R.id.rl_wechat:
                // Same split for WeChat, which binds through WeChat authorization rather than a
                // login.
                if (thirdLoginInfo != null) {
                    ConfirmDialogs.showOptionDialog(this, "确定解除微信绑定吗？", "dialog_unbind_wechat", new ThirdConfirmListener(this)).show();
                } else {
                    showLoading();
                    WeChatLoginManager.getInstance().startAuth(new ThirdBindCallback(this));
                }
                break;
            case R.id.rl_cancel:
                ConfirmDialogs.showOptionDialog(this, "注销后账号将无法恢复，确定前往注销吗？", "dialog_cancel_account", new CancelDialogListener(this)).show();
                break;
            default:
                break;
        }
    }

    /**
     * Unbinds QQ.
     */
    final void onDialogConfirmed() {
        // qqLoginInfo can have been cleared by a refresh since the dialog was shown; then no
        // request is sent.
        if (qqLoginInfo == null) {
            return;
        }
        showLoading();
        new ThirdUnBindModel(this).unbindThirdAccount(qqLoginInfo, new UnbindResultCallback(this));
    }

    /**
     * Unbinds WeChat.
     */
    final void onThirdConfirmed() {
        if (thirdLoginInfo == null) {
            return;
        }
        showLoading();
        // onLoginSuccess below is written as the success of this unbind: it clears only the WeChat
        // state.
        new ThirdUnBindModel(this).unbindThirdAccount(thirdLoginInfo, this);
    }

    final void onCancelConfirmed() {
        WebNavigator.openWebPageNoAnim(this, ApiUrls.cancellationUrl);
    }

    @Override
    public void onComplete() {
        dismissLoadingDialog();
        if (loginDialog != null) {
            loginDialog.startCountdown();
        }
    }

    @Override
    public void onRequestSuccess(String data) {
        dismissLoadingDialog();
        // A success closes the phone dialog and rereads the account, so the rows show the new
        // state.
        if (loginDialog != null) {
            loginDialog.dismissDialog();
        }
        ToastShortcuts.showLongToast(getString(R.string.bind_susscess));
        refreshViews();
    }

    @Override
    public void onResponse(String code, String msg) {
        dismissLoadingDialog();
        // An empty message only hides the loading, with no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastShortcuts.showLongToast(msg);
        }
    }

    @Override
    public void onLoginSuccess(LoginInfo loginInfo) {
        // Updates the WeChat row at once instead of rereading AccountManager.
        thirdLoginInfo = null;
        showBindState(thirdBindText, thirdBindArrow, false);
        ToastShortcuts.showLongToast(getString(R.string.unbind_susscess));
        dismissLoadingDialog();
    }

    @Override
    public void onLoginFailed(int loginType, int errorCode, String errorMsg) {
        dismissLoadingDialog();
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastShortcuts.showLongToast(errorMsg);
        }
    }

    @Override
    public void update(Observable observable, Object arg) {
        // Other arguments and other codes are ignored.
        if (arg instanceof EventMessage) {
            int what = ((EventMessage) arg).getWhat();
            if (what == 6) {
                finish();
            } else if (what == 12 || what == 16 || what == 20) {
                // update runs on whichever thread notified the EventBus, so the view work is
                // posted to the UI thread.
                runOnUiThread(new RefreshRunnable(this));
            }
        }
    }
}
