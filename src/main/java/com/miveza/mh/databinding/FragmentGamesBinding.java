/*
 * Base type for a list screen's binding. It passes the binding component, root and field count to
 * ViewDataBinding and keeps the recycler, refresh layout and status layout given by the subclass
 * as public final fields.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.androidx.lv.base.view.AutoLoadRecyclerView;

public abstract class FragmentGamesBinding extends ViewDataBinding {

  @NonNull
  public final AutoLoadRecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.androidx.lv.base.view.StatusControlLayout statusLayout;

  public FragmentGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLoadRecyclerView recycler, com.scwang.smartrefresh.layout.SmartRefreshLayout refresh,
      com.androidx.lv.base.view.StatusControlLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
      this.recyclerView = recycler;
      this.refreshLayout = refresh;
      this.statusLayout = statusLayout;
  }
}
