/*
 * Receives the server's YSDK order for a purchase and passes it, with the app icon as PNG bytes,
 * to YsdkLoginManager.buyGoods together with the same callback. An empty reply or a failed request
 * ends the purchase here with 2 and the order id; a failure also shows the server message.
 */
package app.dravebex;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.dortetix.snake.bean.YSDKPayBean;
import com.calneza.bss.content.bean.PayOrderBean;
import com.calneza.bss.nativeh5.dsbridge.callback.ResultCallback;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.network.HttpCallback;

import java.io.ByteArrayOutputStream;

/**
 * Reply of the YSDK order call: with the zone it opens the Midas purchase, with the app icon as
 * the goods picture.
 */
final class PayCreateCallback extends HttpCallback<YSDKPayBean> {

    final Activity activity;

    final String callbackUrl;

    final PayOrderBean orderBean;

    final ResultCallback callback;

    PayCreateCallback(Activity activity, String callbackUrl, PayOrderBean orderBean, ResultCallback callback) {
        this.activity = activity;
        this.callbackUrl = callbackUrl;
        this.orderBean = orderBean;
        this.callback = callback;
    }

    @Override
    public void onSuccess(YSDKPayBean result) {
        // A success with no body has nothing to buy with, so it is reported as 2 rather than
        // passed on.
        if (result == null) {
            callback.onResult(2, orderBean.orderId);
            return;
        }
        YsdkLoginManager.buyGoods(activity, result, appIcon(), callbackUrl, orderBean, callback);
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastShortcuts.showLongToast(msg);
        callback.onResult(2, orderBean.orderId);
    }

    /**
     * An icon that is not a BitmapDrawable writes nothing to the stream, so an empty array is
     * returned, not null.
     */
    private byte[] appIcon() {
        Drawable icon = activity.getApplicationInfo().loadIcon(activity.getPackageManager());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (icon instanceof BitmapDrawable) {
            ((BitmapDrawable) icon).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return out.toByteArray();
    }
}
