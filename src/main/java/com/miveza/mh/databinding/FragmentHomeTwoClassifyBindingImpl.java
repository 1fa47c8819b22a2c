/*
 * Finds two switch text views and a pager by id and passes them to FragmentHomeTwoClassifyBinding.
 * mapBindings fills a 4-slot array with the root in slot 0. The dirty-flag field records a pending
 * rebind: invalidateAll sets it to 1 and schedules one, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.taijijitu.bwlpks.d1741431216410185336.R;

public class FragmentHomeTwoClassifyBindingImpl extends FragmentHomeTwoClassifyBinding {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_switch_one, 1);
    sViewsWithIds.put(R.id.tv_switch_two, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }

  public final LinearLayout rootLayout;

  /**
   * Every bit is set at first, so the binding counts as pending until executeBindings clears it.
   */
  public long dirtyFlags = -1L;

  public FragmentHomeTwoClassifyBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 slots: the root plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root,  4, null, sViewsWithIds));
  }

  private FragmentHomeTwoClassifyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Here the parent order matches slot order 1, 2, 3. The two TextViews share a type, so their
    // order is only checked by position.
    super(bindingComponent, root,  0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (ViewPager) bindings[3]
    );
    // The root in slot 0 must be a LinearLayout.
    rootLayout = (LinearLayout) bindings[0];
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
