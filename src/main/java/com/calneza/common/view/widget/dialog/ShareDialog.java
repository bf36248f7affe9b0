/*
 * Builds and runs a bottom-anchored share dialog whose horizontal card carousel picks the item,
 * and whose buttons report that choice. A caller creates a Builder, calls buildDialog with the
 * cards, registers listeners and then calls show; show, dismiss and the click handler all act on
 * the dialog that buildDialog creates. Every button click passes its result on and then dismisses
 * the dialog. On dismissal the Builder notifies its dismiss listener once and drops its views,
 * context and listeners.
 */
package com.calneza.common.view.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneza.bss.share.view.ShareCardAdapter;
import com.calneza.bss.share.view.ShareCarousel;
import com.calneza.business.common.view.dialog.BaseDialog;
import com.calneza.lib.common.util.ScreenUtils;
import com.calneza.share.ShareCardInfo;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.util.List;

public class ShareDialog extends BaseDialog {

    private ShareDialog(Context context) {

        super(context);
    }

    private ShareDialog(Context context, int themeResId) {

        super(context, themeResId);
    }

    public static class Builder {

        @SuppressWarnings("unused")
        private ShareDialog dialog;
        /**
         * Each one receives the dialog, with the carousel position as its 'which' argument; a
         * listener left null makes its button only close the dialog.
         */
        private DialogInterface.OnClickListener qqListener, wechatListener,
                pyqListener;//分享到QQ好友、微信好友和微信朋友圈
        /**
         * closeListener runs only for the close button, and dismissListener runs on dismissal;
         * each is cleared after its first call.
         */
        private DialogInterface.OnDismissListener dismissListener, closeListener;
        private RecyclerView shareRecyclerView;

        private Context context;

        public Builder(Context mContext) {

            this.context = mContext;
        }

        private void unbindViews() {

            ButterKnife.unbind(this);
        }

        private LinearLayoutManager layoutManager;
        private ShareCarousel shareHelper;
        private List<ShareCardInfo> shareItems;

        /**
         * Inflates dialog_share, binds the click handlers through ButterKnife, sizes and dims the
         * window, and sets up the carousel over shareList.
         */
        public Builder buildDialog(List<ShareCardInfo> shareList) {

            shareItems = shareList;
            dialog = new ShareDialog(context, R.style.WeslyDialog);
            dialog.setCancelable(true);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
            ButterKnife.bind(this, layout);

            // height starts as the screen width and width as the screen height; the swap leaves
            // height as the shorter side, so a 1920x1080 landscape screen gives height 1080 and
            // width 1920.
            int height = ScreenUtils.getScreenWidth(context);
            int width = ScreenUtils.getScreenHeight(context);

            if (height > width) {
                int temp = height;
                height = width;
                width = temp;
            }

            // The content is always sized portrait-style: for example, 1080 wide by 1920 minus a
            // 60 px status bar gives 1080x1860.
            ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(height, width - ScreenUtils.getStatusBarHeight(context));
            dialog.setContentView(layout, param);

            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // dimAmount takes effect only together with FLAG_DIM_BEHIND, which is added below.
            lp.dimAmount = 0.8f;
            dialogWindow.setAttributes(lp);
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialogWindow.setGravity(Gravity.BOTTOM);

            shareRecyclerView = (RecyclerView) layout.findViewById(R.id.recyclerView);
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            shareRecyclerView.setLayoutManager(layoutManager);

            ShareCardAdapter mAdapter = new ShareCardAdapter(shareList);
            shareRecyclerView.setAdapter(mAdapter);

            shareHelper = new ShareCarousel();
            // The tracked position starts at 0 before the carousel is attached to the list.
            shareHelper.setCurrentPosition(0);
            shareHelper.attachRecyclerView(shareRecyclerView);


            // Runs on any dismissal, including cancel, because the dialog is cancelable;
            // afterwards the Builder holds no views, context or listeners.
            dialog.setOnDismissListener(dialogInterface -> {

                if (dismissListener != null) {
                    dismissListener.onDismiss(dialogInterface);
                    dismissListener = null;
                }

                unbindViews();
                context = null;
                qqListener = null;
                wechatListener = null;
                pyqListener = null;
                dialog = null;
            });

            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {

            this.dismissListener = dismissListener;
            return this;
        }

        @OnClick({R.id.tv_qq, R.id.tv_wechat, R.id.tv_wechat_pyq, R.id.iv_close})
        public void onViewClicked(View view) {

            // The share buttons send the carousel's current index, while the close button sends
            // only the dialog to closeListener.
            switch (view.getId()) {

                case R.id.tv_qq:
                    if (qqListener != null) {
                        qqListener.onClick(dialog, shareHelper.getCurrentPosition());
                    }
                    break;
                case R.id.tv_wechat:
                    if (wechatListener != null) {
                        wechatListener.onClick(dialog, shareHelper.getCurrentPosition());
                    }
                    break;

                case R.id.tv_wechat_pyq:
                    if (pyqListener != null) {
                        pyqListener.onClick(dialog, shareHelper.getCurrentPosition());
                    }
                    break;

                case R.id.iv_close:
                    if (closeListener != null) {
                        closeListener.onDismiss(dialog);
                        closeListener = null;
                    }
                    break;
            }

            // Reached for all four buttons, so sharing also closes the dialog, and the dismiss
            // handler set in buildDialog then clears the Builder's state.
            dismiss();
        }

        public Builder setPyqListener(DialogInterface.OnClickListener pyqListener) {
            this.pyqListener = pyqListener;
            return this;
        }

        public Builder setWechatListener(DialogInterface.OnClickListener wechatListener) {
            this.wechatListener = wechatListener;
            return this;
        }

        //显示dialog
        public void show() {
            // A null dialog, whether not built yet or already dismissed, makes this a no-op; any
            // exception from showing is swallowed.
            try {
                if (dialog != null)
                    dialog.show();
            } catch (Exception e) {
            }
        }

        public Builder setCloseListener(DialogInterface.OnDismissListener closeListener) {
            this.closeListener = closeListener;
            return this;
        }

        public Builder setQqListener(DialogInterface.OnClickListener qqListener) {
            this.qqListener = qqListener;
            return this;
        }

        //关闭Dialog
        public void dismiss() {
            try {
                // dialog is nulled here as well as in the dismiss handler, so a second dismiss()
                // call does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            } catch (Exception e) {
            }
        }
    }
}
