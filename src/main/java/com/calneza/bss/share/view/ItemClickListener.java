/*
 * Click listener that the adapter attaches to each card image. It keeps a reference to the
 * adapter, and its onClick changes no state.
 */
package com.calneza.bss.share.view;

import android.view.View;

class ItemClickListener implements View.OnClickListener
{
    final ShareCardAdapter adapter;

    ItemClickListener(ShareCardAdapter cardAdapter)
    {
        adapter = cardAdapter;
    }

    @Override
    public void onClick(View view)
    {
    }
}
