/*
 * Holds fixed references to the nine views of fragment_home_new: an app bar and coordinator, a
 * banner with its RectangleIndicator, a refresh layout around an auto-loading recycler, a status
 * layout and two text views. The constructor sets up ViewDataBinding with the component, root and
 * observed-field count, then stores each view in a final field.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_home_new: its views, named as the screens read them. */
public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  public final com.google.android.material.appbar.AppBarLayout appBar;
  public final com.youth.banner.Banner bannerView;
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
  public final com.youth.banner.indicator.RectangleIndicator indicator;
  public final com.androidx.lv.base.view.AutoLoadRecyclerView recycler;
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
  public final com.androidx.lv.base.view.StatusControlLayout statusLayout;
  public final android.widget.TextView tvDesc;
  public final android.widget.TextView tvTitle;

  /**
   * Fields and parameters are in alphabetical order of name; tvDesc and tvTitle share a type, so
   * swapping them would compile but cross the two texts.
   */
  public FragmentHomeNewBinding(Object component, View root, int localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, com.youth.banner.Banner bannerView, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, com.youth.banner.indicator.RectangleIndicator indicator, com.androidx.lv.base.view.AutoLoadRecyclerView recycler, com.scwang.smartrefresh.layout.SmartRefreshLayout refresh, com.androidx.lv.base.view.StatusControlLayout statusLayout, android.widget.TextView tvDesc, android.widget.TextView tvTitle) {
    super(component, root, localFieldCount);
    this.appBar = appBar;
    this.bannerView = bannerView;
    this.coordinator = coordinator;
    this.indicator = indicator;
    this.recycler = recycler;
    this.refresh = refresh;
    this.statusLayout = statusLayout;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }
}
