// Stand-in for the Cocos2d-x helper: keeps the engine's activity.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxHelper {
    private static Activity sActivity;

    static void init(Activity activity) {
        sActivity = activity;
    }

    public static Activity getActivity() {
        return sActivity;
    }
}
