/*
 * Finds the post header's five views by id, stores them through the base class and keeps the
 * LinearLayout root, binding no data. The table gives slots in layout order, and the private
 * constructor maps them to the base's alphabetical arguments. The root is then tagged and one pass
 * queued, which executeBindings clears.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.taijijitu.bwlpks.d1741431216410185336.R;

public class LayoutDynamicTopViewBindingImpl extends LayoutDynamicTopViewBinding {

    /**
     * topView takes slot 1 and contentView slot 5 after the root at 0, hence 6 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.avatarView, 2);
        sViewsWithIds.put(R.id.nickView, 3);
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.contentView, 5);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public LayoutDynamicTopViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutDynamicTopViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the mapping: contentView is the second argument but sits in slot 5, so
        // bindings[5] comes second.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (LinearLayout) bindings[1]);
        // The cast fails unless the layout's outer view is a LinearLayout.
        rootLayout = (LinearLayout) bindings[0];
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
