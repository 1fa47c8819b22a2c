/*
 * Opens ChannelMoreActivityNew for the bound channel. It sends the station name as "title" and the
 * station id as "id", unless the vertical holder's one-second debounce rejects the click.
 */
package app.home.list.items;

import android.content.Intent;
import android.view.View;

import com.androidx.lv.base.bean.InventionBean;
import com.miveza.mh.ui.feature.ChannelMoreActivityNew;

public final class VerChannelClickListener implements View.OnClickListener {
    private final VerVideoHolder verHolder;
    private final InventionBean bean;

    @Override
    public final void onClick(View view) {
        VerVideoHolder verVideoHolder = this.verHolder;
        InventionBean inventionBean = this.bean;
        // The debounce state sits on the holder, so any listener sharing this holder consumes the
        // same one-second window.
        if (!verVideoHolder.isFastClick()) {
            Intent intent = new Intent(view.getContext(), ChannelMoreActivityNew.class);
            intent.putExtra("title", inventionBean.getStationName());
            intent.putExtra("id", inventionBean.getStationId());
            view.getContext().startActivity(intent);
        }
    }

    public VerChannelClickListener(VerVideoHolder verVideoHolder, InventionBean inventionBean) {
        this.verHolder = verVideoHolder;
        this.bean = inventionBean;
    }
}
