/*
 * Builds the photo screen's binding by mapping four view ids to slots 1 to 4 and letting
 * mapBindings fill a five-slot array from the inflated tree. The cast views are then passed to
 * ActivityPhotoBinding. No variables or observed fields exist, so each binding pass only clears
 * the dirty flags.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import org.dsq.library.R;

public class ActivityPhotoBindingImpl extends ActivityPhotoBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.backView, 2);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.titleView, 3);
        sViewsWithIds.put(com.taijijitu.app.core.R.id.contentView, 4);
    }

    public ActivityPhotoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The content FrameLayout is slot 4 but goes second, which matches the parent's parameter
        // order rather than the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, after which setRootTag ties this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets; any nonzero value makes hasPendingBindings
                // report true.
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
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
