package com.calneza.business.util;

import com.calneza.business.AppState;

/**
 * String resources without a Context at hand.
 */
public class ResourceStrings {

    public static String getString(int resId) {
        return AppState.getContext().getResources().getString(resId);
    }
}
