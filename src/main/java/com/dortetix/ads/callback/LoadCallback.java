/*
 * Delivers a typed AdResult on success, or an error code and message.
 */
package com.dortetix.ads.callback;

import com.dortetix.ads.AdResult;

public interface LoadCallback<T> {
    void onSuccess(AdResult<T> result);
    void onFail(String errorCode, String errorMsg);
}
