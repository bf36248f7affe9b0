package com.calneza.business.device;

import android.content.Context;
import android.text.TextUtils;

import com.calneza.business.common.tip.Prefs;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Manages the QID used across the application.
 * Handles channel-specific QID initialisation and app key generation
 * based on the clean channel name and the install date.
 */
public class QidManager {
    /**
     * These defaults are returned until initQid runs.
     */
    private static String appKey = "pig190906";
    private static String appName = "snake";

    public static String getAppKey() {
        return appKey;
    }

    public static String getAppName() {
        return appName;
    }

    /**
     * Initialises the QID by resolving the channel QID and building the app key
     * from the channel name plus the install date; both are persisted on first run.
     *
     * @param context Android context for channel resolution.
     */
    public static void initQid(Context context) {
        // The clean QID is resolved from the channel only once, then read back from preferences on
        // later runs.
        String qid = Prefs.getString("key_app_clean_qid", null);
        if (TextUtils.isEmpty(qid)) {
            qid = ChannelQidProvider.getChannelQid(context);
            Prefs.putStringSync("key_app_clean_qid", qid);
        }
        appName = qid;

        qid = Prefs.getString("key_app_qid", null);
        if (TextUtils.isEmpty(qid)) {
            // The key is the clean QID plus a six-digit yyMMdd suffix, so a 3-character QID gives
            // a 9-character key. It is built on first run only and is not rebuilt if the clean QID
            // changes later.
            String dateStr = new SimpleDateFormat("yyMMdd").format(new Date());
            Prefs.putStringSync("key_install_date", dateStr);
            qid = appName + dateStr;
            Prefs.putStringSync("key_app_qid", qid);
        }
        appKey = qid;
    }
}
