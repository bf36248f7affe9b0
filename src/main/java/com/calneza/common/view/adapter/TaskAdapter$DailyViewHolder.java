/*
 * Holds the views of one daily task row, each mapped by @Bind to the layout id its binder reads.
 */
package com.calneza.common.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.tencent.tmgp.leshu.snakeonline.R;

/**
 * The ViewBinder uses the same ids.
 */
public class TaskAdapter$DailyViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.name)
    TextView name;
    /**
     * This is the same id as the short R.id form, since R is imported from that package.
     */
    @Bind(com.tencent.tmgp.leshu.snakeonline.R.id.icon)
    ImageView icon;
    @Bind(R.id.num)
    TextView num;
    @Bind(R.id.level)
    TextView level;
    @Bind(R.id.need)
    TextView need;
    @Bind(R.id.exp)
    TextView exp;
    @Bind(R.id.status)
    TextView status;
    @Bind(R.id.progress)
    ProgressBar progress;

    protected TaskAdapter$DailyViewHolder() {
        super(null);
    }
}
