/*
 * Asks the mall adapter for each position's view type. Rows of the item type take one grid span,
 * and rows of any other type take two.
 */
package com.calneza.bss.content.activity;

import android.support.v7.widget.GridLayoutManager;

import com.calneza.bss.content.bean.MallBean;

class MallSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  MallSpanSizeLookup(MallAct activity) {
    this.activity = activity;
  }

  @Override
  public int getSpanSize(int position) {
    if (this.activity.adapter.getItemViewType(position) == MallBean.DataBean.InfoBean.ListBean.TYPE_ITEM)
      return 1;
    return 2;
  }

  final MallAct activity;
}
