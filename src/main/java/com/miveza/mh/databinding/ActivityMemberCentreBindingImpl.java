/*
 * Builds the binding by letting mapBindings gather the root and the five views sViewsWithIds lists
 * into a six-slot array, then casting each slot for the base constructor.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taijijitu.bwlpks.d1741431216410185336.R;

/** Binding of activity_member_centre: views by id only, no expressions. */
public class ActivityMemberCentreBindingImpl extends ActivityMemberCentreBinding {
  /**
   * Id to slot map; titleBar is 1 and viewPager 5, slot 0 being kept for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.closeView, 2);
    sViewsWithIds.put(R.id.buyHistoryView, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }

  public ActivityMemberCentreBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityMemberCentreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered for the base class: slot 3, buyHistoryView, goes first and slot 1,
    // titleBar, goes fourth, following the parameter list rather than the id map.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[2],
        (com.google.android.material.tabs.TabLayout) bindings[4], (androidx.appcompat.widget.Toolbar) bindings[1],
        (androidx.viewpager.widget.ViewPager) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // No rebind is requested after the root tag is set; with no expressions to evaluate,
    // executeBindings has nothing to run.
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
  }
}
