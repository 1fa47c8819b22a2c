/*
 * Binds the community screen's layout by mapping thirteen view ids to slots in an array that
 * mapBindings fills from the inflated view tree. The constructor casts each slot to its widget
 * type and hands the views to the parent binding. The layout declares no variables or observed
 * fields. Its dirty-flag cycle therefore only runs from invalidateAll, through requestRebind, to
 * executeBindings, which clears the flags without touching any view.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import org.dsq.library.R;

public class ActivityMyCommunityBindingImpl extends ActivityMyCommunityBinding  {

    /**
     * Key is a view id and value is that view's slot in the bindings array; slot 0 is the root, so
     * the table starts at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.backView, 2);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.rightView, 3);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.incomeView, 4);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.goldView, 5);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.tabTxtView01, 6);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.tabTxtView02, 7);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.tabTxtView03, 8);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.editView, 9);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.viewPager, 10);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.bottomView, 11);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.selectView, 12);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.deleteView, 13);
    }

    public ActivityMyCommunityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 14 covers the root at slot 0 plus slots 1 to 13 from sViewsWithIds; null
        // means the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityMyCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, e.g. backView
        // is slot 2 but comes first; 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, after which setRootTag ties this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first binding pass.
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
            // Read under the same lock as every write to mDirtyFlags; any nonzero bit means a pass
            // is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared for this layout, so nothing is stored and the result is true
        // for any id.
        boolean variableSet = true;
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
            // Resetting the flags is the whole pass, because no expression writes to any view
            // here.
            mDirtyFlags = 0;
        }
    }
}
