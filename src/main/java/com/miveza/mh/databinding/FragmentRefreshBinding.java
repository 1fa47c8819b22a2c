/*
 * Exposes the layout's status layout, refresh layout and list, each under two names: refresh is
 * the same object as refreshLayout, and recycler the same as recyclerView. The constructor takes
 * three views and fills five fields from them.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_refresh: its views, named as the screens read them. */
public abstract class FragmentRefreshBinding extends ViewDataBinding {
  public final com.androidx.lv.base.view.StatusControlLayout statusLayout;
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  /**
   * Alias of refreshLayout: both fields hold the same instance, so configuring one configures the
   * other.
   */
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
  public final com.androidx.lv.base.view.AutoLoadRecyclerView recyclerView;
  public final com.androidx.lv.base.view.AutoLoadRecyclerView recycler;

  /**
   * Only three views are passed, in the order status, refresh, list. This differs from
   * FragmentRefreshLayoutBinding's order of list, refresh, status.
   */
  public FragmentRefreshBinding(Object component, View root, int localFieldCount, com.androidx.lv.base.view.StatusControlLayout statusLayout, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, com.androidx.lv.base.view.AutoLoadRecyclerView recyclerView) {
    super(component, root, localFieldCount);
    this.statusLayout = statusLayout;
    this.refreshLayout = refreshLayout;
    this.refresh = refreshLayout;
    this.recyclerView = recyclerView;
    this.recycler = recyclerView;
  }
}
