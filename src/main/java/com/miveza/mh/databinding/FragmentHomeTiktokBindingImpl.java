/*
 * Finds the views of a home screen that has two lists: a blogger strip and a main feed, under a
 * refresh layout, a coordinator, an app bar, a banner with an indicator, and two text views.
 * mapBindings fills an 11-slot array, with slot 0 for the root. The private constructor passes
 * slots 1 to 10 to FragmentHomeTiktokBinding in the parent's order. invalidateAll, executeBindings
 * and hasPendingBindings share one dirty-flag field that marks whether a rebind is pending.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.view.AutoLoadRecyclerView;
import com.androidx.lv.base.view.StatusControlLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taijijitu.bwlpks.d1741431216410185336.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public class FragmentHomeTiktokBindingImpl extends FragmentHomeTiktokBinding {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.refresh, 1);
    sViewsWithIds.put(org.dsq.library.R.id.coordinator, 2);
    sViewsWithIds.put(R.id.app_bar, 3);
    sViewsWithIds.put(R.id.bannerView, 4);
    sViewsWithIds.put(R.id.indicator, 5);
    sViewsWithIds.put(org.dsq.library.R.id.tv_title, 6);
    sViewsWithIds.put(R.id.tv_desc, 7);
    // recycler_blogger takes slot 8 and the main recycler slot 9. They are cast to different types
    // below, so swapping these values would break the casts.
    sViewsWithIds.put(R.id.recycler_blogger, 8);
    sViewsWithIds.put(R.id.recycler, 9);
    sViewsWithIds.put(R.id.status_layout, 10);
  }

  public final FrameLayout rootLayout;

  /**
   * Every bit is set at first, so the binding counts as pending until executeBindings clears the
   * flag.
   */
  public long dirtyFlags = -1L;

  public FragmentHomeTiktokBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 11 slots: the root plus the ten ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root,  11, null, sViewsWithIds));
  }

  private FragmentHomeTiktokBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The main recycler in slot 9 is passed as an AutoLoadRecyclerView before the blogger list in
    // slot 8, which is passed as a plain RecyclerView. The status layout in slot 10 follows.
    super(bindingComponent, root,  0
        , (AppBarLayout) bindings[3]
        , (Banner) bindings[4]
        , (CoordinatorLayout) bindings[2]
        , (RectangleIndicator) bindings[5]
        , (AutoLoadRecyclerView) bindings[9]
        , (RecyclerView) bindings[8]
        , (SmartRefreshLayout) bindings[1]
        , (StatusControlLayout) bindings[10]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
    );
    // The root in slot 0 must be a FrameLayout for this cast to hold.
    rootLayout = (FrameLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
