/*
 * Click handler that makes the given NotTitleLandscapeWebActivity retry loading its page whenever
 * the bound view is clicked.
 */
package com.calneza.bss.nativeh5.view.activity;

import android.view.View;

class LandscapeReloadClickListener implements View.OnClickListener {
	private final NotTitleLandscapeWebActivity activity;
	LandscapeReloadClickListener(NotTitleLandscapeWebActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		activity.retryLoad();
	}
}
