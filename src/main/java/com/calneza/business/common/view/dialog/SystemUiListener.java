/*
 * BaseDialog.show() installs this on the decor view; each system UI visibility change calls
 * hideBottomNavInner again, so the navigation bar is hidden again.
 */
package com.calneza.business.common.view.dialog;

import android.view.View;

class SystemUiListener implements View.OnSystemUiVisibilityChangeListener {

        final BaseDialog dialog;

        SystemUiListener(BaseDialog baseDialog) {
            dialog = baseDialog;
        }

        @Override
        public void onSystemUiVisibilityChange(int visibility) {
            BaseDialog.hideBottomNavInner(dialog);
        }
    }
