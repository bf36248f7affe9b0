/*
 * A QrShareTemplate whose share URL is the signed-in account's invite code followed by activityId
 * and query. Once a QR bitmap exists, it fills a ShareParams with the bitmap and the constructor's
 * strings and passes it to ShareCardRenderer. The rendered card list comes back through
 * ShareListForwarder to the listener that QrPostTask supplied.
 */
package com.calneza.share.qrcode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.calneza.business.AppState;
import com.calneza.business.GameConfig;
import com.calneza.business.ui.manager.ActivityStack;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.share.ShareCardRenderer;
import com.calneza.share.ShareParams;
import com.calneza.share.callback.ShareListCallback;

public class InviteShareTemplate extends QrShareTemplate {

    private String activityId = "1001";
    private String query = "";
    private String rank;
    private String imageName;
    String title;
    String subtitle;
    String qqTitle;
    String summary;
    String description;
    int shareMode;
    String tag;

    public InviteShareTemplate(String activityId, String query, String rank, String title, String subtitle,
                               String summary, String description, String qqTitle, int shareMode, String tag) {
        this.activityId = activityId;
        this.query = query;
        this.rank = rank;
        // The file name is fixed whatever the arguments are; ShareCardRenderer receives it as
        // ShareParams.fileName.
        this.imageName = "share.png";
        this.qqTitle = qqTitle;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.description = description;
        this.shareMode = shareMode;
        this.tag = tag;
    }

    /**
     * Static factory that passes its arguments to the constructor in the same order.
     */
    public static InviteShareTemplate create(String activityId, String query, String rank, String title, String subtitle,
                                         String summary, String description, String qqTitle, int shareMode, String tag) {
        return new InviteShareTemplate(activityId, query, rank, title, subtitle, summary, description, qqTitle, shareMode, tag);
    }

    @Override
    public String getShareUrl() {

        // The invite code is the URL prefix. activityId and query are appended after it, and
        // "&type=snake" always ends the URL.
        String baseUrl = AccountManager.getInstance(AppState.getContext()).getInviteCode();
        StringBuilder sb = new StringBuilder();
        sb.append(baseUrl);
        sb.append("");
        sb.append(activityId);
        sb.append("");
        sb.append(query);
        sb.append("&type=snake");
        return sb.toString();
    }

    @Override
    public void shareQrImage(Bitmap bitmap, ShareListCallback listener) {
        // The render context is whichever activity is on top when the bitmap arrives, not the one
        // that was on top when share was called.
        Activity activity = ActivityStack.getTopActivity();
        ShareParams shareParams = new ShareParams();
        shareParams.qrCodeBitmap = bitmap;
        shareParams.fileName = imageName;
        shareParams.shareType = 1;
        shareParams.rank = rank;
        // A non-empty rank sets the rank title and compareText. A null or empty rank leaves
        // compareText unset.
        if (TextUtils.isEmpty(shareParams.rank)) {
            shareParams.rankTitle = "";
        } else {
            shareParams.rankTitle = "我的本局长度";
            shareParams.compareText = "快来和我比一比吧";
        }
        shareParams.hint = "长按图片扫一扫";
        // Picks one of two share texts depending on whether the running package name equals
        // GameConfig.packageYyb.
        if (AppState.getContext().getPackageName().equals(GameConfig.packageYyb)) {
            shareParams.shareText = "我在【贪吃蛇在线直播】，等你来玩哦~";
        } else {
            shareParams.shareText = "我在【贪吃蛇在线】，等你来玩哦~";
        }
        // Several fields take constructor values stored under other names. For example, avatarUrl
        // gets title, backgroundUrl gets qqTitle and logoUrl gets summary, so changing one
        // argument changes more than one card field.
        shareParams.title = title;
        shareParams.avatarUrl = title;
        shareParams.nickname = subtitle;
        shareParams.backgroundUrl = qqTitle;
        shareParams.logoUrl = summary;
        shareParams.logoText = description;
        shareParams.type = shareMode;
        shareParams.amount = tag;
        shareParams.altAmount = rank;
        ShareCardRenderer.loadAndRender(activity, shareParams, new ShareListForwarder(InviteShareTemplate.this, listener));
    }
}
