// Stand-in for the XM log SDK: events are written to the log instead of XM's servers.
package com.xm.xmlog;

import android.util.Log;

import com.xm.xmlog.bean.XMActivityBean;

public class XMLogManager {
    static final String TAG = "XMLog";
    private static final XMLogManager INSTANCE = new XMLogManager();
    private boolean phoneStateGranted;
    private String wakeWay;

    public static XMLogManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        Log.i(TAG, "init");
    }

    public void onReadPhoneStatePermissionGranted() {
        phoneStateGranted = true;
        Log.i(TAG, "read phone state granted");
    }

    public void setWakeWay(String wakeWay) {
        this.wakeWay = wakeWay;
        Log.i(TAG, "wake way " + wakeWay);
    }

    public void reportActivityLog(XMActivityBean bean) {
        Log.i(TAG, "activity log [" + bean + "] wakeway=" + wakeWay + " phonestate=" + phoneStateGranted);
    }
}
