// Stand-in for the XM log SDK's page timer: logs each page's stay.
package com.xm.xmlog;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class XMLogAgent {
    private static final Map<String, Long> RESUMED = new HashMap<>();

    public static synchronized void onResume(String page) {
        RESUMED.put(page, System.currentTimeMillis());
        Log.i(XMLogManager.TAG, "page resume " + page);
    }

    public static synchronized void onPause(String page) {
        Long start = RESUMED.remove(page);
        long stay = start == null ? 0 : System.currentTimeMillis() - start;
        Log.i(XMLogManager.TAG, "page pause " + page + " after " + stay + " ms");
    }
}
