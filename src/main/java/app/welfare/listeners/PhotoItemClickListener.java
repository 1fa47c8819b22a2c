/*
 * Opens GalleryPhotoActivity for the tapped photo collection item and passes its portrayPicId as
 * the "id" extra.
 */
package app.welfare.listeners;

import android.content.Intent;
import android.view.View;

import com.androidx.lv.base.listener.ItemClickListener;

import com.miveza.mh.ui.community.GalleryPhotoActivity;
import com.miveza.mh.ui.community.fragment.PhotoCollectionFragment;

public final class PhotoItemClickListener implements ItemClickListener {
    public final PhotoCollectionFragment fragment;
    public PhotoItemClickListener(PhotoCollectionFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onItemClick(View view, final int position) {
        // While isFastClick() returns true the tap is ignored and the adapter item is never read.
        if (!fragment.isFastClick()) {
            // The intent uses the fragment's host activity as its context and is started through
            // the fragment.
            Intent intent = new Intent(fragment.getActivity(), GalleryPhotoActivity.class);
            // position must be a valid index into the adapter.
            intent.putExtra("id", fragment.adapter.getItem(position).getPortrayPicId());
            fragment.startActivity(intent);
        }
    }
}
