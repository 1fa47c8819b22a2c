/*
 * Abstract base for the square-tab child layout binding. It exposes the banner, the list, the
 * cover image, four text views and the view pager as public final fields for fragment code.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public abstract class FragmentSquareChildBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ViewPager pager;

  /**
   * Passes the binding component, root and observable-slot count to ViewDataBinding, then assigns
   * the exposed fields from the views that a concrete binding resolves.
   */
  public FragmentSquareChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Banner bannerView, RecyclerView recyclerView, ImageView coverImageView,
      TextView titleText, TextView countText, TextView descText, TextView nameText,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.recyclerView = recyclerView;
    this.coverImageView = coverImageView;
    this.titleText = titleText;
    this.countText = countText;
    this.descText = descText;
    this.nameText = nameText;
    this.pager = pager;
  }
}
