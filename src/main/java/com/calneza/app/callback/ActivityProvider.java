/*
 * Declares a single method that returns an Android Activity to its caller.
 */
package com.calneza.app.callback;

import android.app.Activity;

public interface ActivityProvider {

    Activity getActivity();

}
