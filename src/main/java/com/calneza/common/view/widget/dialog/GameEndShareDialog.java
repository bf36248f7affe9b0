/*
 * Shows a centered dialog that cannot be cancelled and plays a game recording, with close, save
 * and share buttons. The Builder owns the dialog: setVideoPath, then build inflates and binds the
 * views and wires the video, and show displays it. Any dismissal runs release through the dismiss
 * listener. Saving first requests storage permissions and hands the path to
 * PermissionSaveCallback; sharing sends the file to the system chooser through a FileProvider URI.
 */
package com.calneza.common.view.widget.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.common.view.dialog.BaseDialog;
import com.calneza.business.permission.PermissionRequester;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.io.File;

/**
 * 对局结束分享弹窗：循环播放本局录像，可保存到相册或分享
 */
public class GameEndShareDialog extends BaseDialog {

    private GameEndShareDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds the dialog and its views. Fields are package-private so that Butter Knife's generated
     * binder and the listeners in this package can reach them.
     */
    public static class Builder {
        @Bind(R.id.video_view)
        VideoView video_view;
        private GameEndShareDialog dialog;
        Context context;
        String pageId;
        private String videoPath;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setVideoPath(String videoPath) {
            this.videoPath = videoPath;
            return this;
        }

        /**
         * Must be called before show, which does nothing while dialog is null. setVideoPath must
         * come first, because the path is read only here.
         */
        public Builder build() {
            dialog = new GameEndShareDialog(context, R.style.WeslyDialog);
            View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_game_end_share, null);
            dialog.setContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.getWindow().setGravity(Gravity.CENTER);
            // The back key and outside taps cannot close it, so it closes only through dismiss,
            // for example from the close button.
            dialog.setCancelable(false);
            // Binding must come before the video setup below, which uses video_view.
            ButterKnife.bind(this, rootView);
            dialog.setOnDismissListener(new GameEndShareDismissListener(this));
            // With no path, the video is never set: save then shows a failure toast and share does
            // nothing.
            if (!TextUtils.isEmpty(videoPath)) {
                video_view.setOnPreparedListener(new GameEndShareSafeMusicListener(this));
                video_view.setVideoPath(videoPath);
            }
            return this;
        }

        public void show() {
            if (dialog != null) {
                dialog.show();
            }
        }

        /**
         * dialog becomes null after the first dismiss, so repeated calls are ignored and show does
         * nothing afterwards.
         */
        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        }

        /**
         * Called from the dismiss listener. After unbind, video_view is null, which is why it is
         * checked before stopPlayback.
         */
        final void release() {
            if (video_view != null) {
                video_view.stopPlayback();
            }
            ButterKnife.unbind(this);
        }

        @OnClick({R.id.iv_close, R.id.tv_save_video, R.id.tv_share_video})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_close:
                    dismiss();
                    break;
                case R.id.tv_save_video:
                    // Saving needs an Activity for the permission request; a plain Context or an
                    // empty path ends with a failure toast.
                    if (TextUtils.isEmpty(videoPath) || !(context instanceof Activity)) {
                        ToastShortcuts.showLongToast("保存失败！");
                        return;
                    }
                    // Nothing is saved here; the builder and the path are handed to
                    // PermissionSaveCallback.
                    PermissionRequester.getInstance().requestPermissions((Activity) context,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            new PermissionSaveCallback(this, videoPath));
                    break;
                case R.id.tv_share_video:
                    shareVideo();
                    break;
                default:
                    break;
            }
        }

        private void shareVideo() {
            if (TextUtils.isEmpty(videoPath)) {
                return;
            }
            try {
                // The authority is the package name plus .fileprovider. getUriForFile throws if no
                // such provider covers the file, and the catch only logs the error.
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(videoPath));
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // Lets the receiving app read the content URI without needing storage permission.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent chooser = Intent.createChooser(intent, "分享视频");
                // NEW_TASK allows the chooser to start even when context is not an Activity.
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(chooser);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Builds MediaStore columns for a video file, taking time in milliseconds. DATE_TAKEN
         * keeps milliseconds, while DATE_ADDED and DATE_MODIFIED take seconds: for example,
         * 1234567 becomes 1234.
         */
        ContentValues buildVideoContentValues(File file, long time) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.TITLE, file.getName());
            values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            values.put(MediaStore.Video.Media.DATE_TAKEN, time);
            values.put(MediaStore.Video.Media.DATE_MODIFIED, time / 1000);
            values.put(MediaStore.Video.Media.DATE_ADDED, time / 1000);
            values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Video.Media.SIZE, file.length());
            return values;
        }
    }
}
