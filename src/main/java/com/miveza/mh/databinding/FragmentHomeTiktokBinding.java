/*
 * Holds final references to the views of the home layout so a screen can reach them without
 * lookups. These are an app bar, a banner with its rectangle indicator, a coordinator, two lists,
 * a refresh layout, a status layout, and title and description text. The constructor only stores
 * what a subclass finds and passes in.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.view.AutoLoadRecyclerView;
import com.androidx.lv.base.view.StatusControlLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

/** Binding of layout fragment_home_tiktok; parameters in the order of the Impl's super call. */
public abstract class FragmentHomeTiktokBinding extends ViewDataBinding {
  public final AppBarLayout appBar;
  public final Banner banner;
  public final CoordinatorLayout coordinator;
  public final RectangleIndicator indicator;
  /**
   * recyclerView is an AutoLoadRecyclerView, while bloggerRecyclerView is a plain RecyclerView, so
   * code that needs auto-loading calls must use recyclerView.
   */
  public final AutoLoadRecyclerView recyclerView;
  public final RecyclerView bloggerRecyclerView;
  public final SmartRefreshLayout refreshLayout;
  public final StatusControlLayout statusLayout;
  public final TextView tvDesc;
  public final TextView tvTitle;

  /**
   * Every view argument is stored as given, with no null check, so a layout lacking one of these
   * views leaves the matching field null.
   */
  public FragmentHomeTiktokBinding(Object component, View root, int localFieldCount, AppBarLayout appBar,
      Banner banner, CoordinatorLayout coordinator, RectangleIndicator indicator, AutoLoadRecyclerView recyclerView,
      RecyclerView bloggerRecyclerView, SmartRefreshLayout refreshLayout, StatusControlLayout statusLayout,
      TextView tvDesc, TextView tvTitle) {
    super(component, root, localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.coordinator = coordinator;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.bloggerRecyclerView = bloggerRecyclerView;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }
}
