/*
 * Handles the reply to a phone-number binding request for the bind-account dialog builder. On
 * success it informs the listener, logs an activity event, refreshes the bind status and closes
 * the dialog. On failure it always logs its own activity event first, then resolves a message for
 * the listener.
 */
package com.calneza.common.view.widget.dialog;

import android.text.TextUtils;

import com.calneza.bss.nativeh5.dsbridge.ResponseCallback;
import com.calneza.business.stat.ActivityLogReporter;

import org.json.JSONException;
import org.json.JSONObject;

class BindAccountStatCallback implements ResponseCallback {
    final BindAccountDialog.Builder dialogBuilder;

    BindAccountStatCallback(BindAccountDialog.Builder builder) {
        dialogBuilder = builder;
    }

    @Override
    public void onSuccess(Object o) {
        if (dialogBuilder.listener != null) {
            dialogBuilder.listener.onResult(dialogBuilder.parseIsNewUser(o), "手机号绑定成功");
        }
        ActivityLogReporter.reportActivity(dialogBuilder._trace_code, "page", "tanchishezx", "", "31", "click");
        dialogBuilder.refreshBindStatus();
        dialogBuilder.dismiss();
    }

    @Override
    public void onFailure(String s) {
        // This event is logged before the listener check, so it is recorded even when no listener
        // is attached.
        ActivityLogReporter.reportActivity("1200709", "page", "tanchishezx", "1", "", "click");
        if (dialogBuilder.listener != null) {
            // Message resolution uses the JSON "message" text only when it is present and
            // non-empty. Every other case, including a JSONException, shows the fixed failure
            // text.
            if (!TextUtils.isEmpty(s)) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.has("message")) {
                        String msg = jsonObject.optString("message");
                        if (!TextUtils.isEmpty(msg)) {
                            dialogBuilder.listener.onMessage(msg);
                        } else {
                            dialogBuilder.listener.onMessage("手机号绑定失败");
                        }
                    } else {
                        dialogBuilder.listener.onMessage("手机号绑定失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dialogBuilder.listener.onMessage("手机号绑定失败");
                }
            } else {
                dialogBuilder.listener.onMessage("手机号绑定失败");
            }

        }
    }
}
