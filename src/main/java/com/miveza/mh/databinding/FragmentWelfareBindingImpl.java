/*
 * Finds the welfare screen's eight views by id, passes them to the base class and binds no data.
 * sViewsWithIds gives each id a slot in layout order, and the private constructor reorders those
 * slots into the base's alphabetical argument order. It then tags the root and queues one pass,
 * which executeBindings only clears.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taijijitu.bwlpks.d1741431216410185336.R;

/** View-only binding of fragment_welfare: no variables. */
public class FragmentWelfareBindingImpl extends FragmentWelfareBinding {

    /**
     * Slot 0 is the root, so the ids take 1 to 8 and mapBindings is asked for 9 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.aiLayout, 3);
        sViewsWithIds.put(R.id.aiCoverImage, 4);
        sViewsWithIds.put(R.id.closeImage, 5);
        sViewsWithIds.put(R.id.activityImage, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }

    public FragmentWelfareBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentWelfareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordering example: activityImage is the first argument but was put at 6, so bindings[6]
        // goes first, and toolbar at slot 1 is second to last. The root at slot 0 is then cast to
        // LinearLayout, so any other outer view would throw.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[8]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Declared after the constructor but still set before its body runs, because field
     * initializers run right after super(); invalidateAll then replaces the all-ones start with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
