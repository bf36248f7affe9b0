/*
 * Adapts a plain click listener for a dialog button: each click is forwarded to the wrapped
 * listener with a null view, and a null listener turns the click into a no-op.
 */
package com.calneza.business.update.common;

import android.view.View;

class ClickListenerWrapper implements View.OnClickListener {
    ClickListenerWrapper(UpdateManager manager, View.OnClickListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    final UpdateManager manager;

    final View.OnClickListener listener;

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(null);
        }
    }
}
