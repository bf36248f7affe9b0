/*
 * Shows a fixed list of eight tagged rows, each followed by a divider row, in a RecyclerView under
 * a title bar, with a back button that closes the screen. onCreate sets the content view and binds
 * views through the generated binder. It then calls initViews, which creates the adapter and
 * adjusts padding and margins, and after that loadSettings, which fills the adapter. That order
 * matters because loadSettings uses the adapter that initViews creates. Row taps are received but
 * ignored, and the exit button is hidden.
 */
package com.calneza.bss.content.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneza.app.account.FeedbackManager;
import com.calneza.bss.content.adapter.EmailAdapter;
import com.calneza.bss.content.bean.SettingInfo;
import com.calneza.business.app.base.BaseActivity;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.lib.common.util.MainHandlerHolder;
import com.calneza.lib.common.util.ScreenUtils;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.util.ArrayList;
import java.util.List;

public class EmailAct extends BaseActivity implements EmailAdapter.EmailItemClickListener, FeedbackManager.FeedbackListener {


    @Bind(R.id.fl_title)
    protected FrameLayout fl_title;
    /**
     * Created in initViews and null until then.
     */
    private EmailAdapter adapter;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_middle)
    TextView tvMiddle;
    @Bind(R.id.btn_login_exit)
    Button btn_login_exit;

    /**
     * Runs ScreenUtils.onActivityFinish before the normal finish on every path that closes this
     * screen, including the delayed close in onFeedbackResult.
     */
    @Override
    public void finish() {
        ScreenUtils.onActivityFinish(this);
        super.finish();
    }

    public int getLayoutId() {
        return R.layout.activity_pig_feedback;
    }

    /**
     * Must run after ButterKnife.bind, since every field it touches is injected there.
     */
    public void initViews() {
        this.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new EmailAdapter(this);
        this.recyclerview.setAdapter(this.adapter);
        this.tvMiddle.setText("");
        this.adapter.setOnItemClickListener(this);

        // On API 19 and above the title bar is padded down by the status bar height, so a 24 px
        // status bar gives 24 px of top padding; on older versions the padding is reset to zero.
        if (Build.VERSION.SDK_INT >= 19) {
            fl_title.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        } else {
            fl_title.setPadding(0, 0, 0, 0);
        }

        btn_login_exit.setText("");
        // The cast assumes the list's parent is a RelativeLayout, and any other parent makes it
        // throw ClassCastException. The top margin is then reduced by the status bar height, so it
        // can become negative.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.recyclerview.getLayoutParams();
        layoutParams.topMargin -= ScreenUtils.getStatusBarHeight(this);
        recyclerview.setLayoutParams(layoutParams);
        // Posting defers the scroll until the list has been laid out with its new margin.
        recyclerview.post(() -> {
            recyclerview.scrollToPosition(0);
        });

        btn_login_exit.setVisibility(View.GONE);
    }

    /**
     * Shows the notice as a long toast and closes the activity 1500 ms later on the main handler.
     */
    @Override
    public void onFeedbackResult(String notice) {
        ToastShortcuts.showLongToast(notice);
        MainHandlerHolder.getHandler().postDelayed(() -> {
            finish();
        }, 1500);
    }

    /**
     * Builds sixteen items, rows tagged 1 to 8 with the ic_go icon, each followed by a divider
     * row, and hands them to the adapter.
     */
    public void loadSettings() {
        List<SettingInfo.SettingBean> settingBeans = new ArrayList<>();
        settingBeans.add(new SettingInfo.SettingBean("1", "", 0, R.drawable.ic_go, false, "", SettingInfo.SettingLayoutStyle.Normal));
        settingBeans.add(new SettingInfo.SettingBean("", "", 0, 0, false, "", SettingInfo.SettingLayoutStyle.Divider));
        settingBeans.add(new SettingInfo.SettingBean("2", "无法进入游戏", 0, R.drawable.ic_go, false, "", SettingInfo.SettingLayoutStyle.Normal));
        settingBeans.add(new SettingInfo.SettingBean("", "", 0, 0, false, "", SettingInfo.SettingLayoutStyle.Divider));
        settingBeans.add(new SettingInfo.SettingBean("3", "广告无法观看", 0, R.drawable.ic_go, false, "", SettingInfo.SettingLayoutStyle.Normal));
        settingBeans.add(new SettingInfo.SettingBean("", "", 0, 0, false, "", SettingInfo.SettingLayoutStyle.Divider));
        settingBeans.add(new SettingInfo.SettingBean("4", "", 0, R.drawable.ic_go, false, "", SettingInfo.SettingLayoutStyle.Normal));
        settingBeans.add(new SettingInfo.SettingBean("", "", 0, 0, false, "", SettingInfo.SettingLayoutStyle.Divider));
        settingBeans.add(new SettingInfo.SettingBean("5", "界面错位重叠", 0, R.drawable.ic_go, false, "", SettingInfo.SettingLayoutStyle.Normal));
        settingBeans.add(new SettingInfo.SettingBean("", "", 0, 0, false, "", SettingInfo.SettingLayoutStyle.Divider));
        settingBeans.add(new SettingInfo.SettingBean("6", "", 0, R.drawable.ic_go, false, "", SettingInfo.SettingLayoutStyle.Normal));
        settingBeans.add(new SettingInfo.SettingBean("", "", 0, 0, false, "", SettingInfo.SettingLayoutStyle.Divider));
        settingBeans.add(new SettingInfo.SettingBean("7", "", 0, R.drawable.ic_go, false, "", SettingInfo.SettingLayoutStyle.Normal));
        settingBeans.add(new SettingInfo.SettingBean("", "", 0, 0, false, "", SettingInfo.SettingLayoutStyle.Divider));
        settingBeans.add(new SettingInfo.SettingBean("8", "", 0, R.drawable.ic_go, false, "", SettingInfo.SettingLayoutStyle.Normal));
        settingBeans.add(new SettingInfo.SettingBean("", "", 0, 0, false, "", SettingInfo.SettingLayoutStyle.Divider));
        this.adapter.setItems(settingBeans);
        this.adapter.setOnItemClickListener(this);
    }

    /**
     * Row taps are accepted but have no effect here.
     */
    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ActivityLogReporter.reportActivity("", "page", "tanchishezx", "", "", "show");
        ButterKnife.bind(this);
        initViews();
        loadSettings();
    }


    /**
     * The four view fields are nulled only after the base class has handled destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }


    /**
     * Only tv_left is wired to this handler; tapping it closes the activity through the overridden
     * finish.
     */
    @OnClick({R.id.tv_left})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_left) {
            finish();
        }
    }
}
