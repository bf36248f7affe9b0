/*
 * LinearSnapHelper whose snapping can be switched off. While snapDisabled is true, the distance to
 * the snap target is reported as {0, 0}, so no snap scroll happens. CarouselScrollListener sets
 * the flag.
 */
package com.calneza.bss.share.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LockableSnapHelper extends LinearSnapHelper
{
    public boolean snapDisabled = false;

    public LockableSnapHelper()
    {
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView)
    {
        return snapDisabled ? new int[] {0, 0} : super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }
}
