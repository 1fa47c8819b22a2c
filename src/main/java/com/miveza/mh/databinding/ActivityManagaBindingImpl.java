/*
 * Wires the screen's toolbar, back label, tab layout and view pager into its base class through
 * viewIdMap, with a LinearLayout root in slot 0. There are no variables or observed fields, so
 * invalidation sets one dirty bit and executeBindings clears it.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import org.dsq.library.R;

public class ActivityManagaBindingImpl extends ActivityManagaBinding  {

    public static final SparseIntArray viewIdMap;
    static {
        // Slot 1 comes from the library's toolbar id and slots 2 to 4 from the app's ids; the 5
        // passed to mapBindings covers slots 0 to 4.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(com.taijijitu.app.main.R.id.tv_back, 2);
        viewIdMap.put(com.taijijitu.app.main.R.id.tab_layout, 3);
        viewIdMap.put(com.taijijitu.app.main.R.id.viewPager, 4);
    }
    public final LinearLayout rootLayout;

    public ActivityManagaBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private ActivityManagaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the tab layout, is passed first because the superclass lists it first.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a bind pass pending, so hasPendingBindings is true until executeBindings runs.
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
        // With a local field count of 0 nothing is observed, so no change is reported.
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
