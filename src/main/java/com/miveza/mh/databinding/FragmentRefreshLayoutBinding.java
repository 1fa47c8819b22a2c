/*
 * Holds the list, refresh layout and status layout of fragment_refresh_layout as final fields
 * assigned once by the constructor. Unlike FragmentRefreshBinding, it offers each view under one
 * name only.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_refresh_layout: its views, named as the screens read them. */
public abstract class FragmentRefreshLayoutBinding extends ViewDataBinding {
  public final com.androidx.lv.base.view.AutoLoadRecyclerView recycler;
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
  public final com.androidx.lv.base.view.StatusControlLayout statusLayout;

  /**
   * The order is recycler, refresh, statusLayout; the concrete binding passes its slots 3, 2, 1 to
   * match.
   */
  public FragmentRefreshLayoutBinding(Object component, View root, int localFieldCount, com.androidx.lv.base.view.AutoLoadRecyclerView recycler, com.scwang.smartrefresh.layout.SmartRefreshLayout refresh, com.androidx.lv.base.view.StatusControlLayout statusLayout) {
    super(component, root, localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
    this.statusLayout = statusLayout;
  }
}
