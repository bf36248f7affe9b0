package app.dravebex;

import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationListener;
import com.tencent.ysdk.module.user.UserRelationRet;

/**
 * Receives the user info YSDK looks up after a successful login, then starts the server login.
 */
final class UserInfoQueryListener implements UserRelationListener {

    final YsdkUserListener owner;

    final UserLoginRet loginRet;

    UserInfoQueryListener(YsdkUserListener owner, UserLoginRet loginRet) {
        this.owner = owner;
        this.loginRet = loginRet;
    }

    @Override
    public void OnRelationNotify(UserRelationRet userRelationRet) {
        YsdkLoginManager.handleLoginResult(owner.activity, loginRet, userRelationRet, owner.bridgeCallback);
    }
}
