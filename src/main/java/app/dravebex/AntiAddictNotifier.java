/*
 * Forwards both YSDK anti-addiction callbacks, time limit and login limit alike, to the app event
 * bus as an EventMessage with what code 42 and the AntiAddictRet as its object, so one subscriber
 * handles both.
 */
package app.dravebex;

import com.calneza.business.ui.manager.EventBus;
import com.calneza.business.event.message.EventMessage;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;

final class AntiAddictNotifier implements AntiAddictListener {
    @Override
    public void onTimeLimitNotify(AntiAddictRet antiAddictRet) {
        EventMessage msg = new EventMessage();
        msg.setWhat(42);
        msg.setObj(antiAddictRet);
        EventBus.getInstance().postEvent(msg);
    }

    @Override
    public void onLoginLimitNotify(AntiAddictRet antiAddictRet) {
        EventMessage msg = new EventMessage();
        msg.setWhat(42);
        msg.setObj(antiAddictRet);
        EventBus.getInstance().postEvent(msg);
    }
}
