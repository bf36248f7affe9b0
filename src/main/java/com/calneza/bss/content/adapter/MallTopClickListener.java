/*
 * Click handler that MallAdapter sets on the top row's go button at each bind; it holds only the
 * adapter it was created with.
 */
package com.calneza.bss.content.adapter;

import android.view.View;

class MallTopClickListener implements View.OnClickListener {
    final MallAdapter adapter;

    MallTopClickListener(MallAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
