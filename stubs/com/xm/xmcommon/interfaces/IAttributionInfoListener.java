// Stand-in for the XM common SDK's attribution push.
package com.xm.xmcommon.interfaces;

public interface IAttributionInfoListener {
    void callback(String sourcePlatform, String sourceQid);
}
