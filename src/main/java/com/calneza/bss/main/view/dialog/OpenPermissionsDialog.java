/*
 * Shows a centered, non-cancelable dialog with a white rounded background and one confirm text
 * view, and reports confirm taps through an optional ConfirmCallback. The constructor does all
 * setup: it inflates the layout, paints the background, wires the confirm listener and then sets
 * the width. Callers register the callback with setCallBack. onClick never dismisses the dialog,
 * so closing it is left to whoever handles confirm.
 */
package com.calneza.bss.main.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.calneza.business.common.view.dialog.BaseDialog;
import com.calneza.business.util.DensityUtil;
import com.calneza.lib.common.util.ClickGuard;
import com.calneza.lib.common.util.DrawableUtils;
import com.tencent.tmgp.leshu.snakeonline.R;

public class OpenPermissionsDialog extends BaseDialog implements View.OnClickListener {

    private Context mContext;
    private TextView mTvConfirm;

    public OpenPermissionsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_open_permissions, null);
        // The background is a rounded rectangle with a 12dp radius in the white color resource. It
        // is set on the inflated root before that root becomes the content view.
        view.setBackgroundDrawable(DrawableUtils.createRoundDrawable(mContext.getResources().getColor(com.tencent.tmgp.leshu.snakeonline.R.color.white), DensityUtil.dp(12)));
        setContentView(view);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvConfirm.setOnClickListener(this);
        setDialogSize();
        // With both flags off, neither back press nor outside taps can close the dialog, so the
        // confirm path is the only way out for the user.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void setDialogSize() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = DensityUtil.dp(300);
        window.setAttributes(attributes);
    }

    @Override
    public void onClick(View v) {
        // When ClickGuard.isAllowed returns false, the click is dropped and the callback is not
        // reached.
        if (!ClickGuard.isAllowed()) return;
        switch (v.getId()) {
            case R.id.tv_confirm:
                if (mCallBack != null) {
                    mCallBack.confirm();
                }
                break;
        }
    }

    private ConfirmCallback mCallBack;

    public interface ConfirmCallback {
        void confirm();
    }

    public void setCallBack(ConfirmCallback callBack) {
        this.mCallBack = callBack;
    }
}
