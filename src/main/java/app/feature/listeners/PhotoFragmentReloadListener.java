/*
 * Reloads the PhotoFragment content from the first page when tapped.
 */
package app.feature.listeners;

import android.view.View;

import com.miveza.mh.ui.feature.PhotoFragment;

public class PhotoFragmentReloadListener implements View.OnClickListener {
    public final PhotoFragment fragment;

    public PhotoFragmentReloadListener(PhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // page is reset before loadData() is called, so loadData() sees 1.
        this.fragment.page = 1;
        this.fragment.loadData();
    }
}
