/*
 * Shows a fixed list of eight feedback categories as selectable text rows. Each label becomes a
 * FeedbackBean whose selection state drives the row's selected look. Clicks go to a
 * FeedbackItemClickListener that is given the adapter, the bean and the holder.
 */
package com.calneza.common.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneza.common.bean.FeedbackBean;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.util.ArrayList;
import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.ViewHolder> {

    private Context context;
    private List<FeedbackBean> feedbacks;

    public FeedbackAdapter(Context context) {
        this.context = context;
        feedbacks = new ArrayList<>();
        String[] strings = new String[]{"游戏闪退", "无法进入游戏", "广告无法观看", "卡顿", "界面加载慢", "界面错位重叠", "黑屏白屏", "其他问题"};
        for (String info : strings) {
            FeedbackBean bean = new FeedbackBean();
            bean.text = info;
            feedbacks.add(bean);
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FeedbackBean bean = feedbacks.get(position);
        // A new listener is set on every bind, so a recycled holder never keeps the previous row's
        // bean.
        holder.tv_text.setOnClickListener(new FeedbackItemClickListener(FeedbackAdapter.this, bean, holder));
        // Appending an empty string turns a null text into the word null instead of passing null.
        holder.tv_text.setText(bean.text + "");
        holder.tv_text.setSelected(bean.isSelected);
    }

    /**
     * Returns the adapter's own list, so changes made through it show in the list after a notify
     * call.
     */
    public List<FeedbackBean> getData() {
        return feedbacks;
    }

    @Override
    public int getItemCount() {
        return feedbacks != null ? feedbacks.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_feedback_layout, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_text)
        TextView tv_text;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills tv_text through the ViewBinder before the holder is used.
            ButterKnife.bind(this, itemView);
        }
    }
}
