/*
 * Renders email rows in a RecyclerView with three view types chosen by each item's layout style:
 * blank spacer, divider line, and normal row with title, tips and icons. getItemViewType returns
 * the style's value, onCreateViewHolder builds the matching holder, and onBindViewHolder fills
 * only normal rows. Each row's position is saved as its view tag, and clicks on any row go through
 * this adapter to the registered EmailItemClickListener.
 */
package com.calneza.bss.content.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calneza.bss.content.bean.SettingInfo;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.util.ArrayList;
import java.util.List;

public class EmailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Grows with each setItems call, and no code here ever clears it.
     */
    private List<SettingInfo.SettingBean> items = new ArrayList<>();
    private EmailItemClickListener listener = null;
    private Context context;

    /**
     * Spacer height in pixels, read once from the dp_4 dimension in the constructor.
     */
    private int spacing;

    public interface EmailItemClickListener {
        void onItemClick(View v, int p);
    }

    /**
     * Appends rather than replaces. Calling it twice with the same two items leaves four rows, and
     * a null list throws from addAll.
     */
    public void setItems(List<SettingInfo.SettingBean> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class EmailNormalViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView tipsView;
        public ImageView leftIcon;
        public ImageView rightIcon;

        public EmailNormalViewHolder(View v) {
            super(v);
            titleView = (TextView) v.findViewById(R.id.tv_title);
            tipsView = (TextView) v.findViewById(R.id.tv_tips);
            leftIcon = (ImageView) v.findViewById(R.id.iv_left_icon);
            rightIcon = (ImageView) v.findViewById(R.id.iv_right_icon);
        }
    }


    public class EmailDividerViewHolder extends RecyclerView.ViewHolder {

        public EmailDividerViewHolder(View v) {
            super(v);
        }

    }

    public class EmailEmptyViewHolder extends RecyclerView.ViewHolder {

        public EmailEmptyViewHolder(View v) {
            super(v);
        }

    }

    public EmailAdapter(Context ctx) {
        context = ctx;
        spacing = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only Normal rows are filled, because spacers and dividers carry no data.
        SettingInfo.SettingBean bean = items.get(position);
        if (bean.getSettingLayoutStyle() == SettingInfo.SettingLayoutStyle.Normal) {
            EmailNormalViewHolder emailNormalViewHolder = (EmailNormalViewHolder) holder;
            emailNormalViewHolder.titleView.setText(android.text.Html.fromHtml(bean.getTitle() == null ? "" : bean.getTitle()));
            emailNormalViewHolder.tipsView.setText(android.text.Html.fromHtml(bean.getTips() == null ? "" : bean.getTips()));
            // With no right resource, the icon is set INVISIBLE, which hides it but keeps its
            // space in the layout.
            if (bean.getRightRes() != 0) {
                emailNormalViewHolder.rightIcon.setVisibility(View.VISIBLE);
                emailNormalViewHolder.rightIcon.setImageResource(bean.getRightRes());
            } else
                emailNormalViewHolder.rightIcon.setVisibility(View.INVISIBLE);
            // A left resource of 0 sets nothing, so the image view keeps whatever drawable it
            // already had.
            if (bean.getLeftRes() != 0)
                emailNormalViewHolder.leftIcon.setImageResource(bean.getLeftRes());
            // A color of 0 counts as unset, and both title and tips fall back to opaque
            // 0xFF914E00.
            if (bean.getTitleColor() != 0) {
                emailNormalViewHolder.titleView.setTextColor(bean.getTitleColor());
            } else {
                emailNormalViewHolder.titleView.setTextColor(0xFF914E00);
            }
            if (bean.getTitleTipsColor() != 0) {
                emailNormalViewHolder.tipsView.setTextColor(bean.getTitleTipsColor());
            } else {
                emailNormalViewHolder.tipsView.setTextColor(0xFF914E00);
            }
        }
        // Every view type gets its position as a tag, because onCreateViewHolder makes every row
        // clickable.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The style's integer value serves as the view type, matched against the same getValue
        // results in onCreateViewHolder.
        return items.get(position).getSettingLayoutStyle().getValue();
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // The tag holds the Integer position from the last bind, unboxed here.
            int p = (int) view.getTag();
            listener.onItemClick(view, p);
        }
    }

    public void setOnItemClickListener(EmailItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view = null;
        // Blank rows are built in code as a spacer. The other styles inflate with attachToRoot
        // false, so RecyclerView attaches the view itself.
        if (viewType == SettingInfo.SettingLayoutStyle.Blank.getValue()) {
            view = createSpacer(spacing, com.tencent.tmgp.leshu.snakeonline.R.color.white);
            viewHolder = new EmailEmptyViewHolder(view);
        } else if (viewType == SettingInfo.SettingLayoutStyle.Divider.getValue()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_line, parent, false);
            viewHolder = new EmailDividerViewHolder(view);
        } else if (viewType == SettingInfo.SettingLayoutStyle.Normal.getValue()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_normal, parent, false);
            viewHolder = new EmailNormalViewHolder(view);
        }
        // Any style other than Blank, Divider or Normal, such as Top or Edit, leaves view null,
        // and this call throws NullPointerException.
        view.setOnClickListener(this);
        return viewHolder;
    }

    /**
     * Builds a full-width view of the given pixel height, using color as a background resource id.
     */
    private View createSpacer(int spacing, int color) {
        View spaceView = new View(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spacing);
        spaceView.setLayoutParams(params);
        spaceView.setBackgroundResource(color);
        return spaceView;
    }

}
