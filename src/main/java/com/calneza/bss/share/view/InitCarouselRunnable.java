/*
 * ShareCarousel.attachRecyclerView posts this so it runs after the RecyclerView has a width. It
 * derives itemWidth, scrolls to currentPosition and applies the first scales.
 */
package com.calneza.bss.share.view;

import com.calneza.business.util.DensityUtil;

class InitCarouselRunnable implements Runnable
{
    final ShareCarousel owner;

    InitCarouselRunnable(ShareCarousel carousel)
    {
        owner = carousel;
    }

    @Override
    public void run()
    {
        owner.viewWidth = owner.recyclerView.getWidth();
        // This is the same 60 dp reduction as CardItemDecorator.applyItemWidth, so itemWidth
        // matches the card width.
        owner.contentWidth = owner.viewWidth - DensityUtil.dpToPx((owner.startPadding + owner.endPadding) * 2);

        int contentWidth = owner.contentWidth;
        owner.itemWidth = contentWidth;
        owner.recyclerView.smoothScrollToPosition(owner.currentPosition);
        owner.updateScales();
    }
}
