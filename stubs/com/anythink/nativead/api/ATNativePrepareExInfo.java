// Stand-in for TopOn's extended native tracking record.
package com.anythink.nativead.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ATNativePrepareExInfo extends ATNativePrepareInfo {
    List<View> creativeClickViewList = new ArrayList<>();

    public void setCreativeClickViewList(List<View> views) {
        creativeClickViewList = views == null ? new ArrayList<View>() : views;
    }
}
