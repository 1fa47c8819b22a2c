/*
 * Binds the home-more screen layout. Eight slots are filled from the inflated tree, with the root
 * at slot 0 and seven views found by id at 1 to 7, and they are passed to the base binding. No
 * variables or observed fields exist, so the constructor's invalidateAll sets bit 0 to schedule a
 * single pass, and executeBindings only clears it.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.dsq.library.R;

public class ActivityHomeMoreNewBindingImpl extends ActivityHomeMoreNewBinding {

    /**
     * Each slot value must be unique and below 8, the size given to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.taijijitu.main.app.R.id.tv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(com.taijijitu.main.app.R.id.iv_search, 4);
        sViewsWithIds.put(com.taijijitu.main.app.R.id.tv_switch_one, 5);
        sViewsWithIds.put(com.taijijitu.main.app.R.id.tv_switch_two, 6);
        sViewsWithIds.put(com.taijijitu.main.app.R.id.view_pager, 7);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityHomeMoreNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityHomeMoreNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityHomeMoreNewBinding's constructor order, which is why slot 4
        // leads.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
