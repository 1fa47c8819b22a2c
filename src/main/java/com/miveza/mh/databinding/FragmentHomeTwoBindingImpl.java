/*
 * Finds a home screen's top bar, toolbar, tabs, search bar and pager by id and passes them to
 * FragmentHomeTwoBinding. mapBindings fills a 6-slot array with the root in slot 0. The dirty-flag
 * field marks a pending rebind: invalidateAll sets it to 1 and schedules one, executeBindings
 * clears it, and hasPendingBindings tests it.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taijijitu.bwlpks.d1741431216410185336.R;

public class FragmentHomeTwoBindingImpl extends FragmentHomeTwoBinding {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_top, 1);
    sViewsWithIds.put(R.id.tool_bar, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.ll_search, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }

  public final RelativeLayout rootLayout;

  public long dirtyFlags = -1L;

  public FragmentHomeTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 slots: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root,  6, null, sViewsWithIds));
  }

  private FragmentHomeTwoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The search layout in slot 4 goes first and the top layout in slot 1 second. Both are
    // LinearLayout, so swapping them would not fail a cast but would give the wrong view.
    super(bindingComponent, root,  0
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[1]
        , (TabLayout) bindings[3]
        , (Toolbar) bindings[2]
        , (ViewPager) bindings[5]
    );
    // The root in slot 0 must be a RelativeLayout; its tag is cleared once mapping is done.
    rootLayout = (RelativeLayout) bindings[0];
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
      // No view values are bound, so clearing the flag is all this does.
      this.dirtyFlags = 0;
    }
  }
}
