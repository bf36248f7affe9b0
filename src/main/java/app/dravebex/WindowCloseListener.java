/*
 * Receives the YSDK callback when the anti-addiction registration window closes and only writes a
 * log line.
 */
package app.dravebex;

import com.calneza.business.log.Logger;
import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener;

final class WindowCloseListener implements AntiRegisterWindowCloseListener {
    @Override
    public void onWindowClose() {
        Logger.info("onWindowClose: ");
        // 防沉迷注册界面关闭回调
    }
}
