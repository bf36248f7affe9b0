/*
 * Shows the mall as a RecyclerView of mixed rows: a top row, goods items, section titles, empty
 * titles and divider lines. Each entry's type selects both the holder made in onCreateViewHolder
 * and the branch used in onBindViewHolder. The top row and goods rows render HTML titles through
 * DpSizeTagHandler and get click listeners, title rows get plain text, and line rows get no
 * binding. Icon sizes come from dimensions read once in the constructor.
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

import com.calneza.business.antiaddiction.DpSizeTagHandler;
import com.calneza.bss.content.bean.MallBean;
import com.calneza.lib.common.image.ImageLoader;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.util.ArrayList;
import java.util.List;

public class MallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Live list that getItems also returns; changes made through that reference do not show until
     * the caller triggers a notify.
     */
    private List<MallBean.DataBean.InfoBean.ListBean> items = new ArrayList<>();
    private Context context;
    /**
     * Pixel sizes are resolved once from dp dimensions so binding does no resource lookups;
     * goods_type decides which height each item uses.
     */
    private int iconWidth;
    private int shortIconHeight;
    private int tallIconHeight;

    public MallAdapter(Context context) {
        this.context = context;
        iconWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_121);
        shortIconHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_66);
        tallIconHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_92);
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public List<MallBean.DataBean.InfoBean.ListBean> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Must be one of the five ListBean TYPE_ constants, because onCreateViewHolder returns
        // null for any other value.
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MallBean.DataBean.InfoBean.ListBean item = items.get(position);
        if (holder instanceof TopHolder) {
            TopHolder topHolder = (TopHolder) holder;
            // The top title is larger (26) than item titles (14); DpSizeTagHandler applies this to
            // the custom size tag.
            topHolder.tv_title.setText(Html.fromHtml(item.getName(), null, new DpSizeTagHandler(26)));
            topHolder.btn_go.setOnClickListener(new MallTopClickListener(this));
        } else if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // Only the name sits inside the size tag; the price line lies outside it. For example,
            // name "Hat" with price 30 renders "Hat" above "30猪币".
            String html = "<font color='#683800'><size>" + item.getName() + "</size></font>"
                    + "<br>"
                    + item.getPrice() + "猪币";
            itemHolder.tv_title.setText(Html.fromHtml(html, null, new DpSizeTagHandler(14)));

            // The icon's layout params are rewritten on every bind, because a recycled row may
            // have held an item of the other goods_type.
            ViewGroup.LayoutParams params = itemHolder.iv_icon.getLayoutParams();
            params.width = iconWidth;
            // goods_type "1" gets the short height, and anything else gets the tall one; the
            // constant-first equals also accepts a null goods_type, which gets the tall height.
            if ("1".equals(item.getGoods_type())) {
                params.height = shortIconHeight;
            } else {
                params.height = tallIconHeight;
            }
            itemHolder.iv_icon.setLayoutParams(params);
            ImageLoader.loadImage((Activity) context, itemHolder.iv_icon, item.getImg());
            // One listener instance serves both the whole row and its go button, so both taps
            // reach the same handler.
            MallItemClickListener listener = new MallItemClickListener(this);
            itemHolder.itemView.setOnClickListener(listener);
            itemHolder.btn_go.setOnClickListener(listener);
        } else if (holder instanceof ItemTitleHolder) {
            ItemTitleHolder itemHolder = (ItemTitleHolder) holder;
            // Title rows show the name as plain text, without HTML parsing.
            itemHolder.tv_title.setText(item.getName());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == MallBean.DataBean.InfoBean.ListBean.TYPE_TOP) {
            View v = LayoutInflater.from(context).inflate(R.layout.mall_top, parent, false);
            return new TopHolder(v);
        } else if (viewType == MallBean.DataBean.InfoBean.ListBean.TYPE_ITEM) {
            View v = LayoutInflater.from(context).inflate(R.layout.mall_item, parent, false);
            return new ItemHolder(v);
        } else if (viewType == MallBean.DataBean.InfoBean.ListBean.TYPE_TITLE) {
            View v = LayoutInflater.from(context).inflate(R.layout.mall_title, parent, false);
            return new ItemTitleHolder(v);
        } else if (viewType == MallBean.DataBean.InfoBean.ListBean.TYPE_LINE) {
            // The line row has no bound views, so LineHolder only wraps the inflated view.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_line, parent, false);
            return new LineHolder(v);
        } else if (viewType == MallBean.DataBean.InfoBean.ListBean.TYPE_TITLE_EMPTY) {
            // TYPE_TITLE_EMPTY and TYPE_TITLE share ItemTitleHolder, so both get the item name as
            // their title.
            View v = LayoutInflater.from(context).inflate(R.layout.mall_title_empty, parent, false);
            return new ItemTitleHolder(v);
        }
        return null;
    }

    /**
     * isClear true replaces the contents and false appends to them. items must not be null,
     * because addAll throws NullPointerException on null.
     */
    public void setItems(List<MallBean.DataBean.InfoBean.ListBean> items, boolean isClear) {
        if (isClear) {
            this.items.clear();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_icon)
        ImageView iv_icon;
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.btn_go)
        Button btn_go;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ItemTitleHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_title)
        TextView tv_title;

        public ItemTitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class TopHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.btn_go)
        Button btn_go;

        public TopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no bound fields, and onBindViewHolder has no branch for it.
     */
    public class LineHolder extends RecyclerView.ViewHolder {
        public LineHolder(View itemView) {
            super(itemView);
        }
    }

}
