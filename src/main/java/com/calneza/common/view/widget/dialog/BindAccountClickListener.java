/*
 * A click listener that keeps a reference to a bind-account dialog builder but ignores every click
 * it receives.
 */
package com.calneza.common.view.widget.dialog;

import android.view.View;

class BindAccountClickListener implements  View.OnClickListener{
    final BindAccountDialog.Builder builder;

    BindAccountClickListener(BindAccountDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        // 不做处理
    }
}
