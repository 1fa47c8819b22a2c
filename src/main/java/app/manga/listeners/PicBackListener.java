package app.manga.listeners;

import android.view.View;

import com.miveza.mh.ui.managa.ManagaPicListActivity;

public final class PicBackListener implements View.OnClickListener {

    public final ManagaPicListActivity activity;

    public PicBackListener(ManagaPicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Unlike the other back handlers, this finish has no isFastClick() check.
        activity.finish();
    }
}
