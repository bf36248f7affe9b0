/*
 * Click handler that MallAdapter creates on each goods-row bind and shares between the row and its
 * go button; it holds only the adapter.
 */
package com.calneza.bss.content.adapter;

import android.view.View;

class MallItemClickListener implements View.OnClickListener {
    final MallAdapter adapter;

    MallItemClickListener(MallAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
