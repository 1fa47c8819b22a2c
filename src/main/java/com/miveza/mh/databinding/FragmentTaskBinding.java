/*
 * Holds direct references to the four views of the task screen that callers read: a banner and
 * three text entries. The subclass looks the views up and passes them in, and this class only
 * stores them as final fields and hands the rest to ViewDataBinding.
 */
package com.miveza.mh.databinding;

import android.view.View;

/** Base binding of fragment_task: the task cards banner and the entries under it. */
public abstract class FragmentTaskBinding extends androidx.databinding.ViewDataBinding {
    public final com.youth.banner.Banner taskBanner;
    public final android.widget.TextView tvPromotion;
    public final android.widget.TextView tvTakeFree;
    public final android.widget.TextView tvVip;

    public FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner taskBanner
        , android.widget.TextView tvPromotion
        , android.widget.TextView tvTakeFree
        , android.widget.TextView tvVip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskBanner = taskBanner;
        this.tvPromotion = tvPromotion;
        this.tvTakeFree = tvTakeFree;
        this.tvVip = tvVip;
    }
}
