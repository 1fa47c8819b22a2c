/*
 * Holds the seven views of the AI clothes screen as final fields, so code can read them directly
 * instead of searching by id. A subclass finds the views and passes them into the constructor,
 * which only stores them after the base binding is set up.
 */
package com.miveza.mh.databinding;

import android.view.View;

/** Base binding of activity_ai_clothes: back, the face and video modes, the picked photo, the price and the two actions. */
public abstract class ActivityAiClothesBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView ivPhoto;
    public final android.widget.TextView tvBack;
    public final android.widget.TextView tvFace;
    public final android.widget.TextView tvPick;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvSubmit;
    public final android.widget.TextView tvVideo;

    /**
     * Parameters come in name order, not layout order, so a subclass must pass each view in this
     * exact position; a swapped TextView would compile and land in the wrong field.
     */
    public ActivityAiClothesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPhoto
        , android.widget.TextView tvBack
        , android.widget.TextView tvFace
        , android.widget.TextView tvPick
        , android.widget.TextView tvPrice
        , android.widget.TextView tvSubmit
        , android.widget.TextView tvVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
        this.tvBack = tvBack;
        this.tvFace = tvFace;
        this.tvPick = tvPick;
        this.tvPrice = tvPrice;
        this.tvSubmit = tvSubmit;
        this.tvVideo = tvVideo;
    }
}
