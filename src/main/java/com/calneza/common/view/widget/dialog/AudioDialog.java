/*
 * A non-cancelable dialog for recording a voice clip of up to 20 s, playing it back and uploading
 * it. Builder owns the flow: build creates the dialog, inflates and sizes the layout, binds views,
 * posts an entrance animation and calls resetState, which mutes game music, shows the IDLE state
 * and initialises AudioRecorder. The operation button acts by state: IDLE checks permissions and
 * records, RECORDING stops, FINISH plays back, and updateView stores each new state. btn_upload
 * sends the recording through CosUploader, and release restores the music setting from Prefs and
 * unbinds views.
 */
package com.calneza.common.view.widget.dialog;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneza.feature.audio.AudioRecorder;
import com.calneza.bss.content.activity.AppActivity;
import com.calneza.business.antiaddiction.LoadingDialogView;
import com.calneza.business.common.tip.Prefs;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.common.view.dialog.BaseDialog;
import com.calneza.business.common.view.dialog.CommonDialog;
import com.calneza.business.cos.upload.CosUploader;
import com.calneza.business.permission.PermissionUtils;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.h5.network.GameSettings;
import com.calneza.lib.common.util.DensityUtils;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.io.File;

/**
 * Both constructors are private, so instances come only from Builder.build.
 */
public class AudioDialog extends BaseDialog {

    @Override
    public void dismiss() {
        super.dismiss();

    }

    private AudioDialog(Context context) {
        super(context);
    }

    private AudioDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface AudioRecordListener {
        void onRecordFinished(String audioUrl, long length);
        void onError(String hint);
    }

    public enum AudioState {
        IDLE,
        RECORDING,
        FINISH,
    }

    // 当启动弹窗时，关闭背景音乐，关闭弹窗时则打开
    public static class Builder {
        /**
         * Used for inflation, permission checks, strings and starting the settings screen, so it
         * needs to be able to start activities.
         */
        Context context;
        private AudioDialog dialog;

        @Bind({R.id.pb_progress})
        ProgressBar progressBar;

        @Bind({R.id.tv_progress})
        TextView progressHint;

        @Bind({R.id.iv_operation})
        ImageView ivOperation;

        @Bind({R.id.tv_operation})
        TextView tvOperation;

        @Bind({R.id.btn_upload})
        ImageView btnUpload;

        /**
         * Null until build runs resetState; before that, clicks on operation match no branch.
         */
        private AudioState state;

        private OnCloseListener closeListener;

        public Builder(Context context) {
            this.context = context;
        }

        AudioRecordListener recordListener;

        /**
         * Clearing dialog makes later show5 and dismissDialog calls do nothing, and dropping
         * recordListener stops further reports to it.
         */
        public void dismissDialog(){
            try {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                    recordListener = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        final void openAppSettings() {
            try {
                // Opens the system app-details screen for this package through a package: URI so
                // the user can grant permissions there.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + context.getPackageName());
                intent.setData(uri);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        final void startRecording() {
            // 20000 ms, matching the 20 s shown by the IDLE hint and the cap in toSeconds.
            AudioRecorder.getInstance().startRecording(new AudioRecordCallback(this), 20000L);
        }

        @OnClick({R.id.operation, R.id.iv_close, R.id.btn_upload})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.operation:
                    // If any of the three permissions is missing, an explanation dialog is shown
                    // and its callback handles the choice; otherwise recording starts at once.
                    if (state == AudioState.IDLE) {
                        if (!PermissionUtils.hasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
                            // The prompt is hosted on AppActivity.mThis rather than on context.
                            final CommonDialog permissionDialog = new CommonDialog(AppActivity.mThis);
                            permissionDialog.build()
                                    .setTitle("申请录音和存储权限")
                                    .setRightButtonText("同意")
                                    .setMessage(context.getString(R.string.record_permission_tip))
                                    .hideCloseIcon()
                                    .alignTitleLeft()
                                    .setLeftButtonText("拒绝")
                                    .setLeftButtonBackground(R.drawable.ic_btn_common_blue)
                                    .setCallback(new AudioPermissionClickCallback(this, permissionDialog))
                                    .show();

                            ActivityLogReporter.reportActivity("1613002","page","tanchishezx", "", "", "show");
                        } else {
                            startRecording();
                        }
                    } else if (state == AudioState.RECORDING) {
                        // This branch only asks the recorder to stop and does not change state
                        // itself.
                        AudioRecorder.getInstance().stopRecording();
                    } else if(state == AudioState.FINISH){
                        AudioRecorder.getInstance().play(new AudioProgressListener(this));
                    }
                    break;
                case R.id.btn_upload:
                    final File file = AudioRecorder.getInstance().getRecordFile();
                    final long time = AudioRecorder.getInstance().getDuration();
                    // Clips under one second are rejected before the file is checked, e.g. 800 ms
                    // shows the toast.
                    if(time < 1000){
                        ToastShortcuts.showLongToast("录制时间过短，请重新录制");
                        return;
                    }
                    // If the file is missing, the click does nothing and shows no message.
                    if (file != null && file.exists()) {
                        // A loading indicator is shown only when the context implements
                        // LoadingDialogView.
                        if (context instanceof LoadingDialogView) {
                            ((LoadingDialogView)context).showLoadingDialog(true);
                        }

                        // The callback gets the builder and the duration checked above.
                        CosUploader.getInstance().upload(context, file, new AudioUploadCallback(this, time));
                    }
                    break;
                case R.id.iv_close:
                    // Notifies closeListener before dismissDialog clears the dialog.
                    if(closeListener != null){
                        closeListener.onClose();
                    }
                    dismissDialog();
                    break;
            }
        }

        final void release() {
            AudioRecorder.getInstance().release();
            // Defaults to true when no preference has been saved.
            final boolean enabled = Prefs.getBoolean("isPlayMusic", true);
            GameSettings.playMusic = enabled;
            AppActivity.mCocosBridgeHelper.setMusicEnabled(enabled);
            // After this the view fields are null, so updateView must not run again on this
            // builder.
            ButterKnife.unbind(this);
        }

        private void resetState() {
            // Music stays muted while the dialog is up; release restores it from Prefs.
            GameSettings.playMusic = false;
            AppActivity.mCocosBridgeHelper.setMusicEnabled(false);
            updateView(AudioState.IDLE);
            AudioRecorder.getInstance().init((Application) context.getApplicationContext(), false);
        }

        /**
         * IDLE clears progress, shows the 20s hint and disables upload; RECORDING swaps only icon
         * and label, leaving progress as it is; FINISH shows the clamped duration and enables
         * upload. The state field is updated only after the views.
         */
        void updateView(AudioState state) {
            switch (state) {
                case IDLE:
                    progressBar.setProgress(0);
                    progressHint.setText("20s");
                    ivOperation.setImageResource(R.drawable.ic_audio_start_record);
                    tvOperation.setText("开始录音");
                    btnUpload.setEnabled(false);
                    break;
                case RECORDING:
                    ivOperation.setImageResource(R.drawable.ic_audio_stop_record);
                    tvOperation.setText("结束录音");
                    btnUpload.setEnabled(false);
                    break;
                case FINISH:
                    progressBar.setProgress(0);
                    final long ms = AudioRecorder.getInstance().getDuration();
                    final int second = toSeconds(ms);
                    progressHint.setText(second + "s");
                    ivOperation.setImageResource(R.drawable.ic_audio_start_play);
                    tvOperation.setText("立即试听");
                    btnUpload.setEnabled(true);
                    break;
            }
            this.state = state;
        }

        /**
         * Truncates to whole seconds, clamped to 1..20: 800 gives 1, 7900 gives 7, 19400 gives 19,
         * 19600 gives 20.
         */
        int toSeconds(long ms) {
            if (ms <= 1000) {
                return 1;
            } else if (ms > 19500) {
                return 20;
            }
            return (int) (ms/1000);
        }

        final void showMicPermissionHint() {
            // setCancelable(false) means the user must pick one of the two buttons.
            new AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert).setCancelable(false)
                    .setTitle("提示")
                    .setMessage(context.getString(R.string.mic_permissions_hint))
                    .setNegativeButton("取消", new AudioDialogNegativeClickListener(this))
                    .setPositiveButton("确定", new AudioDialogCancelClickListener(this)).show();
        }

        /**
         * Does nothing before build() or after dismissDialog.
         */
        public void show5(){
                try {
                    if (dialog != null) {
                        dialog.show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
        }


        public Builder setRecordListener(AudioRecordListener recordListener) {
            this.recordListener = recordListener;
            return this;
        }


        public Builder setCloseListener(OnCloseListener listener){
            closeListener = listener;
            return this;
        }


        /**
         * Must run before show5; each call creates a fresh dialog, replaces the stored one and
         * binds views again.
         */
        public Builder build() {
            dialog = new AudioDialog(context, R.style.WeslyDialog);

            final LayoutInflater inflater = LayoutInflater.from(context);
            final View layout = inflater.inflate(R.layout.dialog_audio_layout, null);

            // 30 dp of padding top and bottom inside a 342 x 310 dp content area; the same size
            // goes to the content params and the window.
            layout.setPadding(0, DensityUtils.dp2px(context, 30), 0, DensityUtils.dp2px(context, 30));

            int width = DensityUtils.dp2px(context, 342);
            int height = DensityUtils.dp2px(context, 310);

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
            dialog.setContentView(layout, layoutParams);
            // The back key does not cancel the dialog. The close button goes through iv_close and
            // dismissDialog.
            dialog.setCancelable(false);

            final Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(width, height);

            // Views are bound only after inflation so the ids resolve, and before resetState,
            // which writes to them.
            ButterKnife.bind(this, layout);

            dialog.setOnDismissListener(new AudioDialogDismissListener(this));
            // The layout starts 60 dp higher and half transparent; the posted
            // AudioDialogShowAnimation runs on a later UI pass, starting from these values.
            layout.setTranslationY(-DensityUtils.dp2px(context, 60));
            layout.setAlpha(0.5f);
            layout.post(new AudioDialogShowAnimation(this, layout));

            resetState();
            return this;
        }
    }

    /**
     * Fired from the iv_close click before the dialog is dismissed.
     */
    public interface OnCloseListener {
        void onClose();
    }
}
