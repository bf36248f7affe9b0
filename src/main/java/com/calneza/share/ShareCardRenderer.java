/*
 * Produces a shareable card image through a chain of asynchronous steps. loadAndRender starts a
 * logo load and an avatar load; the avatar target loads the background, whose target calls
 * renderAsync to run ImageLoadTask on TaskRunner. That task calls buildShareInfo, which draws the
 * avatar, nickname, logo, amount digits, invite code and QR code onto a copy of the background. It
 * then saves the card as a PNG in the app files directory and wraps it in a ShareCardInfo. The
 * caller learns the outcome only through ResultCallback: a one-element list on success, or an
 * empty list on each failure path.
 */
package com.calneza.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.calneza.business.AppState;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.log.Logger;
import com.calneza.lib.common.util.TaskRunner;
import com.calneza.lib.common.image.ImageLoader;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ShareCardRenderer {
    public static void loadAndRender(Context context, ShareParams info, ResultCallback cb) {
        // Both loads use AppState.getContext(); the context argument only travels on to the avatar
        // target. The two requests are independent, so drawing may happen before the logo arrives.
        ImageLoader.loadBitmap(AppState.getContext(), info.logoUrl, new LogoTarget(info));
        ImageLoader.loadRoundedCorners(AppState.getContext(), info.avatarUrl, new ShareImageTarget(info, context, cb));
    }

    static void renderAsync(Context context, ShareParams info, ResultCallback callback) {
        // Moves drawing and the PNG write off the caller's thread.
        TaskRunner.execute(new ImageLoadTask(context, info, callback));
    }

    static ShareCardInfo buildShareInfo(Context context, ShareParams info) {
        Bitmap bitmap = renderShareCard(info.backgroundBitmap, info);
        // The name is the current time in milliseconds followed by fileName, e.g. 12345 and
        // "share.png" give "12345share.png", so earlier cards are not overwritten.
        File file = saveBitmap(bitmap, System.currentTimeMillis() + info.fileName);
        ShareCardInfo card = new ShareCardInfo();
        card.setFile(file);
        card.setImage(bitmap);
        // Every card built here gets type 2, whatever info.type holds.
        card.setType(2);
        return card;
    }

    private static Bitmap renderShareCard(Bitmap background, ShareParams info) {
        return drawShareCard(background, info);
    }

    // Draws avatar, nickname, logo, amount icons, invite code and QR code onto a mutable copy of the background.
    private static Bitmap drawShareCard(Bitmap background, ShareParams info) {
        // A mutable copy is needed because a Canvas can draw only onto a mutable bitmap, and the
        // background itself stays untouched. When info is null, this plain copy is returned.
        Bitmap card = background.copy(Bitmap.Config.ARGB_8888, true);
        if (info != null) {
            Canvas canvas = new Canvas(card);
            Paint paint = new Paint();
            paint.setStrokeWidth(3.0F);
            paint.setTextSize(21.0F);
            paint.setFilterBitmap(true);
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.LEFT);
            Rect textBounds = new Rect();
            int width = card.getWidth();
            int height = card.getHeight();
            String title = info.title;
            // drawShareCard reads avatarBitmap without a null check; the chain stores it before
            // the background load starts.
            Rect avatarSrc = new Rect(0, 0, info.avatarBitmap.getWidth(), info.avatarBitmap.getHeight());
            double cardWidth = width;
            int avatarLeft = (int) (0.44 * cardWidth - 2.0);
            double cardHeight = height;
            int avatarTop = (int) (0.1 * cardHeight + 2.0);
            // The avatar is scaled into a fixed 98 by 98 box. On a 750 by 1334 card, left is
            // (int)(330 - 2) = 328 and top is (int)(133.4 + 2) = 135.
            Rect avatarDst = new Rect(avatarLeft, avatarTop, avatarLeft + 98, avatarTop + 98);
            canvas.drawBitmap(info.avatarBitmap, avatarSrc, avatarDst, paint);
            if (!TextUtils.isEmpty(info.nickname)) {
                // -1 is opaque white. Without a nickname, paint keeps its default black for the
                // logo text below.
                paint.setColor(-1);
                String nickname = info.nickname;
                paint.getTextBounds(nickname, 0, nickname.length(), textBounds);
                Log.d("sharecard", "drawNormalV2: " + textBounds.height());
                // On a 750 by 1334 card, the baseline starts at x 450 and y 1334 × 0.142 - 12 ≈
                // 177.4.
                canvas.drawText(info.nickname, (float) (cardWidth * 0.6), (float) (cardHeight * 0.142 - 12.0), paint);
            }
            Rect logoSrc = info.logoBitmap == null ? null : new Rect(0, 0, info.logoBitmap.getWidth(), info.logoBitmap.getHeight());
            int logoLeft = (int) (cardWidth * 0.6);
            int logoTop = (int) (0.136 * cardHeight);
            // A 30 by 30 box at 60% of the width and 13.6% of the height. On a 750 by 1334 card it
            // starts at 450, 181.
            Rect logoDst = new Rect(logoLeft, logoTop, logoLeft + 30, logoTop + 30);
            Paint logoPaint = new Paint();
            logoPaint.setFilterBitmap(true);
            logoPaint.setAntiAlias(true);
            if (info.logoBitmap != null) {
                canvas.drawBitmap(info.logoBitmap, logoSrc, logoDst, logoPaint);
            }
            // The logo text is drawn 5 px right of the box even when no logo bitmap arrived.
            canvas.drawText(info.logoText, logoDst.right + 5, (float) (0.142 * cardHeight + 15.0), paint);
            String amount = info.amount;
            try {
                // For type 8, altAmount replaces the amount row. An empty altAmount or unresolved
                // digits give null, and then no row is drawn.
                Pair<Integer, List<Drawable>> pair = drawTextIcons(canvas, width, amount, height / 2 + 5);
                if (info.type == 8) {
                    pair = drawTextIcons(canvas, width, info.altAmount, height / 2 + 5);
                }
                if (pair != null) {
                    // The row is centred: 175 covers the 169 px label plus a 6 px gap. Example:
                    // width 750 and five 26 px icons give 130, so left = (750 - 130 - 175) / 2 =
                    // 222 and the digits start at 397.
                    int left = (width - pair.first - 175) / 2;
                    // Types other than 3, 4, 6 and 8 get no amount row, although the icons were
                    // still resolved.
                    if (info.type == 3) {
                        drawIconResource(canvas, left, height / 2 + 5, "img_bpcd");
                        left += 175;
                        drawIconList(canvas, left, pair.second, height / 2 + 5);
                    } else if (info.type == 4) {
                        drawIconResource(canvas, left, height / 2 + 5, "img_bpcd");
                        left += 175;
                        drawIconList(canvas, left, pair.second, height / 2 + 5);
                    } else if (info.type == 6) {
                        drawIconResource(canvas, left, height / 2 + 5, "img_bjjs");
                        left += 175;
                        drawIconList(canvas, left, pair.second, height / 2 + 5);
                    } else if (info.type == 8) {
                        drawIconResource(canvas, left, height / 2 + 5, "img_bpjd");
                        left += 175;
                        drawIconList(canvas, left, pair.second, height / 2 + 5);
                    }
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // The invite code comes from AccountManager, not ShareParams, and nothing is drawn
            // when it is empty.
            String inviteCode = AccountManager.getInstance(AppState.getContext()).getInviteCode();
            if (!TextUtils.isEmpty(inviteCode)) {
                paint.setColor(-1);
                paint.setTextSize(28.0F);
                paint.getTextBounds(inviteCode, 0, inviteCode.length(), textBounds);
                float codeX = (float) (cardWidth * 0.18);
                double labelY = 0.65 * cardHeight;
                canvas.drawText(inviteCode, codeX, (float) (50.0 + labelY), paint);
                paint.setTextAlign(Paint.Align.CENTER);
                // With centre alignment the label sits above the middle of the code. Example:
                // codeX 135 on a 750 px card and a 100 px wide code give a label centre of 185, 50
                // px above the code's baseline.
                canvas.drawText("\u9080\u8bf7\u7801", codeX + textBounds.width() / 2, (float) labelY, paint);
            }
            int halfWidth = width / 2;
            int qrSize = halfWidth - 60;
            // The source rectangle is the top-left qrSize square of the QR bitmap, not its full
            // extent.
            Rect qrSrc = new Rect(0, 0, qrSize, qrSize);
            // On a 750 by 1334 card, qrSize is 375 - 60 = 315, and the QR lands at 375 to 690
            // across and 800 to 1115 down.
            int qrTop = (int) (cardHeight * 0.6);
            Rect qrDst = new Rect(halfWidth, qrTop, halfWidth + qrSize, qrSize + qrTop);
            // qrCodeBitmap is drawn with the same paint, whose text settings have no effect on
            // bitmaps.
            canvas.drawBitmap(info.qrCodeBitmap, qrSrc, qrDst, paint);
        }
        return card;
    }

    private static void drawIconResource(Canvas canvas, int startX, int startY, String logoIconName) {
        if (canvas == null) {
            return;
        }
        Context context = AppState.getContext();
        // getIdentifier returns 0 for an unknown name, so a missing resource is skipped by the
        // check below.
        int resId = getResourceId(context, logoIconName);
        if (resId <= 0) {
            return;
        }
        Drawable logoDrawable = ContextCompat.getDrawable(context, resId);
        int logoWidth = 169;
        int logoHeight = 37;
        // Every label is forced into a fixed 169 by 37 box, whatever the drawable's own size.
        logoDrawable.setBounds(startX, startY, startX + logoWidth, startY + logoHeight);
        logoDrawable.draw(canvas);
    }

    /**
     * Draws nothing itself. It returns the row width at 26 px per icon together with the icon
     * list, or null when the text is empty or no icon resolves.
     */
    private static Pair<Integer, List<Drawable>> drawTextIcons(Canvas canvas, int cardWidth, String symbolIconName, int startY) {
        if (canvas == null || cardWidth <= 0 || TextUtils.isEmpty(symbolIconName)) {
            return null;
        }
        List<Drawable> drawableList = buildDigitDrawables(symbolIconName);
        if (drawableList == null || drawableList.isEmpty()) {
            return null;
        }
        int totalTextWidth = drawableList.size() * 26;
        return Pair.create(Integer.valueOf(totalTextWidth), drawableList);
    }

    private static void drawIconList(Canvas canvas, int startX, List<Drawable> drawableList, int startY) {
        int offsetX = startX;
        int iconWidth = 26;
        // Each icon is stretched to 26 by 37 and placed left to right with no gap, so the total
        // width matches drawTextIcons.
        int bottom = startY + 37;
        for (Drawable drawable : drawableList) {
            int left = offsetX;
            int right = offsetX + iconWidth;
            drawable.setBounds(left, startY, right, bottom);
            drawable.draw(canvas);
            offsetX = right;
        }
    }

    /**
     * Each character maps to a drawable named img_bjcd_ plus that character, and '.' maps to dot.
     * Characters without a resource are dropped, which narrows the row. Any dot appends one symbol
     * icon at the end, e.g. "12.5" gives img_bjcd_1, img_bjcd_2, dot, img_bjcd_5, symbol.
     */
    private static List<Drawable> buildDigitDrawables(String valueText) {
        List<Drawable> drawableList = new ArrayList<>();
        if (TextUtils.isEmpty(valueText)) {
            return drawableList;
        }
        Context context = AppState.getContext();
        int length = valueText.length();
        boolean hasDot = false;
        for (int i = 0; i < length; i++) {
            char c = valueText.charAt(i);
            int resId = -1;
            if (c == '.') {
                resId = getResourceId(context, "dot");
                hasDot = true;
            } else {
                resId = getResourceId(context, "img_bjcd_" + c);
            }
            if (resId > 0) {
                drawableList.add(ContextCompat.getDrawable(context, resId));
            }
        }
        if (hasDot) {
            int symbolResId = getResourceId(context, "symbol");
            if (symbolResId > 0) {
                drawableList.add(ContextCompat.getDrawable(context, symbolResId));
            }
        }
        return drawableList;
    }

    private static int getResourceId(Context context, String resName) {
        if (context == null || TextUtils.isEmpty(resName)) {
            return -1;
        }
        try {
            // Looks only in the drawable type of this app's own package.
            return context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
        } catch (Exception err) {
            Logger.error("", err);
            return -1;
        }
    }

    /**
     * Writes a PNG into the app's internal files directory, replacing any file of that name. PNG
     * is lossless, so the quality value has no effect. When writing fails, the File is still
     * returned and may be empty or partial; it is null only when the failure happens before the
     * File is created.
     */
    public static File saveBitmap(Bitmap bitmap, String fileName) {
        File file = null;
        try {
            File dir = AppState.getContext().getFilesDir();
            file = new File(dir, fileName);
            if (file.exists()) {
                // The old file is deleted and an empty one created, so a failed write leaves an
                // empty file rather than the previous card.
                file.delete();
            }
            file.createNewFile();
            OutputStream os = new BufferedOutputStream(new FileOutputStream(file));
            try {
                int quality = 100;
                bitmap.compress(Bitmap.CompressFormat.PNG, quality, os);
                os.flush();
            } finally {
                // Closed in finally, so the stream is released even when compress or flush throws.
                os.close();
            }
            return file;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return file;
        } catch (Exception e2) {
            e2.printStackTrace();
            return file;
        }
    }

    /**
     * Called on the main thread with a single-element list, or an empty one when the card fails.
     */
    public interface ResultCallback {
        void call(List<ShareCardInfo> list);
    }
}
