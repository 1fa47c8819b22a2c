/*
 * Finds the four task views in an inflated layout and exposes them through the base fields,
 * binding no data. The public constructor has mapBindings fill an array using sViewsWithIds, and
 * the private one casts each slot to its field. It then tags the root and marks one pending pass,
 * which executeBindings clears without touching any view.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taijijitu.bwlpks.d1741431216410185336.R;

/** Binds fragment_task; no expressions are bound. */
public class FragmentTaskBindingImpl extends FragmentTaskBinding {

    /**
     * Id-to-slot table for mapBindings. Slot 0 is the root, so the ids take 1 to 4 and the array
     * handed to the private constructor has 5 entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.task_banner, 1);
        sViewsWithIds.put(R.id.tv_vip, 2);
        sViewsWithIds.put(R.id.tv_take_free, 3);
        sViewsWithIds.put(R.id.tv_promotion, 4);
    }

    public long mDirtyFlags = -1L;

    public FragmentTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table, not the field order: tv_promotion was put at 4, so bindings[4]
        // becomes tvPromotion, and tv_vip at 2 becomes the last argument.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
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
