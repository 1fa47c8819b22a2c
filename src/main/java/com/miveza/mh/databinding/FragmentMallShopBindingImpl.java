/*
 * Finds a shop screen's top layout, banner, indicator container, indicator and content frame by id
 * and passes them to FragmentMallShopBinding. mapBindings fills a 6-slot array with the root in
 * slot 0. The private constructor reorders the slots to the parent's argument order. The
 * dirty-flag field marks a pending rebind: invalidateAll sets it to 1 and schedules one,
 * executeBindings clears it, and hasPendingBindings tests it.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.taijijitu.bwlpks.d1741431216410185336.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public class FragmentMallShopBindingImpl extends FragmentMallShopBinding {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layoutView, 1);
    sViewsWithIds.put(R.id.bannerView, 2);
    sViewsWithIds.put(R.id.relayout_indicator, 3);
    sViewsWithIds.put(R.id.hookup_sindicator, 4);
    sViewsWithIds.put(R.id.contentView, 5);
  }

  /**
   * The root is a CoordinatorLayout taken from slot 0.
   */
  public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

  /**
   * Every bit is set at first, so the binding counts as pending until executeBindings clears it.
   */
  public long dirtyFlags = -1L;

  public FragmentMallShopBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 slots: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root,  6, null, sViewsWithIds));
  }

  private FragmentMallShopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent order is slots 2, 5, 4, 1, 3. For example, the banner in slot 2 comes first and
    // the content frame in slot 5 second. The three layout slots need different casts, so a wrong
    // slot would fail at runtime.
    super(bindingComponent, root,  0
        , (Banner) bindings[2]
        , (FrameLayout) bindings[5]
        , (RectangleIndicator) bindings[4]
        , (LinearLayout) bindings[1]
        , (RelativeLayout) bindings[3]
    );
    rootLayout = (CoordinatorLayout) bindings[0];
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
    // Accepts any variable id and stores nothing.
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
