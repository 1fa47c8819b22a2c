/*
 * Binds the chapter screen's layout: the constructor maps four view ids to slots 1 to 4, passes
 * the views up and schedules a first rebind. setAscending and invalidateAll both mark the binding
 * dirty and request a rebind. executeBindings then clears the flag and writes one of two fixed
 * labels into orderView, chosen by mAscending.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taijijitu.bwlpks.d1741431216410185336.R;

public class FragmentManagaChapterChildBindingImpl extends FragmentManagaChapterChildBinding {

    /** Set by a change, cleared by the rebind. */
    private boolean dirty = true;

    /**
     * Slot numbers are indices into the array mapBindings returns and must match the casts in the
     * private constructor. Slot 0 is reserved for the root.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.menuView, 1);
        viewIdMap.put(R.id.orderView, 2);
        viewIdMap.put(R.id.tabLayout, 3);
        viewIdMap.put(R.id.viewPager, 4);
    }

    public FragmentManagaChapterChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the array length: the root in slot 0 plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private FragmentManagaChapterChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs the first rebind so orderView shows the label for the default mAscending of true.
        invalidateAll();
    }

    @Override
    public void setAscending(boolean ascending) {
        this.mAscending = ascending;
        // Marking dirty before requesting the rebind keeps hasPendingBindings true until
        // executeBindings runs. Several calls before then produce a single label update.
        dirty = true;
        requestRebind();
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
        // No variable id is accepted, so the order flag can only change through setAscending.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared before the write, so a setAscending call made meanwhile marks the
        // binding dirty again instead of being lost.
        dirty = false;
        TextViewBindingAdapter.setText(orderView, mAscending ? "\u6b63\u5e8f" : "\u5012\u5e8f");
    }
}
