/*
 * Opens or closes the reader's menu dialog on each accepted tap. The menuShowing flag chooses
 * which, and it is kept in step with the dialog.
 */
package app.manga.listeners;

import android.view.View;

import com.miveza.mh.ui.managa.ManagaPicListActivity;

public final class PicMenuToggleListener implements View.OnClickListener {

    public final ManagaPicListActivity activity;

    public PicMenuToggleListener(ManagaPicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        ManagaPicListActivity me = this.activity;
        if (me.isFastClick()) {
            return;
        }

        // The flag changes before show or dismiss runs, so the next tap sees the new state.
        if (me.menuShowing) {
            me.menuShowing = false;
            me.menuDialog.dismiss();
        } else {
            me.menuShowing = true;
            me.menuDialog.show(me.getSupportFragmentManager(), "menudialog");
        }

    }
}
