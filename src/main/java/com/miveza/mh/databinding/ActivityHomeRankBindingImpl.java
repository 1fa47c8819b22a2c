/*
 * Wires the home-rank layout's views into its base class and runs a minimal binding cycle with a
 * single dirty bit. The constructor resolves views through viewIdMap into an array, passes the
 * slots to the superclass, tags the root and invalidates. No variables or observable fields are
 * bound, so executeBindings only clears the flags.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import org.dsq.library.R;

public class ActivityHomeRankBindingImpl extends ActivityHomeRankBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is reserved for
     * the root, so the count of 14 passed below covers slots 0 through 13.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(com.taijijitu.app.main.R.id.tv_back, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(com.taijijitu.app.main.R.id.ll_switch_one, 4);
        viewIdMap.put(com.taijijitu.app.main.R.id.tv_switch_one, 5);
        viewIdMap.put(com.taijijitu.app.main.R.id.tab_line_one, 6);
        viewIdMap.put(com.taijijitu.app.main.R.id.ll_switch_two, 7);
        viewIdMap.put(com.taijijitu.app.main.R.id.tv_switch_two, 8);
        viewIdMap.put(com.taijijitu.app.main.R.id.tab_line_two, 9);
        viewIdMap.put(com.taijijitu.app.main.R.id.ll_switch_three, 10);
        viewIdMap.put(com.taijijitu.app.main.R.id.tv_switch_three, 11);
        viewIdMap.put(com.taijijitu.app.main.R.id.tab_line_three, 12);
        viewIdMap.put(com.taijijitu.app.main.R.id.view_pager, 13);
    }
    public final LinearLayout rootLayout;

    public ActivityHomeRankBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }
    private ActivityHomeRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order rather than slot order: slot 4
        // (ll_switch_one) goes first as switchOneLayout. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which was used during view mapping, before setRootTag
        // attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's initial all-ones value with the single bit this class uses,
                // so hasPendingBindings stays true until executeBindings runs.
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
        // Nothing is observed, so no field change can mark this binding dirty.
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
