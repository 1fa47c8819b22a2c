/*
 * Opens PictureSelector's gallery from an activity with the given limits and loads images through
 * GlideEngine. The picks come back to the activity's onActivityResult under
 * PictureConfig.CHOOSE_REQUEST, so the calling activity must handle that request code.
 */
package org.dsq.library.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

/** Opens PictureSelector's album; the picks come back to the activity under PictureConfig.CHOOSE_REQUEST. */
public final class AlbumHelp {

    private AlbumHelp() {
    }

    /**
     * @param chooseMode     PictureMimeType.ofAll() 0, ofImage() 1, ofVideo() 2
     * @param camera         offer the camera in the grid
     * @param compress       compress the picked pictures
     * @param videoMaxSecond longest video offered, 0 for any
     */
    public static void openAlbum(Activity activity, List<LocalMedia> selectList, int chooseMode, int maxSelectNum,
                                 Boolean camera, Boolean compress, int videoMaxSecond) {
        // selectList is passed as selectionData, so items picked earlier show as already selected
        // when the album reopens.
        PictureSelector.create(activity)
                .openGallery(chooseMode)
                .imageEngine(GlideEngine.INSTANCE)
                .maxSelectNum(maxSelectNum)
                .selectionData(selectList)
                .isCamera(camera)
                .isCompress(compress)
                .videoMaxSecond(videoMaxSecond)
                // The (code, enter, exit) form: the one-argument overloads name androidx.activity.result,
                // which the pinned androidx.activity 1.1.0 lacks.
                .forResult(PictureConfig.CHOOSE_REQUEST, org.dsq.library.R.anim.picture_anim_enter, org.dsq.library.R.anim.picture_anim_fade_in);
    }

    /** PictureSelector's thumbnails through Glide. */
    static final class GlideEngine implements ImageEngine {
        /**
         * The engine holds no state, so one shared instance serves every call.
         */
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            // Each method loads the url with Glide bound to the given context, so the load follows
            // that context's lifecycle.
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        /**
         * Grid cells use the same plain load with no size or crop set, so Glide fits the image to
         * the ImageView.
         */
        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    }
}
