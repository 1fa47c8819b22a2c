/*
 * Binds the post detail screen: a root LinearLayout holding a back image and two included layouts,
 * the top view and the community post, whose own bindings this class creates and drives. It has no
 * variables of its own. Its single dirty bit only forces the included bindings to refresh.
 * Invalidation, pending checks, the lifecycle owner and binding execution are all passed down to
 * both children.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taijijitu.bwlpks.d1741431216410185336.R;

public class ActivityPostDetailBindingImpl extends ActivityPostDetailBinding {

    /**
     * Five binding slots. Slot 0, the root, carries two includes: layout_dynamic_top_view goes
     * into slot 2 and layout_community_post into slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"layout_dynamic_top_view", "layout_community_post"}, new int[]{2, 3},
            new int[]{R.layout.layout_dynamic_top_view, R.layout.layout_community_post});
        sViewsWithIds = new SparseIntArray();
        // backView lands in slot 1, which the private constructor casts to ImageView.
        sViewsWithIds.put(R.id.backView, 1);
    }

    public final LinearLayout rootLayout;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 1;
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public ActivityPostDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityPostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]
            , (LayoutCommunityPostBinding) bindings[3], (LayoutDynamicTopViewBinding) bindings[2]);
        // Registers both included bindings as children of this one, so rebinding and lifecycle
        // changes reach them.
        setContainedBinding(includeList);
        setContainedBinding(dynamicTopView);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        dynamicTopView.invalidateAll();
        includeList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Pending work in either included layout counts as pending here, even when no own dirty
        // bit is set.
        return dynamicTopView.hasPendingBindings() || includeList.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dynamicTopView.setLifecycleOwner(lifecycleOwner);
        includeList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is kept; any id and value is answered with true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the included bindings in the same pass, top view first, so their views are current
        // when this call returns.
        executeBindingsOn(dynamicTopView);
        executeBindingsOn(includeList);
    }
}
