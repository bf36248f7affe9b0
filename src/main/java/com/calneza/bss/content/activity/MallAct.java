/*
 * Shows the mall as a two-column list built from a MallBean and keeps the balance row at the top
 * up to date. onCreate binds views, registers with EventBus and sets up the list with the refresh
 * spinner running. loadBalance then reads the cached balance and asks MallInfoManager to load, and
 * onMallInfo later flattens the bean's sections into a single item list. balanceCoins is shared by
 * both paths: onMallInfo writes it into the top row, and EventBus message 25 replaces it and
 * patches that row in place. onDestroy clears the manager's listener and unregisters from
 * EventBus.
 */
package com.calneza.bss.content.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneza.app.account.MallInfoManager;
import com.calneza.bss.content.adapter.MallAdapter;
import com.calneza.bss.content.bean.MallBean;
import com.calneza.business.stat.ActivityLogReporter;
import com.calneza.business.common.tip.Prefs;
import com.calneza.business.event.message.EventMessage;
import com.calneza.business.app.base.BaseActivity;
import com.calneza.business.ui.manager.EventBus;
import com.calneza.lib.common.util.ActivityUtils;
import com.calneza.lib.common.util.ScreenUtils;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 
 * 商城页面
 */
public class MallAct extends BaseActivity implements MallInfoManager.MallInfoListener, Observer {
    @Bind(R.id.recyclerview)
    protected RecyclerView mRecyclerView;
    @Bind(R.id.swiperefreshlayout)
    protected SwipeRefreshLayout swiperefreshlayout;
    @Bind(R.id.tv_left)
    protected TextView tv_left;
    @Bind(R.id.tv_middle)
    protected TextView tv_middle;
    private GridLayoutManager layoutManager;
    MallAdapter adapter;
    MallInfoManager mallInfoManager;
    /**
     * Text for the top balance row, "--" until Prefs or event 25 supplies a value.
     */
    private String balanceCoins = "--";

    @Bind(R.id.fl_title)
    protected FrameLayout fl_title;

    private void initView() {
        // On API 19 and later the title bar is padded by the status bar height; older versions get
        // zero padding.
        if (Build.VERSION.SDK_INT >= 19) {
            fl_title.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        } else {
            fl_title.setPadding(0, 0, 0, 0);
        }
        tv_middle.setText("");
        // Each row has two spans, and MallSpanSizeLookup gives the span count for each position.
        layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new MallSpanSizeLookup(this));
        mRecyclerView.setLayoutManager(layoutManager);
        swiperefreshlayout.setColorSchemeResources(R.color.color_pig_title);
        swiperefreshlayout.setOnRefreshListener(new MallRefreshListener(this));
        adapter = new MallAdapter(this);
        mRecyclerView.setAdapter(adapter);
        tv_left.setOnClickListener(new MallLeftClickListener(this));
        // The spinner keeps running until onMallInfo receives a result.
        swiperefreshlayout.setRefreshing(true);
    }

    void loadBalance(){
        balanceCoins = Prefs.getString("balance_coins", "--");
        // The manager is created on the first call only and reused on later calls until onDestroy
        // sets it to null.
        if (mallInfoManager == null) {
            mallInfoManager = new MallInfoManager();
        }
        mallInfoManager.load(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall);
        ActivityLogReporter.reportActivity("", "page", "tanchishezx", "", "", "show");
        ButterKnife.bind(this);
        // Paired with deleteObserver in onDestroy; until then update receives every EventBus
        // event.
        EventBus.getInstance().addObserver(this);
        initView();
        loadBalance();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (mallInfoManager != null) {
            // Clearing the listener before dropping the manager stops a late result from reaching
            // this activity after it is destroyed.
            mallInfoManager.clearListener();
            mallInfoManager = null;
        }
        EventBus.getInstance().deleteObserver(this);
        ButterKnife.unbind(this);
    }

    @Override public void update(Observable observable, Object arg) {
        if (arg instanceof EventMessage) {
            EventMessage eventMessage = (EventMessage) arg;
            switch (eventMessage.getWhat()) {
                // 猪币余额更新
                case 25:
                    balanceCoins = (String) eventMessage.getObj();
                    // This only patches a list that already exists. If onMallInfo has not run yet,
                    // the value is kept in balanceCoins and used when the list is built.
                    if (balanceCoins != null && adapter != null && adapter.getItems() != null && adapter.getItems().size() > 0){
                        // Position 0 holds the TYPE_TOP balance row, because onMallInfo adds it
                        // first.
                        MallBean.DataBean.InfoBean.ListBean listBean = (MallBean.DataBean.InfoBean.ListBean) adapter.getItems().get(0);
                        // This label must match the one built in onMallInfo, or the row's look
                        // would change after an update.
                        listBean.setName("我的猪币<br><font color='#914E00'><strong><size>" + balanceCoins + "</size></strong></font>");
                        adapter.notifyItemChanged(0);
                    }
                    break;
            }
        }
    }

    //打开商城页面
    public static void start(Context context) {
        ActivityUtils.startActivity(context, MallAct.class);
    }

    @Override public void onMallInfo(final MallBean bean) {
        // A result can arrive after the activity has closed; in that case nothing is touched.
        if (isDestroy()) return;
        try {
            // Any result stops the spinner, even an empty one, but the list is replaced only when
            // at least one section exists; otherwise the old items stay.
            if (swiperefreshlayout != null) {
                swiperefreshlayout.setRefreshing(false);
                if (bean != null && bean.getData() != null && bean.getData().getInfo() != null && bean.getData().getInfo().size() != 0) {
                    List<MallBean.DataBean.InfoBean.ListBean> items = new ArrayList<>();
                    MallBean.DataBean.InfoBean.ListBean listBean = new MallBean.DataBean.InfoBean.ListBean();
                    listBean.type = MallBean.DataBean.InfoBean.ListBean.TYPE_TOP;
                    listBean.setName("我的猪币<br><font color='#914E00'><strong><size>" + balanceCoins + "</size></strong></font>");
                    items.add(listBean);

                    List<MallBean.DataBean.InfoBean> mallBeanList = bean.getData().getInfo();
                    for (int i=0;i<mallBeanList.size();i++) {
                        MallBean.DataBean.InfoBean infoBean = mallBeanList.get(i);
                        MallBean.DataBean.InfoBean.ListBean titleBean = new MallBean.DataBean.InfoBean.ListBean();
                        titleBean.setName(infoBean.getTitle());
                        // The first section's heading gets TYPE_TITLE_EMPTY and later headings get
                        // TYPE_TITLE, so the adapter sees two different types.
                        if (i == 0){
                            titleBean.type = MallBean.DataBean.InfoBean.ListBean.TYPE_TITLE_EMPTY;
                        }else {
                            titleBean.type = MallBean.DataBean.InfoBean.ListBean.TYPE_TITLE;
                        }
                        items.add(titleBean);

                        MallBean.DataBean.InfoBean.ListBean grayLineBean = new MallBean.DataBean.InfoBean.ListBean();
                        grayLineBean.type = MallBean.DataBean.InfoBean.ListBean.TYPE_LINE;
                        items.add(grayLineBean);

                        if (infoBean.getList() != null){
                            for (int j=0;j<infoBean.getList().size();j++) {
                                items.add(infoBean.getList().get(j));
                                // A line goes after every second item unless that item is the
                                // last. With 5 items, j = 0..4 and lines follow j = 1 and j = 3.
                                // With 4 items only j = 1 gets one, since j = 3 is the last item.
                                if (j % 2 == 1 && j != infoBean.getList().size() - 1){
                                    MallBean.DataBean.InfoBean.ListBean grayLineBean2 = new MallBean.DataBean.InfoBean.ListBean();
                                    grayLineBean2.type = MallBean.DataBean.InfoBean.ListBean.TYPE_LINE;
                                    items.add(grayLineBean2);
                                }
                            }
                        }
                    }
                    adapter.setItems(items, true);
                }
            }
        } catch(Exception e) {
        }
    }
}
