/*
 * Holds fixed references to the five views of fragment_feature_topic: a toolbar, a search row, a
 * status layout, a refresh layout and an auto-loading recycler. A subclass finds them and passes
 * them in; the constructor sets up ViewDataBinding first and then stores each view in a final
 * field that never changes.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_feature_topic: its views, named as the screens read them. */
public abstract class FragmentFeatureTopicBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.Toolbar toolBar;
  public final android.widget.LinearLayout llSearch;
  public final com.androidx.lv.base.view.StatusControlLayout statusLayout;
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
  public final com.androidx.lv.base.view.AutoLoadRecyclerView recycler;

  public FragmentFeatureTopicBinding(Object component, View root, int localFieldCount, androidx.appcompat.widget.Toolbar toolBar, android.widget.LinearLayout llSearch, com.androidx.lv.base.view.StatusControlLayout statusLayout, com.scwang.smartrefresh.layout.SmartRefreshLayout refresh, com.androidx.lv.base.view.AutoLoadRecyclerView recycler) {
    super(component, root, localFieldCount);
    this.toolBar = toolBar;
    this.llSearch = llSearch;
    this.statusLayout = statusLayout;
    this.refresh = refresh;
    this.recycler = recycler;
  }
}
