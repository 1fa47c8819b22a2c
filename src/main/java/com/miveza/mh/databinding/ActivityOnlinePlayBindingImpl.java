/*
 * Builds the binding from an inflated root: mapBindings walks the tree into a four-slot array,
 * slot 0 the root and slots 1 to 3 the views sViewsWithIds lists, and the private constructor
 * casts and reorders them for the base class. With nothing bound, the dirty flag only tracks
 * whether a requested rebind has run.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taijijitu.bwlpks.d1741431216410185336.R;

/** Binds activity_online_play; no expressions are bound. */
public class ActivityOnlinePlayBindingImpl extends ActivityOnlinePlayBinding {

    /**
     * tv_back takes slot 1 although tvBack is the base constructor's last argument; the cast list
     * below puts bindings[1] last to match.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    /**
     * -1 makes the binding read as pending until the first executeBindings; invalidateAll sets 1
     * and executeBindings sets 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityOnlinePlayBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityOnlinePlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // true reports the variable as accepted, though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
