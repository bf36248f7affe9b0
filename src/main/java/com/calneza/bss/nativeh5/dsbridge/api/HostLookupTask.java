/*
 * Runnable that resolves host through DNS and returns the request params to the bridge handler
 * through CocosApi.safeCallSuccess, with the resolved address added when the lookup works.
 */
package com.calneza.bss.nativeh5.dsbridge.api;

import java.net.InetAddress;

import org.json.JSONObject;

import com.calneza.bss.nativeh5.dsbridge.ResponseCallback;

class HostLookupTask implements Runnable {
    final CocosApi api;
    final String host;
    final JSONObject params;
    final ResponseCallback handler;

    HostLookupTask(CocosApi api, String host, JSONObject params,
                   ResponseCallback handler) {
        this.api = api;
        this.host = host;
        this.params = params;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // getByName can block on a network lookup, so run this task off the UI thread.
            InetAddress address = InetAddress.getByName(host);
            if (address != null) {
                params.put("", address.getHostAddress());
            }
            api.safeCallSuccess(handler, params.toString(), "");
        } catch (Exception ex) {
            api.safeCallSuccess(handler, params.toString(), "");
        }
    }
}
