/*
 * Gives the comic list screen direct references to its RecyclerView and SmartRefreshLayout. Both
 * are set once by the constructor and never reassigned.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binding of fragment_managa: a comic grid inside a refresh layout. */
public abstract class FragmentManagaBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  /**
   * recyclerView comes before refreshLayout, matching slots 1 and 2 in the concrete binding's id
   * map.
   */
  public FragmentManagaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
