/*
 * Drives a card carousel on a RecyclerView. attachRecyclerView installs a scroll listener, posts
 * the initial layout and attaches the lockable snap helper. Scroll deltas accumulate in
 * scrollOffset. updateSelection derives currentPosition from that offset, and updateScales sets
 * the heights of the current and neighbouring items by how far the scroll is from that position. A
 * position set before attaching decides where the initial scroll goes.
 */
package com.calneza.bss.share.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ShareCarousel
{
    /**
     * Sum of horizontal scroll deltas in px since attaching, which assumes the list starts at
     * offset 0.
     */
    int scrollOffset;
    int viewWidth;
    int contentWidth;
    int itemWidth;
    RecyclerView recyclerView;
    LockableSnapHelper snapHelper;
    private Context context;
    /**
     * Items next to the current one are scaled to 90% of their height when the scroll rests
     * exactly on the current item.
     */
    private float scaleFactor = 0.9F;
    int startPadding = 15;
    int endPadding = 15;
    int currentPosition = 0;

    public ShareCarousel()
    {
        snapHelper = new LockableSnapHelper();
    }

    final int offsetForPosition(int position)
    {
        // Assumes every item spans exactly itemWidth. For example, itemWidth 900 puts position 2
        // at offset 1800.
        return itemWidth * position;
    }

    private void scheduleInitialLayout()
    {
        recyclerView.post(new InitCarouselRunnable(this));
    }

    // Scales the current item and its neighbours by how far the scroll is from the current position.
    final void updateScales()
    {
        // Example: itemWidth 900, currentPosition 1 and scrollOffset 1350 give progress 0.5, so
        // the current view scales to 0.95 and its neighbours to 0.95. With progress near 0 the
        // scales are 1 and 0.9.
        float progress = (float)Math.max((double)Math.abs(scrollOffset - itemWidth * currentPosition) * 1.0D / (double)itemWidth, 1.0E-4D);
        View nextView = null;

        View previousView;

        if (currentPosition > 0)
        {
            // findViewByPosition returns null for views that are not laid out, and each null is
            // skipped below.
            previousView = recyclerView.getLayoutManager().findViewByPosition(currentPosition - 1);
        }
        else
        {
            previousView = null;
        }

        View currentView = recyclerView.getLayoutManager().findViewByPosition(currentPosition);

        if (currentPosition < recyclerView.getAdapter().getItemCount() - 1)
        {
            nextView = recyclerView.getLayoutManager().findViewByPosition(currentPosition + 1);
        }

        if (previousView != null)
        {
            previousView.setScaleY((1.0F - scaleFactor) * progress + scaleFactor);
        }

        if (currentView != null)
        {
            currentView.setScaleY((scaleFactor - 1.0F) * progress + 1.0F);
        }

        if (nextView != null)
        {
            nextView.setScaleY((1.0F - scaleFactor) * progress + scaleFactor);
        }
    }

    public void attachRecyclerView(RecyclerView view)
    {
        recyclerView = view;
        context = view.getContext();
        view.addOnScrollListener(new CarouselScrollListener(this, view));
        scheduleInitialLayout();
        snapHelper.attachToRecyclerView(view);
    }

    final void updateSelection()
    {
        int width = itemWidth;

        // Guards the division below while itemWidth is still 0, before InitCarouselRunnable has
        // run.
        if (width <= 0)
        {
            return;
        }

        // The position changes only after the offset has moved a full itemWidth away. For example,
        // with width 900 and position 0, offset 899 keeps 0 and offset 900 selects 900 / 900 = 1.
        if (Math.abs(scrollOffset - currentPosition * width) >= itemWidth)
        {
            currentPosition = scrollOffset / itemWidth;
            ShareCardAdapter adapter = (ShareCardAdapter)recyclerView.getAdapter();

            if (adapter != null)
            {
                adapter.setSelectedIndex(currentPosition);
            }
        }
    }

    public void setCurrentPosition(int position)
    {
        currentPosition = position;
    }

    public int getCurrentPosition()
    {
        return currentPosition;
    }
}
