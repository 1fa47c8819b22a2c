/*
 * Maps the VIP layout's four id'd views to slots 2 to 5 and keeps slot 1, the money text, for
 * itself. setMoney stores the string and invalidates. The next binding pass writes the string with
 * the currency prefix, so screens never set that text directly.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taijijitu.bwlpks.d1741431216410185336.R;

/** Binds the amount to pay ("¥" + money) to binding_1. */
public class FragmentMemberCentreVipBindingImpl extends FragmentMemberCentreVipBinding {
  /**
   * Slot order differs from the parent's argument order, and the private constructor re-orders
   * them, so changing one side requires changing the other.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recyclerVip, 2);
    sViewsWithIds.put(R.id.textIntegral, 3);
    sViewsWithIds.put(R.id.recyclerExchange, 4);
    sViewsWithIds.put(R.id.btnPay, 5);
  }

  private final android.widget.TextView moneyView;
  private String mMoney;
  /**
   * Set by the constructor's invalidateAll and by every setMoney, and cleared by executeBindings.
   */
  private boolean dirty;

  public FragmentMemberCentreVipBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 slots: the root, the money text and the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentMemberCentreVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[5],
        (androidx.recyclerview.widget.RecyclerView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[2],
        (android.widget.TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // Slot 1 is absent from sViewsWithIds, so this view is not found through an id lookup.
    moneyView = (android.widget.TextView) bindings[1];
    moneyView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setMoney(String money) {
    mMoney = money;
    // Goes through invalidateAll so that setting the dirty flag and requesting the rebind stay in
    // one place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    dirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return dirty;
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
    dirty = false;
    // Example: null gives "¥0" and "30" gives "¥30". The string is shown as given, with no number
    // formatting.
    TextViewBindingAdapter.setText(moneyView, "¥" + (mMoney == null ? "0" : mMoney));
  }
}
