/*
 * Finds the coordinator, app bar, banner, tab layout and pager of a tab screen by id and passes
 * them to FragmentGamesTabBinding. mapBindings fills a 6-slot array, with the root in slot 0 and
 * the five ids in slots 1 to 5. The dirty-flag field marks a pending rebind: invalidateAll sets it
 * and schedules one, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import org.dsq.library.R;

public class FragmentGamesTabBindingImpl extends FragmentGamesTabBinding {

  /**
   * The coordinator id comes from a different resource class than the other ids, but only the slot
   * value set here decides where each view lands.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.coordinator, 1);
    sViewsWithIds.put(com.taijijitu.bwlpks.d1741431216410185336.R.id.app_bar, 2);
    sViewsWithIds.put(com.taijijitu.bwlpks.d1741431216410185336.R.id.banner, 3);
    sViewsWithIds.put(com.taijijitu.bwlpks.d1741431216410185336.R.id.tab_layout, 4);
    sViewsWithIds.put(com.taijijitu.bwlpks.d1741431216410185336.R.id.viewPager, 5);
  }

  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public FragmentGamesTabBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 slots: the root plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root,  6, null, sViewsWithIds));
  }

  private FragmentGamesTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes the app bar first, so slot 2 comes before the coordinator in slot 1.
    super(bindingComponent, root,  0
        , (AppBarLayout) bindings[2]
        , (Banner) bindings[3]
        , (CoordinatorLayout) bindings[1]
        , (TabLayout) bindings[4]
        , (ViewPager) bindings[5]
    );
    // The root's tag is cleared after mapBindings has used it to fill slot 0.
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
    // Scheduling the rebind means executeBindings runs later, not inside this call.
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
