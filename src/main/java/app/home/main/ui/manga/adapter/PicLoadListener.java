/*
 * A Glide target that receives a downloaded file rather than a bitmap and hands the file's
 * absolute path to the holder's long-image view as an ImageSource uri.
 */
package app.home.main.ui.manga.adapter;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.miveza.mh.ui.managa.adapter.ManagaPicAdapter;

import java.io.File;

/** Shows a downloaded reader page in its holder's image view. */
public class PicLoadListener extends CustomTarget<File> {

    public final ManagaPicAdapter.ViewHolder holder;

    public PicLoadListener(ManagaPicAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        holder.picImage.setImage(ImageSource.uri(resource.getAbsolutePath()));
    }

    /**
     * Nothing is cleared here: the target never held a bitmap, so the view keeps the image it was
     * given when Glide releases the file.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
