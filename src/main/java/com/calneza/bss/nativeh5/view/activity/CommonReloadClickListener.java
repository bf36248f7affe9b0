/*
 * Click handler that makes the given CommonWebActivity retry loading its page whenever the bound
 * view is clicked.
 */
package com.calneza.bss.nativeh5.view.activity;

import android.view.View;

class CommonReloadClickListener implements View.OnClickListener {
	private final CommonWebActivity activity;
	CommonReloadClickListener(CommonWebActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		activity.retryLoad();
	}
}
