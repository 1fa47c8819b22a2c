/*
 * Binds the make-money detail screen, which embeds two included layouts whose bindings sit in
 * slots 3 and 4 and are nested inside this one. The constructor maps views and includes, registers
 * both child bindings and invalidates. Invalidation, pending checks, the lifecycle owner and
 * executeBindings are each forwarded to the two children. Child changes arrive through
 * onFieldChange with local field ids 0 and 1 and set dirty bits 0x1 and 0x2, while 0x4 marks a
 * full invalidation.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taijijitu.app.main.R;

public class ActivityMakeMoneyDetailBindingImpl extends ActivityMakeMoneyDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdMap;
    static {
        // The size of 15 matches the slot count given to mapBindings. Each setIncludes call names
        // the host slot, then the include tag, the slot for its binding and its layout: slot 1
        // hosts layout_community_post, bound into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_community_post"},
            new int[] {4},
            new int[] {R.layout.layout_community_post});
        sIncludes.setIncludes(2, 
            new String[] {"layout_dynamic_top_view"},
            new int[] {3},
            new int[] {R.layout.layout_dynamic_top_view});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(org.dsq.library.R.id.toolbar, 5);
        viewIdMap.put(R.id.tv_back, 6);
        viewIdMap.put(org.dsq.library.R.id.tv_title, 7);
        viewIdMap.put(R.id.iv_search, 8);
        viewIdMap.put(R.id.scrollView, 9);
        viewIdMap.put(R.id.titleView, 10);
        viewIdMap.put(R.id.recyclerView, 11);
        viewIdMap.put(R.id.vipView, 12);
        viewIdMap.put(R.id.commentNum, 13);
        viewIdMap.put(R.id.editContent, 14);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final android.widget.LinearLayout rootLayout;

    public ActivityMakeMoneyDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, viewIdMap));
    }
    private ActivityMakeMoneyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1, which onFieldChange maps to dynamicTopView and
        // communityPost.
        super(bindingComponent, root, 2
            , (com.miveza.mh.databinding.LayoutCommunityPostBinding) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (com.miveza.mh.databinding.LayoutDynamicTopViewBinding) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // Registering the included bindings as contained routes their rebind requests through this
        // binding; the rest of the class calls into both fields without null checks.
        setContainedBinding(this.communityPost);
        setContainedBinding(this.dynamicTopView);
        // Slot 2 hosts the dynamic-top include; its tag is cleared like those of the other tagged
        // views.
        this.dynamicTopContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; the children are invalidated too, so their own
                // views refresh on the next pass.
                mDirtyFlags = 0x4L;
        }
        dynamicTopView.invalidateAll();
        communityPost.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dynamicTopView.hasPendingBindings()) {
            return true;
        }
        if (communityPost.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so anything they observe follows the same lifecycle as
        // this binding.
        dynamicTopView.setLifecycleOwner(lifecycleOwner);
        communityPost.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the dynamic-top child and 1 the community-post child; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                com.miveza.mh.databinding.LayoutDynamicTopViewBinding dynamicTopViewBinding = (com.miveza.mh.databinding.LayoutDynamicTopViewBinding) object;
                return onDynamicTopViewChanged(fieldId);
            case 1 :
                com.miveza.mh.databinding.LayoutCommunityPostBinding communityPostBinding = (com.miveza.mh.databinding.LayoutCommunityPostBinding) object;
                return onCommunityPostChanged(fieldId);
        }
        return false;
    }
    public final boolean onDynamicTopViewChanged(int fieldId) {
        // fieldId 0 denotes a change of the whole child binding; only that id sets bit 0x1 and
        // returns true, and any specific property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCommunityPostChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule as onDynamicTopViewChanged, with bit 0x2 for the community-post
                    // child.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since this layout has no expressions of
            // its own; each child then runs its pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(dynamicTopView);
        executeBindingsOn(communityPost);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
