/*
 * Builds a dialog listing four account rows, each switching between bind and unbind according to
 * the stored account map. createDialog inflates the layout and binds views into the Builder, then
 * sets bind state and row visibility from stored data. onViewClicked routes each row to a login
 * flow, BindManager or a confirm dialog, and callbacks report back through BindResultListener. The
 * Builder owns the current dialog and the four bind flags, so createDialog or build must run
 * before show, setCancelable or any click.
 */
package com.calneza.common.view.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneza.login.impl.BindManager;
import com.calneza.login.impl.LoginManager;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.app.account.bean.LoginInfo;
import com.calneza.business.common.view.dialog.BaseDialog;
import com.calneza.business.common.view.dialog.CommonDialog;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.business.common.tip.Prefs;
import com.calneza.business.util.DensityUtil;
import com.calneza.lib.common.util.DensityUtils;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.util.Map;

import org.json.JSONObject;

/**
 * 账号绑定对话框：支持手机、QQ、微信、抖音四种账号绑定/解绑。
 * 已绑定的显示"解绑"，未绑定的显示"去绑定"。
 * 解绑时始终显示确认弹窗。
 */
public class BindAccountDialog extends BaseDialog {
    /**
     * The constructors are private, so only code inside this class, such as Builder, can create
     * the dialog.
     */
    private BindAccountDialog(Context context) {
        super(context);
    }

    private BindAccountDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Holds the views, the current dialog and the four bind flags; calling createDialog again
     * replaces the dialog reference with a new one.
     */
    public static class Builder {
        private BindAccountDialog bindAccountDialog;
        private boolean isLogin;
        Context context;
        BindResultListener listener;
        @Bind(R.id.tv_title)
        TextView tvContent;
        @Bind(R.id.iv_title)
        TextView tvTitle;
        @Bind(R.id.tv_douyin)
        TextView tv_douyin;
        @Bind(R.id.tv_phone)
        TextView tv_phone;
        @Bind(R.id.tv_qq)
        TextView tv_qq;
        @Bind(R.id.tv_wechat)
        TextView tv_wechat;
        /**
         * Event code reported on show and close and by DouyinBindCallback on success;
         * setNewUserMode switches it between two values.
         */
        String _trace_code = "1200701";
        /**
         * Set only by refreshBindStatus and read by onViewClicked to choose between the bind and
         * unbind paths.
         */
        private boolean isBindQQ = false;
        private boolean isBindWechat = false;
        private boolean isBindDouyin = false;
        private boolean isBindPhone = false;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Shows only the rows whose digit appears in the stored polling_login_mode string, matched
         * with contains. For example, "24" shows tv_wechat and tv_douyin and hides the rest, while
         * a null or empty value shows all four. A value matching no digit, such as "5", first
         * hides all four, and the fallback below then shows them again, so the dialog never ends
         * with no rows.
         */
        private void updateBtnVis() {
            String bindThirdLoginStr = Prefs.getString("polling_login_mode", null);
            if (TextUtils.isEmpty(bindThirdLoginStr)) {
                this.tv_qq.setVisibility(View.VISIBLE);
                this.tv_wechat.setVisibility(View.VISIBLE);
                this.tv_phone.setVisibility(View.VISIBLE);
                this.tv_douyin.setVisibility(View.VISIBLE);
            } else {
                this.tv_qq.setVisibility(bindThirdLoginStr.contains("1") ? View.VISIBLE : View.GONE);
                this.tv_wechat.setVisibility(bindThirdLoginStr.contains("2") ? View.VISIBLE : View.GONE);
                this.tv_phone.setVisibility(bindThirdLoginStr.contains("3") ? View.VISIBLE : View.GONE);
                this.tv_douyin.setVisibility(bindThirdLoginStr.contains("4") ? View.VISIBLE : View.GONE);
            }
            if (this.tv_qq.getVisibility() == View.VISIBLE || this.tv_wechat.getVisibility() == View.VISIBLE || this.tv_phone.getVisibility() == View.VISIBLE || this.tv_douyin.getVisibility() == View.VISIBLE) {
                return;
            }
            this.tv_qq.setVisibility(View.VISIBLE);
            this.tv_wechat.setVisibility(View.VISIBLE);
            this.tv_phone.setVisibility(View.VISIBLE);
            this.tv_douyin.setVisibility(View.VISIBLE);
        }

        /**
         * Each row reports a click event, then picks a path by its bind flag. For tv_qq, tv_wechat
         * and tv_douyin, the fourth report argument is "2" when bound and "1" when not.
         */
        @OnClick({R.id.iv_close, R.id.tv_phone, R.id.tv_qq, R.id.tv_wechat, R.id.tv_douyin})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_close:
                    // Dismisses before reporting and notifying; onMessage is only sent when a
                    // listener is set.
                    dismiss();
                    ActivityLogReporter.reportActivity(this._trace_code, "page", "tanchishezx", "", "", "close");
                    if (this.listener != null) {
                        this.listener.onMessage("取消绑定账号");
                        return;
                    }
                    return;
                case R.id.tv_phone:
                    // For the phone row, the bound case calls BindManager.showBindDialog rather
                    // than showUnbindConfirmDialog. The unbound case opens the login dialog with
                    // BindAccountStatCallback.
                    if (this.isBindPhone) {
                        ActivityLogReporter.reportActivity("1200704", "page", "tanchishezx", "", "", "click");
                        BindManager.getInstance(this.context, new BindAccountCallback(this)).showBindDialog(true);
                        return;
                    } else {
                        ActivityLogReporter.reportActivity("1200703", "page", "tanchishezx", "", "", "click");
                        LoginManager.getInstance(this.context, false, new BindAccountStatCallback(this)).showLoginDialog(true);
                        return;
                    }
                case R.id.tv_qq:
                    if (this.isBindQQ) {
                        ActivityLogReporter.reportActivity("1200705", "page", "tanchishezx", "2", "", "click");
                        // The key passed here is the one refreshBindStatus looks up for this row
                        // in the account map: 3 here, 2 for tv_wechat and 35 for tv_douyin.
                        showUnbindConfirmDialog(3, "QQ号");
                        return;
                    } else {
                        ActivityLogReporter.reportActivity("1200705", "page", "tanchishezx", "1", "", "click");
                        LoginManager.getInstance(this.context, false, new QqBindCallback(this)).loginWithQq(true);
                        return;
                    }
                case R.id.tv_wechat:
                    if (this.isBindWechat) {
                        ActivityLogReporter.reportActivity("1200706", "page", "tanchishezx", "2", "", "click");
                        showUnbindConfirmDialog(2, "微信");
                        return;
                    } else {
                        ActivityLogReporter.reportActivity("1200706", "page", "tanchishezx", "1", "", "click");
                        LoginManager.getInstance(this.context, false, new WeChatBindCallback(this)).loginWithWeChat(true);
                        return;
                    }
                case R.id.tv_douyin:
                    if (this.isBindDouyin) {
                        ActivityLogReporter.reportActivity("1200707", "page", "tanchishezx", "2", "", "click");
                        showUnbindConfirmDialog(35, "抖音");
                        return;
                    } else {
                        ActivityLogReporter.reportActivity("1200707", "page", "tanchishezx", "1", "", "click");
                        LoginManager.getInstance(this.context, false, new DouyinBindCallback(this)).loginWithThirdParty(true);
                        return;
                    }
                default:
                    return;
            }
        }

        /**
         * Shows a non-cancelable two-button dialog whose message embeds accountName. The
         * account-map key i and the dialog go to ThirdUnbindConfirmListener as its callback; this
         * method unbinds nothing itself.
         */
        private void showUnbindConfirmDialog(final int i, String accountName) {
            final CommonDialog dialog = new CommonDialog(this.context);
            dialog.build().setCancelable(false).setTitle("解除绑定").setRightButtonText("确定").setMessage("确定解绑当前" + accountName + "吗?").setLeftButtonText("取消").setCallback(new ThirdUnbindConfirmListener(this, dialog, i)).setOnButtonClickListener(new BindAccountClickListener(this)).show();
        }

        /**
         * For each of keys 1, 35, 3 and 2, sets the matching flag and row text. A non-null entry
         * means bound and shows "解绑", and a missing one shows "去绑定". Views must already be bound,
         * so this runs after ButterKnife.bind in createDialog and again from DouyinBindCallback
         * after a successful bind.
         */
        final void refreshBindStatus() {
            try {
                Map<Integer, LoginInfo> accountMap = AccountManager.getInstance(this.context).getAccountInfo().getAccountMap();
                if (accountMap.get(1) != null) {
                    this.isBindPhone = true;
                    this.tv_phone.setText("解绑");
                } else {
                    this.isBindPhone = false;
                    this.tv_phone.setText("去绑定");
                }
                if (accountMap.get(35) != null) {
                    this.isBindDouyin = true;
                    this.tv_douyin.setText("解绑");
                } else {
                    this.isBindDouyin = false;
                    this.tv_douyin.setText("去绑定");
                }
                if (accountMap.get(3) != null) {
                    this.isBindQQ = true;
                    this.tv_qq.setText("解绑");
                } else {
                    this.isBindQQ = false;
                    this.tv_qq.setText("去绑定");
                }
                if (accountMap.get(2) != null) {
                    this.isBindWechat = true;
                    this.tv_wechat.setText("解绑");
                    return;
                }
                this.isBindWechat = false;
                this.tv_wechat.setText("去绑定");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Clears the reference after dismissing, so a later show does nothing until createDialog
         * or build runs again; failures are ignored.
         */
        public void dismiss() {
            try {
                if (this.bindAccountDialog != null) {
                    this.bindAccountDialog.dismiss();
                    this.bindAccountDialog = null;
                }
            } catch (Exception e) {
            }
        }

        /**
         * The show event is reported even when no dialog exists, using the current _trace_code.
         */
        public void show() {
            try {
                if (this.bindAccountDialog != null) {
                    this.bindAccountDialog.show();
                }
                ActivityLogReporter.reportActivity(this._trace_code, "page", "tanchishezx", "", "", "show");
            } catch (Exception e) {
            }
        }

        /**
         * Acts only on the current dialog, so it must be called after build or createDialog;
         * before that it does nothing.
         */
        public Builder setCancelable(boolean cancelable) {
            if (this.bindAccountDialog != null) {
                this.bindAccountDialog.setCancelable(cancelable);
            }
            return this;
        }

        public Builder setListener(BindResultListener bindResultListener) {
            this.listener = bindResultListener;
            return this;
        }

        public Builder build() {
            return createDialog(false);
        }

        /**
         * Each call creates a fresh dialog and binds the views again. isLogin only changes the
         * title text, and tvContent is hidden in both modes.
         */
        public Builder createDialog(boolean isLogin) {
            this.bindAccountDialog = new BindAccountDialog(this.context, R.style.WeslyDialog);
            this.isLogin = isLogin;
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.dialog_bind_account, null);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtil.toPixels(342), DensityUtils.toPixels(this.context, 302));
            this.bindAccountDialog.setContentView(inflate, layoutParams);
            // Binding must come before the lines below, which write to the bound TextViews and
            // read them in refreshBindStatus and updateBtnVis.
            ButterKnife.bind(this, inflate);
            if (isLogin) {
                this.tvTitle.setText("账号登录");
                this.tvContent.setVisibility(View.GONE);
            } else {
                this.tvTitle.setText("账号绑定");
                this.tvContent.setVisibility(View.GONE);
            }
            refreshBindStatus();
            updateBtnVis();
            return this;
        }

        /**
         * Call before show so the show event and later close and success reports use the chosen
         * code.
         */
        public Builder setNewUserMode(boolean newUser) {
            if (newUser) {
                this._trace_code = "1200702";
            } else {
                this._trace_code = "1200701";
            }
            return this;
        }

        /**
         * Parses result.toString() as a JSON object and returns its isNewUser flag. Null input,
         * text that is not a JSON object, or a missing key all give false. For example,
         * {"isNewUser":true} gives true, while the plain string "true" throws in the JSONObject
         * constructor and gives false.
         */
        boolean parseIsNewUser(Object result) {
            if (result == null) {
                return false;
            }
            String json = result.toString();
            try {
                return new JSONObject(json).optBoolean("isNewUser");
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * Receives outcomes from the dialog and its callbacks. onMessage carries a text such as the
     * cancel or failure message, and onResult carries a success text with the value from
     * parseIsNewUser.
     */
    public interface BindResultListener {
        void onMessage(String message);

        void onResult(boolean isNewUser, String message);
    }
}
