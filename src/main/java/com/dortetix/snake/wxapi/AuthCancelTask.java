/*
 * Main-thread task, posted by WXEntryActivity.dispatchCancel after a token is saved, that asks
 * WeChatLoginManager to refresh the token.
 */
package com.dortetix.snake.wxapi;

import com.calneza.login.impl.WeChatLoginManager;

class AuthCancelTask implements Runnable {
   final WXEntryActivity activity;
   AuthCancelTask(WXEntryActivity activity) {
      this.activity = activity;
   }
   @Override public void run() {
      WeChatLoginManager.getInstance().refreshToken();
   }
}
