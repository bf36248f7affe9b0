/*
 * Settings screen with a vertical list of rows, a back button and a logout button. onCreate binds
 * views, registers with EventBus, sets up the list and fills it through loadSettingItems, whose
 * rows depend on values stored in Prefs. Each row carries a string tag, and onItemClick branches
 * on that tag to open dialogs, other screens or web pages, or to check for an update, reporting
 * most actions through ActivityLogReporter. The clear-cache and logout dialogs share one
 * confirmCallback, and EventBus messages can redraw the first row or send the user to the login
 * screen.
 */
package com.calneza.bss.content.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneza.module.h5.util.WebNavigator;
import com.calneza.bss.content.adapter.CommonSettingAdapter;
import com.calneza.bss.content.bean.SettingInfo;
import com.calneza.bss.content.view.SpacingItemDecoration;
import com.calneza.bss.login.view.activity.LoginActivity;
import com.calneza.bss.personalcenter.PersonalSnakeAct;
import com.calneza.business.ApiUrls;
import com.calneza.business.account.manager.AccountManager;
import com.calneza.business.antiaddiction.AntiAddictionController;
import com.calneza.business.app.base.BaseActivity;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.business.common.tip.Prefs;
import com.calneza.business.common.toast.ToastShortcuts;
import com.calneza.business.common.view.dialog.ConfirmDialogs;
import com.calneza.business.device.DeviceInfo;
import com.calneza.business.event.message.EventMessage;
import com.calneza.business.ui.manager.EventBus;
import com.calneza.business.update.common.UpdateChecker;
import com.calneza.lib.common.util.CacheUtils;
import com.calneza.lib.common.util.DensityUtils;
import com.calneza.lib.common.util.ScreenUtils;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class SettingAct extends BaseActivity implements CommonSettingAdapter.ItemClickListener, Observer {
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_middle)
    TextView tvMiddle;

    private CommonSettingAdapter adapter;

    @Bind(R.id.fl_title)
    protected FrameLayout fl_title;

    /**
     * onCreate inflates this layout, so it must contain every id that the fields and click
     * bindings look up.
     */
    public int getLayoutId() {
        return R.layout.activity_pig_setting;
    }

    //清除缓存
    final void clearCache() {
        CacheUtils.clearAllCache(getApplicationContext());
    }

    //初始化View
    public void initViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Rows are spaced 14 dp apart, converted to pixels for the current screen density.
        recyclerview.addItemDecoration(new SpacingItemDecoration(DensityUtils.dip2px(this, 14)));
        adapter = new CommonSettingAdapter(this);
        recyclerview.setAdapter(adapter);
        tvMiddle.setText(R.string.setting);
        adapter.setOnItemClickListener(this);
        // Same rule as the mall screen: pad the title bar by the status bar height from API 19 on,
        // otherwise no padding.
        if (Build.VERSION.SDK_INT >= 19) {
            fl_title.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        } else {
            fl_title.setPadding(0, 0, 0, 0);
        }
    }

    //加载其他设置items
    public void loadSettingItems() {
        List<SettingInfo.SettingBean> settingBeans = new ArrayList<>();
        //实名认证入口
        int cityStatus = Prefs.getInt("city_status", 1);
        if (cityStatus == 1) {
            // binding_status defaults to 2. Value 2 adds a clickable entry tagged
            // tag_setting_go_indulge, while 1 and 0 add the same row tagged tag_setting_indulge,
            // which onItemClick has no branch for. Any other value adds no real-name row.
            int indultStatus = Prefs.getInt("binding_status", 2);
            if (indultStatus == 2) {
                settingBeans.add(new SettingInfo.SettingBean("tag_setting_go_indulge", "前往实名认证", 0, R.drawable.ic_item_setting_right_normal, false, "", SettingInfo.SettingLayoutStyle.Normal));
            } else if (indultStatus == 1) {
                settingBeans.add(new SettingInfo.SettingBean("tag_setting_indulge", "", 0, R.color.transparent, "", -1,
                        -74213, SettingInfo.SettingLayoutStyle.Normal));
            } else if (indultStatus == 0) {
                settingBeans.add(new SettingInfo.SettingBean("tag_setting_indulge", "", 0, R.color.transparent, "", -1,
                        -74213, SettingInfo.SettingLayoutStyle.Normal));
            }
        }

        //清理缓存
        settingBeans.add(new SettingInfo.SettingBean("tag_setting_clear", "", 0, R.drawable.ic_item_setting_right_normal, false, "", SettingInfo.SettingLayoutStyle.Normal));
        //账号绑定
        settingBeans.add(new SettingInfo.SettingBean("tag_setting_bind", "", 0, R.drawable.ic_item_setting_right_normal, false, "", SettingInfo.SettingLayoutStyle.Normal));
        //意见反馈
        settingBeans.add(new SettingInfo.SettingBean("tag_setting_feedback", "", 0, R.drawable.ic_item_setting_right_normal, false, "", SettingInfo.SettingLayoutStyle.Normal));
        //隐私协议
        boolean canUpdate = Prefs.getBoolean("key_setting_privacy_update", true);
        // The fifth argument follows the privacy-update flag; onItemClick clears that flag and the
        // row's red point together.
        if (canUpdate) {
            settingBeans.add(new SettingInfo.SettingBean("tag_setting_about", "", 0, R.drawable.ic_item_setting_right_normal, true, "", SettingInfo.SettingLayoutStyle.Normal));
        } else {
            settingBeans.add(new SettingInfo.SettingBean("tag_setting_about", "", 0, R.drawable.ic_item_setting_right_normal, false, "", SettingInfo.SettingLayoutStyle.Normal));
        }
        settingBeans.add(new SettingInfo.SettingBean("tag_setting_server", "", 0, R.drawable.ic_item_setting_right_normal, false, "", SettingInfo.SettingLayoutStyle.Normal));
        //检查更新
        settingBeans.add(new SettingInfo.SettingBean("tag_setting_update", "", 0, 0, false, "" + DeviceInfo.getClientSecret(), SettingInfo.SettingLayoutStyle.Normal));
        // List order is the display order, and onItemClick finds rows by tag, so reordering here
        // does not affect the click handling.
        adapter.setItems(settingBeans);
        adapter.setOnItemClickListener(this);
    }

    /**
     * One callback serves both the clear-cache and logout dialogs; each showOptionDialog call
     * passes its own from-string along with it.
     */
    private ConfirmDialogs.ConfirmCallback confirmCallback = new MyConfirmCallback(this);

    //退出登录
    public void signOut() {
        AccountManager.getInstance(this).logout();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Until onDestroy removes it, update receives events 6, 16 and 20 among all others.
        EventBus.getInstance().addObserver(this);
        initViews();
        loadSettingItems();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().deleteObserver(this);
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tv_left, R.id.btn_login_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left://退出
                finish();
                // The close event is still reported after finish, because finish only asks the
                // system to close the activity and returns at once.
                ActivityLogReporter.reportActivity("", "page", "tanchishezx", "", "", "close");
                break;
            case R.id.btn_login_exit://退出登录
                ActivityLogReporter.reportActivity("", "page", "tanchishezx", "", "7", "click");
                // Nothing is logged out here; the dialog only passes the user's choice to
                // confirmCallback.
                ConfirmDialogs.showOptionDialog(this, getString(R.string.is_exit_login), "dialog_from_exit_login", confirmCallback).show();
                break;
            default:
                break;
        }
    }

    @Override public void update(Observable observable, Object arg) {
        if (arg instanceof EventMessage) {
            int what = ((EventMessage) arg).getWhat();
            switch (what) {
                // Event 6 replaces this screen with the login screen.
                case 6:
                    LoginActivity.start(this);
                    finish();
                    break;
                // Events 16 and 20 redraw row 0 only. That is the real-name row when city_status
                // is 1 and binding_status is 0, 1 or 2, and otherwise the clear-cache row.
                case 16:
                case 20:
                    if (adapter != null) {
                        adapter.notifyItemChanged(0);
                    }
                    break;
            }
        }
    }

    @Override public void onItemClick(View view, int position) {
        // Branching is by tag rather than position, so a row's meaning does not depend on where
        // loadSettingItems put it.
        SettingInfo.SettingBean settingBean = adapter.getItem(position);
        if ("tag_setting_go_indulge".equals(settingBean.getTag())) {
            // When showIdentityDialog returns false a long toast is shown, and the entry click is
            // reported in both cases.
            boolean state = AntiAddictionController.getInstance().showIdentityDialog(new IdentityDismissListener(this), true);
            if (!state) {
                ToastShortcuts.showLongToast("");
            }
            ActivityLogReporter.reportActivity("", "entry", "tanchishezx", "", "", "click");
        } else if ("tag_setting_clear".equals(settingBean.getTag())) {
            ConfirmDialogs.showOptionDialog(this, getString(R.string.is_determine_clear_cache), "dialog_from_clear_cache", confirmCallback).show();
        } else if ("tag_setting_bind".equals(settingBean.getTag())) {
            ActivityLogReporter.reportActivity("", "page", "tanchishezx", "", "2", "click");
            PersonalSnakeAct.start(this, true);
        } else if ("tag_setting_complaint".equals(settingBean.getTag())) {
            ActivityLogReporter.reportActivity("", "page", "tanchishezx", "", "3", "click");
            WebNavigator.openWebPageNoAnim(this, ApiUrls.problemHtmlUrl);
        } else if ("tag_setting_feedback".equals(settingBean.getTag())) {
            ActivityLogReporter.reportActivity("", "page", "tanchishezx", "", "", "show");
            FBAct.start(this);
        } else if ("tag_setting_about".equals(settingBean.getTag())) {
            ActivityLogReporter.reportActivity("", "page", "tanchishezx", "", "4", "click");
            WebNavigator.openWebPageNoAnim(this, ApiUrls.apiHostUrl);
            // This block runs only while the flag is still true. It posts event 30, stores false
            // synchronously so the next loadSettingItems builds the row without the marker, then
            // clears the marker on the live row.
            if (Prefs.getBoolean("key_setting_privacy_update", true)) {
                EventMessage eventMessage = new EventMessage();
                eventMessage.setWhat(30);
                EventBus.getInstance().postEvent(eventMessage);
                Prefs.putBooleanSync("key_setting_privacy_update", false);
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (adapter.getItem(i).getTag().equals("tag_setting_about")) {
                        adapter.getItem(i).setShowRedPoint(false);
                        adapter.notifyItemChanged(i);
                        // The loop stops at the first about row, and the return ends onItemClick
                        // because nothing follows this branch.
                        return;
                    }
                }
            }
        } else if ("tag_setting_update_userinfo".equals(settingBean.getTag())) {
            ActivityLogReporter.reportActivity("", "page", "tanchishezx", "", "1", "click");
            PersonalSnakeAct.start(this, false);
        } else if ("tag_setting_update".equals(settingBean.getTag())) {
            ActivityLogReporter.reportActivity("", "page", "tanchishezx", "", "6", "click");
            UpdateChecker.getInstance().checkUpdate(this, 1);
        } else if ("tag_setting_server".equals(settingBean.getTag())) {
            ActivityLogReporter.reportActivity("", "page", "tanchishezx", "", "", "show");
            WebNavigator.openWebPageNoAnim(this, ApiUrls.legalPageUrl);
        } else if ("tag_setting_logout".equals(settingBean.getTag())) {
            ActivityLogReporter.reportActivity("", "page", "tanchishezx", "", "5", "click");
            WebNavigator.openWebPageNoAnim(this, ApiUrls.cancellationUrl);
        }
    }
}
