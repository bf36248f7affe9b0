package app.dravebex.core.hook;

import com.calneza.business.AppState;
import com.calneza.business.account.manager.AccountManager;
import com.xm.xmcommon.interfaces.IXMCustomParams;

/**
 * Account values the XM SDK adds to its own requests. They are read at call time, so a login or
 * logout after start-up is seen.
 */
public class CustomParams implements IXMCustomParams {

    @Override
    public String getAccid() {
        return AccountManager.getInstance(AppState.getContext()).getAccid();
    }

    @Override
    public String getLoginToken() {
        return AccountManager.getInstance(AppState.getContext()).getLoginToken();
    }
}
