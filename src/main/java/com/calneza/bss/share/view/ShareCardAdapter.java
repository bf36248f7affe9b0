/*
 * Adapter for a horizontal list of share cards. It copies the given ShareCardInfo list, sizes and
 * spaces each item through CardItemDecorator, and marks one item as selected. ShareCarousel calls
 * setSelectedIndex as scrolling changes the current position, and this rebinds the items so the
 * check image follows.
 */
package com.calneza.bss.share.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calneza.share.ShareCardInfo;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.util.ArrayList;
import java.util.List;

public class ShareCardAdapter extends RecyclerView.Adapter<ShareCardAdapter.ShareCardViewHolder>
{
    /**
     * The adapter's own list, so later adds or removes on the caller's list are not seen.
     */
    private List<ShareCardInfo> items = new ArrayList();
    private CardItemDecorator decorator = new CardItemDecorator();
    /**
     * Defaults to 0, so the first card shows as checked until another index is set.
     */
    private int selectedIndex;

    public ShareCardAdapter(List<ShareCardInfo> list)
    {
        // A null or empty list leaves the adapter with zero items.
        if (list != null && list.size() > 0)
        {
            items.addAll(list);
        }
    }

    public void setSelectedIndex(int index)
    {
        selectedIndex = index;
        // A full rebind also reapplies padding and margins to every bound item.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public ShareCardAdapter.ShareCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_card_item, parent, false);
        // The width is set once per holder, from the parent's width at creation time.
        decorator.applyItemWidth(parent, view);
        return new ShareCardAdapter.ShareCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShareCardAdapter.ShareCardViewHolder holder, int position)
    {
        // Padding and margins depend on position, so they are reapplied on every bind as holders
        // are recycled between positions.
        decorator.applyPadding(holder.itemView, position, getItemCount());

        if (selectedIndex == position)
        {
            holder.checkedView.setImageResource(R.drawable.ic_share_checked);
        }
        else
        {
            holder.checkedView.setImageResource(R.drawable.shape_white_bg);
        }
        holder.imageView.setImageBitmap(items.get(position).getImage());
        // A new listener object is created on each bind.
        holder.imageView.setOnClickListener(new ItemClickListener(this));
    }

    public class ShareCardViewHolder extends RecyclerView.ViewHolder
    {
        public final ImageView imageView;
        private final ImageView checkedView;

        public ShareCardViewHolder(View view)
        {
            super(view);
            imageView = view.findViewById(R.id.imageView);
            checkedView = view.findViewById(R.id.iv_checked);
        }
    }
}
