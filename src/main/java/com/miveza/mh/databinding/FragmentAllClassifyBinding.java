/*
 * Holds fixed references to the seventeen views of the fragment_all_classify layout, so a screen
 * can reach each one as a field instead of searching the view tree by id. A subclass finds the
 * views once and passes them to the constructor. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding and then stores each view. The fields are final and are
 * set only here, so they point at the same views for the binding's whole life.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_all_classify: its views, named as the screens read them. */
public abstract class FragmentAllClassifyBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.Toolbar titleBar;
  public final android.widget.LinearLayout searchBar;
  public final androidx.recyclerview.widget.RecyclerView tagRecyclerView;
  public final android.widget.TextView tvAllSort;
  public final android.widget.TextView tvSortNew;
  public final android.widget.TextView tvSortPlayTime;
  public final android.widget.TextView tvSortCollect;
  public final android.widget.TextView tvAllVideoType;
  public final android.widget.TextView tvVip;
  public final android.widget.TextView tvGold;
  public final android.widget.TextView tvFree;
  public final android.widget.TextView tvAllVideo;
  public final android.widget.TextView tvLongVideo;
  public final android.widget.TextView tvShortVideo;
  public final com.androidx.lv.base.view.StatusControlLayout statusLayout;
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  public final com.androidx.lv.base.view.AutoLoadRecyclerView recyclerView;

  /**
   * Eleven parameters share the type TextView, so the caller must keep this exact order: a swap
   * still compiles but leaves, say, tvVip holding the view meant for tvGold.
   */
  public FragmentAllClassifyBinding(Object component, View root, int localFieldCount, androidx.appcompat.widget.Toolbar titleBar, android.widget.LinearLayout searchBar, androidx.recyclerview.widget.RecyclerView tagRecyclerView, android.widget.TextView tvAllSort, android.widget.TextView tvSortNew, android.widget.TextView tvSortPlayTime, android.widget.TextView tvSortCollect, android.widget.TextView tvAllVideoType, android.widget.TextView tvVip, android.widget.TextView tvGold, android.widget.TextView tvFree, android.widget.TextView tvAllVideo, android.widget.TextView tvLongVideo, android.widget.TextView tvShortVideo, com.androidx.lv.base.view.StatusControlLayout statusLayout, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, com.androidx.lv.base.view.AutoLoadRecyclerView recyclerView) {
    // localFieldCount is the number of observable fields ViewDataBinding will watch, and
    // FragmentAllClassifyBindingImpl passes 0.
    super(component, root, localFieldCount);
    this.titleBar = titleBar;
    this.searchBar = searchBar;
    this.tagRecyclerView = tagRecyclerView;
    this.tvAllSort = tvAllSort;
    this.tvSortNew = tvSortNew;
    this.tvSortPlayTime = tvSortPlayTime;
    this.tvSortCollect = tvSortCollect;
    this.tvAllVideoType = tvAllVideoType;
    this.tvVip = tvVip;
    this.tvGold = tvGold;
    this.tvFree = tvFree;
    this.tvAllVideo = tvAllVideo;
    this.tvLongVideo = tvLongVideo;
    this.tvShortVideo = tvShortVideo;
    this.statusLayout = statusLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
