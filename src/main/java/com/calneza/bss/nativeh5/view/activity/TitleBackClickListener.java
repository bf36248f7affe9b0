/*
 * Left title-bar button handler: it leaves full-screen mode if active, goes back in web history,
 * and finishes the activity only when there is no page to return to.
 */
package com.calneza.bss.nativeh5.view.activity;

import com.calneza.common.view.widget.TitleBar;
import com.calneza.lib.common.util.ScreenUtils;

class TitleBackClickListener implements TitleBar.LeftBtnClickListener{
	private final CommonWebActivity activity;
	TitleBackClickListener(CommonWebActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick() {
		if(ScreenUtils.isFullScreen(activity)){
			ScreenUtils.exitFullScreen(activity);
		}
		if (activity.webView.canGoBack()) {
			activity.webView.goBack();
		} else {
			activity.finish();
		}
	}
}
