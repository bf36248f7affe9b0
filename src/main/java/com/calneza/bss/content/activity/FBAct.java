/*
 * Lets the user tick any of eight feedback categories, type free text and send both through a
 * FeedbackManager. onCreate binds views, initViews sets up the list, and loadItems adds eight
 * checkable rows plus a final edit row. A row tap flips its icon between unchecked and checked,
 * and that icon resource is the only record of selection. The exit button gathers the checked tags
 * into a string and submits it, and the listener callback shows the result and closes the screen.
 */
package com.calneza.bss.content.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneza.app.account.FeedbackManager;
import com.calneza.bss.content.adapter.CommonSettingAdapter;
import com.calneza.bss.content.bean.SettingInfo;
import com.calneza.bss.content.view.SpacingItemDecoration;
import com.calneza.business.app.base.BaseActivity;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.lib.common.util.ActivityUtils;
import com.calneza.lib.common.util.DensityUtils;
import com.calneza.lib.common.util.MainHandlerHolder;
import com.calneza.lib.common.util.ScreenUtils;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.util.ArrayList;
import java.util.List;

//意见反馈
public class FBAct extends BaseActivity implements CommonSettingAdapter.ItemClickListener, FeedbackManager.FeedbackListener {


    @Bind(R.id.fl_title)
    protected FrameLayout fl_title;
    /**
     * After loadItems the last item is the edit row, which both click handlers find by position.
     */
    private CommonSettingAdapter adapter;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_middle)
    TextView tvMiddle;
    @Bind(R.id.btn_login_exit)
    Button btn_login_exit;
    /**
     * Created on the first submit tap, reused after that, and released in onDestroy.
     */
    private FeedbackManager submitter;

    public static void start(Context context) {
        ActivityUtils.startActivity(context, FBAct.class);
    }

    @Override
    public void finish() {
        ScreenUtils.onActivityFinish(this);
        super.finish();
    }

    public int getLayoutId() {
        return R.layout.activity_pig_feedback;
    }

    public void initViews() {
        this.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Row spacing is given as 14 dp and converted to pixels for this screen's density.
        this.recyclerview.addItemDecoration(new SpacingItemDecoration(DensityUtils.dpToPx(this, 14)));
        this.adapter = new CommonSettingAdapter(this);
        this.recyclerview.setAdapter(this.adapter);
        this.tvMiddle.setText("");
        this.adapter.setOnItemClickListener(this);

        // From API 19 the title bar is padded down by the status bar height; older versions get no
        // top padding.
        if (Build.VERSION.SDK_INT >= 19) {
            fl_title.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        } else {
            fl_title.setPadding(0, 0, 0, 0);
        }

        btn_login_exit.setText("");
    }

    /**
     * Shows the result as a long toast, then finishes 1500 ms later on the main handler.
     */
    @Override
    public void onFeedbackResult(String notice) {
        ToastShortcuts.showLongToast(notice);
        MainHandlerHolder.getHandler().postDelayed(() -> {
            finish();
        }, 1500);
    }

    /**
     * Nine items in all. Tags 1 to 8 start with the unchecked icon, and the last Edit row has no
     * tag and icon 0, so it never counts as checked.
     */
    public void loadItems() {
        List<SettingInfo.SettingBean> settingBeans = new ArrayList<>();
        settingBeans.add(new SettingInfo.SettingBean("1", "", 0, R.drawable.ic_feed_uncheck, false, "", SettingInfo.SettingLayoutStyle.Normal));
        settingBeans.add(new SettingInfo.SettingBean("2", "无法进入游戏", 0, R.drawable.ic_feed_uncheck, false, "", SettingInfo.SettingLayoutStyle.Normal));
        settingBeans.add(new SettingInfo.SettingBean("3", "广告无法观看", 0, R.drawable.ic_feed_uncheck, false, "", SettingInfo.SettingLayoutStyle.Normal));
        settingBeans.add(new SettingInfo.SettingBean("4", "", 0, R.drawable.ic_feed_uncheck, false, "", SettingInfo.SettingLayoutStyle.Normal));
        settingBeans.add(new SettingInfo.SettingBean("5", "界面错位重叠", 0, R.drawable.ic_feed_uncheck, false, "", SettingInfo.SettingLayoutStyle.Normal));
        settingBeans.add(new SettingInfo.SettingBean("6", "", 0, R.drawable.ic_feed_uncheck, false, "", SettingInfo.SettingLayoutStyle.Normal));
        settingBeans.add(new SettingInfo.SettingBean("7", "", 0, R.drawable.ic_feed_uncheck, false, "", SettingInfo.SettingLayoutStyle.Normal));
        settingBeans.add(new SettingInfo.SettingBean("8", "", 0, R.drawable.ic_feed_uncheck, false, "", SettingInfo.SettingLayoutStyle.Normal));
        settingBeans.add(new SettingInfo.SettingBean("", "", 0, 0, false, "", SettingInfo.SettingLayoutStyle.Edit));
        this.adapter.setItems(settingBeans);
        this.adapter.setOnItemClickListener(this);
    }

    /**
     * The last position is the edit row, and tapping it schedules a ScrollToPositionTask for that
     * position 500 ms later. Any other row flips its icon: tapping position 1 (tag "2") while
     * unchecked sets ic_feed_checked, redraws only that row and reports tag "2" as a click.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (position == adapter.getItemCount() - 1) {
            recyclerview.postDelayed(new ScrollToPositionTask(this, position), 500);
        } else {
            SettingInfo.SettingBean bean = adapter.getItem(position);
            if (bean.getRightRes() == R.drawable.ic_feed_uncheck) {
                bean.setRightRes(R.drawable.ic_feed_checked);
            } else {
                bean.setRightRes(R.drawable.ic_feed_uncheck);
            }
            adapter.notifyItemChanged(position);
            ActivityLogReporter.reportActivity("", "page", "tanchishezx", "", bean.getTag(), "click");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ActivityLogReporter.reportActivity("", "page", "tanchishezx", "", "", "show");
        ButterKnife.bind(this);
        initViews();
        loadItems();
    }


    /**
     * The manager's listener is cleared and the reference dropped before the views are unbound.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (submitter != null) {
            submitter.clearListener();
            submitter = null;
        }
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.tv_left, R.id.btn_login_exit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_left) {
            finish();
        } else if (id == R.id.btn_login_exit) {
            if (submitter == null) {
                submitter = new FeedbackManager();
            }
            // Scans every row in order and appends each checked row's tag plus a comma, so rows
            // tagged 2 and 5 give "2,5," with the trailing comma kept.
            StringBuffer typeStr = new StringBuffer();
            for (int index = 0; index < adapter.getItemCount(); index++) {
                SettingInfo.SettingBean type = adapter.getItem(index);
                if (type.getRightRes() == R.drawable.ic_feed_checked) {
                    typeStr.append(type.getTag())
                            .append(",");
                }
            }
            // the last row holds the free-text input, kept in its item as it is typed
            String detailText = adapter.getItem(adapter.getItemCount() - 1).getTips();
            String type = typeStr.toString();
            // With nothing checked the tag string is empty, so only a toast is shown and nothing
            // is sent, whatever text was typed.
            if (TextUtils.isEmpty(type)) {
                ToastShortcuts.showLongToast("");
                return;
            }
            // Passes this activity, which implements FeedbackManager.FeedbackListener, together
            // with the tag string and the typed text.
            submitter.submitFeedback(this, type, detailText);
        }
    }
}
