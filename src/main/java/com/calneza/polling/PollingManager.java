/*
 * Concrete PollingBase as a lazily created singleton. It sends device and account identifiers as
 * poll parameters and hands each non-empty response to PollConfigParser. It then adopts the
 * polling interval that the parser returns. The interval is persisted under the
 * queue_request_interval preference key, read once in the base constructor.
 */
package com.calneza.polling;

import com.calneza.bss.polling.bean.PollingConfigInfo;
import com.calneza.business.device.DeviceInfo;
import com.calneza.business.device.ExtraDeviceInfo;
import com.calneza.polling.config.PollConfigParser;
import com.calneza.lib.common.util.IntParser;

import java.util.HashMap;
import java.util.Map;

public class PollingManager extends PollingBase {
    private static PollingManager instance;

    private PollingManager() {
    }

    private PollingConfigInfo parseConfig(String configStr) {
        return new PollConfigParser().parseConfig(configStr);
    }

    private void applyConfigInfo(PollingConfigInfo configInfo) {
        if (configInfo == null) {
            return;
        }
        // setInterval ignores values under 300 s and unchanged values, so only a new value of at
        // least 300 s persists and restarts the timer.
        setInterval(configInfo.getPolling_interval());
    }

    public static PollingManager getInstance() {
        if (instance == null) {
            // Locks on the class only while no instance exists; later calls return the cached
            // instance without locking.
            synchronized (PollingManager.class) {
                if (instance == null) {
                    instance = new PollingManager();
                }
            }
        }
        return instance;
    }

    @Override // com.calneza.polling.PollingBase
    protected Map<String, String> buildParams() {
        String ttAccid;
        String loginFlag;
        // Verified accounts send the channel id with haslogin "1". Others send the literal text
        // "null" with haslogin "0".
        if (ExtraDeviceInfo.isAccountVerified()) {
            ttAccid = DeviceInfo.getChannelId();
            loginFlag = "1";
        } else {
            ttAccid = "null";
            loginFlag = "0";
        }
        // A new map is built for every request, so each poll reads the device values fresh.
        Map<String, String> params = new HashMap<>();
        params.put("imei", DeviceInfo.getImei());
        params.put("os", DeviceInfo.getOsName());
        params.put("ttaccid", ttAccid);
        params.put("apptypeid", DeviceInfo.getClientKey());
        params.put("version", DeviceInfo.getClientSecret());
        params.put("appqid", DeviceInfo.getAppName());
        params.put("position", DeviceInfo.getSignature());
        params.put("province", DeviceInfo.getBuildTag());
        params.put("haslogin", loginFlag);
        params.put("aaid", DeviceInfo.getAaid());
        params.put("oaid", DeviceInfo.getOaid());
        params.put("srcqid", IntParser.sanitize(DeviceInfo.getSrcQid()));
        params.put("srcplat", IntParser.sanitize(DeviceInfo.getSrcPlat()));
        return params;
    }

    @Override // com.calneza.polling.PollingBase
    protected void applyConfig(String responseBody) {
        // Runs only for non-empty responses, because PollResponseHandler checks for emptiness
        // first.
        applyConfigInfo(parseConfig(responseBody));
    }

    @Override // com.calneza.polling.PollingBase
    protected String getConfigKey() {
        return "queue_request_interval";
    }
}
