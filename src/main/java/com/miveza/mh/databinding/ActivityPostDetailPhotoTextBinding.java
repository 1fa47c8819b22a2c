/*
 * Declares the public view fields for the post detail layout, including two nested bindings for
 * included layouts. A constructor receives them in a fixed order from the concrete subclass. The
 * parent ViewDataBinding gets the component, the root and the number of observed local fields; the
 * subclass passes two, one per nested binding.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPostDetailPhotoTextBinding extends ViewDataBinding {

    /**
     * Every field is final, so each one refers to the same view for the binding's whole lifetime.
     */
    public final androidx.recyclerview.widget.RecyclerView adChannelRecyclerView;
    public final com.google.android.material.imageview.ShapeableImageView adCoverView;
    public final androidx.constraintlayout.widget.ConstraintLayout adView;
    public final android.widget.ImageView backView;
    /**
     * Holds a nested binding of an included layout, not a view; the subclass registers it as
     * contained and observes it as local field 1.
     */
    public final com.miveza.mh.databinding.LayoutCommunityPostBinding communityPostBinding;
    public final androidx.constraintlayout.widget.ConstraintLayout coverView;
    public final android.widget.TextView editContent;
    public final com.google.android.material.imageview.ShapeableImageView imageCoverView;
    public final android.widget.TextView numView;
    /**
     * A CheckBox, so callers can read and set its checked state through this field.
     */
    public final android.widget.CheckBox praiseView;
    public final android.widget.TextView reasonTxtView;
    public final androidx.recyclerview.widget.RecyclerView recycler;
    public final android.widget.TextView rewardView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Nested binding observed as local field 0; the subclass forwards invalidation, pending-state
     * checks and lifecycle owner to it.
     */
    public final com.miveza.mh.databinding.LayoutDynamicTopViewBinding dynamicTopViewBinding;
    public final android.widget.TextView txtCoverView;
    public final com.google.android.material.imageview.ShapeableImageView videoCoverView;
    public final androidx.constraintlayout.widget.ConstraintLayout videoView;
    public final androidx.constraintlayout.widget.ConstraintLayout watchBtnView;

    /**
     * Parameters are positional, so their order must match the argument order in the subclass's
     * private constructor exactly. Swapping two same-typed ConstraintLayouts, such as coverView
     * and videoView, would compile and quietly bind the wrong views.
     */
    public ActivityPostDetailPhotoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView adChannelRecyclerView
        , com.google.android.material.imageview.ShapeableImageView adCoverView
        , androidx.constraintlayout.widget.ConstraintLayout adView
        , android.widget.ImageView backView
        , androidx.constraintlayout.widget.ConstraintLayout centerView
        , com.miveza.mh.databinding.LayoutCommunityPostBinding communityPostBinding
        , android.widget.TextView commentNumView
        , androidx.constraintlayout.widget.ConstraintLayout coverView
        , android.widget.TextView editContent
        , com.google.android.material.imageview.ShapeableImageView imageCoverView
        , View lineView
        , android.widget.TextView numView
        , android.widget.CheckBox praiseView
        , android.widget.TextView reasonTxtView
        , androidx.recyclerview.widget.RecyclerView recycler
        , android.widget.TextView rewardView
        , androidx.constraintlayout.widget.ConstraintLayout showView
        , androidx.appcompat.widget.Toolbar toolbar
        , com.miveza.mh.databinding.LayoutDynamicTopViewBinding dynamicTopViewBinding
        , android.widget.TextView txtCoverView
        , com.google.android.material.imageview.ShapeableImageView videoCoverView
        , androidx.constraintlayout.widget.ConstraintLayout videoView
        , androidx.constraintlayout.widget.ConstraintLayout watchBtnView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adChannelRecyclerView = adChannelRecyclerView;
        this.adCoverView = adCoverView;
        this.adView = adView;
        this.backView = backView;
        this.communityPostBinding = communityPostBinding;
        this.coverView = coverView;
        this.editContent = editContent;
        this.imageCoverView = imageCoverView;
        this.numView = numView;
        this.praiseView = praiseView;
        this.reasonTxtView = reasonTxtView;
        this.recycler = recycler;
        this.rewardView = rewardView;
        this.toolbar = toolbar;
        this.dynamicTopViewBinding = dynamicTopViewBinding;
        this.txtCoverView = txtCoverView;
        this.videoCoverView = videoCoverView;
        this.videoView = videoView;
        this.watchBtnView = watchBtnView;
    }
}
