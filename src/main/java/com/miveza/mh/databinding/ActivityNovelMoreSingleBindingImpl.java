/*
 * Binds a screen layout holding a toolbar, an app bar inside a coordinator layout, tag and label
 * lists, several sort and type text views, and a refreshable, auto-loading list. A static table
 * assigns eighteen view ids to slots 1 to 18, and mapBindings fills a 19-slot array from the
 * inflated tree with the root in slot 0. The private constructor then casts each slot and passes
 * it to the parent binding. No variables or observed fields exist, so invalidateAll, requestRebind
 * and executeBindings only cycle the dirty flags.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import org.dsq.library.R;

public class ActivityNovelMoreSingleBindingImpl extends ActivityNovelMoreSingleBinding  {

    /**
     * Maps a view id to its slot index; toolbar, tv_title and coordinator resolve through the
     * imported R, and the rest through the core module's R.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.tv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.iv_search, 4);
        sViewsWithIds.put(R.id.coordinator, 5);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.app_bar, 6);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.tv_all_tag, 7);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.flow_tag, 8);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.rv_label, 9);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.tv_all_sort, 10);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.tv_sort_new, 11);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.tv_sort_collect, 12);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.tv_all_type, 13);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.tv_type_long, 14);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.tv_type_short, 15);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.refresh, 16);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.recycler, 17);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.status_layout, 18);
    }

    public ActivityNovelMoreSingleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is one more than the highest slot in the table, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityNovelMoreSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameter list, so slots are out of sequence, e.g. the app
        // bar (slot 6) comes first and the refresh layout (16) comes before the label list (9); a
        // slot of the wrong type throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.androidx.lv.base.view.AutoLoadRecyclerView) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.androidx.lv.base.view.StatusControlLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the flags become 0x1 and a rebind is requested only after every view field
        // is assigned.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so nothing is stored and the result is true for any id.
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
            // The pass has no views to update, so it ends once the flags are zero.
            mDirtyFlags = 0;
        }
    }
}
