/*
 * Shows exchange order history in a RecyclerView. setItems fills the items list and refreshes the
 * view. Each order's viewType picks the row layout: 0 gives a full order row and any other value
 * gives an empty-state row. Binding a full row sets the title, a status label and the visibility
 * of the address and logistics buttons from the order's type and status, formats its timestamps,
 * loads its image and attaches click handlers.
 */
package com.calneza.bss.content.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneza.module.h5.util.WebNavigator;
import com.calneza.bss.content.bean.ExchangeGDTHistoryBean;
import com.calneza.business.ApiUrls;
import com.calneza.lib.common.util.DateUtils;
import com.calneza.lib.common.util.IntParser;
import com.calneza.lib.common.image.ImageLoader;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.util.ArrayList;
import java.util.List;

public class ExchangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list; setItems clears it and appends to it in place and never replaces it.
     */
    private List<ExchangeGDTHistoryBean.DataBean.OrderBean> items = new ArrayList<>();
    /**
     * Must be an Activity, because onBindViewHolder casts it for ImageLoader.
     */
    private Context context;

    public ExchangeAdapter(Context context) {
        this.context = context;
    }

    /**
     * With isClear true the list is replaced; otherwise the new orders are appended after the
     * current ones. A null list adds nothing but still allows the clear and always refreshes the
     * whole list.
     */
    public void setItems(List<ExchangeGDTHistoryBean.DataBean.OrderBean> items, boolean isClear) {
        if (isClear) {
            this.items.clear();
        }
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ExchangeGDTHistoryBean.DataBean.OrderBean item = items.get(position);
        // Only order rows are filled here; an ItemEmptyHolder is left as inflated.
        if (holder instanceof ItemHolder) {
            // Type "1" sets isCoinRecharge, and such orders always end with both buttons hidden by
            // the block after the status chain.
            final boolean isCoinRecharge = item.getType().equals("1");
            final ItemHolder itemHolder = (ItemHolder) holder;
            // Builds two lines in two colors: the goods name, then the bonus followed by the 猪币
            // unit. For example, name "Cup" with bonus 50 renders "Cup" above "50猪币".
            String html = "<font color='#914E00'>" + item.getGoods_name() + "</font>"
                    + "<br>"
                    + "<font color='#FA6D01'>" + item.getBonus() + "猪币</font>";
            itemHolder.tvTitle.setText(Html.fromHtml(html));
            // Status codes map to these labels: 0 under review, 1 recharging or shipping, 2
            // account locked, 3 rejected, 4 information incorrect, 5 exchange succeeded, 6
            // exchange failed. "修改地址" (edit address) is shown for statuses 0 and 4 only when
            // is_edit is 1.
            if (item.getStatus().equals("0")) {
                itemHolder.tvStatus.setText("审核中");
                if (!isCoinRecharge) {
                    itemHolder.btnLogistics.setVisibility(View.GONE);
                    if (item.getIs_edit() == 1) {
                        itemHolder.btnAdress.setVisibility(View.VISIBLE);
                        itemHolder.btnAdress.setText("修改地址");
                    } else {
                        itemHolder.btnAdress.setVisibility(View.GONE);
                    }
                }
            } else if (item.getStatus().equals("1")) {
                // Status 1 splits on type. Recharge orders show "recharging". Other orders show
                // "shipping", with the address button relabelled "确认送达" (confirm delivery) and the
                // logistics button made visible.
                if (isCoinRecharge) {
                    itemHolder.tvStatus.setText("充值中");
                } else {
                    itemHolder.tvStatus.setText("发货中");
                    itemHolder.btnAdress.setVisibility(View.VISIBLE);
                    itemHolder.btnAdress.setText("确认送达");
                    itemHolder.btnLogistics.setVisibility(View.VISIBLE);
                }
            } else if (item.getStatus().equals("2")) {
                itemHolder.tvStatus.setText("账号被锁定");
                if (!isCoinRecharge) {
                    itemHolder.btnAdress.setVisibility(View.GONE);
                    itemHolder.btnLogistics.setVisibility(View.GONE);
                }
            } else if (item.getStatus().equals("3")) {
                itemHolder.tvStatus.setText("已拒绝");
                itemHolder.btnLogistics.setVisibility(View.GONE);
                itemHolder.btnAdress.setVisibility(View.GONE);
            } else if (item.getStatus().equals("4")) {
                itemHolder.tvStatus.setText("信息有误");
                itemHolder.btnLogistics.setVisibility(View.GONE);
                if (item.getIs_edit() == 1) {
                    itemHolder.btnAdress.setVisibility(View.VISIBLE);
                    itemHolder.btnAdress.setText("修改地址");
                } else {
                    itemHolder.btnAdress.setVisibility(View.GONE);
                }
            } else if (item.getStatus().equals("5")) {
                itemHolder.tvStatus.setText("兑换成功");
                if (!isCoinRecharge) {
                    itemHolder.btnAdress.setVisibility(View.GONE);
                    itemHolder.btnLogistics.setVisibility(View.GONE);
                }
            } else if (item.getStatus().equals("6")) {
                itemHolder.tvStatus.setText("兑换失败");
                if (!isCoinRecharge) {
                    itemHolder.btnAdress.setVisibility(View.GONE);
                    itemHolder.btnLogistics.setVisibility(View.GONE);
                }
            }
            // Runs after the status chain, so it overrides any visibility a branch set. For
            // example, a type "1" order in status 4 with is_edit 1 still ends with the address
            // button hidden.
            if (isCoinRecharge) {
                itemHolder.btnAdress.setVisibility(View.GONE);
                itemHolder.btnLogistics.setVisibility(View.GONE);
            }
            // Timestamps are in seconds
            String addtime = DateUtils.format(IntParser.parse(item.getAddtime()) * 1000L, "yyyy-MM-dd HH:mm:ss");
            long delivery = IntParser.parse(item.getDelivery_time());
            // A delivery time of zero or below shows only the creation time; otherwise both times
            // appear on separate lines.
            if (delivery > 0) {
                String delivery_time = DateUtils.format(delivery * 1000L, "yyyy-MM-dd HH:mm:ss");
                itemHolder.tvTime.setText(addtime + "\n" + delivery_time);
            } else {
                itemHolder.tvTime.setText(addtime);
            }

            ImageLoader.loadImage((Activity) context, itemHolder.ivIcon, item.getGoods_img());
            // A new listener is made on every bind, and it keeps only the adapter, not the
            // position or the order.
            itemHolder.btnAdress.setOnClickListener(new ExchangeClickListener(this));
            // The lambda captures this row's item, so the logistics page opens with that order's
            // id and type=gold_mall appended to the logistics URL.
            itemHolder.btnLogistics.setOnClickListener(v -> {
                WebNavigator.openWebPageNoAnim(context, ApiUrls.logisticsInfoUrl + "?id=" + item.getId() + "&type=gold_mall");
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View v = LayoutInflater.from(context).inflate(R.layout.exchange_item, parent, false);
            return new ItemHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.exchange_item_empty, parent, false);
            return new ItemEmptyHolder(v);
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_icon)
        ImageView ivIcon;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.btn_adress)
        Button btnAdress;
        @Bind(R.id.btn_logistics)
        Button btnLogistics;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds only the title view of the empty-state row.
     */
    class ItemEmptyHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;

        public ItemEmptyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
