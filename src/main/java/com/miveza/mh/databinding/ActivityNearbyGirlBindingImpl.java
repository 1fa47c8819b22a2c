/*
 * Binds a layout holding a toolbar, a refresh wrapper, an auto-loading list and a status layout.
 * Seven view ids are mapped to array slots, mapBindings fills the array from the inflated tree,
 * and the constructor casts the views and passes them to the parent binding in its parameter
 * order. setVariable accepts two variable ids, but no view reads them, so executeBindings only
 * clears the dirty flags.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import org.dsq.library.R;

public class ActivityNearbyGirlBindingImpl extends ActivityNearbyGirlBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.tv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.iv_search, 4);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.refresh, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.status_layout, 7);
    }

    public ActivityNearbyGirlBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at slot 0 plus slots 1 to 7 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityNearbyGirlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of sequence, e.g. the search ImageView at slot 4 comes first, to
        // match the parent's parameter list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.androidx.lv.base.view.AutoLoadRecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.androidx.lv.base.view.StatusControlLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x4 where the other screens use 0x1; hasPendingBindings only tests for
                // a nonzero value, so the chosen bit does not change its answer.
                mDirtyFlags = 0x4L;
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
        // the values of these variables are only type-checked, not stored
        if (32 == variableId) {
            String value = (String) variable;
        }
        else if (172 == variableId) {
            String value = (String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, since neither accepted variable reaches a
            // view.
            mDirtyFlags = 0;
        }
    }
}
