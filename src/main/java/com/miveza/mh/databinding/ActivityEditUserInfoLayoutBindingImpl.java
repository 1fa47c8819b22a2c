/*
 * Finds the ten views by id and stores them in the base binding without any rebind machinery: it
 * never requests a rebind, reports no pending bindings and accepts no variables.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taijijitu.bwlpks.d1741431216410185336.R;

/** Binding of activity_edit_user_info_layout: views by id only, no expressions. */
public class ActivityEditUserInfoLayoutBindingImpl extends ActivityEditUserInfoLayoutBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The order of this array sets the slot numbers: index i goes to slot i + 1, so etNickName at
    // index 3 lands in slot 4, and the constructor casts must use the same order.
    int[] ids = {R.id.backView, R.id.saveView, R.id.avatarView, R.id.etNickName, R.id.etPersonSign, R.id.clearCacheView,
        R.id.tvCacheSize, R.id.versionView, R.id.tvVersion, R.id.loginView};
    for (int i = 0; i < ids.length; i++) {
      sViewsWithIds.put(ids[i], i + 1);
    }
  }

  public ActivityEditUserInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eleven slots hold the ten ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ActivityEditUserInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
    super(bindingComponent, root, 0, (android.widget.ImageView) b[1], (android.widget.TextView) b[2],
        (android.widget.ImageView) b[3], (android.widget.EditText) b[4], (android.widget.EditText) b[5],
        (android.widget.LinearLayout) b[6], (android.widget.TextView) b[7], (android.widget.LinearLayout) b[8],
        (android.widget.TextView) b[9], (android.widget.TextView) b[10]);
    ((View) b[0]).setTag(null);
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
    // Returning false tells callers that no variable with this id is taken.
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
