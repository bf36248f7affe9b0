// Stand-in for the XM real-name check answer.
package com.xm.xmantiaddiction.interfaces;

import com.xm.xmantiaddiction.bean.AntiAddictionMsg;

public interface IRealNameAuthenticationCallback {
    void onSuccess(AntiAddictionMsg msg);

    void onError();
}
