/*
 * Renders setting rows in a RecyclerView. Each item's layout style picks the view type: blank
 * spacer, divider line, normal row with title, tips and icons, top profile row, or editable text
 * row. getItemViewType returns the style's value, onCreateViewHolder builds the matching holder,
 * and onBindViewHolder fills only normal and top rows. Every row view shares this adapter as its
 * click listener, and onClick passes the position saved as the view's tag to the registered
 * ItemClickListener. Edit rows write typed text back into their item's tips.
 */
package com.calneza.bss.content.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calneza.helper.CjkLengthFilter;
import com.calneza.business.antiaddiction.DpSizeTagHandler;
import com.calneza.bss.content.bean.SettingInfo;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.common.tip.Prefs;
import com.calneza.lib.common.image.ImageLoader;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.util.ArrayList;
import java.util.List;

public class CommonSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * The adapter's own list. setItems replaces its contents instead of keeping the caller's list
     * object, so later changes to that list are not seen here.
     */
    private List<SettingInfo.SettingBean> items = new ArrayList<>();
    private ItemClickListener listener = null;
    private Context context;
    /**
     * Height in pixels of blank spacer rows, read once from the dp_4 dimension in the constructor.
     */
    private int spacing;

    /**
     * Receives the clicked row view and the position recorded in its tag at bind time.
     */
    public interface ItemClickListener {
        void onItemClick(View v, int p);
    }

    /**
     * Clears the list, copies in the new items, then redraws every row. A null list throws from
     * addAll after the old items are already cleared.
     */
    public void setItems(List<SettingInfo.SettingBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
     */
    public SettingInfo.SettingBean getItem(int p) {
        return items.get(p);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class NormalViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView tipsView;
        public ImageView leftIcon;
        public ImageView rightIcon;
        public ImageView redPoint;

        public NormalViewHolder(View v) {
            super(v);
            titleView = (TextView) v.findViewById(R.id.tv_title);
            tipsView = (TextView) v.findViewById(R.id.tv_tips);
            leftIcon = (ImageView) v.findViewById(R.id.iv_left_icon);
            rightIcon = (ImageView) v.findViewById(R.id.iv_right_icon);
            redPoint = (ImageView) v.findViewById(R.id.iv_right_red_point);
        }
    }

    public class TopViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView avatarView;

        public TopViewHolder(View v) {
            super(v);
            titleView = (TextView) v.findViewById(R.id.tv_title);
            avatarView = (ImageView) v.findViewById(R.id.iv_personal_portrait);
        }
    }

    // Keeps the typed text in the row's item, so it is still there while the row is off screen.
    public class EditViewHolder extends RecyclerView.ViewHolder implements TextWatcher {
        public EditText contentEdit;

        public EditViewHolder(View v) {
            super(v);
            contentEdit = (EditText) v.findViewById(R.id.et_content);
            // Input is capped by a CjkLengthFilter built with a limit of 200, and the filter
            // replaces any filters the layout had set.
            InputFilter maxFilter = new CjkLengthFilter(200);
            InputFilter[] editInputFilter = {maxFilter};
            contentEdit.setFilters(editInputFilter);
            // The holder registers itself only once, here, so the same watcher stays attached as
            // the holder is rebound to other positions.
            contentEdit.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The position is NO_POSITION (-1) while the holder is detached or awaiting layout.
            // Without this check, items.get(-1) would throw.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                items.get(getAdapterPosition()).setTips(s.toString());
            }
        }
    }

    public class DividerViewHolder extends RecyclerView.ViewHolder {

        public DividerViewHolder(View v) {
            super(v);
        }

    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View v) {
            super(v);
        }

    }

    public CommonSettingAdapter(Context ctx) {
        context = ctx;
        spacing = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts below hold only while getItemViewType and onCreateViewHolder map each style to
        // the same holder class.
        SettingInfo.SettingBean bean = items.get(position);
        if (bean.getSettingLayoutStyle() == SettingInfo.SettingLayoutStyle.Normal) {
            NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            // Title and tips are parsed as HTML, with null mapped to an empty string before
            // parsing.
            normalViewHolder.titleView.setText(android.text.Html.fromHtml(bean.getTitle() == null ? "" : bean.getTitle()));
            normalViewHolder.tipsView.setText(android.text.Html.fromHtml(bean.getTips() == null ? "" : bean.getTips()));
            // A right resource of 0 means no icon, and GONE hides it without reserving space.
            if (bean.getRightRes() != 0) {
                normalViewHolder.rightIcon.setVisibility(View.VISIBLE);
                // The plain right arrow resource is swapped for a selector drawable, whose image
                // follows the row's state. Any other resource is shown as is.
                if (bean.getRightRes() == R.drawable.ic_item_setting_right_normal)
                    normalViewHolder.rightIcon.setImageResource(R.drawable.selector_setting_item_right);
                else
                    normalViewHolder.rightIcon.setImageResource(bean.getRightRes());
            } else
                normalViewHolder.rightIcon.setVisibility(View.GONE);
            // A left resource of 0 sets nothing, so the image view keeps whatever drawable it
            // already had.
            if (bean.getLeftRes() != 0)
                normalViewHolder.leftIcon.setImageResource(bean.getLeftRes());
            // A color of 0 counts as unset and falls back to opaque white, 0xFFFFFFFF. As a
            // result, a fully transparent title color cannot be chosen.
            if (bean.getTitleColor() != 0) {
                normalViewHolder.titleView.setTextColor(bean.getTitleColor());
            } else {
                normalViewHolder.titleView.setTextColor(0xFFFFFFFF);
            }
            if (bean.getTitleTipsColor() != 0) {
                normalViewHolder.tipsView.setTextColor(bean.getTitleTipsColor());
            } else {
                normalViewHolder.tipsView.setTextColor(0xFFFFFFFF);
            }
            // The red point is shown or hidden on every bind, so a recycled holder never keeps a
            // stale state.
            if (bean.getShowRedPoint()) {
                normalViewHolder.redPoint.setVisibility(View.VISIBLE);
            } else {
                normalViewHolder.redPoint.setVisibility(View.GONE);
            }
        } else if (bean.getSettingLayoutStyle() == SettingInfo.SettingLayoutStyle.Top) {
            TopViewHolder topViewHolder = (TopViewHolder) holder;
            // The avatar loads from the account's figure URL, with a default head image as
            // placeholder. The cast requires the adapter's context to be an Activity.
            AccountManager manager = AccountManager.getInstance(context);
            ImageLoader.loadImageWithPlaceholder((Activity) context, topViewHolder.avatarView, manager.getFigureUrl(), R.drawable.ic_default_head);
            // The grade comes from preferences under KEY_GRADE and defaults to 0 when absent.
            int grade = Prefs.getInt("KEY_GRADE", 0);
            // Builds the nickname with a second line holding a fixed label plus "Lv." and the
            // grade; grade 3 gives "Lv.3". That line is colored orange and wrapped in a custom
            // size tag, which DpSizeTagHandler handles with the value 14.
            String name = manager.getNickname() + "<br><font color='#FF9D01'><size>" + "\u7b49\u7ea7\uff1a" + "Lv." + grade + "</size></font>";
            topViewHolder.titleView.setText(android.text.Html.fromHtml(name, null, new DpSizeTagHandler(14)));
        }
        // Every view type gets its position as a tag, spacers and dividers included, because
        // onCreateViewHolder makes every row clickable.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The style's integer value serves as the view type, and onCreateViewHolder compares
        // against the same getValue results.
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

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view = null;
        // Blank rows are built in code as a spacer. The other styles inflate a layout with
        // attachToRoot false, so RecyclerView attaches the view itself.
        if (viewType == SettingInfo.SettingLayoutStyle.Blank.getValue()) {
            view = createSpacer(spacing, com.tencent.tmgp.leshu.snakeonline.R.color.white);
            viewHolder = new EmptyViewHolder(view);
        } else if (viewType == SettingInfo.SettingLayoutStyle.Divider.getValue()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_line, parent, false);
            viewHolder = new DividerViewHolder(view);
        } else if (viewType == SettingInfo.SettingLayoutStyle.Normal.getValue()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_normal, parent, false);
            viewHolder = new NormalViewHolder(view);
        } else if (viewType == SettingInfo.SettingLayoutStyle.Top.getValue()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_top, parent, false);
            viewHolder = new TopViewHolder(view);
        } else if (viewType == SettingInfo.SettingLayoutStyle.Edit.getValue()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_edit, parent, false);
            viewHolder = new EditViewHolder(view);
            ((EditViewHolder) viewHolder).contentEdit.setOnTouchListener(new ActionDownClickListener(this, view));
        }
        // Only the five styles above produce a view. Any other view type leaves view null, and
        // this call throws NullPointerException.
        view.setOnClickListener(this);
        return viewHolder;
    }

    /**
     * Builds a full-width view of the given pixel height. The color argument is used as a
     * background resource id, not as a raw color value.
     */
    private View createSpacer(int spacing, int color) {
        View spaceView = new View(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spacing);
        spaceView.setLayoutParams(params);
        spaceView.setBackgroundResource(color);
        return spaceView;
    }

}
