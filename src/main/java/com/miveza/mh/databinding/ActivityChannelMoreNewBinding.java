/*
 * Holds the back icon, title and content frame of the channel-more layout as final fields set once
 * by a subclass.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_channel_more_new: its views, named as the screens read them. */
public abstract class ActivityChannelMoreNewBinding extends ViewDataBinding {
  public final android.widget.ImageView ivBack;
  public final android.widget.TextView tvTitle;
  public final android.widget.FrameLayout container;

  /**
   * Arguments follow this order after the base setup, with the FrameLayout last.
   */
  public ActivityChannelMoreNewBinding(Object component, View root, int localFieldCount, android.widget.ImageView ivBack, android.widget.TextView tvTitle, android.widget.FrameLayout container) {
    super(component, root, localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.container = container;
  }
}
