/*
 * Holds five views of the girl detail layout, two ImageViews followed by three TextViews, as final
 * fields set once by a subclass.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_girl_detail: its views, named as the screens read them. */
public abstract class ActivityGirlDetailBinding extends ViewDataBinding {
  public final android.widget.ImageView ivBack;
  public final android.widget.ImageView ivBackground;
  public final android.widget.TextView tvName;
  public final android.widget.TextView tvPicNum;
  public final android.widget.TextView tvAttention;

  /**
   * A subclass must pass the views in this order; ivBack and ivBackground share a type, so a swap
   * would compile unnoticed.
   */
  public ActivityGirlDetailBinding(Object component, View root, int localFieldCount, android.widget.ImageView ivBack, android.widget.ImageView ivBackground, android.widget.TextView tvName, android.widget.TextView tvPicNum, android.widget.TextView tvAttention) {
    super(component, root, localFieldCount);
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.tvName = tvName;
    this.tvPicNum = tvPicNum;
    this.tvAttention = tvAttention;
  }
}
