/*
 * Holds the five views of the included post header that callers read. The subclass sets them once
 * and they are never replaced, while the root and component go to ViewDataBinding.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The included bar above a post: author (tappable topView), then the post's title and text. */
public abstract class LayoutDynamicTopViewBinding extends ViewDataBinding {

    public final ImageView avatarView;
    public final TextView contentView;
    public final TextView nickView;
    public final TextView titleView;
    public final LinearLayout topView;

    /**
     * Arguments are alphabetical (avatar, content, nick, title, top), not in the layout order that
     * the Impl's table uses.
     */
    public LayoutDynamicTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarView, TextView contentView, TextView nickView, TextView titleView, LinearLayout topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.contentView = contentView;
        this.nickView = nickView;
        this.titleView = titleView;
        this.topView = topView;
    }
}
