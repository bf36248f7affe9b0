/*
 * Base for MVP fragments that inflate their layout once and then reuse the cached root view. The
 * first onCreateView inflates getLayoutId() and binds ButterKnife fields. It then runs initView,
 * passes the fragment to the presenter's onResult, and calls initData and initListener in that
 * order. Later calls only detach the cached view from its old parent and call onResult again.
 * onDestroy calls the presenter's onComplete. presenter is never assigned here, so subclasses set
 * it before onCreateView.
 */
package com.calneza.bss.content.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.calneza.app.callback.ActivityProvider;
import com.calneza.app.callback.ValueCallback2;

public abstract class BaseFragment<T extends ValueCallback2>  extends Fragment implements ActivityProvider {

    protected View rootView;//缓存的Fragment视图
    protected FragmentActivity hostActivity;
    protected Context context;
    protected LayoutInflater inflater;

    protected T presenter;//mvp模式的presenter
    /**
     * Mirrors the last value passed to setUserVisibleHint, and is false until that is first
     * called.
     */
    protected boolean userVisible;


    /**
     * 视图创建后初始化控件
     */
    public abstract void initView();

    /**
     * 数据初始化
     */
    public abstract void initData();

    /**
     * listener的监听
     */
    public abstract void initListener();

    /**
     * 获取layoutid
     */
    @LayoutRes
    public abstract int getLayoutId();


    public FragmentActivity getFragmentActivity(){
        return super.getActivity();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is not a FragmentActivity; hostActivity
        // is set again in onCreateView and cleared in onDetach.
        hostActivity = (FragmentActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if ( rootView== null) {
            hostActivity =getFragmentActivity();
            // context and inflater are set only on the first inflate, so they keep their first
            // values when the cached view is reused.
            this.context =hostActivity;
            this.inflater =inflater;
            rootView=inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, rootView);
            initView();
            if (presenter !=null){
                presenter.onResult(this);
            }
            initData();
            initListener();
        } else {
            // 复用缓存的视图前先从原父容器移除
            if (rootView.getParent() != null) {
                ViewGroup parent = (ViewGroup) rootView.getParent();
                // A view can have only one parent, and returning one that is still attached would
                // make the framework's addView throw IllegalStateException.
                parent.removeView(rootView);
            }
            if (presenter !=null){
                presenter.onResult(this);
            }
        }
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter !=null){
            presenter.onComplete();
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        hostActivity = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible =isVisibleToUser;
    }
}
