package pay.channel.wechat.callback;

import com.calneza.business.log.Logger;

/**
 * Receives the WeChat pay result from WXPayEntryActivity, on the main thread.
 */
public class PayCallbacks {

    private static final PayCallbacks instance = new PayCallbacks();

    public static PayCallbacks getInstance() {
        return instance;
    }

    private PayCallbacks() {
    }

    public void onPaySuccess() {
        Logger.info("PayCallbacks", "wechat pay success");
    }

    /**
     * errCode is WeChat's: -1 failed, -2 cancelled by the user.
     */
    public void onPayError(int errCode) {
        Logger.warn("PayCallbacks", "wechat pay error: " + errCode);
    }
}
