/*
 * Handles the visitor login reply. Code "0" passes the parsed reply to
 * VisitorLoginModel.handleLoginSuccess, and every other outcome records an event under the
 * caller's prefix and posts statTask on the EventBus. The suffix after "-1008-" tells the cases
 * apart: 1001 for a transport error, 1000 for an empty body, 1003 for an unparsable reply, and the
 * server's own code otherwise.
 */
package com.calneza.bss.login.model;

import android.text.TextUtils;

import com.calneza.bss.login.bean.LoginResponseInfo;
import com.calneza.business.ui.manager.EventBus;
import com.calneza.business.event.message.EventMessage;
import com.calneza.business.crypto.PhpParamCipher;
import com.calneza.business.net.ResponseCallback;
import com.calneza.lib.common.util.JsonUtil;
import com.calneza.event.EventLog;

class VisitorLoginCallback implements ResponseCallback {
    final VisitorLoginModel model;
    final String errorPrefix;
    /**
     * Built by visitorLogin with what set to 6, and posted on every failure path but not on
     * success.
     */
    final EventMessage statTask;

    VisitorLoginCallback(VisitorLoginModel model, String errorPrefix, EventMessage statTask) {
        this.model = model;
        this.errorPrefix = errorPrefix;
        this.statTask = statTask;
    }

    @Override
    public void onFailure(String errMsg) {
        EventLog.INSTANCE.record(this.errorPrefix + "-1008-1001", "");
        EventBus.getInstance().postEvent(this.statTask);
    }

    @Override
    public void onSuccess(String body) {
        if (TextUtils.isEmpty(body)) {
            EventLog.INSTANCE.record(this.errorPrefix + "-1008-1000", "");
            EventBus.getInstance().postEvent(this.statTask);
            return;
        }
        String bodyStr = PhpParamCipher.decryptString(body);
        LoginResponseInfo loginResponseInfo = JsonUtil.fromJson(bodyStr, LoginResponseInfo.class);
        if (loginResponseInfo != null) {
            if ("0".equals(loginResponseInfo.getCode())) {
                this.model.handleLoginSuccess(loginResponseInfo);
            } else if ("10".equals(loginResponseInfo.getCode()) || "6".equals(loginResponseInfo.getCode())) {
                EventLog.INSTANCE.record(this.errorPrefix + "-1008-" + loginResponseInfo.getCode(), "");
                EventBus.getInstance().postEvent(this.statTask);
            } else {
                EventBus.getInstance().postEvent(this.statTask);
                EventLog.INSTANCE.record(this.errorPrefix + "-1008-" + loginResponseInfo.getCode(), "");
            }
        } else {
            EventBus.getInstance().postEvent(this.statTask);
            EventLog.INSTANCE.record(this.errorPrefix + "-1008-1003", "");
        }
    }
}
