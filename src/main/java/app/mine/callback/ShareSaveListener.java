/*
 * Draws the share screen's root view into an ARGB_8888 bitmap with the title bar and bottom layout
 * hidden, then shows them again. It then asks RxPermissions for storage write permission and
 * passes the bitmap, with the permission result, to ShareSaveCallback.
 */
package app.mine.callback;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.miveza.mh.ui.mine.activity.ShareActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Captures the share page without its bars and buttons, then asks for storage permission and
 * hands the picture to ShareSaveCallback.
 */
public final class ShareSaveListener implements View.OnClickListener {
    public final ShareActivity activity;

    public ShareSaveListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isFastClick()) return;
        View[] bars = {activity.binding.titleBar, activity.binding.bottomLayout};
        // INVISIBLE rather than GONE keeps the layout unchanged, so the capture has the same size
        // and positions.
        for (View v : bars) v.setVisibility(View.INVISIBLE);
        View root = activity.binding.getRoot();
        // Math.max(1, ...) keeps the bitmap at least 1x1, because createBitmap rejects a zero
        // width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        for (View v : bars) v.setVisibility(View.VISIBLE);
        new RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new ShareSaveCallback(activity, bitmap));
    }
}
