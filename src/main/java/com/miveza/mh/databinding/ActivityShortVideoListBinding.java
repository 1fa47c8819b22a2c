/*
 * Holds the short video list screen's views as final fields assigned once by the subclass
 * constructor: back and close icons, the list, a status layout and the toolbar. It extends
 * NoVariableBinding and declares no variables.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.view.StatusControlLayout;

/** Binding of layout activity_short_video_list: the paging list under a bar with back and close. */
public abstract class ActivityShortVideoListBinding extends NoVariableBinding {
  public final ImageView ivBack;
  public final ImageView ivClose;
  public final RecyclerView recyclerView;
  public final StatusControlLayout statusLayout;
  public final Toolbar toolbar;

  public ActivityShortVideoListBinding(Object component, View root, int localFieldCount, ImageView ivBack, ImageView ivClose,
      RecyclerView recyclerView, StatusControlLayout statusLayout, Toolbar toolbar) {
    super(component, root, localFieldCount);
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
    this.toolbar = toolbar;
  }
}
