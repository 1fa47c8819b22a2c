/*
 * Writes the bitmap to a file named by the current time in milliseconds, then registers it with
 * the system gallery. A failed write shows the failure toast and stops before any gallery step.
 */
package com.androidx.lv.base.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

public class ImageUtil {

    /** Saves the bitmap as a JPEG in the pictures folder, adds it to the gallery and tells the user. */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        File dir = new File(PlayPathUtils.getPicSavePath());
        // The result is not checked; a folder that cannot be made shows up as a write failure
        // below.
        dir.mkdirs();
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.getInstance().showWrong("保存失败");
            return;
        }
        try {
            // A failure here is only logged; the scan broadcast and the success toast still
            // follow.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        ToastUtils.getInstance().showCorrect("保存成功");
    }
}
