/*
 * Holds static TextView helpers; setFakeBoldText sets the paint's fake-bold flag and does nothing
 * for a null view.
 */
package com.miveza.mh.utils;

import android.widget.TextView;

/** Small view helpers. */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Draws the text in a faux bold weight. */
    public static void setFakeBoldText(TextView textView) {
        if (textView != null) textView.getPaint().setFakeBoldText(true);
    }
}
