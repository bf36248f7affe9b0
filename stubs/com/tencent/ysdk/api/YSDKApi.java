// Stand-in for YSDK (Tencent sign-in, billing, anti-addiction): login answers a signed-in test user, buyGoods answers unpaid,
// a minor out of play time gets the anti-addiction notices, a session kept from an earlier run comes after init.
package com.tencent.ysdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.pay.PayItem;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.PersonInfo;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationListener;
import com.tencent.ysdk.module.user.UserRelationRet;

import java.util.UUID;

public class YSDKApi {
    private static final String TAG = "YSDK";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean antiAddictLog;
    private static boolean initialized;
    private static boolean sessionSent;
    private static UserListener userListener;
    private static AntiAddictListener antiAddictListener;
    private static AntiRegisterWindowCloseListener windowCloseListener;
    private static UserLoginRet current;
    private static long gameStartMillis;
    private static long foregroundSince;
    private static long foregroundMillis;
    private static final Runnable TIME_LIMIT = new Runnable() {
        @Override
        public void run() {
            Long left = minorLeftMillis();
            if (left != null && left > 0) {
                MAIN.postDelayed(this, left);
            } else if (left != null && antiAddictListener != null) {
                antiAddictListener.onTimeLimitNotify(notice("你今日已游戏" + foreground() / 1000 + "秒，游戏时间已用完"));
            }
        }
    };

    public static void setAntiAddictLogEnable(boolean enable) {
        antiAddictLog = enable;
    }

    public static void init() {
        initialized = true;
        Log.i(TAG, "init");
    }

    /**
     * The session the device kept from an earlier run, -Dysdk.session=QQ or WX (":expired" once it ran
     * out), comes once, 2 s after init, to the user listener: that test user signed in, or 3100.
     */
    public static void setUserListener(UserListener listener) {
        userListener = listener;
        String session = System.getProperty("ysdk.session");
        if (!initialized || session == null || sessionSent) {
            return;
        }
        sessionSent = true;
        final ePlatform platform = ePlatform.valueOf(session.split(":")[0]);
        final boolean expired = session.endsWith(":expired");
        // The SDK checks the kept session with its server before it answers.
        MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!expired) {
                    login(platform);
                    return;
                }
                UserLoginRet ret = new UserLoginRet();
                ret.platform = platform.val();
                ret.flag = 3100;
                ret.msg = "session expired";
                Log.i(TAG, "session " + platform + " -> " + ret);
                userListener.OnLoginNotify(ret);
            }
        }, 2000);
    }

    public static void setAntiAddictListener(AntiAddictListener listener) {
        antiAddictListener = listener;
    }

    public static void setAntiRegisterWindowCloseListener(AntiRegisterWindowCloseListener listener) {
        windowCloseListener = listener;
    }

    /** The test user of a platform keeps its open id; each login gets fresh tokens. */
    public static void login(final ePlatform platform) {
        // In this stub, login answers at once on the main thread with a made-up signed-in user and
        // fresh random tokens. The real YSDK instead hands sign-in to QQ or WeChat and answers
        // OnLoginNotify only after the user has authorised there.
        final UserLoginRet ret = new UserLoginRet();
        ret.platform = platform.val();
        if (!initialized) {
            ret.flag = 3100;
            ret.msg = "not initialized";
        } else {
            ret.flag = 0;
            ret.msg = "success";
            ret.open_id = openId(platform);
            ret.accessToken = UUID.randomUUID().toString().replace("-", "");
            ret.payToken = UUID.randomUUID().toString().replace("-", "");
            ret.refreshToken = UUID.randomUUID().toString().replace("-", "");
            ret.pf = "desktop_m_" + platform.name().toLowerCase() + "-test";
            ret.pf_key = UUID.randomUUID().toString().replace("-", "");
            ret.create_timestamp = System.currentTimeMillis() / 1000;
            current = ret;
        }
        Log.i(TAG, "login " + platform + " -> " + ret);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (userListener != null) {
                    userListener.OnLoginNotify(ret);
                }
                Long left = minorLeftMillis();
                if (left != null && left <= 0 && antiAddictListener != null) {
                    antiAddictListener.onLoginLimitNotify(notice("你今日的游戏时间已用完，请明天再来"));
                }
            }
        });
    }

    public static void logout() {
        Log.i(TAG, "logout");
        current = null;
    }

    public static void onCreate(Activity activity) {
        Log.i(TAG, "onCreate " + activity.getClass().getSimpleName());
    }

    /** Only the QQ or WeChat client wakes an app through YSDK; neither is here, so no intent is a wake-up. */
    public static void handleIntent(Intent intent) {
        Log.d(TAG, "handleIntent: not a QQ/WeChat wake-up: " + intent);
    }

    public static void onStart(Activity activity) {
        Log.d(TAG, "onStart");
    }

    /** Foreground time is what the anti-addiction rules count. */
    public static void onResume(Activity activity) {
        foregroundSince = System.currentTimeMillis();
    }

    public static void onPause(Activity activity) {
        if (foregroundSince > 0) {
            foregroundMillis += System.currentTimeMillis() - foregroundSince;
            foregroundSince = 0;
        }
        if (antiAddictLog) {
            Log.i(TAG, "foreground time " + foregroundMillis + " ms");
        }
    }

    public static void onStop(Activity activity) {
        Log.d(TAG, "onStop");
    }

    public static void onDestroy(Activity activity) {
        Log.d(TAG, "onDestroy");
    }

    /** Login answers at once, so no result is waiting for an activity. */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public static void queryUserInfo(final ePlatform platform, final UserRelationListener listener) {
        final UserRelationRet ret = new UserRelationRet();
        ret.platform = platform.val();
        if (current != null && current.platform == platform.val()) {
            ret.flag = 0;
            ret.msg = "success";
            PersonInfo person = new PersonInfo();
            person.openId = current.open_id;
            person.userId = current.open_id;
            person.nickName = "测试用户" + platform.name();
            person.gender = "男";
            ret.persons.add(person);
        } else {
            ret.flag = 3100;
            ret.msg = "not logged in";
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.OnRelationNotify(ret);
                }
            }
        });
    }

    /** A minor's time limit comes once their foreground time runs out. */
    public static void setAntiAddictGameStart() {
        gameStartMillis = System.currentTimeMillis();
        MAIN.removeCallbacks(TIME_LIMIT);
        MAIN.post(TIME_LIMIT);
        if (antiAddictLog) {
            Log.i(TAG, "anti-addict game start");
        }
    }

    public static void setAntiAddictGameEnd() {
        MAIN.removeCallbacks(TIME_LIMIT);
        if (antiAddictLog) {
            Log.i(TAG, "anti-addict game end after " + (System.currentTimeMillis() - gameStartMillis) + " ms");
        }
    }

    public static void reportAntiAddictExecute(AntiAddictRet ret, long timestamp) {
        if (antiAddictLog) {
            Log.i(TAG, "anti-addict executed: " + ret.title + " at " + timestamp);
        }
    }

    /** Billing is not reachable here: every purchase answers unpaid. */
    public static void buyGoods(boolean isCanChange, String zoneId, PayItem goods, String midasAppKey,
                                byte[] appResData, String midasExt, String ysdkExt, final PayListener listener) {
        final PayRet ret = new PayRet();
        ret.ret = PayRet.RET_FAIL;
        ret.flag = 4001;
        ret.payState = PayRet.PAYSTATE_PAYCANCEL;
        ret.msg = "unpaid";
        ret.platform = current == null ? 0 : current.platform;
        ret.ysdkExtInfo = ysdkExt;
        Log.i(TAG, "buyGoods " + goods.id + " x" + goods.num + " price " + goods.price + " zone " + zoneId + " -> " + ret);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.OnPayNotify(ret);
                }
            }
        });
    }

    /**
     * Play time left today: the test user named by -Dysdk.minor (QQ or WX) is a minor who had
     * -Dysdk.minor.left seconds (0 unless set) before the foreground time counted here; null for an adult.
     */
    private static Long minorLeftMillis() {
        if (current == null || !ePlatform.getEnum(current.platform).name().equals(System.getProperty("ysdk.minor"))) {
            return null;
        }
        return Long.getLong("ysdk.minor.left", 0) * 1000 - foreground();
    }

    private static long foreground() {
        return foregroundMillis + (foregroundSince > 0 ? System.currentTimeMillis() - foregroundSince : 0);
    }

    private static AntiAddictRet notice(String content) {
        AntiAddictRet ret = new AntiAddictRet();
        ret.title = "健康游戏提示";
        ret.content = content;
        return ret;
    }

    private static String openId(ePlatform platform) {
        return UUID.nameUUIDFromBytes(("ysdk-test-user-" + platform.name()).getBytes())
                .toString().replace("-", "").toUpperCase();
    }
}
