/*
 * Toggles the reader's top and bottom bars when the page list is tapped, animating them in or out
 * over animDuration. Hiding the bars here also closes the menu dialog if it is open.
 */
package app.manga.listeners;

import android.view.View;

import com.miveza.mh.ui.managa.ManagaPicListActivity;
import com.miveza.mh.utils.MangaAnimUtil;

import com.androidx.lv.base.listener.ItemClickListener;

public final class PicToolbarToggleListener implements ItemClickListener {

    public final ManagaPicListActivity activity;

    public PicToolbarToggleListener(ManagaPicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {

        ManagaPicListActivity me = this.activity;

        // With no isFastClick() check here, every tap flips the bars.
        if (me.toolbarVisible) {
            me.toolbarVisible = false;
            MangaAnimUtil.TopOutAnim(me.binding.topBar, me.animDuration.get());
            MangaAnimUtil.BottomOutAnim(me.binding.bottomBar, me.animDuration.get());
            // Clearing menuShowing together with the dismissal lets the next PicMenuToggleListener
            // tap show the dialog again.
            if (me.menuShowing) {
                me.menuShowing = false;
                me.menuDialog.dismiss();
            }
        } else {
            me.toolbarVisible = true;
            MangaAnimUtil.TopInAnim(me.binding.topBar, me.animDuration.get());
            MangaAnimUtil.BottomInAnim(me.binding.bottomBar, me.animDuration.get());
        }

    }
}
