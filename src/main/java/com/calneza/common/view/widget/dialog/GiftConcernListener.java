/*
 * Turns the WeChat follow result from GiftDialog into a JS callback and then closes the settings
 * dialog, with or without a callback.
 */
package com.calneza.common.view.widget.dialog;

class GiftConcernListener implements GiftDialog.ConcernResultListener {
    final SettingDialog.Builder builder;

    GiftConcernListener(SettingDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onWeChatConcernResult(String result) {
        // 回调JS方法
        if (builder.jsCallback != null) {
            // result is spliced in unquoted, so it must already be a JSON value: "true" yields
            // {"concernWX":true}.
            builder.jsCallback.onSuccess("{\"concernWX\":" + result + "}");
        }

        builder.dismissDialog();
    }
}
