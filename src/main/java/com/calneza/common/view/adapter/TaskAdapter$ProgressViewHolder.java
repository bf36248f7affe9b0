/*
 * Holds the need container and the progress bar of a task progress row, which its ViewBinder fills
 * from these ids.
 */
package com.calneza.common.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.tencent.tmgp.leshu.snakeonline.R;

public class TaskAdapter$ProgressViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.lay_need)
    LinearLayout lay_need;
    @Bind(R.id.progress)
    ProgressBar progress;

    protected TaskAdapter$ProgressViewHolder() {
        super(null);
    }
}
