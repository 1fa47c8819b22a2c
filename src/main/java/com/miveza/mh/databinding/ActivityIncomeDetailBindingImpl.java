/*
 * Wires the income-detail layout into its base class through viewIdMap slots 1 to 5, with the root
 * in slot 0. Those slots hold the toolbar, back label, refresh container, auto-loading list and
 * status layout. No variables are bound, so the dirty-flag cycle only schedules an initial pass,
 * and executeBindings merely clears the flag.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import org.dsq.library.R;

public class ActivityIncomeDetailBindingImpl extends ActivityIncomeDetailBinding  {

    /**
     * Slot numbers index the array that mapBindings returns; the size of 6 passed below must
     * exceed the largest slot, 5.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(com.taijijitu.app.main.R.id.tv_back, 2);
        viewIdMap.put(com.taijijitu.app.main.R.id.refresh, 3);
        viewIdMap.put(com.taijijitu.app.main.R.id.recycler, 4);
        viewIdMap.put(com.taijijitu.app.main.R.id.status_layout, 5);
    }
    public final LinearLayout rootLayout;

    public ActivityIncomeDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private ActivityIncomeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 4 (recycler) is passed first
        // and slot 2 (back label) last.
        super(bindingComponent, root, 0
            , (com.androidx.lv.base.view.AutoLoadRecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.androidx.lv.base.view.StatusControlLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so hasPendingBindings reports work until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
