/*
 * Finds the included list's three views by id, passes them to the base class and keeps the root as
 * rootLayout, binding no data. The id table fixes the slots, and the constructor reorders them for
 * the base, tags the root and queues one pass. After that, dirtyFlags only tracks whether the pass
 * has run.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.androidx.lv.base.view.AutoLoadRecyclerView;
import com.androidx.lv.base.view.StatusControlLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taijijitu.bwlpks.d1741431216410185336.R;

public class LayoutCommunityPostBindingImpl extends LayoutCommunityPostBinding {

    /**
     * Status, refresh and recycler take slots 1 to 3 after the root at 0, which gives the 4 slots
     * asked of mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusLayout, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;

    public LayoutCommunityPostBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutCommunityPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reversed order: the base wants the recycler first, and it sits in slot 3.
        super(bindingComponent, root, 0
            , (AutoLoadRecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (StatusControlLayout) bindings[1]);
        // The cast throws unless the layout's outer view is a FrameLayout; the root is kept in a
        // public final field.
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
