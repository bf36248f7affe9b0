/*
 * Handler for the title bar's second left button that finishes the CommonWebActivity at once,
 * without going back through web history.
 */
package com.calneza.bss.nativeh5.view.activity;

import com.calneza.common.view.widget.TitleBar;

class TitleCloseClickListener implements TitleBar.LeftSecondBtnClickListener {
	private final CommonWebActivity activity;
	TitleCloseClickListener(CommonWebActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick() {
		activity.finish();
	}
}
