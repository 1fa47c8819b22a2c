/*
 * Reads the version name of this app's own package with no extra flags, and always returns text,
 * never null.
 */
package com.androidx.lv.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {

    /** The installed app's versionName, "0" when it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A package without a versionName gives null here, hence the "0" fallback.
            return name == null ? "0" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }
}
