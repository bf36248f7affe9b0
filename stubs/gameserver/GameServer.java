// Stand-in for the game server and WeChat's HTTP API: HTTPS on 127.0.0.1, state in memory, content from data/.
package gameserver;

import com.calneza.business.crypto.CryptoUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Settings (system properties): gameserver.port (443), gameserver.keystore
 * (target/gameserver/server.p12, password gameserver.storepass, "changeit"), gameserver.data
 * (stubs/gameserver/data), gameserver.res (src/main/res/values, where param_cipher_key is read).
 */
public class GameServer implements HttpHandler {
    private static final String OK = "0";
    private static final String FAIL = "1";
    private static final String WECHAT_HOST = "api.weixin.qq.com";
    /**
     * Endpoints whose callers read the reply as plain JSON whatever form the request had.
     */
    private static final Set<String> PLAIN_REPLIES = new HashSet<>(Arrays.asList(
            "/video/show", "/video/vip", "/app-control/polling.config",
            "/zt_userinfo/query/getUserSphereOfActivity", "/gamefunction_logs/snake/dot",
            "/cooling_off/info", "/cooling_off/calcel"));

    /**
     * Every line of the server's log, for a reader in the same process (the tests).
     */
    public static final List<String> LOG = Collections.synchronizedList(new ArrayList<>());

    enum Mode { PLAIN, PHP, JAVA }

    static final class Account {
        String accid;
        String mid;
        String mobile = "";
        String nickname;
        String figureurl = "";
        String sex = "0";
        String loginToken;
        String tsid;
        String inviteCode;
        /** the account whose invite code this one was created with, null for none */
        Account inviter;
        String createtime;
        String deviceId = "";
        String verifyStr;
        /** what is left of the deletion lock period, null when the account is not being deleted */
        String coolingOff;
        boolean firstLogin = true;
        long gold;
        long balance;
        /** usertype -> account name (device id, mobile or open id), in bind order */
        final Map<String, String> binds = new LinkedHashMap<>();
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(100000);
    private final String cipherKey;
    private final File dataDir;
    private HttpsServer server;

    private final Map<String, Account> byToken = new ConcurrentHashMap<>();
    private final Map<String, Account> byName = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    private final Map<String, String> wechatTokens = new ConcurrentHashMap<>();

    public GameServer(String cipherKey, File dataDir) {
        this.cipherKey = cipherKey;
        this.dataDir = dataDir;
    }

    /**
     * Starts a server from the system-property settings.
     */
    public static GameServer start() throws Exception {
        String key = readString(new File(System.getProperty("gameserver.res", "src/main/res/values")), "param_cipher_key");
        GameServer gameServer = new GameServer(key, new File(System.getProperty("gameserver.data", "stubs/gameserver/data")));
        gameServer.listen(Integer.getInteger("gameserver.port", 443),
                new File(System.getProperty("gameserver.keystore", "target/gameserver/server.p12")),
                System.getProperty("gameserver.storepass", "changeit").toCharArray());
        return gameServer;
    }

    public void listen(int port, File keystore, char[] password) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            store.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        log("listening on 127.0.0.1:" + port);
    }

    /**
     * The value of a string resource in the values folder's XML files.
     */
    static String readString(File valuesDir, String name) throws IOException {
        Pattern pattern = Pattern.compile("<string name=\"" + Pattern.quote(name) + "\"[^>]*>(.*?)</string>", Pattern.DOTALL);
        File[] files = valuesDir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".xml")) {
                    Matcher matcher = pattern.matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                    if (matcher.find()) {
                        return matcher.group(1).trim();
                    }
                }
            }
        }
        throw new IOException("string " + name + " not found in " + valuesDir);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = new HashMap<>();
            Mode mode = readParams(exchange, params);
            log(exchange.getRequestMethod() + " " + host + path + " " + mode + " " + params);
            Object reply;
            if (WECHAT_HOST.equals(host)) {
                reply = wechat(path, params);
                mode = Mode.PLAIN;
            } else {
                reply = dispatch(path, params);
                if (PLAIN_REPLIES.contains(path)) {
                    mode = Mode.PLAIN;
                }
            }
            if (reply == null) {
                File file = new File(new File(dataDir, "www"), path);
                if (file.isFile() && file.getCanonicalPath().startsWith(new File(dataDir, "www").getCanonicalPath())) {
                    send(exchange, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
                } else {
                    send(exchange, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            String json = reply instanceof String ? (String) reply : gson.toJson(reply);
            String body;
            if (mode == Mode.PHP) {
                body = CryptoUtil.encrypt(json, cipherKey);
            } else if (mode == Mode.JAVA) {
                Map<String, String> wrapped = new HashMap<>();
                wrapped.put("RQXGIr", CryptoUtil.encrypt(json, cipherKey));
                body = gson.toJson(wrapped);
            } else {
                body = json;
            }
            log("  -> " + json);
            send(exchange, 200, mode == Mode.PHP ? "text/plain; charset=utf-8" : "application/json; charset=utf-8",
                    body.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Query, form or JSON fields; an encrypted "params" (PHP form) or "rOSwHu" (Java form) field is
     * replaced by the fields it holds.
     */
    private Mode readParams(HttpExchange exchange, Map<String, String> params) throws IOException {
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        String body = new String(readAll(in), StandardCharsets.UTF_8);
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.contains("json")) {
            putJson(body, params);
        } else {
            parseForm(body, params);
        }
        if (params.containsKey("params")) {
            putJson(CryptoUtil.decrypt(params.remove("params"), cipherKey), params);
            return Mode.PHP;
        }
        if (params.containsKey("rOSwHu")) {
            putJson(CryptoUtil.decrypt(params.remove("rOSwHu"), cipherKey), params);
            return Mode.JAVA;
        }
        return Mode.PLAIN;
    }

    private static void parseForm(String text, Map<String, String> params) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static void putJson(String json, Map<String, String> params) {
        if (json == null || json.trim().isEmpty()) {
            return;
        }
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            JsonElement value = entry.getValue();
            params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
    }

    private Object dispatch(String path, Map<String, String> p) throws IOException {
        switch (path) {
            case "/login/send_sms/sendmessage":
                return sendSms(p.get("mobile_num"));
            case "/login/send_sms/send_change_bind_message": {
                Account account = account(p);
                if (account == null) {
                    return expired();
                }
                if (account.mobile.isEmpty()) {
                    return result(FAIL, "未绑定手机号", null);
                }
                return sendSms(account.mobile);
            }
            case "/login/account_api/check_change_bind_sms_code": {
                Account account = account(p);
                if (account == null) {
                    return expired();
                }
                if (!checkSms(account.mobile, p.get("sms_code"))) {
                    return result(FAIL, "验证码错误", null);
                }
                account.verifyStr = randomHex(16);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("verify_str", account.verifyStr);
                return result(OK, "", data);
            }
            case "/login/main_login/loginwithmessage": {
                String mobile = p.get("mobile_num");
                JsonObject states = data("mobile_states.json").getAsJsonObject();
                Account account = byName.get("1:" + mobile);
                if (states.getAsJsonArray("captcha").contains(new JsonPrimitive(String.valueOf(mobile))) && isEmpty(p.get("rid"))) {
                    return result("20", "请先完成安全验证", null);
                }
                if (account == null && states.getAsJsonArray("deregistered").contains(new JsonPrimitive(String.valueOf(mobile)))
                        && !"1".equals(p.get("re_register_confirm"))) {
                    return result("96", "该手机号的账号已注销，是否重新注册？", null);
                }
                if (!checkSms(mobile, p.get("sms_code"))) {
                    return result(FAIL, "验证码错误", null);
                }
                if (account == null) {
                    account = newAccount("1", mobile, "用户" + tail(mobile));
                    account.mobile = mobile;
                    account.inviter = inviter(p.get("invitecode"), account);
                    if (states.getAsJsonObject("cooling_off").has(mobile)) {
                        account.coolingOff = states.getAsJsonObject("cooling_off").get(mobile).getAsString();
                    }
                }
                return login(account);
            }
            case "/login/main_login/loginwithtoken": {
                Account account = account(p);
                return account == null ? expired() : login(account);
            }
            case "/login/visitor_login/login": {
                String device = first(p.get("deviceid"), p.get("androidId"));
                Account account = byName.get("0:" + device);
                if (account == null) {
                    account = newAccount("0", device, "游客" + tail(device));
                    account.deviceId = device;
                }
                return login(account);
            }
            case "/login/visitor_login/loginname_usertype_is_exist": {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("is_exist", byName.containsKey(p.get("usertype") + ":" + p.get("loginname")) ? "1" : "0");
                return result(OK, "", data);
            }
            case "/login/main_login/loginwithotheraccount": {
                String type = p.get("usertype");
                String openId = p.get("openid");
                if (isEmpty(openId)) {
                    return result(FAIL, "参数错误", null);
                }
                Account account = byName.get(type + ":" + openId);
                if (account == null) {
                    account = newAccount(type, openId, first(p.get("nickname"), "玩家" + tail(openId)));
                    account.inviter = inviter(p.get("invitecode"), account);
                }
                updateProfile(account, p);
                return login(account);
            }
            case "/login/account_api/bind_other": {
                Account account = account(p);
                if (account == null) {
                    return expired();
                }
                String name = p.get("usertype") + ":" + p.get("openid");
                Account owner = byName.get(name);
                if (owner != null && owner != account) {
                    return result(FAIL, "该账号已绑定其他用户", null);
                }
                account.binds.put(p.get("usertype"), p.get("openid"));
                byName.put(name, account);
                updateProfile(account, p);
                return login(account);
            }
            case "/login/account_api/unbind_other": {
                Account account = account(p);
                if (account == null) {
                    return expired();
                }
                String openId = account.binds.get(p.get("usertype"));
                if (openId == null || account.binds.size() < 2) {
                    return result(FAIL, "不能解绑", null);
                }
                account.binds.remove(p.get("usertype"));
                byName.remove(p.get("usertype") + ":" + openId);
                return login(account);
            }
            case "/login/account_api/bind_mobile": {
                Account account = account(p);
                if (account == null) {
                    return expired();
                }
                String mobile = p.get("mobile_num");
                if (!checkSms(mobile, p.get("sms_code"))) {
                    return result(FAIL, "验证码错误", null);
                }
                if (p.containsKey("verify_str") && !p.get("verify_str").equals(account.verifyStr)) {
                    return result(FAIL, "请先验证原手机号", null);
                }
                Account owner = byName.get("1:" + mobile);
                if (owner != null && owner != account) {
                    return result(FAIL, "该手机号已绑定其他用户", null);
                }
                if (!account.mobile.isEmpty()) {
                    byName.remove("1:" + account.mobile);
                }
                account.mobile = mobile;
                account.verifyStr = null;
                account.binds.put("1", mobile);
                byName.put("1:" + mobile, account);
                return login(account);
            }
            case "/cooling_off/info": {
                Account account = account(p);
                if (account == null) {
                    return expired();
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("status", account.coolingOff == null ? "0" : "1");
                data.put("desc", account.coolingOff == null ? "" : account.coolingOff);
                return result(OK, "", data);
            }
            case "/cooling_off/calcel": {
                Account account = account(p);
                if (account == null) {
                    return expired();
                }
                account.coolingOff = null;
                return result(OK, "", new LinkedHashMap<>());
            }
            case "/kill_audio/save":
            case "/video/show":
            case "/gamefunction_logs/snake/dot":
            case "/topOnLog/sdkbatch":
                return result(OK, "", new LinkedHashMap<>());
            case "/feedback_complaints/add":
                if (account(p) == null) {
                    return expired();
                }
                return isEmpty(p.get("type")) ? result(FAIL, "请选择反馈类型", null) : result(OK, "", new LinkedHashMap<>());
            case "/order/exchange":
            case "/order/edit_info":
                return account(p) == null ? expired() : result(OK, "", new LinkedHashMap<>());
            case "/video/vip":
                return result(OK, "", data("video_vip.json"));
            case "/pay/create_order":
                return createOrder(p);
            case "/pay/yyb_pay_create": {
                Map<String, Object> order = orders.get(String.valueOf(p.get("orderId")));
                if (account(p) == null || order == null) {
                    return result(FAIL, "订单不存在", null);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("zoneId", first(p.get("zoneId"), "1"));
                data.put("imgUrl", "");
                data.put("url", "");
                return result(OK, "", data);
            }
            case "/pay/yyb_pay_check":
                // Orders stay unpaid: no payment ever reaches this stand-in.
                return result(FAIL, "订单未支付", null);
            case "/upload/cos_temporary_key":
                return cosKey(p);
            case "/user_info/wx_gift_bag":
                // No WeChat official account is reachable here, so no player has followed it.
                return account(p) == null ? expired() : result(OK, "", false);
            case "/user_info/balance": {
                Account account = account(p);
                if (account == null) {
                    return expired();
                }
                JsonObject data = data("balance.json").getAsJsonObject();
                data.addProperty("gold", account.gold);
                data.addProperty("balance", account.balance);
                data.addProperty("is_new", account.firstLogin);
                return result(OK, "", data);
            }
            case "/my_pages/index":
                return account(p) == null ? expired() : result(OK, "", data("my_pages.json"));
            case "/gold_mall/index":
                return account(p) == null ? expired() : result(OK, "", data("gold_mall.json"));
            case "/invite/randomhost2/jsonrandomhost_s":
                return result(OK, "", data("invite_hosts.json"));
            case "/app-control/polling.config":
                return data("polling.json");
            case "/zt_userinfo/query/getUserSphereOfActivity":
                return result(OK, "", data("sphere.json"));
            case "/androidupdate/android":
                return result(OK, "", data("update.json"));
            case "/tiktok_user/handle": {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("refresh", account(p) == null ? "1" : "0");
                return result(OK, "", data);
            }
            default:
                return null;
        }
    }

    /**
     * WeChat's OAuth: a code from the sign-in stand-in buys an access token for the app's test
     * user; the token reads that user's profile.
     */
    private Object wechat(String path, Map<String, String> p) {
        Map<String, Object> reply = new LinkedHashMap<>();
        if ("/sns/oauth2/access_token".equals(path)) {
            if (isEmpty(p.get("code")) || isEmpty(p.get("appid"))) {
                reply.put("errcode", 40029);
                reply.put("errmsg", "invalid code");
                return reply;
            }
            // Unlike WeChat, which checks the code, the app secret and the grant type and gives
            // the open id of the user who approved that code, any non-empty code with an app id
            // gets a token here. The open id depends only on the app id, so every sign-in through
            // one app id yields the same test user.
            String openId = "o" + md5(p.get("appid") + ":wechat-test-user").substring(0, 27);
            String token = randomHex(32);
            wechatTokens.put(token, openId);
            reply.put("access_token", token);
            // The 7200-second lifetime is only reported: wechatTokens keeps each token for the
            // whole life of the server, whereas WeChat rejects an access token once it has
            // expired.
            reply.put("expires_in", 7200);
            // This refresh token is not stored, and no path here answers WeChat's token refresh or
            // token check calls, so those requests fall through to the www files or a 404.
            reply.put("refresh_token", randomHex(32));
            reply.put("openid", openId);
            reply.put("scope", "snsapi_userinfo");
            reply.put("unionid", "u" + openId.substring(1));
            return reply;
        }
        if ("/sns/userinfo".equals(path)) {
            String openId = wechatTokens.get(String.valueOf(p.get("access_token")));
            if (openId == null || !openId.equals(p.get("openid"))) {
                reply.put("errcode", 40001);
                reply.put("errmsg", "invalid credential");
                return reply;
            }
            // WeChat's profile reply also carries province, city, country and privilege fields,
            // which this one leaves out, and the nickname and sex here are fixed for the test
            // user.
            reply.put("openid", openId);
            reply.put("nickname", "微信测试用户");
            reply.put("sex", 1);
            reply.put("headimgurl", "");
            reply.put("unionid", "u" + openId.substring(1));
            return reply;
        }
        return null;
    }

    private Object sendSms(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return result(FAIL, "手机号格式错误", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        // No text message is sent: the code goes only to stdout and LOG, where a test in the same
        // process can read it back to pass checkSms.
        log("[sms gateway] to " + mobile + ": verification code " + code);
        return result(OK, "发送成功", null);
    }

    private boolean checkSms(String mobile, String code) {
        return mobile != null && code != null && code.equals(smsCodes.get(mobile)) && smsCodes.remove(mobile) != null;
    }

    private Object createOrder(Map<String, String> p) {
        Account account = account(p);
        if (account == null) {
            return expired();
        }
        JsonObject product = data("products.json").getAsJsonObject().getAsJsonObject(String.valueOf(p.get("product_id")));
        if (product == null) {
            return result(FAIL, "商品不存在", null);
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderId", "SO" + ids.incrementAndGet());
        order.put("commodityName", product.get("name").getAsString());
        order.put("commodityNum", "1");
        order.put("price", product.get("price").getAsString());
        order.put("payContent", product.get("name").getAsString());
        order.put("toolBags", new ArrayList<>());
        order.put("callback_url", "https://wallet-tcs.gamevendor.example/pay/notify");
        orders.put((String) order.get("orderId"), order);
        log("order " + order.get("orderId") + " for " + account.accid + " created, unpaid");
        return result(OK, "", order);
    }

    private Object cosKey(Map<String, String> p) {
        Account account = account(p);
        if (account == null) {
            return expired();
        }
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> credentials = new LinkedHashMap<>();
        // These credentials are random hex tied to no cloud account, so an object-storage service
        // would refuse uploads signed with them, unlike keys issued by a real temporary-credential
        // service.
        credentials.put("tmpSecretId", randomHex(16));
        credentials.put("tmpSecretKey", randomHex(16));
        credentials.put("sessionToken", randomHex(32));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("credentials", credentials);
        data.put("startTime", now);
        data.put("expiredTime", now + 1800);
        data.put("expiration", String.valueOf(now + 1800));
        data.put("requestId", randomHex(8));
        List<String> files = new ArrayList<>();
        files.add("audio/" + account.accid + "/" + first(p.get("fileList"), randomHex(8)));
        data.put("fileAddress", files);
        return result(OK, "", data);
    }

    /** The caller's account: from the field with a blank name where the app sends its token so, else "lt". */
    private Account account(Map<String, String> p) {
        for (String key : new String[] {"", "lt"}) {
            Account account = p.get(key) == null ? null : byToken.get(p.get(key));
            if (account != null) {
                return account;
            }
        }
        return null;
    }

    private Account newAccount(String userType, String name, String nickname) {
        Account account = new Account();
        long id = ids.incrementAndGet();
        account.accid = String.valueOf(id);
        account.mid = "m" + id;
        account.tsid = randomHex(8);
        account.inviteCode = Long.toString(id, 36).toUpperCase();
        account.nickname = nickname;
        account.createtime = String.valueOf(System.currentTimeMillis() / 1000);
        account.loginToken = randomHex(32);
        // A new account opens with the gold and balance that data/balance.json gives.
        JsonObject opening = data("balance.json").getAsJsonObject();
        account.gold = opening.get("gold").getAsLong();
        account.balance = opening.get("balance").getAsLong();
        account.binds.put(userType, name);
        byName.put(userType + ":" + name, account);
        byToken.put(account.loginToken, account);
        log("account " + account.accid + " created (" + userType + ":" + name + ")");
        return account;
    }

    /** The other account whose invite code this is, or null. */
    private Account inviter(String code, Account account) {
        for (Account other : byName.values()) {
            if (other != account && other.inviteCode.equals(code)) {
                return other;
            }
        }
        return null;
    }

    private static void updateProfile(Account account, Map<String, String> p) {
        if (!isEmpty(p.get("nickname"))) {
            account.nickname = p.get("nickname");
        }
        if (!isEmpty(p.get("figureurl"))) {
            account.figureurl = p.get("figureurl");
        }
        if (!isEmpty(p.get("sex"))) {
            account.sex = p.get("sex");
        }
    }

    /**
     * The login reply: token and the account with one info entry per bound sign-in, in bind order.
     */
    private Object login(Account account) {
        List<Map<String, Object>> info = new ArrayList<>();
        for (Map.Entry<String, String> bind : account.binds.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("sex", account.sex);
            item.put("usertype", bind.getKey());
            item.put("nickname", account.nickname);
            item.put("figureurl", account.figureurl);
            item.put("accountname", bind.getValue());
            item.put("createtime", account.createtime);
            info.add(item);
        }
        Map<String, Object> userinfo = new LinkedHashMap<>();
        userinfo.put("accid", account.accid);
        userinfo.put("mid", account.mid);
        userinfo.put("mobile", account.mobile);
        userinfo.put("info", info);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("login_token", account.loginToken);
        data.put("tsid", account.tsid);
        data.put("invite_code", account.inviteCode);
        data.put("first_login", account.firstLogin ? "1" : "0");
        data.put("have_invited", account.inviter != null ? "1" : "0");
        data.put("userinfo", userinfo);
        account.firstLogin = false;
        return result(OK, "登录成功", data);
    }

    private static Map<String, Object> result(String code, String message, Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("message", message);
        result.put("data", data == null ? new LinkedHashMap<>() : data);
        return result;
    }

    private static Object expired() {
        return result("10", "登录已失效，请重新登录", null);
    }

    private JsonElement data(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("data file " + name, e);
        }
    }

    private void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".html")) {
            return "text/html; charset=utf-8";
        }
        if (name.endsWith(".json")) {
            return "application/json; charset=utf-8";
        }
        if (name.endsWith(".js")) {
            return "application/javascript";
        }
        if (name.endsWith(".png")) {
            return "image/png";
        }
        return "application/octet-stream";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int len;
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
        return out.toByteArray();
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder hex = new StringBuilder();
        for (byte x : b) {
            hex.append(String.format("%02x", x & 0xff));
        }
        return hex.toString();
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", x & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String first(String value, String fallback) {
        return isEmpty(value) ? fallback : value;
    }

    private static String tail(String text) {
        return text == null ? "" : text.substring(Math.max(0, text.length() - 4));
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    private static void log(String message) {
        System.out.println("[gameserver] " + message);
        LOG.add(message);
    }
}
