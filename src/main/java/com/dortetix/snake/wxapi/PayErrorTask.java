/*
 * Main-thread task, posted by WXPayEntryActivity for any nonzero payment errCode, that forwards
 * that code unchanged to PayCallbacks.onPayError.
 */
package com.dortetix.snake.wxapi;

import pay.channel.wechat.callback.PayCallbacks;

class PayErrorTask implements Runnable {
    final WXPayEntryActivity activity;
    final int code;
    PayErrorTask(WXPayEntryActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }
    @Override public void run() {
        PayCallbacks.getInstance().onPayError(code);
    }
}
