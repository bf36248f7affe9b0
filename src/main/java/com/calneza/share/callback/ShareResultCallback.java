/*
 * Reports a share's outcome: success, an error message, or a result code.
 */
package com.calneza.share.callback;

public interface ShareResultCallback {

    void success();

    void onError(String message);

    void onResultCode(int shareResult);
}
