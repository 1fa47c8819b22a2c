/*
 * Builds the post detail binding, which nests two included layouts. The top view include sits
 * inside slot 1 and the community post include inside slot 2, and their bindings land in slots 3
 * and 4 of a 26-slot array filled by mapBindings. The nested bindings are observed as local fields
 * 0 and 1: a change in either sets its own dirty bit, while invalidateAll sets 0x4. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both nested bindings,
 * so the whole tree is refreshed, queried and flushed as one unit.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taijijitu.app.core.R;

public class ActivityPostDetailPhotoTextBindingImpl extends ActivityPostDetailPhotoTextBinding  {

    /**
     * Records which included layouts sit under which parent slot; 26 is the size of the bindings
     * array it is used with.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout actionLayout;

    static {
        // Slot 1 hosts layout_dynamic_top_view with its binding stored in slot 3, and the next
        // line places layout_community_post under slot 2 with its binding in slot 4.
        sIncludes.setIncludes(1, new String[]{"layout_dynamic_top_view"}, new int[]{3}, new int[]{R.layout.layout_dynamic_top_view});
        sIncludes.setIncludes(2, new String[]{"layout_community_post"}, new int[]{4}, new int[]{R.layout.layout_community_post});
        sViewsWithIds = new SparseIntArray();
        // The toolbar id comes from the library R and the rest from the core R imported above.
        // Numbering starts at 5 because slots 0 to 4 hold the root, the two parent layouts and the
        // two nested bindings.
        sViewsWithIds.put(org.dsq.library.R.id.toolbar, 5);
        sViewsWithIds.put(R.id.backView, 6);
        sViewsWithIds.put(R.id.centerView, 7);
        sViewsWithIds.put(R.id.showView, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.coverView, 10);
        sViewsWithIds.put(R.id.txtCoverView, 11);
        sViewsWithIds.put(R.id.imageCoverView, 12);
        sViewsWithIds.put(R.id.videoView, 13);
        sViewsWithIds.put(R.id.videoCoverView, 14);
        sViewsWithIds.put(R.id.watchBtnView, 15);
        sViewsWithIds.put(R.id.reasonTxtView, 16);
        sViewsWithIds.put(R.id.lineView, 17);
        sViewsWithIds.put(R.id.adView, 18);
        sViewsWithIds.put(R.id.adCoverView, 19);
        sViewsWithIds.put(R.id.adChannelRecyclerView, 20);
        sViewsWithIds.put(R.id.commentNumView, 21);
        sViewsWithIds.put(R.id.editContent, 22);
        sViewsWithIds.put(R.id.rewardView, 23);
        sViewsWithIds.put(R.id.numView, 24);
        sViewsWithIds.put(R.id.praiseView, 25);
    }

    public ActivityPostDetailPhotoTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPostDetailPhotoTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.miveza.mh.databinding.LayoutCommunityPostBinding) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.miveza.mh.databinding.LayoutDynamicTopViewBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        // Makes this binding the container of the included binding, so the included one's rebind
        // requests go through this one; both nested bindings are linked before invalidateAll runs.
        setContainedBinding(this.communityPostBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 1 and 2 are the parents of the two includes; their tags are cleared the same way
        // as the root's.
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.actionLayout = (ConstraintLayout) bindings[2];
        this.actionLayout.setTag(null);
        setContainedBinding(this.dynamicTopViewBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating both nested bindings here means one call resets the whole tree, and their
        // flags are set before this binding requests a rebind.
        dynamicTopViewBinding.invalidateAll();
        communityPostBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts, so the result is true if any of the three
        // bindings has nonzero flags.
        if (dynamicTopViewBinding.hasPendingBindings()) {
            return true;
        }
        if (communityPostBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that both nested bindings use the same lifecycle owner as this binding.
        this.dynamicTopViewBinding.setLifecycleOwner(lifecycleOwner);
        this.communityPostBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the top view binding and 1 is the community post binding; any other id
        // returns false.
        switch (localFieldId) {
            case 0 : {
                LayoutDynamicTopViewBinding topView = (LayoutDynamicTopViewBinding) object;
                return onChangeLayoutDynamicTopView(fieldId);
            }
            case 1 : {
                LayoutCommunityPostBinding communityPost = (LayoutCommunityPostBinding) object;
                return onChangeLayoutCommunityPost(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeLayoutDynamicTopView(int fieldId) {
        // Only fieldId 0 marks the bit. For example, flags of 0x4 become 0x5 and the call returns
        // true, while any other fieldId leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeLayoutCommunityPost(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 belongs to this include; OR keeps any bits already set by the other
                    // include or by invalidateAll.
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock, then each nested binding runs its pending pass
            // outside it, top view first; no view of this layout itself is written.
            mDirtyFlags = 0;
        }
        executeBindingsOn(dynamicTopViewBinding);
        executeBindingsOn(communityPostBinding);
    }
}
