/*
 * Declares the views of one achievement row, each tied by @Bind to a layout id that the binder
 * looks up.
 */
package com.calneza.common.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.tencent.tmgp.leshu.snakeonline.R;

/**
 * Its ViewBinder reads these ids.
 */
public class AchievementAdapter$ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Fields are package-private so that the binder in the same package can assign them directly.
     */
    @Bind(com.tencent.tmgp.leshu.snakeonline.R.id.name)
    TextView name;
    /**
     * R is the imported com.tencent.tmgp.leshu.snakeonline.R, so R.id.icon is the same id that the
     * fully qualified annotations use.
     */
    @Bind(R.id.icon)
    ImageView icon;
    @Bind(com.tencent.tmgp.leshu.snakeonline.R.id.num)
    TextView num;
    @Bind(com.tencent.tmgp.leshu.snakeonline.R.id.level)
    TextView level;
    @Bind(com.tencent.tmgp.leshu.snakeonline.R.id.need)
    TextView need;
    @Bind(com.tencent.tmgp.leshu.snakeonline.R.id.status)
    TextView status;
    @Bind(com.tencent.tmgp.leshu.snakeonline.R.id.progress)
    ProgressBar progress;
    @Bind(com.tencent.tmgp.leshu.snakeonline.R.id.root_layout)
    LinearLayout root_layout;

    protected AchievementAdapter$ViewHolder() {
        super(null);
    }
}
