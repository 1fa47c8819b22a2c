/*
 * Abstract base for the short-video list binding. Of the views its constructor receives, it
 * exposes the root RelativeLayout as rootLayout.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.view.StatusControlLayout;

public abstract class FragmentShortVideoListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observer slots from it. rootView is
   * the value stored as rootLayout.
   */
  public FragmentShortVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, RecyclerView recycler, RelativeLayout rootView,
      StatusControlLayout statusLayout, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootView;
  }
}
