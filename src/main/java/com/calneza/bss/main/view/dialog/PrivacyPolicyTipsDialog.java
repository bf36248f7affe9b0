/*
 * Shows a fixed 342x300 dp, non-cancelable tip dialog whose clicks are bound by ButterKnife rather
 * than by hand. The left button finishes every activity in ActivityStack. The right button
 * dismisses and then calls the optional TipsCallback.onConfirm. The close icon only dismisses. The
 * two links open the bare ApiUrls hosts through WebNavigator, without query parameters.
 * setCallBack returns the dialog so it can be chained before show.
 */
package com.calneza.bss.main.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneza.module.h5.util.WebNavigator;
import com.calneza.business.ApiUrls;
import com.calneza.business.common.view.dialog.BaseDialog;
import com.calneza.business.util.DensityUtil;
import com.calneza.business.ui.manager.ActivityStack;
import com.calneza.lib.common.util.ClickGuard;
import com.tencent.tmgp.leshu.snakeonline.R;

public class PrivacyPolicyTipsDialog extends BaseDialog {

    private Context context;

    public PrivacyPolicyTipsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_agreement_tips, null);
        setContentView(view);
        // Binding must come after setContentView and uses the inflated root, so the generated
        // binder finds all five clickable views there.
        ButterKnife.bind(this, view);
        setDialogSize();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void setDialogSize() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = DensityUtil.dp(342);
        attributes.height = DensityUtil.dp(300);
        window.setAttributes(attributes);
    }

    @OnClick({R.id.iv_close, R.id.tv_service_agreement, R.id.tv_privacy_policy, R.id.bt_left, R.id.bt_right})
    public void onClick(View view) {
        // Clicks have already passed ButterKnife's debouncing listeners and are filtered again
        // here by ClickGuard. A rejected click does nothing.
        if (!ClickGuard.isAllowed()) return;
        switch (view.getId()) {
            case R.id.bt_left:
                ActivityStack.finishAllActivities();
                break;
            case R.id.bt_right:
                // The dialog dismisses before onConfirm runs, so the callback acts with the dialog
                // already closing.
                dismiss();
                if (callback != null) {
                    callback.onConfirm();
                }
                break;
            case R.id.iv_close:
                this.dismiss();
                break;
            case R.id.tv_privacy_policy:
                WebNavigator.openWebPageNoAnim(context, ApiUrls.statHostUrl);
                break;
            case R.id.tv_service_agreement:
                WebNavigator.openWebPageNoAnim(context, ApiUrls.imageHostUrl);
                break;
        }
    }

    public interface TipsCallback {
        void onConfirm();
    }

    private TipsCallback callback;

    public PrivacyPolicyTipsDialog setCallBack(TipsCallback callback) {
        this.callback = callback;
        return this;
    }

}
