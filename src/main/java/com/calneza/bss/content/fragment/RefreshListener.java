/*
 * Passes each swipe-to-refresh gesture to the owning fragment's refresh(), which each subclass
 * implements.
 */
package com.calneza.bss.content.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener{


    final  BaseRVFragment fragment;

    RefreshListener(BaseRVFragment fragment){
        this.fragment =fragment;
    }
    @Override
    public void onRefresh() {
        fragment.refresh();
    }
}
