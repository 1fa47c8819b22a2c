/*
 * Holds the views of the video tag list screen as final fields set once by the subclass
 * constructor: back icon, title, status layout, refresh layout and list. It declares no variables
 * of its own.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.view.StatusControlLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binding of layout activity_video_tag_more_new: title bar over a paged video list. */
public abstract class ActivityVideoTagMoreNewBinding extends NoVariableBinding {
  public final ImageView ivBack;
  public final TextView tvTitle;
  public final StatusControlLayout statusLayout;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;

  /**
   * Parameters follow slot order 1 to 5 (back, list, refresh, status, title), not the field order
   * above.
   */
  public ActivityVideoTagMoreNewBinding(Object component, View root, int localFieldCount, ImageView ivBack, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, StatusControlLayout statusLayout, TextView tvTitle) {
    super(component, root, localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
    this.tvTitle = tvTitle;
  }
}
