/*
 * Main-thread task that hands the code given to WXEntryActivity.reportError, unchanged, to
 * WeChatLoginManager.onAuthResult.
 */
package com.dortetix.snake.wxapi;

import com.calneza.login.impl.WeChatLoginManager;

class AuthErrorTask implements Runnable {
   final WXEntryActivity activity;
   final int code;
   AuthErrorTask(WXEntryActivity activity, int code) {
      this.activity = activity;
      this.code = code;
   }
   @Override public void run() {
      WeChatLoginManager.getInstance().onAuthResult(code);
   }
}
