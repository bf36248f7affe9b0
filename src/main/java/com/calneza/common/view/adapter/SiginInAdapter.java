/*
 * An abstract RecyclerView adapter for sign-in rows, whose holder declares each row view with a
 * ButterKnife id.
 */
package com.calneza.common.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.calneza.business.indulge.view.StrokeTextView;
import com.tencent.tmgp.leshu.snakeonline.R;

public abstract class SiginInAdapter extends RecyclerView.Adapter<SiginInAdapter.ViewHolder> {

    public void reset() {
        throw null;
    }

    /**
     * The ViewBinder must use the same ids. lay_income and back are plain Views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * R is the imported com.tencent.tmgp.leshu.snakeonline.R, so the short and the fully
         * qualified id forms are the same constants.
         */
        @Bind(com.tencent.tmgp.leshu.snakeonline.R.id.icon)
        ImageView icon;
        @Bind(com.tencent.tmgp.leshu.snakeonline.R.id.title)
        TextView title;
        @Bind(R.id.income)
        StrokeTextView income;
        @Bind(R.id.lay_income)
        View lay_income;
        @Bind(R.id.skin)
        ImageView skin;
        @Bind(R.id.signined)
        TextView signined;
        @Bind(R.id.draw)
        ImageView draw;
        @Bind(R.id.back)
        View back;

        /**
         * No binder runs here, so the fields stay null until a ButterKnife bind call is made for
         * this holder.
         */
        protected ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
