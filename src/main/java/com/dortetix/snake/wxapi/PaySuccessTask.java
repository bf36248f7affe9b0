/*
 * Main-thread task, posted by WXPayEntryActivity when a payment response has errCode 0, that calls
 * PayCallbacks.onPaySuccess.
 */
package com.dortetix.snake.wxapi;

import pay.channel.wechat.callback.PayCallbacks;

class PaySuccessTask implements Runnable {
    final WXPayEntryActivity activity;
    PaySuccessTask(WXPayEntryActivity activity) {
        this.activity = activity;
    }
    @Override public void run() {
        PayCallbacks.getInstance().onPaySuccess();
    }
}
