/*
 * Relays the update-config HTTP result to UpdateChecker. The response body goes to onConfigLoaded;
 * on failure only the message is passed on to onCheckFailed, and the code is dropped.
 */
package com.calneza.business.update.common;

import com.calneza.business.network.HttpCallback;

class UpdateCheckCallback extends HttpCallback<String> {
    UpdateCheckCallback(UpdateChecker checker) {
        this.checker = checker;
    }

    final UpdateChecker checker;

    @Override
    public void onSuccess(String data) {
        checker.onConfigLoaded(data);
    }

    @Override
    public void onFailure(String code, String message) {
        checker.onCheckFailed(message);
    }
}
