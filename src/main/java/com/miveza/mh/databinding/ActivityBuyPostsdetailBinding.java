/*
 * Holds four views of the activity_buy_postsdetail layout as final fields, set once by a subclass
 * constructor.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_buy_postsdetail: its views, named as the screens read them. */
public abstract class ActivityBuyPostsdetailBinding extends ViewDataBinding {
  public final android.widget.ImageView ivBack;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.widget.TextView tvEmpty;
  public final android.widget.TextView tvFilter;

  /**
   * Views arrive positionally after the base setup: the back icon, the list, the empty text, then
   * the filter text; a subclass must keep this order.
   */
  public ActivityBuyPostsdetailBinding(Object component, View root, int localFieldCount, android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvEmpty, android.widget.TextView tvFilter) {
    super(component, root, localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvFilter = tvFilter;
  }
}
