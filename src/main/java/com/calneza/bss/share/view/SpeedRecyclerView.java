/*
 * RecyclerView that caps fling velocity on both axes before passing the fling to RecyclerView's
 * own handling, which limits how far a single fling can travel.
 */
package com.calneza.bss.share.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class SpeedRecyclerView extends RecyclerView
{
    public SpeedRecyclerView(Context context)
    {
        super(context);
    }

    // Limits the fling velocity to +/-8000.
    private int clampFling(int velocity)
    {
        // Example: 12000 becomes 8000, −9500 becomes −8000, and 3000 or 0 pass through unchanged.
        return velocity > 0 ? Math.min(velocity, 8000) : Math.max(velocity, -8000);
    }

    @Override
    public boolean fling(int velocityX, int velocityY)
    {
        return super.fling(clampFling(velocityX), clampFling(velocityY));
    }

    public SpeedRecyclerView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SpeedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }
}
