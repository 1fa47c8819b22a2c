/*
 * Holds fixed references to the four views of fragment_feature_stagger: a banner, a status layout,
 * a refresh layout and an auto-loading recycler. The constructor sets up ViewDataBinding with the
 * component, root and observed-field count, then stores each view.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_feature_stagger: its views, named as the screens read them. */
public abstract class FragmentFeatureStaggerBinding extends ViewDataBinding {
  public final com.youth.banner.Banner banner;
  public final com.androidx.lv.base.view.StatusControlLayout statusLayout;
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
  public final com.androidx.lv.base.view.AutoLoadRecyclerView recycler;

  public FragmentFeatureStaggerBinding(Object component, View root, int localFieldCount, com.youth.banner.Banner banner, com.androidx.lv.base.view.StatusControlLayout statusLayout, com.scwang.smartrefresh.layout.SmartRefreshLayout refresh, com.androidx.lv.base.view.AutoLoadRecyclerView recycler) {
    super(component, root, localFieldCount);
    this.banner = banner;
    this.statusLayout = statusLayout;
    this.refresh = refresh;
    this.recycler = recycler;
  }
}
