/*
 * Finds the refresh layout, recycler and status layout of a list screen by id and passes them to
 * FragmentGamesBinding, with the root held in slot 0 of a 4-slot array. The dirty-flag field marks
 * a pending rebind: invalidateAll sets it to 1 and schedules one, executeBindings sets it to 0,
 * and hasPendingBindings tests it.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.androidx.lv.base.view.AutoLoadRecyclerView;
import com.androidx.lv.base.view.StatusControlLayout;
import com.taijijitu.bwlpks.d1741431216410185336.R;

public class FragmentGamesBindingImpl extends FragmentGamesBinding {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.refresh, 1);
    sViewsWithIds.put(R.id.recycler, 2);
    sViewsWithIds.put(R.id.status_layout, 3);
  }

  public final RelativeLayout rootLayout;

  /**
   * Every bit is set at first, so the binding counts as pending until the constructor's
   * invalidateAll sets 1 and executeBindings clears it.
   */
  public long dirtyFlags = -1L;

  public FragmentGamesBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root,  4, null, sViewsWithIds));
  }

  private FragmentGamesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes the recycler first, so slot 2 is passed ahead of slot 1.
    super(bindingComponent, root,  0
        , (AutoLoadRecyclerView) bindings[2]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        , (StatusControlLayout) bindings[3]
    );
    rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag that let mapBindings place the root at slot 0.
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
