/*
 * Click handler that ExchangeAdapter creates on each bind of an order row and sets on its address
 * button; it holds only that adapter.
 */
package com.calneza.bss.content.adapter;

import android.view.View;

class ExchangeClickListener implements View.OnClickListener {
    final ExchangeAdapter adapter;

    ExchangeClickListener(ExchangeAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onClick(View v) {
    }
}
