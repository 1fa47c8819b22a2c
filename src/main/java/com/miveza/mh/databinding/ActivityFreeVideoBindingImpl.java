/*
 * Binds the free-video screen layout. A twelve-slot view array is filled from the inflated tree,
 * with the root at slot 0 and eleven views found by id at slots 1 to 11. Those views are handed to
 * the base binding's constructor. The layout has no bound variables or observed fields, so the
 * dirty flag only tracks whether a pass is pending: the constructor's invalidateAll sets bit 0 and
 * schedules a pass, and executeBindings just clears it.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.dsq.library.R;

public class ActivityFreeVideoBindingImpl extends ActivityFreeVideoBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; values must stay unique
     * and below 12, the count passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.taijijitu.main.app.R.id.tv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(com.taijijitu.main.app.R.id.iv_search, 4);
        sViewsWithIds.put(com.taijijitu.main.app.R.id.view_one, 5);
        sViewsWithIds.put(com.taijijitu.main.app.R.id.tv_switch_one, 6);
        sViewsWithIds.put(com.taijijitu.main.app.R.id.view_two, 7);
        sViewsWithIds.put(com.taijijitu.main.app.R.id.tv_switch_two, 8);
        sViewsWithIds.put(com.taijijitu.main.app.R.id.view_three, 9);
        sViewsWithIds.put(com.taijijitu.main.app.R.id.tv_switch_three, 10);
        sViewsWithIds.put(com.taijijitu.main.app.R.id.view_pager, 11);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityFreeVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    /**
     * Arguments follow the parameter order of ActivityFreeVideoBinding's constructor rather than
     * slot order, which is why slot 4 comes first; the 0 registers no observable fields.
     */
    private ActivityFreeVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag stores this binding on the root so it
        // can be looked up from the view; invalidateAll comes last because the pass it schedules
        // reads the assigned fields.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag; all bits set until the first rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
