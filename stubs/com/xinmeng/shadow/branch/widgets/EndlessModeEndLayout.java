// Stand-in for the XM ad overlay of the endless mode's end screen.
package com.xinmeng.shadow.branch.widgets;

import android.content.Context;

public class EndlessModeEndLayout extends AdToScreenLayout {
    public EndlessModeEndLayout(Context context) {
        super(context);
    }
}
