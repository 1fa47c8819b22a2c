/*
 * Reads and writes one JSON string as a whole file under the app's files directory. Both methods
 * lock the class, so a save and a load in this process never interleave.
 */
package com.lv.downloadvideo.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The saved list of downloaded videos (JSON), in the app's files. */
public class DataCacheUtils {

    static File file(Context context) {
        return new File(context.getFilesDir(), "download_video_list.json");
    }

    public static synchronized void saveListCache(Context context, String json) {
        try {
            // Replaces any earlier content. An IOException is printed and the JSON is lost, and no
            // error reaches the caller.
            Files.write(file(context).toPath(), json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The saved JSON, or "" when nothing is saved. */
    public static synchronized String loadListCache(Context context) {
        try {
            File f = file(context);
            return f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            return "";
        }
    }
}
