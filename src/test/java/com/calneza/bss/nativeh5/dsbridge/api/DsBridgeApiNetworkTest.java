/*
 * Checks a page's native request calls against one hosts endpoint: plain GET and POST, v2 with
 * encrypt and decrypt flags, and v3, whose answer or fail callback depends on the host. request
 * sends a call, waits a second, and returns the last script the page ran, which holds the callback
 * with the server's JSON.
 */
package com.calneza.bss.nativeh5.dsbridge.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calneza.driver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DsBridgeApiNetworkTest {

    private static final String HOSTS = "/invite/randomhost2/jsonrandomhost_s";
    /**
     * The exact body the endpoint returns; the first three replies carry it unchanged inside their
     * callbacks.
     */
    private static final String ANSWER = "{\"code\":\"0\",\"message\":\"\",\"data\":{\"invitation_hosts\":[\"https://invite.gamevendor.example\"]}}";

    private static String request(Device device, String method, String message) throws Exception {
        device.js(method, message);
        device.waitFor(1000);
        return device.script();
    }

    @Test
    public void aPageSendsSignedAndEncryptedRequestsAndGetsTheAnswers() throws Exception {
        Device device = new Device();
        device.openGame();
        device.lua("openDownloadPage", "{\"app_link\":\"https://h5.gamevendor.example/commonProblems.html\",\"openInAppInner\":true,\"landscape\":false}");
        device.loadPage();

        String url = "https://invite-tcs.gamevendor.example" + HOSTS;
        assertEquals("javascript:got(" + ANSWER + ")", request(device, "nativeRequest",
                "{\"url\":\"" + url + "\",\"params\":\"{\\\"page\\\":\\\"1\\\"}\",\"callback\":\"got\"}"));
        assertEquals("javascript:posted(" + ANSWER + ")", request(device, "nativeRequestPost",
                "{\"url\":\"" + url + "\",\"params\":\"{}\",\"callback\":\"posted\"}"));
        assertEquals("javascript:v2(" + ANSWER + ")", request(device, "nativeRequest_v2",
                "{\"url\":\"" + url + "\",\"params\":\"{}\",\"needEncryptRequest\":true,\"needDecryptResult\":true,\"callback\":\"v2\"}"));
        // v3 takes its encryption flags inside params. Only the start of its answer and one field
        // are checked.
        String v3 = request(device, "nativeRequest_v3", "{\"url\":\"https://gameportal.example" + HOSTS
                + "\",\"params\":{\"needEncryptRequest\":true,\"needDecryptResult\":true},\"callback\":\"v3\",\"failCallback\":\"v3failed\"}");
        assertTrue(v3, v3.startsWith("javascript:v3({") && v3.contains("invitation_hosts"));

        // a host outside the trusted list gets no request, only the fail callback
        assertEquals("javascript:v3failed()", request(device, "nativeRequest_v3", "{\"url\":\"https://invite-tcs.gamevendor.example" + HOSTS
                + "\",\"params\":{},\"callback\":\"v3\",\"failCallback\":\"v3failed\"}"));
    }
}
