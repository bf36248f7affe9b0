/*
 * Toggles a feedback item's selected flag on each click, logs the click with the row's position
 * counted from 1, and then asks the adapter to rebind every row so the new state shows.
 */
package com.calneza.common.view.adapter;

import android.view.View;

import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.common.bean.FeedbackBean;

class FeedbackItemClickListener implements View.OnClickListener {
    final FeedbackAdapter adapter;
    final FeedbackBean bean;
    final FeedbackAdapter.ViewHolder holder;

    FeedbackItemClickListener(FeedbackAdapter adapter, FeedbackBean bean, FeedbackAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        bean.isSelected = !bean.isSelected;
        ActivityLogReporter.reportActivity("1000033", "page", "tanchishezx", "", "" + (1 + holder.getAdapterPosition()), "click");
        adapter.notifyDataSetChanged();
    }
}
