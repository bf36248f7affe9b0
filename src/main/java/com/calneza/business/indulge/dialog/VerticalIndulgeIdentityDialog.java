/*
 * Builds and shows the portrait real-name verification dialog. build inflates the layout, hands
 * this Builder to the submit and close click listeners, and creates the dialog; show calls build
 * only if no dialog exists yet. submit checks the name and ID number locally, shows a loading
 * dialog when the context can show one, and then passes both to the anti-addiction manager
 * together with a callback that holds this Builder. With startGame set, the close button is hidden
 * and the back key cannot cancel the dialog.
 */
package com.calneza.business.indulge.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.calneza.business.antiaddiction.LoadingDialogView;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.common.view.dialog.BaseDialog;
import com.tencent.tmgp.leshu.snakeonline.R;
import com.xm.xmantiaddiction.XMAntiAddictionManager;
import com.xm.xmantiaddiction.bean.AntiAddictionMsg;

/**
 * 实名认证弹窗（竖屏）：姓名 + 身份证号提交到防沉迷 SDK
 */
public class VerticalIndulgeIdentityDialog extends BaseDialog {

    public VerticalIndulgeIdentityDialog(Context context, int theme) {
        super(context, theme);
    }

    public interface OnResultListener {
        void onResult(AntiAddictionMsg msg);
    }

    public static class Builder {
        Context context;
        BaseDialog dialog;
        EditText nameEdit;
        EditText idCardEdit;
        View closeView;
        OnResultListener resultListener;
        DialogInterface.OnDismissListener dismissListener;
        /**
         * Only build reads this, so it must be set before build or the first show.
         */
        boolean startGame;

        public Builder(Context context) {
            this.context = context;
        }

        int getLayoutId() {
            return R.layout.dialog_indulge_identity_vertical;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        /**
         * Opened before the game starts: the player must verify, so the dialog cannot be closed.
         */
        public Builder setStartGame(boolean startGame) {
            this.startGame = startGame;
            return this;
        }

        /**
         * Each call inflates a new view, makes a new dialog and replaces the fields, so build must
         * come before submit or dismiss can reach the edits and the dialog.
         */
        public Builder build() {
            View contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
            nameEdit = (EditText) contentView.findViewById(R.id.et_identity_name);
            idCardEdit = (EditText) contentView.findViewById(R.id.et_identity_id_card);
            closeView = contentView.findViewById(R.id.iv_identity_close);
            contentView.findViewById(R.id.tv_identity_submit).setOnClickListener(new IdentitySubmitClickListener(this));
            closeView.setOnClickListener(new IdentityCloseClickListener(this));
            // GONE rather than INVISIBLE, so the hidden close button takes no space in the layout.
            closeView.setVisibility(startGame ? View.GONE : View.VISIBLE);
            dialog = new VerticalIndulgeIdentityDialog(context, R.style.WeslyDialog);
            dialog.setContentView(contentView);
            dialog.setCancelable(!startGame);
            // Touching outside never closes the dialog, even when startGame is false.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnDismissListener(dismissListener);
            return this;
        }

        public void show() {
            if (dialog == null) {
                build();
            }
            dialog.show();
        }

        /**
         * Both inputs are trimmed first, so a name of only spaces counts as empty and shows the
         * first toast.
         */
        void submit() {
            String name = nameEdit.getText().toString().trim();
            String idCard = idCardEdit.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastShortcuts.showLongToast("请输入真实姓名");
                return;
            }
            // Only the length is checked. Any 15- or 18-character value passes and a 16-character
            // one fails; the characters themselves are not checked here.
            if (idCard.length() != 15 && idCard.length() != 18) {
                ToastShortcuts.showLongToast("请输入正确的身份证号");
                return;
            }
            // Contexts that do not implement LoadingDialogView show no loading indicator while the
            // request runs.
            if (context instanceof LoadingDialogView) {
                ((LoadingDialogView) context).showLoadingDialog(false);
            }
            XMAntiAddictionManager.getInstance().realNameAuthentication(name, idCard, new RealNameCallback(this));
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
