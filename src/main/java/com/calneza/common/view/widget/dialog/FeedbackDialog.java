/*
 * Builds and shows a fixed-size, non-cancelable feedback dialog with a three-column grid of
 * options and a text field. build creates the dialog, binds the views and attaches a
 * FeedbackAdapter; showDialog then reports a show event and displays it. On submit, the one-based
 * positions of the selected options are joined into a comma-terminated string and sent with the
 * typed text through a FeedbackManager created on first use.
 */
package com.calneza.common.view.widget.dialog;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneza.app.account.FeedbackManager;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.common.view.dialog.BaseDialog;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.common.bean.FeedbackBean;
import com.calneza.common.view.adapter.FeedbackAdapter;
import com.calneza.lib.common.util.DensityUtils;
import com.tencent.tmgp.leshu.snakeonline.R;

public class FeedbackDialog extends BaseDialog {

    private FeedbackDialog(Context context) {
        super(context);
    }

    private FeedbackDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds the dialog and its views; build must run before showDialog or any click, since the
     * dialog and adapter are created there.
     */
    public static class Builder {
        @Bind(R.id.recycler_view)
        RecyclerView recycler_view;
        @Bind(R.id.et_edit)
        EditText et_edit;
         /**
          * Created on the first submit and reused for later ones.
          */
         FeedbackManager feedbackModel;
        private FeedbackDialog dialog;
        private FeedbackAdapter adapter;
        private Context context;

        /**
         * @param context 应用上下文对象
         */
        public Builder(Context context) {

            this.context = context;
        }

        /**
         * 销毁对话框
         */
        final void release() {
            // Only clears the bound views; the dialog itself is not dismissed here.
            ButterKnife.unbind(this);
        }

        public void dismissDialog() {
            try {
                // Nulls the dialog after dismissing so later calls do nothing; if dismiss throws,
                // the exception is printed and the reference stays set.
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        public void showDialog() {
            try {
                // Does nothing before build or after dismissDialog has cleared the dialog.
                if (dialog != null) {
                    ActivityLogReporter.reportActivity("", "page", "tanchishezx", "", "", "show");
                    dialog.show();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @OnClick({R.id.iv_close, R.id.bt_submit})
        public void onViewClicked(View view) {
            // Close dismisses; submit collects the selected options and text and hands them to the
            // feedback manager.
            switch (view.getId()) {
                case R.id.iv_close:
                    dismissDialog();
                    break;
                case R.id.bt_submit:
                    if (feedbackModel==null){
                        feedbackModel=new FeedbackManager();
                    }
                    if (null != adapter) {
                        adapter.getData();
                    }

                   StringBuffer stringBuffer=new StringBuffer();

                    // Positions are one-based and each is followed by a comma; for example, with
                    // the first and third options selected the string is 1,3, including the
                    // trailing comma.
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        if (((FeedbackBean) adapter.getData().get(i)).isSelected) {
                            stringBuffer.append(i+1);
                            stringBuffer.append(",");
                        }
                    }


                    String text="";

                    // After release unbinds the views et_edit is null, and the text sent stays
                    // empty.
                    if (et_edit!=null) {
                        text = et_edit.getText().toString();
                    }



                    // With no option selected a toast is shown and nothing is submitted; typed
                    // text alone is not enough.
                    if (TextUtils.isEmpty(stringBuffer)) {
                        //请选择
                        ToastShortcuts.showLongToast("");
                        return;
                    }

                    // The dialog is not dismissed here; FeedbackSubmitListener receives this
                    // builder.
                    feedbackModel.submitFeedback( new FeedbackSubmitListener(this),stringBuffer.toString(),text);
                    break;
                default:
                    break;
            }
        }

        public Builder build() {

            dialog = new FeedbackDialog(context, R.style.WeslyDialog);

            View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_setting_feedback_layout, null);

            int width = DensityUtils.dip2px(context, 450);
            int high = DensityUtils.dip2px(context, 308);

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, high);
            dialog.setContentView(rootView, params);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(width, high);
            dialog.setCancelable(false);

            // Binding must come before the recycler setup below, since recycler_view is null until
            // then.
            ButterKnife.bind(this, rootView);
            dialog.setOnDismissListener(new FeedbackDismissListener(this));

            // Three options per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            recycler_view.setLayoutManager(gridLayoutManager);
            adapter = new FeedbackAdapter(context);
            recycler_view.setAdapter(adapter);

            return this;
        }


    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
