/*
 * Holds fixed references to the seven views of fragment_feature_update: an app bar, a banner, a
 * second RecyclerView beside the auto-loading one, and status and refresh layouts. The constructor
 * sets up ViewDataBinding with the component, root and observed-field count, then stores each view
 * in a final field.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_feature_update: its views, named as the screens read them. */
public abstract class FragmentFeatureUpdateBinding extends ViewDataBinding {
  public final com.google.android.material.appbar.AppBarLayout appBar;
  public final com.youth.banner.Banner bannerView;
  public final android.widget.TextView tvToday;
  public final androidx.recyclerview.widget.RecyclerView recyclerDay;
  public final com.androidx.lv.base.view.StatusControlLayout statusLayout;
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
  public final com.androidx.lv.base.view.AutoLoadRecyclerView recycler;

  /**
   * Each parameter is stored under the same name, so the caller's order alone decides which view
   * each field holds.
   */
  public FragmentFeatureUpdateBinding(Object component, View root, int localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, com.youth.banner.Banner bannerView, android.widget.TextView tvToday, androidx.recyclerview.widget.RecyclerView recyclerDay, com.androidx.lv.base.view.StatusControlLayout statusLayout, com.scwang.smartrefresh.layout.SmartRefreshLayout refresh, com.androidx.lv.base.view.AutoLoadRecyclerView recycler) {
    super(component, root, localFieldCount);
    this.appBar = appBar;
    this.bannerView = bannerView;
    this.tvToday = tvToday;
    this.recyclerDay = recyclerDay;
    this.statusLayout = statusLayout;
    this.refresh = refresh;
    this.recycler = recycler;
  }
}
