/*
 * Looks up colors and drawables by resource id through the application context, so an activity's
 * theme does not apply to them.
 */
package com.androidx.lv.base.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.miveza.mh.App;

public class ResourcesUtils {

    public static int getColor(int resId) {
        return ContextCompat.getColor(App.getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(App.getContext(), resId);
    }
}
