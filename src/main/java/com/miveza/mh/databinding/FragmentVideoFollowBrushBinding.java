/*
 * Keeps the three views of a follow video list that callers read: a status layout, a
 * pull-to-refresh layout and an auto-load recycler. The subclass finds them and passes them to the
 * constructor, which stores each once in a final field and hands the rest to ViewDataBinding.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_video_follow_brush: its views, named as the screens read them. */
public abstract class FragmentVideoFollowBrushBinding extends ViewDataBinding {
  public final com.androidx.lv.base.view.StatusControlLayout statusLayout;
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  public final com.androidx.lv.base.view.AutoLoadRecyclerView recyclerView;

  public FragmentVideoFollowBrushBinding(Object component, View root, int localFieldCount, com.androidx.lv.base.view.StatusControlLayout statusLayout, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, com.androidx.lv.base.view.AutoLoadRecyclerView recyclerView) {
    super(component, root, localFieldCount);
    this.statusLayout = statusLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
