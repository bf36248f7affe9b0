/*
 * Shares an invite code as text, or a card as an image, to a WeChat chat or to the timeline
 * through the WeChat open SDK; the two public methods differ only in the scene they pass to share.
 * share registers the app id, stops with a toast when WeChat is not installed, builds a text or
 * image message according to the info's type, and sends it. No result is passed back to the
 * caller.
 */
package com.calneza.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.sdkconfig.AppIds;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 通过微信 SDK 分享到好友会话或朋友圈：类型1为文字（邀请码字段），类型2为图片
 */
public class PlatformSharer {

    /**
     * Width of the thumbnail in pixels; its height follows the image's aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    public void shareToWeChat(Context context, ShareCardInfo info) {
        share(context, info, SendMessageToWX.Req.WXSceneSession);
    }

    public void shareToWeChatZone(Context context, ShareCardInfo info) {
        share(context, info, SendMessageToWX.Req.WXSceneTimeline);
    }

    private void share(Context context, ShareCardInfo info, int scene) {
        if (info == null) {
            return;
        }
        // Each share creates and registers a new API object with the configured app id, and the
        // true argument turns on the SDK's signature check.
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppIds.wxAppId, true);
        api.registerApp(AppIds.wxAppId);
        if (!api.isWXAppInstalled()) {
            ToastShortcuts.showLongToast(context.getString(com.tencent.tmgp.leshu.snakeonline.R.string.no_install_weixin));
            return;
        }
        WXMediaMessage msg = new WXMediaMessage();
        // Type 1 sends the invite code as text, used as both the body and the description; any
        // other type is treated as an image.
        if (info.getType() == 1) {
            WXTextObject textObject = new WXTextObject();
            textObject.text = info.getInviteCode();
            msg.mediaObject = textObject;
            msg.description = info.getInviteCode();
        } else {
            Bitmap image = info.getImage();
            // A bitmap already set on the info is used first, otherwise the file is decoded; if
            // neither gives an image, the share ends with no message.
            if (image == null && info.getFile() != null) {
                image = BitmapFactory.decodeFile(info.getFile().getAbsolutePath());
            }
            if (image == null) {
                return;
            }
            msg.mediaObject = new WXImageObject(image);
            // The thumbnail height keeps the aspect ratio: a 1080x1920 image gives 150*1920/1080 =
            // 266 after integer division, and the Math.max calls guard against a zero width and a
            // zero height.
            msg.setThumbImage(Bitmap.createScaledBitmap(image, THUMB_SIZE,
                    Math.max(1, THUMB_SIZE * image.getHeight() / Math.max(1, image.getWidth())), true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is a "text" or "img" prefix plus the current time, which gives each
        // request its own id.
        req.transaction = (info.getType() == 1 ? "text" : "img") + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
