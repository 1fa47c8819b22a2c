/*
 * Chooses the folder for saved pictures; both possible folders belong to the app.
 */
package com.androidx.lv.base.utils;

import android.content.Context;
import android.os.Environment;

import com.miveza.mh.App;

import java.io.File;

public class PlayPathUtils {

    /** The folder saved pictures go to: the app's external pictures folder, else its files folder. */
    public static String getPicSavePath() {
        Context context = App.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir gives null when shared storage is not available. The fallback folder
        // is not created here; ImageUtil makes it.
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        return dir.getAbsolutePath();
    }
}
