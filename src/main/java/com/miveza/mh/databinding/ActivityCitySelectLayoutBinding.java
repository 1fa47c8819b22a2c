/*
 * Holds the search box, back icon and city list of the city select layout as final fields set once
 * by a subclass.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_city_select_layout: its views, named as the screens read them. */
public abstract class ActivityCitySelectLayoutBinding extends ViewDataBinding {
  public final android.widget.EditText etSearch;
  public final android.widget.ImageView ivBack;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * A subclass passes the EditText first; the order here must match the positional arguments of
   * its super call.
   */
  public ActivityCitySelectLayoutBinding(Object component, View root, int localFieldCount, android.widget.EditText etSearch, android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(component, root, localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }
}
