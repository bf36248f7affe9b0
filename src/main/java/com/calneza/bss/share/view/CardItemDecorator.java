/*
 * Sizes and spaces card item views in a RecyclerView. applyItemWidth runs when a view is created
 * and applyPadding each time a view is bound. Every amount is given in dp and converted to pixels
 * with DensityUtil.
 */
package com.calneza.bss.share.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.calneza.business.util.DensityUtil;

public class CardItemDecorator
{
    private int sidePadding = 15;
    private int itemSpacing = 15;

    public void applyItemWidth(ViewGroup parent, View view)
    {
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
        int parentWidth = parent.getWidth();
        // The width is the parent width minus 2 × (15 + 15) dp, that is 60 dp. For example, a 1080
        // px parent at 3 px per dp gives 1080 − 180 = 900 px.
        params.width = parentWidth - DensityUtil.dpToPx((sidePadding + itemSpacing) * 2);
        view.setLayoutParams(params);
    }

    // The first and last items get an extra outer margin.
    public void applyPadding(View view, int position, int count)
    {
        int padding = DensityUtil.dpToPx(sidePadding);
        // Example at 3 px per dp: padding is 45 px, so item 0 gets leftMargin 45 + 45 = 90 px.
        // With count 1 the single item gets both outer margins.
        int leftMargin = position == 0 ? DensityUtil.dpToPx(itemSpacing) + padding : 0;
        int rightMargin = position == count - 1 ? DensityUtil.dpToPx(itemSpacing) + padding : 0;
        view.setPadding(padding, 0, padding, 0);
        applyMargins(view, leftMargin, 0, rightMargin, 0);
    }

    private void applyMargins(View view, int left, int top, int right, int bottom)
    {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)view.getLayoutParams();

        // Params are reassigned only when a margin differs, which avoids a layout request on
        // rebinds that keep the same margins.
        if (params.leftMargin != left || params.topMargin != top || params.rightMargin != right || params.bottomMargin != bottom)
        {
            params.setMargins(left, top, right, bottom);
            view.setLayoutParams(params);
        }
    }
}
