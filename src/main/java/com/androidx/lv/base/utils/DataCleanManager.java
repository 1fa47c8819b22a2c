/*
 * Empties the cache folders depth first, deleting each folder's contents before the folder itself,
 * while keeping the two cache roots.
 */
package com.androidx.lv.base.utils;

import android.content.Context;

import java.io.File;

public class DataCleanManager {

    /** Deletes everything in the app's internal and external cache folders. */
    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    private static void deleteChildren(File dir) {
        // This is null when the external cache is unavailable or when the file is not a directory;
        // the second case ends the recursion.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteChildren(file);
            file.delete();
        }
    }
}
