/*
 * Wires the make-money description screen into its base class: a large background image view, a
 * toolbar, a back label and the description text, with a NestedScrollView as the root. No
 * variables are bound. The binding cycle is one dirty bit, set on construction or invalidation and
 * cleared by executeBindings.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taijijitu.app.main.R;

public class ActivityMakeMoneyDescriptionBindingImpl extends ActivityMakeMoneyDescriptionBinding  {

    /**
     * Mixes the app's own R ids with the toolbar id from org.dsq.library; slot 0 is the root, and
     * the array size of 5 covers slots 0 to 4.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_bg_description, 1);
        viewIdMap.put(org.dsq.library.R.id.toolbar, 2);
        viewIdMap.put(R.id.tv_back, 3);
        viewIdMap.put(R.id.text_make, 4);
    }
    public final androidx.core.widget.NestedScrollView rootLayout;

    public ActivityMakeMoneyDescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private ActivityMakeMoneyDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.dsq.library.widget.bigImage.SubsamplingScaleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root here is a NestedScrollView, so this cast must change if the layout's root
        // element does.
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to any view, so clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
