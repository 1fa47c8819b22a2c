/*
 * Finds the views of a home screen by id: a refresh layout, a coordinator with an app bar holding
 * a banner, its indicator and two text views, then a recycler and a status layout. mapBindings
 * fills a 10-slot array, with slot 0 for the root. The private constructor passes slots 1 to 9 to
 * FragmentHomeNewBinding in the parent's argument order. The dirty-flag field follows the same
 * cycle as the sibling bindings: set to 1 by invalidateAll, cleared by executeBindings, and read
 * by hasPendingBindings.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.androidx.lv.base.view.AutoLoadRecyclerView;
import com.androidx.lv.base.view.StatusControlLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taijijitu.bwlpks.d1741431216410185336.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding {

  /**
   * The coordinator and title ids come from a second resource class, but the slot values alone
   * decide placement in the array.
   */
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
    sViewsWithIds.put(R.id.recycler, 8);
    sViewsWithIds.put(R.id.status_layout, 9);
  }

  public final FrameLayout rootLayout;

  public long dirtyFlags = -1L;

  public FragmentHomeNewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 10 slots: the root plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root,  10, null, sViewsWithIds));
  }

  private FragmentHomeNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parent argument order differs from slot order. For example, the recycler in slot 8 is passed
    // fifth, after the indicator in slot 5, and the title in slot 6 is passed last.
    super(bindingComponent, root,  0
        , (AppBarLayout) bindings[3]
        , (Banner) bindings[4]
        , (CoordinatorLayout) bindings[2]
        , (RectangleIndicator) bindings[5]
        , (AutoLoadRecyclerView) bindings[8]
        , (SmartRefreshLayout) bindings[1]
        , (StatusControlLayout) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
    );
    // Slot 0 is the root; it must be a FrameLayout or this cast fails.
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
    // Reports no change for any observed field, so nothing here triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
