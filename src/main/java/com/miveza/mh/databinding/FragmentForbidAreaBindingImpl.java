/*
 * Keeps direct references to the views of one fragment layout, found once by id when the binding
 * is built, with no expressions to evaluate. The public constructor walks the inflated tree
 * through mapBindings and fills a 13-slot array, with slot 0 for the root and slots 1 to 12 as
 * listed in sViewsWithIds. The private constructor casts each slot and hands the views to the
 * parent. The dirty-flag field records a pending rebind: invalidateAll sets it and schedules one,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.dsq.library.R;

 public class FragmentForbidAreaBindingImpl extends FragmentForbidAreaBinding  {

     /**
      * Maps each view id to its slot in the bindings array. For example, the view with the
      * searchView id lands in slot 2; slot 0 is left for the root.
      */
     @Nullable
     public static final android.util.SparseIntArray sViewsWithIds;
     static {
         sViewsWithIds = new android.util.SparseIntArray();
         sViewsWithIds.put(R.id.toolbar, 1);
         sViewsWithIds.put(com.taijijitu.bwlpks.d1741431216410185336.R.id.searchView, 2);
         sViewsWithIds.put(com.taijijitu.bwlpks.d1741431216410185336.R.id.tv_hot_word, 3);
         sViewsWithIds.put(com.taijijitu.bwlpks.d1741431216410185336.R.id.ll_ai, 4);
         sViewsWithIds.put(com.taijijitu.bwlpks.d1741431216410185336.R.id.welfareView, 5);
         sViewsWithIds.put(com.taijijitu.bwlpks.d1741431216410185336.R.id.tabLayoutView, 6);
         sViewsWithIds.put(com.taijijitu.bwlpks.d1741431216410185336.R.id.viewPager, 7);
         sViewsWithIds.put(com.taijijitu.bwlpks.d1741431216410185336.R.id.maskView, 8);
         sViewsWithIds.put(com.taijijitu.bwlpks.d1741431216410185336.R.id.txtView, 9);
         sViewsWithIds.put(com.taijijitu.bwlpks.d1741431216410185336.R.id.txtView1, 10);
         sViewsWithIds.put(com.taijijitu.bwlpks.d1741431216410185336.R.id.txtView2, 11);
         sViewsWithIds.put(com.taijijitu.bwlpks.d1741431216410185336.R.id.vipView, 12);
     }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentForbidAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the 12 ids above. The null includes argument means
        // no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentForbidAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the views in its own order, not slot order, so slot 4 goes first and
        // slot 8 second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            );
        // mapBindings placed the root at slot 0 by its tag, and the next line clears that tag now
        // that mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-bits-set starting value with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Each method in this class that touches the flag does so under the instance lock, so a
        // write from one thread is seen by the others.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-bits-set one.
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
            // Clearing the flag is the whole bind step, because no view values are set. After
            // this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
