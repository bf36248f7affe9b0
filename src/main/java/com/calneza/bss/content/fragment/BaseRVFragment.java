/*
 * Extends BaseFragment with a RecyclerView list and pull-to-refresh, where T1 is the adapter type.
 * bindAdapter builds the adapter by reflection. setupRecyclerView then wires in a
 * LinearLayoutManager, the adapter, a RefreshListener that calls refresh() and a
 * LoadMoreScrollListener that calls loadMore(). hasMore, page and pageSize hold paging state for
 * subclasses, and the scroll listener reads hasMore and layoutManager.
 */
package com.calneza.bss.content.fragment;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.Bind;

import com.calneza.app.callback.ValueCallback2;
import com.tencent.tmgp.leshu.snakeonline.R;

import java.lang.reflect.Constructor;

public abstract class BaseRVFragment<T extends ValueCallback2, T1> extends BaseFragment<T> {

    @Bind(R.id.recyclerview)
    protected RecyclerView mRecyclerView; //RecyclerView 主体
    @Bind(R.id.swiperefreshlayout)
    protected SwipeRefreshLayout swiperefreshlayout;//下拉刷新

    protected T1 adapter;


    protected boolean hasMore = true;  //是否还有更多
    protected int page = 1;  //第几页
    protected int pageSize = 20; //每页数量

    protected LinearLayoutManager layoutManager;

    /**
     * 加载更多
     */
    public abstract void loadMore();

    /**
     * 刷新
     */
    public abstract void refresh();


    // 通过反射调用带Context参数的构造方法创建实例，失败时返回null
    public Object createInstance(Class<?> objClass){
        Object object=null;
        try {
            Constructor<?> constructor=objClass.getDeclaredConstructor(Context.class);
            constructor.setAccessible(true);
            // context comes from BaseFragment.onCreateView, so call this from initData or later;
            // before that, the constructor receives null.
            object  = constructor.newInstance(context);
        }catch (Exception e){
            Log.e("createInstance",e.getMessage());
        }
        return object;
    }

    protected void bindAdapter(Class<? extends RecyclerView.Adapter> adapterClass){
        // Unchecked cast: T1 must match adapterClass, or the mismatch surfaces later as a
        // ClassCastException where adapter is used as T1.
        adapter = (T1)createInstance(adapterClass);
        setupRecyclerView();

    }




    protected void setupRecyclerView() {
        if (mRecyclerView!=null){
           layoutManager = new LinearLayoutManager(getActivity());
           mRecyclerView.setLayoutManager(layoutManager);
        }
        // When createInstance returned null, setupRecyclerView installs no listeners, so neither
        // pull-to-refresh nor load-more will fire.
        if (adapter !=null){
            mRecyclerView.setAdapter((RecyclerView.Adapter) adapter);
            swiperefreshlayout.setColorSchemeResources(R.color.color_pig_title);
            swiperefreshlayout.setOnRefreshListener(new RefreshListener(this));
            mRecyclerView.setOnScrollListener(new LoadMoreScrollListener(this));
        }
    }

}
