/*
 * Keeps the back image, title text and list as final fields, set once when a subclass passes them
 * to the constructor.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_photo_details: its views, named as the screens read them. */
public abstract class ActivityPhotoDetailsBinding extends ViewDataBinding {
  public final android.widget.ImageView ivBack;
  public final android.widget.TextView tvTitle;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Order is ivBack, tvTitle, recyclerView, the same order as the subclass's id map, each stored
   * under the field of its name.
   */
  public ActivityPhotoDetailsBinding(Object component, View root, int localFieldCount, android.widget.ImageView ivBack, android.widget.TextView tvTitle, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(component, root, localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
  }
}
