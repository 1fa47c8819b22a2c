/*
 * Slides a bar vertically with a view property animation; the four public methods differ only in
 * the edge it leaves by and whether it enters or leaves, and all call slide.
 */
package com.miveza.mh.utils;

import android.view.View;

/** Slides the reader's top and bottom bars out of and back into view over the given time (ms). */
public class MangaAnimUtil {

    public static void TopOutAnim(View view, long duration) {
        slide(view, -1, false, duration);
    }

    public static void TopInAnim(View view, long duration) {
        slide(view, -1, true, duration);
    }

    public static void BottomOutAnim(View view, long duration) {
        slide(view, 1, false, duration);
    }

    public static void BottomInAnim(View view, long duration) {
        slide(view, 1, true, duration);
    }

    private static void slide(View view, int side, boolean in, long duration) {
        // Cancelling first keeps an unfinished slide-out from hiding the bar after it is shown
        // again.
        view.animate().cancel();
        if (in) {
            view.setVisibility(View.VISIBLE);
            view.animate().translationY(0).setDuration(duration).start();
        } else {
            // side -1 sends a 48 px top bar to translationY -48, just above its place.
            view.animate().translationY(side * view.getHeight()).setDuration(duration)
                    .withEndAction(() -> view.setVisibility(View.GONE)).start();
        }
    }
}
