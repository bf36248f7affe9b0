// Stand-in for YSDK's user-info query callback.
package com.tencent.ysdk.module.user;

public interface UserRelationListener {
    void OnRelationNotify(UserRelationRet relationRet);
}
