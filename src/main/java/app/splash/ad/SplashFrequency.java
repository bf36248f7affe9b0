package app.splash.ad;

import android.text.TextUtils;

import com.calneza.business.common.tip.Prefs;
import com.calneza.lib.common.util.DateUtils;
import com.calneza.lib.common.util.IntParser;

import org.json.JSONObject;

/**
 * Daily splash gating. The records in Prefs are "millis,count" strings, and a count restarts when
 * its stored time is not today.
 */
public class SplashFrequency {
    private static SplashConfig config;

    /**
     * Stores the raw JSON and refreshes the cached config. A null object changes nothing.
     */
    public static void saveExposureData(JSONObject jSONObject) {
        if (jSONObject != null) {
            Prefs.putStringAsync("key_adv_splash_exposure_data", jSONObject.toString());
            config = parseConfig(jSONObject.toString());
        }
    }

    private static String lastShowRecord = "";
    /**
     * Every call counts one attempt before any check, even when it returns false. It returns true
     * only once today's attempts reach number, at least interval (minimum 10 s) has passed since
     * the last show, and today's shows stay within cap. Example: with number 3 and cap 2, attempts
     * 1-2 are refused, 3-4 are shown, and 5 is refused by cap.
     */
    public static boolean canShow() {

        //开屏日播放次数加1
        int i = incrementCount("key_adv_splash_real_time_num");
        SplashConfig config2 = getConfig();
        // With no stored config, nothing is shown.
        if (config2 == null) {
            return false;
        }
        int number = config2.getNumber();
        if (i < number) {
            //开屏当日次数未达到配置的播放次数，不展示
            return false;
        }

        // 读取保存的上次展示记录（格式："timestamp,count"）
        String record = Prefs.getString("key_adv_splash_valid_time_num", "");
        long lastShowTime = 0L;
        int dailyCount = 1; // 今日累计展示次数（含本次）

        // 解析历史记录，如果同一天则累加次数
        if (!TextUtils.isEmpty(record)) {
            String[] parts = record.split(",");
            if (parts.length == 2) {
                lastShowTime = Long.valueOf(parts[0]);
                // 同一天则累加次数，否则从1开始（新的一天）
                if (DateUtils.isToday(lastShowTime)) {
                    dailyCount = IntParser.parseInt(parts[1]) + 1;
                }
            }
        }

        long currentTime = System.currentTimeMillis();

        long interval = config2.getInterval();
        // The 10000 ms floor also applies when a disabled config sets interval to 0.
        interval = Math.max(interval, 10 * 1000L);  // 最少10秒间隔

        // A last show time in the future skips the interval check.
        if (lastShowTime > 0) {
            if (currentTime > lastShowTime) {
                if (currentTime - lastShowTime < interval) {
                    //广告间隔时长-开屏广告播放间隔（单位：ms），不展示
                    return false;
                }
            }
        }

        int cap = config2.getCap();
        // A disabled config has cap -1, so dailyCount (at least 1) always exceeds it.
        if (dailyCount > cap) {
            //当前日累计总展示次数-开屏广告日最多播放次数，不展示
            return false;
        }

        // 记录当前展示时间和次数，展示成功后再保存
        lastShowRecord = currentTime + "," + dailyCount;
        // The record is not saved here. saveLastShowTime writes it only after an ad really
        // displays, so a failed load does not use up the cap.
        return true;
    }

    public static void saveLastShowTime() {
        if (TextUtils.isEmpty(lastShowRecord)) {
            return;
        }
        Prefs.putStringAsync("key_adv_splash_valid_time_num", lastShowRecord);
    }

    public static SplashConfig getConfig() {
        // Cached in memory after the first read. saveExposureData replaces it.
        if (config != null) return config;

        String splashData = Prefs.getString("key_adv_splash_exposure_data", "");
        config = parseConfig(splashData);

        return config;
    }

    /**
     * Returns today's count for key, including this call, and saves it with the current time. A
     * record from an earlier day restarts at 1.
     */
    private static int incrementCount(String key) {
        if (TextUtils.isEmpty(key)) {
            return 1;
        }

        String record = Prefs.getString(key, "");
        int count = 1;

        if (!TextUtils.isEmpty(record)) {
            String[] parts = record.split(",");
            long lastTime = Long.valueOf(parts[0]);
            count = IntParser.parseInt(parts[1]) + 1;

            if (!DateUtils.isToday(lastTime)) {
                count = 1;
            }
        }

        record = System.currentTimeMillis() + "," + count;
        Prefs.putStringAsync(key, record);

        return count;
    }

    /**
     * 解析开屏后台配置
     */
    private static SplashConfig parseConfig(String json) {
        if (IntParser.isEmpty(json)) {
            // Empty input keeps the current config, which may be null.
            return config;
        }

        // Malformed JSON is ignored and the previous config is returned.
        try {
            JSONObject jSONObject = new JSONObject(json);
            String type = jSONObject.optString("type");
            int number = jSONObject.optInt("number");  //开屏每天播放次数
            int cap = jSONObject.optInt("cap");  //开屏日最多播放次数
            // The server sends seconds, stored here as milliseconds. For example, 30 becomes
            // 30000.
            long interval = jSONObject.optLong("interval") * 1000L;  //开屏广告播放间隔（单位：秒）
            // The cached instance is reused, so holders of the old reference see the update.
            if (config == null) {
                config = new SplashConfig();
            }
            // A missing type or a non-positive cap disables showing.
            if (TextUtils.isEmpty(type) || cap <= 0) {  //开屏日最多播放次数 0
                config.setCap(-1);
                config.setInterval(0);
                config.setNumber(0);
            } else {
                //开屏日最多播放次数
                config.setCap(cap);

                //广告间隔时长
                config.setInterval(interval);
                config.setNumber(number);
            }
        } catch (Exception ignored) {
        }

        return config;
    }
}
