// Stand-in for the XM common SDK's account-params hook.
package com.xm.xmcommon.interfaces;

public interface IXMCustomParams {
    String getAccid();

    String getLoginToken();
}
