// Stand-in for the XM anti-addiction state push.
package com.xm.xmantiaddiction.interfaces;

import com.xm.xmantiaddiction.bean.AntiAddictionMsg;

public interface IAntiAddictionCallback {
    void onMessage(AntiAddictionMsg msg);
}
