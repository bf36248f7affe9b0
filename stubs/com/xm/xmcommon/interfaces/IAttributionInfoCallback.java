// Stand-in for the XM common SDK's attribution query answer.
package com.xm.xmcommon.interfaces;

public interface IAttributionInfoCallback {
    void onSuccess(String sourcePlatform, String sourceQid);

    void onFail();
}
