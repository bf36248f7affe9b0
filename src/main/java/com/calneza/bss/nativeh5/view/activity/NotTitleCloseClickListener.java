/*
 * Click handler that finishes the given NotTitleWebActivity, which binds it to its close button in
 * setupCloseButton.
 */
package com.calneza.bss.nativeh5.view.activity;

import android.view.View;

class NotTitleCloseClickListener implements View.OnClickListener {
	private final NotTitleWebActivity activity;
	NotTitleCloseClickListener(NotTitleWebActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
