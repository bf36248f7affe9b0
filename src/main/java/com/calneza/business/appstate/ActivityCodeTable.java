/*
 * Loads, on first lookup, a name-to-code table from the asset statistics/statistics_activity.xml
 * and answers later lookups from that in-memory copy. getActivityCode calls loadActivityCodes only
 * while the static map is still null, then keeps the result for the life of the process.
 */
package com.calneza.business.appstate;

import android.content.Context;
import android.util.Xml;

import java.io.InputStream;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

// 从assets xml解析页面名称到统计编码的映射表
public class ActivityCodeTable {

    /**
     * Null until the first getActivityCode call and never reset afterwards, so a failed or partial
     * load stays cached.
     */
    private static HashMap<String, String> activityCodes;

    private static HashMap<String, String> loadActivityCodes(Context context) {
        HashMap<String, String> map = new HashMap<>();
        final String XML = "statistics/statistics_activity.xml";
        final String ITEM = "activity";
        try {
            InputStream inputStream = context.getAssets().open(XML);

            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(inputStream, "utf-8");
            int eventType = parser.getEventType();
            // Only activity start tags add entries: the name attribute is the key and the code
            // attribute is the value, and a later duplicate name overwrites the earlier one. Other
            // events just advance the parser.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        if (ITEM.equals(parser.getName())) {
                            String key = parser.getAttributeValue(null, "name");
                            String value = parser.getAttributeValue(null, "code");
                            // Entries without a name are skipped; a missing code attribute is
                            // stored as a null value.
                            if (key != null) {
                                map.put(key, value);
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                eventType = parser.next();
            }
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    public static String getActivityCode(Context context, String keyName) {
        if (activityCodes == null) {
            // load
            activityCodes = loadActivityCodes(context);
        }
        // An unknown key and a key whose code attribute was missing both give null.
        if (activityCodes != null && activityCodes.containsKey(keyName)) {
            return activityCodes.get(keyName);
        }
        return null;
    }
}
