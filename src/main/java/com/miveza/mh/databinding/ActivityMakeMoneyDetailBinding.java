/*
 * Holds the views of the make-money post page as final fields, including two nested bindings for
 * included layouts, all set once by a subclass through the constructor. The single
 * LayoutCommunityPostBinding argument is stored under both communityPost and includeList, so code
 * written against either name reaches the same included binding.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The make-money post page; the included comment list is read as communityPost and includeList. */
public abstract class ActivityMakeMoneyDetailBinding extends ViewDataBinding {

    public final LayoutCommunityPostBinding communityPost;
    public final LayoutCommunityPostBinding includeList;
    public final TextView commentNum;
    /**
     * A nested binding; the top view's children are reached through its own fields.
     */
    public final LayoutDynamicTopViewBinding dynamicTopView;
    public final TextView editContent;
    public final ImageView ivSearch;
    public final LinearLayout dynamicTopContainer;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final TextView titleView;
    public final Toolbar toolbar;
    public final TextView tvBack;
    public final TextView tvTitle;
    public final TextView vipView;

    /**
     * No parameter exists for includeList: the subclass passes thirteen views and nested bindings,
     * and their order must follow this list exactly because several neighbours share the TextView
     * type.
     */
    public ActivityMakeMoneyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutCommunityPostBinding communityPost, TextView commentNum, LayoutDynamicTopViewBinding dynamicTopView
        , TextView editContent, ImageView ivSearch, LinearLayout dynamicTopContainer, RecyclerView recyclerView
        , NestedScrollView scrollView, TextView titleView, Toolbar toolbar, TextView tvBack, TextView tvTitle, TextView vipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.communityPost = communityPost;
        // Taken from communityPost, so the two fields can never point at different included
        // layouts.
        this.includeList = communityPost;
        this.commentNum = commentNum;
        this.dynamicTopView = dynamicTopView;
        this.editContent = editContent;
        this.ivSearch = ivSearch;
        this.dynamicTopContainer = dynamicTopContainer;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
        this.vipView = vipView;
    }
}
