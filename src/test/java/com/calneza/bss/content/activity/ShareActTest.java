/*
 * Exercises sharing after a WeChat sign-in. showShare draws an invite card in ShareDialog, and
 * ZXing reads its QR code back. Sharing to WeChat logs an image share and answers status 1, and
 * the card still draws without a tier icon. ShareCarousel's position is checked on a separate list
 * of three cards. A missing avatar or background image ends the share with no dialog and status 0.
 */
package com.calneza.bss.content.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calneza.bss.share.view.ShareCardAdapter;
import com.calneza.bss.share.view.ShareCarousel;
import com.calneza.common.view.widget.dialog.ShareDialog;
import com.calneza.driver.Device;
import com.calneza.share.ShareCardInfo;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.tmgp.leshu.snakeonline.R;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Native graphics mode makes the canvas draw real pixels, which the QR decode needs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareActTest {

    @Test
    public void showShareDrawsTheInviteCardAndSharesItToWeChatThenAnswersTheGame() throws Exception {
        Device device = new Device();
        device.signInWithWeChat();
        // Every image comes from this base address; only the file names change between calls.
        String art = "https://style.gamevendor.example/share/";
        device.lua("showShare", "{\"shareType\":\"3\",\"snakeLength\":\"120\",\"nickName\":\"me\",\"Gametype\":3,"
                + "\"headerUrl\":\"" + art + "avatar.png\",\"tierIconUrl\":\"" + art + "tier.png\",\"bgImageUrl\":\"" + art + "background.png\"}");
        device.waitFor(3000);
        assertTrue(device.screen(), device.dialog() instanceof ShareDialog);
        // The card is the bitmap behind the dialog's imageView.
        Bitmap card = ((BitmapDrawable) ((ImageView) device.dialog().findViewById(R.id.imageView)).getDrawable()).getBitmap();
        // getPixels writes one ARGB int per pixel, row by row, as RGBLuminanceSource reads them.
        // For example, a 300 by 300 card fills 90000 ints.
        int[] pixels = new int[card.getWidth() * card.getHeight()];
        card.getPixels(pixels, 0, card.getWidth(), 0, 0, card.getWidth(), card.getHeight());
        // The card's QR leads to the invitation host the share request answered (invite_hosts.json).
        assertEquals("https://invite.gamevendor.example", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(card.getWidth(), card.getHeight(), pixels)))).getText());

        device.tap("tv_wechat");
        device.waitFor(2000);
        // The share is logged under the WXAPI tag, and the first message must name an image sent
        // to a chat.
        assertTrue(ShadowLog.getLogsForTag("WXAPI").toString(),
                ShadowLog.getLogsForTag("WXAPI").get(0).msg.startsWith("shared to chat: image"));
        assertTrue(device.top() instanceof AppActivity);
        // Status 1 is the game's answer for a completed share.
        assertTrue(Cocos2dxLuaJavaBridge.CALLS.toString(), Cocos2dxLuaJavaBridge.CALLS.toString().contains("{\"status\":\"1\"}"));

        // Without a tier icon the card is still drawn.
        device.lua("showShare", "{\"shareType\":\"3\",\"snakeLength\":\"120\",\"nickName\":\"me\",\"Gametype\":3,"
                + "\"headerUrl\":\"" + art + "avatar.png\",\"bgImageUrl\":\"" + art + "background.png\"}");
        device.waitFor(3000);
        assertTrue(device.screen(), device.dialog() instanceof ShareDialog);

        // The card carousel, scrolled to the third of three cards and back one card, is on the second.
        List<ShareCardInfo> cards = new ArrayList<>();
        // Three entries reuse the drawn card bitmap, enough to scroll two cards ahead and one
        // back.
        for (int i = 0; i < 3; i++) {
            cards.add(new ShareCardInfo());
            cards.get(i).setImage(card);
        }
        ShareCarousel carousel = new ShareCarousel();
        // The list is built here and added over the current screen, so the carousel is checked
        // apart from ShareDialog.
        RecyclerView list = new RecyclerView(device.top());
        Device.onMain(() -> {
            list.setLayoutManager(new LinearLayoutManager(device.top(), LinearLayoutManager.HORIZONTAL, false));
            list.setAdapter(new ShareCardAdapter(cards));
            // A fixed height of 400 gives the list a size to lay out its children in.
            device.top().addContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
            carousel.attachRecyclerView(list);
        });
        // settle lets the first layout pass run, so the first child has a width to read.
        device.settle();
        int cardWidth = list.getChildAt(0).getWidth();
        // With cards 300 px wide, the list scrolls 600 px to the third card, then back 300 px to
        // the second.
        Device.onMain(() -> list.scrollBy(2 * cardWidth, 0));
        Device.onMain(() -> list.scrollBy(-cardWidth, 0));
        // getCurrentPosition counts from zero, so 1 is the second card.
        assertEquals(1, carousel.getCurrentPosition());

        // iv_close shuts the dialog and returns to the game.
        device.tap("iv_close");
        device.waitFor(2000);
        assertTrue(device.screen(), device.top() instanceof AppActivity);
        // The avatar address has no image: the share ends, its spinner goes and the game hears "0".
        device.lua("showShare", "{\"shareType\":\"3\",\"snakeLength\":\"120\",\"nickName\":\"me\",\"Gametype\":3,"
                + "\"headerUrl\":\"" + art + "missing.png\",\"tierIconUrl\":\"" + art + "tier.png\",\"bgImageUrl\":\"" + art + "background.png\"}");
        device.waitFor(3000);
        assertTrue(device.screen(), device.top() instanceof AppActivity);
        // A failed image load leaves no dialog open.
        assertTrue(device.screen(), device.dialog() == null);
        assertTrue(Cocos2dxLuaJavaBridge.CALLS.toString(), Cocos2dxLuaJavaBridge.CALLS.toString().contains("{\"status\":\"0\"}"));
        // So does a background address with no image.
        Cocos2dxLuaJavaBridge.CALLS.clear();
        device.lua("showShare", "{\"shareType\":\"3\",\"snakeLength\":\"120\",\"nickName\":\"me\",\"Gametype\":3,"
                + "\"headerUrl\":\"" + art + "avatar.png\",\"tierIconUrl\":\"" + art + "tier.png\",\"bgImageUrl\":\"" + art + "missing.png\"}");
        device.waitFor(3000);
        assertTrue(device.screen(), device.top() instanceof AppActivity);
        assertTrue(device.screen(), device.dialog() == null);
        assertTrue(Cocos2dxLuaJavaBridge.CALLS.toString(), Cocos2dxLuaJavaBridge.CALLS.toString().contains("{\"status\":\"0\"}"));
    }
}
