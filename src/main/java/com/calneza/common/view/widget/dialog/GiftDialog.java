/*
 * Shows a centered gift dialog that cannot be cancelled. Its content starts 60dp low and
 * transparent and is animated in after show. Tapping receive sends a request to the gift URL
 * through a lazily created ApiClient, and GiftDialogRequestCallback handles the reply. setListener
 * wraps a ConcernResultListener as giftCallback. Any dismissal unbinds the views through the
 * dismiss listener.
 */
package com.calneza.common.view.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneza.business.ApiUrls;
import com.calneza.business.common.view.dialog.BaseDialog;
import com.calneza.business.network.ApiClient;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.util.HashMap;

/**
 * 关注公众号领礼包弹窗：领取后把服务端结果交给设置页
 */
public class GiftDialog extends BaseDialog {

    private GiftDialog(Context context, int theme) {
        super(context, theme);
    }

    public interface ConcernResultListener {
        void onWeChatConcernResult(String result);
    }

    interface GiftCallback {
        void onSelected(String data);
    }

    public static class Builder {
        @Bind(R.id.ll_gift_content)
        View ll_gift_content;
        private GiftDialog dialog;
        private Context context;
        private ApiClient apiClient;
        GiftCallback giftCallback;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Must be called before show, which does nothing while dialog is null. Binding has to come
         * before the content view is positioned below.
         */
        public Builder create() {
            dialog = new GiftDialog(context, R.style.WeslyDialog);
            View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_gift, null);
            dialog.setContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            dialog.setCancelable(false);
            ButterKnife.bind(this, rootView);
            dialog.setOnDismissListener(new GiftDialogDismissListener(this));
            // 由下往上淡入
            ll_gift_content.setTranslationY(rootView.getResources().getDisplayMetrics().density * 60);
            ll_gift_content.setAlpha(0f);
            return this;
        }

        /**
         * A null listener is accepted, since GiftSelectedCallback checks for null before calling
         * it.
         */
        public Builder setListener(ConcernResultListener listener) {
            this.giftCallback = new GiftSelectedCallback(listener);
            return this;
        }

        public void show() {
            try {
                if (dialog != null) {
                    dialog.show();
                    // Posted to the view, so the animation runs on a later main-loop pass, after
                    // show has attached the content.
                    ll_gift_content.post(new GiftDialogShowAnimation(this, ll_gift_content));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @OnClick({R.id.iv_close, R.id.btn_receive_gift})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_close:
                    dismiss();
                    break;
                case R.id.btn_receive_gift:
                    // One ApiClient is created on the first tap and reused for later taps.
                    if (apiClient == null) {
                        apiClient = new ApiClient();
                    }
                    // Sends an empty parameter map; the reply goes to GiftDialogRequestCallback,
                    // which holds this builder.
                    apiClient.request(ApiUrls.wxGiftBagUrl, new HashMap<String, String>(), new GiftDialogRequestCallback(this));
                    break;
                default:
                    break;
            }
        }

        /**
         * dialog becomes null after the first call, so repeat calls do nothing; exceptions from
         * dismissing are only logged.
         */
        public void dismiss() {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Runs from the dismiss listener; after unbind, ll_gift_content is null.
         */
        final void release() {
            ButterKnife.unbind(this);
        }
    }
}
