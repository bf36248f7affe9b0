// Stand-in for the Cocos2d-x GL view: a plain view where the game scene would render.
package org.cocos2dx.lib;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class Cocos2dxGLSurfaceView extends FrameLayout {
    private boolean multipleTouchEnabled = true;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(24, 96, 48));
    }

    public void setMultipleTouchEnabled(boolean value) {
        multipleTouchEnabled = value;
    }

    public boolean isMultipleTouchEnabled() {
        return multipleTouchEnabled;
    }
}
