/*
 * Shows one tab of exchange orders. The "title" argument given at creation decides which list from
 * ExchangeGDTHistoryBean it shows. The fragment observes the EventBus only between onResume and
 * onPause, so events that arrive while it is paused are missed. initData creates the
 * ExchangeAdapter, and update fills the list only once that adapter exists.
 */
package com.calneza.bss.content.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calneza.app.callback.ValueCallback2;
import com.calneza.bss.content.adapter.ExchangeAdapter;
import com.calneza.bss.content.bean.ExchangeGDTHistoryBean;
import com.calneza.bss.content.view.TabChangeCallback;
import com.calneza.business.event.message.EventMessage;
import com.calneza.business.ui.manager.EventBus;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ExchangeFragment extends BaseRVFragment<ValueCallback2,ExchangeAdapter> implements TabChangeCallback ,Observer{

    private String title;
    List<ExchangeGDTHistoryBean.DataBean.OrderBean> orders;
    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        bindAdapter(ExchangeAdapter.class);
        refresh();
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exchange;
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refresh() {
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle =getArguments();
        if (bundle!=null){
            // update calls title.equals, so the fragment relies on this argument being present.
            title = bundle.getString("title");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getInstance().deleteObserver(this);
    }



    @Override
    public void onResume() {
        super.onResume();
        EventBus.getInstance().addObserver(this);
    }

    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof EventMessage){
            EventMessage eventMessage = (EventMessage) arg;
            switch (eventMessage.getWhat()){
                // Only message code 26 is handled; any other code, or an argument that is not an
                // EventMessage, is ignored.
                case 26:
                    ExchangeGDTHistoryBean exchangeGDTHistoryBean =(ExchangeGDTHistoryBean) eventMessage.getObj();
                    if (exchangeGDTHistoryBean !=null) {
                        // The "兑换中" title selects getOrdering(); any other title selects
                        // getOrdered().
                        if (title.equals("兑换中")) {
                            orders = exchangeGDTHistoryBean.getData().getOrdering();

                        } else {
                            orders = exchangeGDTHistoryBean.getData().getOrdered();


                        }
                        if (adapter!=null){
                            // A null list becomes an empty one, so both null and empty input end
                            // up as a single item with viewType 1.
                            if (orders ==null) orders =new ArrayList<>();
                            // 列表为空时放入一个空视图占位项
                            if (orders.size()==0) {
                                ExchangeGDTHistoryBean.DataBean.OrderBean orderBean =new ExchangeGDTHistoryBean.DataBean.OrderBean();
                                orderBean.viewType =1;
                                orders.add(orderBean);
                            }
                            adapter.setItems(orders,true);
                            // Stops the pull-to-refresh spinner once the new items are set.
                            swiperefreshlayout.setRefreshing(false);
                        }

                    }
                    break;
            }
        }
    }


}
