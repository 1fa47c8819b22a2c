/*
 * Reads a video file's duration from its metadata with MediaMetadataRetriever, turning any failure
 * into 0.
 */
package com.miveza.mh.utils;

import android.media.MediaMetadataRetriever;

import java.io.File;

/** Facts about a picked media file. */
public class MediaUtils {

    /** The video's length in ms, or 0 when it cannot be read. */
    public static long getVideoTime(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing key gives 0, and a non-numeric value throws NumberFormatException, which
            // is caught below as 0.
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                // Released on every path, and a failure here is swallowed so it cannot replace the
                // result.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
