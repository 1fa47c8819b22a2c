/*
 * Holds fixed references to the six views of fragment_feature_channel: three text views, a status
 * layout, a refresh layout and an auto-loading recycler. A subclass finds them and passes them to
 * the constructor, which sets up ViewDataBinding first and then stores each view in a final field.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_feature_channel: its views, named as the screens read them. */
public abstract class FragmentFeatureChannelBinding extends ViewDataBinding {
  public final android.widget.TextView mangaView;
  public final android.widget.TextView photoView;
  public final android.widget.TextView rankView;
  public final com.androidx.lv.base.view.StatusControlLayout statusLayout;
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  public final com.androidx.lv.base.view.AutoLoadRecyclerView recyclerView;

  /**
   * The three TextView parameters come first and share a type, so swapping them would compile but
   * bind the wrong views.
   */
  public FragmentFeatureChannelBinding(Object component, View root, int localFieldCount, android.widget.TextView mangaView, android.widget.TextView photoView, android.widget.TextView rankView, com.androidx.lv.base.view.StatusControlLayout statusLayout, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, com.androidx.lv.base.view.AutoLoadRecyclerView recyclerView) {
    super(component, root, localFieldCount);
    this.mangaView = mangaView;
    this.photoView = photoView;
    this.rankView = rankView;
    this.statusLayout = statusLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
