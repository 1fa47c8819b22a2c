package app.manga.listeners;

import android.view.View;

import com.miveza.mh.ui.managa.ManagaDetailActivity;

public final class DetailCloseListener implements View.OnClickListener {

    public final ManagaDetailActivity activity;

    public DetailCloseListener(ManagaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        ManagaDetailActivity me = this.activity;
        if (me.isFastClick()) {
            return;
        }

        // Finishes the detail activity, as DetailBackListener does. A tap is dropped while
        // isFastClick() is true.
        me.finish();

    }

}
