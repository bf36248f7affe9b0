package com.calneza.share;

import android.graphics.Bitmap;

/**
 * What InviteShareTemplate hands to ShareCardRenderer: the texts and image addresses of the card,
 * and the bitmaps the loads fill in.
 */
public class ShareParams {
    public int shareType;
    public int type;
    public String fileName;
    public String title;
    public String rank;
    public String rankTitle;
    public String compareText;
    public String hint;
    public String shareText;
    public String avatarUrl;
    public String nickname;
    public String backgroundUrl;
    public String logoUrl;
    public String logoText;
    public String amount;
    public String altAmount;
    public Bitmap qrCodeBitmap;
    public Bitmap logoBitmap;
    public Bitmap avatarBitmap;
    public Bitmap backgroundBitmap;
}
