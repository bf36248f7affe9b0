/*
 * Click handler that calls retryLoad on the given NotTitleWebActivity, which binds it to its error
 * layout in initViews.
 */
package com.calneza.bss.nativeh5.view.activity;

import android.view.View;

class NotTitleReloadClickListener implements View.OnClickListener {
	private final NotTitleWebActivity activity;
	NotTitleReloadClickListener(NotTitleWebActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		activity.retryLoad();
	}
}
