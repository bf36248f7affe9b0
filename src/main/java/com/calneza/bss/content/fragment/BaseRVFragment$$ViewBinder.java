/*
 * Copies the recyclerview and swiperefreshlayout views from a bound root into BaseRVFragment's two
 * fields, and clears them again on unbind.
 */
package com.calneza.bss.content.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.tencent.tmgp.leshu.snakeonline.R;

/** {@code ButterKnife} view binder for the {@link BaseRVFragment} class. */
public class BaseRVFragment$$ViewBinder<T extends BaseRVFragment> implements ButterKnife.ViewBinder<T> {

  public BaseRVFragment$$ViewBinder() {
  }

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the ID is absent, so every layout
    // bound through BaseRVFragment must contain both views.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'");
    target.swiperefreshlayout = (SwipeRefreshLayout) finder.castView(view, R.id.swiperefreshlayout, "field 'swiperefreshlayout'");
  }

  /**
   * After unbind both fields stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.swiperefreshlayout = null;
  }
}
