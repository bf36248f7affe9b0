/*
 * Calls the fragment's loadMore when scrolling stops, the last adapter item is on screen and
 * hasMore is true.
 */
package com.calneza.bss.content.fragment;

import android.support.v7.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener{

    final BaseRVFragment fragment;
    int lastVisibleItem;
    LoadMoreScrollListener(BaseRVFragment fragment) {
        this.fragment =fragment;
    }


    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 停止滚动且最后一项可见时加载更多
        if (fragment.hasMore&&newState == RecyclerView.SCROLL_STATE_IDLE
                && lastVisibleItem + 1 == ((RecyclerView.Adapter)fragment.adapter).getItemCount()) {
            fragment.loadMore();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Needs fragment.layoutManager, which setupRecyclerView sets before adding this listener;
        // for example, with 20 items a last visible position of 19 passes the idle check.
        lastVisibleItem = fragment.layoutManager.findLastVisibleItemPosition();
    }

}
