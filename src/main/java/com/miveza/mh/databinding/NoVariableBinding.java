/*
 * Supplies the rebind methods for bindings that bind nothing, so subclasses only have to store
 * views. mDirtyFlags starts as all ones, invalidateAll sets it to 1 and asks for a rebind, and
 * executeBindings clears it; that flag is all hasPendingBindings reports.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding part shared by layouts that bind no variables: views only, nothing to rebind. */
public abstract class NoVariableBinding extends ViewDataBinding {
  public long mDirtyFlags = -1L;

  protected NoVariableBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }

  @Override
  public boolean setVariable(int variableId, Object variable) { return true; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  public void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
