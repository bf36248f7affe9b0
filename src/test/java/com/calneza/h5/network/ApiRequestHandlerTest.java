/*
 * Checks that a nativeRequest_v2 message posted through Device reaches a local HTTP endpoint with
 * encrypted, signed parameters, and that the decrypted reply is handed back to the game as a new
 * entry in Cocos2dxLuaJavaBridge.CALLS. gameEndpoint writes every decrypted parameter into a map
 * shared with the test. The test posts three variants of the message, polling CALLS after each
 * one. After the server stops, it checks the recorded values, including a signature recomputed
 * with RequestSigner.
 */
package com.calneza.h5.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calneza.business.crypto.JavaParamCipher;
import com.calneza.driver.Device;
import com.sun.net.httpserver.HttpServer;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestHandlerTest {

    /** A game endpoint: keeps what the Java form brought, answers {"RQXGIr": cipher}, or the bare cipher to the PHP form. */
    private static HttpServer gameEndpoint(Map<String, String> received) throws Exception {
        // Port 0 lets the system pick a free port; the test reads it back from getAddress to build
        // the request URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody(); OutputStream out = exchange.getResponseBody()) {
                ByteArrayOutputStream form = new ByteArrayOutputStream();
                for (int b; (b = in.read()) >= 0; ) {
                    form.write(b);
                }
                for (String pair : form.toString("UTF-8").split("&")) {
                    String[] nameValue = pair.split("=", 2);
                    // Only the rOSwHu field is decrypted and recorded, so a request without it
                    // leaves received unchanged.
                    if (nameValue[0].equals("rOSwHu")) {
                        JSONObject params = new JSONObject(JavaParamCipher.decryptString(URLDecoder.decode(nameValue[1], "UTF-8")));
                        for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                            String key = keys.next();
                            received.put(key, params.getString(key));
                        }
                    }
                }
                // Both forms carry the same plaintext encrypted with type 1, and the test expects
                // that plaintext at the end of each bridge call.
                String reply = JavaParamCipher.encryptWithType("{\"code\":0,\"data\":{\"speed\":3}}", 1);
                // Only a request that sent the rOSwHu field gets the cipher wrapped in a JSON
                // object under RQXGIr; any other request gets the bare cipher.
                if (form.toString("UTF-8").contains("rOSwHu=")) {
                    reply = new JSONObject().put("RQXGIr", reply).toString();
                }
                byte[] body = reply.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                out.write(body);
            } catch (Exception e) {
                // A decode or decrypt failure answers 500 with length -1, meaning no body, so the
                // game receives no reply to decode.
                exchange.sendResponseHeaders(500, -1);
            }
        });
        server.start();
        return server;
    }

    @Test
    public void nativeRequestV2SendsSignedEncryptedParamsWithDeviceInfoAndDecodesTheReply() throws Exception {
        Device device = new Device();
        device.openGame();
        Map<String, String> received = new ConcurrentHashMap<>();
        HttpServer server = gameEndpoint(received);
        try {
            JSONObject message = new JSONObject().put("method", "nativeRequest_v2")
                    .put("url", "http://localhost:" + server.getAddress().getPort() + "/snake/endless_config")
                    .put("needDecryptResult", true)
                    .put("params", new JSONObject().put("extraEncryptType", 1).put("mode", "endless"));
            // CALLS only grows, so the size taken before posting is the index of the answer this
            // request should add.
            int before = Cocos2dxLuaJavaBridge.CALLS.size();
            device.post(message.toString());
            // The poll gives up after 50 waits of 200 ms, about 10 s, so a missing reply fails at
            // CALLS.get(before) instead of hanging the test.
            for (int waited = 0; Cocos2dxLuaJavaBridge.CALLS.size() == before && waited < 10000; waited += 200) {
                device.waitFor(200);
            }
            assertTrue(Cocos2dxLuaJavaBridge.CALLS.get(before).endsWith(" {\"code\":0,\"data\":{\"speed\":3}}"));

            // The PHP form: the reply is the bare cipher.
            before = Cocos2dxLuaJavaBridge.CALLS.size();
            // put replaces the params object, dropping extraEncryptType for the second request.
            device.post(message.put("params", new JSONObject().put("mode", "endless")).toString());
            for (int waited = 0; Cocos2dxLuaJavaBridge.CALLS.size() == before && waited < 10000; waited += 200) {
                device.waitFor(200);
            }
            assertTrue(Cocos2dxLuaJavaBridge.CALLS.get(before).endsWith(" {\"code\":0,\"data\":{\"speed\":3}}"));

            // No params at all.
            before = Cocos2dxLuaJavaBridge.CALLS.size();
            // With params removed, the test only checks that some call reaches the game, not what
            // it says.
            message.remove("params");
            device.post(message.toString());
            for (int waited = 0; Cocos2dxLuaJavaBridge.CALLS.size() == before && waited < 10000; waited += 200) {
                device.waitFor(200);
            }
            assertTrue(Cocos2dxLuaJavaBridge.CALLS.size() > before);
        } finally {
            // Stopping in finally frees the port even when an assertion above fails.
            server.stop(0);
        }

        // received holds the merged parameters of every request that sent the rOSwHu field, with
        // later values overwriting earlier ones under the same key.
        assertEquals("endless", received.get("mode"));
        assertTrue(received.toString(), new JSONObject(received.get("deviceInfo")).has("cores"));
        // The sorted copy leaves received untouched; sign and lt are dropped and ts is taken out
        // so it can be passed to sign separately.
        TreeMap<String, String> signed = new TreeMap<>(received);
        String sign = signed.remove("sign");
        signed.remove("lt");
        String ts = signed.remove("ts");
        assertEquals(new RequestSigner().sign(signed, ts), sign);
    }
}
