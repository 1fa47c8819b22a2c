/*
 * Unit conversion, screen width, string lookup and short count labels, all read from the
 * application context's resources.
 */
package com.androidx.lv.base.utils;

import com.miveza.mh.App;

import java.util.Locale;

public class UiUtils {

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 2.75 is 8.25,
     * plus 0.5 is 8.75, which casts to 8.
     */
    public static int dp2px(int dp) {
        return (int) (dp * App.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getWindowWidth() {
        return App.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static String getString(int resId) {
        return App.getContext().getString(resId);
    }

    /** A count for display: below 10000 as is, above in tens of thousands, e.g. 12345 is "1.2w". */
    public static String num2str(int num) {
        if (num < 10000) {
            return String.valueOf(num);
        }
        // floor truncates rather than rounds, so 19999 gives floor(19.999) = 19, then 1.9, shown
        // as "1.9w". Locale.US keeps the decimal point a dot.
        return String.format(Locale.US, "%.1fw", Math.floor(num / 1000.0) / 10);
    }
}
