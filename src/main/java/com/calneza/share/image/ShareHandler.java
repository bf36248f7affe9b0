/*
 * Carries out one share request from a web page bridge. The constructor reads the callback name,
 * content and type from the request JSON, and share() checks that the target app is launchable and
 * storage is mounted before it dispatches. Types 0 to 2 decode content as a base64 image, save it
 * as a JPEG in the app files directory through TaskRunner and share that file from
 * BitmapShareCallback. Types 3 to 5 share content as text directly. Results reach the page as a
 * JavaScript call from notifyResult: 0 means success and 1 means failure.
 */
package com.calneza.share.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.calneza.bss.nativeh5.dsbridge.StreamCallback;
import com.calneza.business.AppState;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.lib.common.util.BitmapDecoder;
import com.calneza.lib.common.util.IntParser;
import com.calneza.lib.common.util.MainHandlerHolder;
import com.calneza.lib.common.util.TaskRunner;
import com.calneza.share.ShareCardInfo;
import com.calneza.share.ShareUtils;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class ShareHandler {
    /**
     * Accepts a dotted identifier such as "app.onShare" and rejects names with brackets, quotes or
     * spaces such as "f(1)", because the name is pasted into a javascript: URL.
     */
    private static final Pattern CALLBACK_NAME_PATTERN =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

    private String callbackName;

    private int shareType;
    private String content;//图片 base64 或文本内容
    /**
     * Also used by getPicFile, so the file that is shared is the one that was saved.
     */
    private String picFileName = "bdd_share_step_pic.jpg";

    private StreamCallback bridge;
    private Activity activity;

    public ShareHandler(JSONObject args, Activity instance, StreamCallback callback) {
        bridge = callback;
        activity = instance;

        // Fields are filled in order. If params is missing or is not an object, get throws, so
        // content stays null and shareType stays 0 while callbackName keeps its value.
        try {
            callbackName = args.optString("callback");
            JSONObject params = (JSONObject) args.get("params");
            content = params.optString("content");
            shareType = IntParser.parse(params.optString("type"), -1);//0=微信好友, 1=微信朋友圈, 2=QQ图片, 3=微信文本, 4=QQ文本, 5=朋友圈文本
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private File getPicFile() {
        // The same path that saveBitmap writes: the files dir, then "bdd_invite_code", then
        // picFileName.
        File file = new File(AppState.getContext().getFilesDir(), "bdd_invite_code");
        return new File(file, picFileName);
    }

    /**
     *  保存图片后再分享
     */
    public void shareInviteCode(){
        Bitmap contentBitmap = decodeContentBitmap();

        // Null when content is empty after the prefix is stripped, or when BitmapDecoder.decode
        // yields null.
        if (contentBitmap == null){//异常
            notifyResult(1);
            ToastShortcuts.showLongToastRes(R.string.share_fail);
            return;
        }

        // The share itself and the status 0 report happen later, in BitmapShareCallback.onSuccess,
        // once the file is written.
        saveBitmapAsync(contentBitmap, activity, "bdd_invite_code", picFileName, new BitmapShareCallback(this, contentBitmap));
    }

    /**
     * 分享文本
     */
    public void shareContent(){
        // Text shares send no result to the page; type 4 skips the card and passes content
        // straight to the QQ text share.
        ShareCardInfo description = new ShareCardInfo();
        description.setType(1);
        description.setInviteCode(content);
        ShareUtils utils = new ShareUtils();

        switch (shareType){
            case 3: //微信好友
                utils.shareToPlatform(activity, description, "weChat");
                break;
            case 4: //qq 好友
                ShareUtils.shareTextToQQ(activity, content);
                break;
            case 5: //微信朋友圈
                utils.shareToPlatform(activity, description, "weChatZone");
                break;
        }
    }

    public Bitmap decodeContentBitmap(){
        // For "data:image/png;base64,XYZ" only "XYZ" is decoded; content without the marker is
        // decoded as it is.
        String realBase64 = stripBase64Prefix(content);
        if(TextUtils.isEmpty(realBase64)){
            return null;
        }
        return BitmapDecoder.decode(realBase64);
    }



    /**
     *  分享邀请码
     */
    public void share(){
        //先检查是否安装了APP
        if(!checkAppInstalled(shareType)){
            notifyResult(1);
            return;
        }

        // Types 3, 4 and 5 share text. Any other value shares nothing and reports no result.
        switch (shareType){
            case 0://微信好友
            case 1://微信朋友圈
            case 2://QQ 分享图片
                shareInviteCode();
                break;

            case 3:// 微信分享文本
            case 4:// qq文本分享
            case 5:// 微信朋友圈文本
                shareContent();
                break;
        }
    }

    void shareBitmap(Bitmap contentBitmap) {
        ShareCardInfo description = buildShareData(contentBitmap);
        ShareUtils utils = new ShareUtils();
        switch (shareType){
            case 0: //微信好友
                // Only the WeChat paths mark the card ready; QQ gets just the saved file.
                description.setReady(true);
                utils.shareToPlatform(activity, description, "weChat");
                break;
            case 1: //微信朋友圈
                description.setReady(true);
                utils.shareToPlatform(activity, description, "weChatZone");
                break;
            case 2: //QQ好友
                ShareUtils.shareImageToQQ(activity, description.getFile());
                break;
        }
    }

    private ShareCardInfo buildShareData(Bitmap contentBitmap) {
        File pngFile = getPicFile();

        ShareCardInfo description = new ShareCardInfo();
        description.setFile(pngFile);
        description.setImage(contentBitmap);
        description.setType(2);
        return description;
    }

    /**
     * For status 1 and the callback "app.onShare" this builds "javascript:app.onShare(1)". Nothing
     * is sent when the bridge is null or the name fails the pattern.
     */
    void notifyResult(int status) {
        if(bridge == null) return;
        if(callbackName == null || !CALLBACK_NAME_PATTERN.matcher(callbackName).matches()) return;

        String query = "javascript:" + callbackName + "(" + status + ")";

        // Every status, success included, goes through the bridge's onFailure method.
        bridge.onFailure(query);
    }

    /**
     * 检查对应的APP是否安装，以及外部存储是否已挂载
     * @param type 分享类型
     * @return 是否可以分享
     */
    private static boolean checkAppInstalled(int type) {
        // Types 0, 1, 3 and 5 need WeChat; every other type checks QQ. Sharing is also
        // refused when external storage is not mounted, and no toast is shown for that case.
        boolean isInstalled = false;

        switch (type){
            case 0:
            case 1:
            case 3:
            case 5:
                isInstalled = ShareUtils.isAppLaunchable(AppState.getContext(), "com.tencent.mm");
                if(!isInstalled){
                    ToastShortcuts.showLongToastRes(R.string.no_install_weixin);
                }
                break;
            default:
                isInstalled = ShareUtils.isAppLaunchable(AppState.getContext(), "com.tencent.mobileqq");
                if(!isInstalled){
                    ToastShortcuts.showLongToastRes(R.string.no_install_qq);
                }
                break;
        }

        return isInstalled && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public interface ShareCallback {
        void onSuccess();
        void onFailure();
    }

    /**
     * 在后台保存图片
     * @param mBitmap  bitmap
     * @param context
     * @param subDir   目录名称
     * @param filename 文件名称
     */
    private void saveBitmapAsync(final Bitmap mBitmap, final Context context, final String subDir,
                                final String filename, final ShareCallback callback) {
        // Wraps the arguments in a SaveBitmapTask for TaskRunner; the outcome comes back only
        // through callback.
        TaskRunner.execute(new SaveBitmapTask(this, mBitmap, context, subDir, filename, callback));
    }

    private String stripBase64Prefix(String source) {
        //去掉 base64 数据前缀，只保留图片数据
        if (!TextUtils.isEmpty(source) && source.contains("base64,")) {
            int index = source.indexOf("base64,");
            // 7 is the length of "base64,", so the substring starts just after the first
            // occurrence of the marker.
            return source.substring(index + 7);
        }
        return source;
    }

    final void saveBitmap(Bitmap mBitmap, Context context, String subDir, String filename, ShareCallback callback) {
        ByteArrayOutputStream mBos = new ByteArrayOutputStream();
        // The whole JPEG, at quality 100, is held in memory before it is written.
        mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, mBos);
        File sdCard = new File(context.getFilesDir(), subDir);
        // mkdir creates one level and its result is not checked; if the folder is still missing,
        // opening the stream throws and the failure task is posted.
        if (!sdCard.exists()) {
            sdCard.mkdir();
        }

        final File file = new File(sdCard, filename);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(mBos.toByteArray());
            if (callback != null) {
                // Success is posted before the stream is closed in finally; a null callback means
                // no result is reported.
                MainHandlerHolder.getHandler().post(new ShareSuccessTask(this, callback));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                // Any write error reaches the callback as onFailure, which in BitmapShareCallback
                // reports status 1 and shows the toast.
                MainHandlerHolder.getHandler().post(new ShareFailureTask(this, callback));
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
