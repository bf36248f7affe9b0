// Stand-in for the XM ad overlay container: shown once its ad loads, hidden when it fails.
package com.xinmeng.shadow.branch.widgets;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class AdToScreenLayout extends FrameLayout {
    public AdToScreenLayout(Context context) {
        super(context);
    }

    public void onAdLoaded() {
        setVisibility(View.VISIBLE);
    }

    public void onAdFailed() {
        setVisibility(View.GONE);
    }
}
