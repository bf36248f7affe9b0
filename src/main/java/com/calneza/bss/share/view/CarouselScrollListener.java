/*
 * Keeps ShareCarousel in step with its RecyclerView. Horizontal scroll deltas accumulate into the
 * owner's scrollOffset, which drives selection and scaling. The scroll state decides whether the
 * snap helper may snap.
 */
package com.calneza.bss.share.view;

import android.support.v7.widget.RecyclerView;

class CarouselScrollListener extends RecyclerView.OnScrollListener
{
    final RecyclerView recyclerView;
    final ShareCarousel owner;

    CarouselScrollListener(ShareCarousel carousel, RecyclerView view)
    {
        owner = carousel;
        recyclerView = view;
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int newState)
    {
        super.onScrollStateChanged(view, newState);
        boolean atEdge;

        // State 0 is RecyclerView.SCROLL_STATE_IDLE.
        if (newState == 0)
        {
            // Snapping is turned off when resting on the first or last item.
            if (owner.scrollOffset != 0 && owner.scrollOffset != owner.offsetForPosition(recyclerView.getAdapter().getItemCount() - 1))
            {
                atEdge = false;
            }
            else
            {
                atEdge = true;
            }

            owner.snapHelper.snapDisabled = atEdge;
        }
        else
        {
            // Dragging or settling turns snapping back on, so a new gesture can snap again.
            owner.snapHelper.snapDisabled = false;
        }
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy)
    {
        super.onScrolled(view, dx, dy);

        if (dx != 0)
        {
            // scrollOffset stays correct only if every horizontal delta passes through here.
            // Vertical movement is ignored.
            owner.scrollOffset += dx;
            owner.updateSelection();
            owner.updateScales();
        }
    }
}
