/*
 * Finds a toolbar, tab layout and pager by id and passes them, with the root, to
 * FragmentMakeMoneyBinding. mapBindings fills a 4-slot array. The root in slot 0 is handed to the
 * parent as its first view argument rather than kept in a field declared here. The dirty-flag
 * field marks a pending rebind: invalidateAll sets it and schedules one, executeBindings clears
 * it, and hasPendingBindings tests it.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.dsq.library.R;

public class FragmentMakeMoneyBindingImpl extends FragmentMakeMoneyBinding {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.taijijitu.bwlpks.d1741431216410185336.R.id.tabLayout, 2);
    sViewsWithIds.put(com.taijijitu.bwlpks.d1741431216410185336.R.id.viewPager, 3);
  }

  /**
   * Every bit is set at first, so the binding counts as pending until the constructor's
   * invalidateAll sets 1 and executeBindings clears it.
   */
  public long dirtyFlags = -1L;

  public FragmentMakeMoneyBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 slots: the root plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root,  4, null, sViewsWithIds));
  }

  private FragmentMakeMoneyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, goes first as a LinearLayout, followed by the tab layout in slot 2 and the
    // toolbar in slot 1.
    super(bindingComponent, root,  0
        , (LinearLayout) bindings[0]
        , (TabLayout) bindings[2]
        , (Toolbar) bindings[1]
        , (ViewPager) bindings[3]
    );
    // Clears the root's tag after mapBindings has used it.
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
