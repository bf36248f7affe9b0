/*
 * Turns a polling response into stored preferences plus a PollingConfigInfo carrying the interval.
 * parseConfig saves the raw string first. It then handles each known key in turn, writing a
 * preference, setting the global ad timeouts or passing data to SplashFrequency, and finally posts
 * event 24. Some keys reset their stored value when absent (expired open screen data, login mode,
 * alive push), while others keep the old value. If the top-level JSON cannot be parsed, only the
 * raw string is saved, no event is posted and an empty PollingConfigInfo is returned.
 */
package com.calneza.polling.config;

import app.splash.ad.SplashFrequency;

import com.calneza.bss.polling.bean.PollingConfigInfo;
import com.calneza.business.GameConfig;
import com.calneza.business.common.tip.Prefs;
import com.calneza.business.ui.manager.EventBus;
import com.calneza.business.log.Logger;
import com.calneza.lib.common.util.IntParser;

import org.json.JSONObject;

public class PollConfigParser {
    private static void handleExpiredOpen(JSONObject expireOpen) {
        if (expireOpen == null) {
            return;
        }
        try {
            // Each helper catches its own exceptions, so one malformed section does not stop the
            // sections after it.
            SplashFrequency.saveExposureData(expireOpen);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    private static void saveAdExpire(JSONObject adExpire) {
        if (adExpire == null) {
            return;
        }
        try {
            // The values are in seconds and are multiplied into milliseconds, e.g. "video":"20"
            // gives readTimeoutMs 20000. The second argument to IntParser.parse is 15 for video
            // and 10 for fullScreen.
            GameConfig.readTimeoutMs = IntParser.parse(adExpire.optString("video"), 15) * 1000;
            GameConfig.connectTimeoutMs = IntParser.parse(adExpire.optString("fullScreen"), 10) * 1000;
        } catch (Exception e2) {
            Logger.error("ad expire", e2);
        }
    }

    private void saveAiAbTest(String defaultValue) {
        try {
            // The new_AI value is itself parsed as a JSON object holding a new_AI field; optInt
            // stores 0 when that inner field is missing.
            Prefs.putInt("polling_AIabtest", new JSONObject(defaultValue).optInt("new_AI"));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    private static void saveAlivePush(JSONObject obj) {
        try {
            if (obj != null) {
                // Enabled only when status is exactly the string "1". The interval is stored as
                // given, or 0 when it is missing.
                Prefs.putBooleanSync("polling_alive_push", Boolean.valueOf("1".equals(obj.optString("status"))));
                Prefs.putLong("polling_alive_push_time", obj.optLong("interval"));
            } else {
                Prefs.putBooleanSync("polling_alive_push", false);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    private static void saveGiftState(JSONObject giftObj) {
        if (giftObj == null) {
            return;
        }
        try {
            Prefs.putBooleanSync("polling_gift_state", Boolean.valueOf("1".equals(giftObj.optString("button_show"))));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    private static void saveIsOpen(String isOpen) {
        try {
            // optBoolean yields false when onoff is missing. The old value is read before the
            // write, so event 29 is posted only when the stored flag actually flips.
            boolean newVal = new JSONObject(isOpen).optBoolean("onoff");
            boolean oldVal = Prefs.getBoolean("polling_Is_open", false);
            Prefs.putBooleanSync("polling_Is_open", newVal);
            if (newVal != oldVal) {
                EventBus.getInstance().postEvent(29);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    private static void saveYzShareInstall(String isOpen) {
        try {
            // Like is_open, the value is a nested JSON string whose onoff field is stored, with
            // false when missing.
            Prefs.putBooleanSync("polling_yz_share_install", new JSONObject(isOpen).optBoolean("onoff"));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public PollingConfigInfo parseConfig(String toParse) {
        // Saved before any parsing, so even a body that is not valid JSON is kept.
        Prefs.putStringSync("polling_all", toParse);
        PollingConfigInfo configInfo = new PollingConfigInfo();
        try {
            JSONObject json = new JSONObject(toParse);
            if (json.has("snake_share_install")) {
                saveYzShareInstall(json.optString("snake_share_install"));
            }
            if (json.has("polling_interval")) {
                // The interval arrives as a string and is parsed with 300 as the second argument;
                // without this key the info keeps its own default.
                configInfo.setPolling_interval(IntParser.parse(json.optString("polling_interval"), 300));
            }
            if (json.has("is_open")) {
                saveIsOpen(json.optString("is_open"));
            }
            if (json.has("new_AI")) {
                saveAiAbTest(json.optString("new_AI"));
            }
            if (json.has("expired_open_screen")) {
                // optJSONObject returns null when the value is not an object, and
                // handleExpiredOpen then saves nothing.
                handleExpiredOpen(json.optJSONObject("expired_open_screen"));
            } else {
                // When the key is absent, saveExposureData is still called, with an empty object.
                handleExpiredOpen(new JSONObject("{}"));
            }
            if (json.has("login_mode")) {
                Prefs.putStringSync("polling_login_mode", json.optString("login_mode"));
            } else {
                // A missing login_mode stores null rather than keeping the previous mode.
                Prefs.putStringSync("polling_login_mode", null);
            }
            try {
                if (json.has("alive_push")) {
                    // A present but non-object value gives null here, which saveAlivePush stores
                    // as false.
                    saveAlivePush(json.optJSONObject("alive_push"));
                } else {
                    Prefs.putBooleanSync("polling_alive_push", false);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            if (json.has("ad_expire")) {
                saveAdExpire(json.optJSONObject("ad_expire"));
            }
            if (json.has("gift_bag")) {
                saveGiftState(json.optJSONObject("gift_bag"));
            }
            // Posted only when every earlier step ran without escaping to the outer catch.
            EventBus.getInstance().postEvent(24);
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        return configInfo;
    }
}
