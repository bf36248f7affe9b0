/*
 * Click handler that finishes the given NotTitleLandscapeWebActivity, closing that screen whenever
 * the bound view is clicked.
 */
package com.calneza.bss.nativeh5.view.activity;

import android.view.View;

class LandscapeCloseClickListener implements View.OnClickListener {
	private final NotTitleLandscapeWebActivity activity;
	LandscapeCloseClickListener(NotTitleLandscapeWebActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
