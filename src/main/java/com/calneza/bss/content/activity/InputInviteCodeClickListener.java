/*
 * Opens the page at ApiUrls.fillInCodeUrl without a transition animation on each click, using the
 * held UserCenterActivity as the launching context.
 */
package com.calneza.bss.content.activity;

import android.view.View;

import com.calneza.module.h5.util.WebNavigator;
import com.calneza.business.ApiUrls;

class InputInviteCodeClickListener implements View.OnClickListener {

    final UserCenterActivity activity;

    InputInviteCodeClickListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WebNavigator.openWebPageNoAnim(activity, ApiUrls.fillInCodeUrl);
    }
}
