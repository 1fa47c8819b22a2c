/*
 * Opens ChannelMoreActivityNew for the bound channel. It passes the station name as "title" and
 * the station id as "id", unless the holder's one-second debounce rejects the click.
 */
package app.home.list.items;

import android.content.Intent;
import android.view.View;

import com.androidx.lv.base.bean.InventionBean;
import com.miveza.mh.ui.feature.ChannelMoreActivityNew;

public final class HorChannelClickListener implements View.OnClickListener {
    private final HorVideoHolder horHolder;
    private final InventionBean bean;

    @Override
    public final void onClick(View view) {
        HorVideoHolder horVideoHolder = this.horHolder;
        InventionBean inventionBean = this.bean;
        // The debounce time is stored on the holder. Clicks from any listener built with the same
        // holder share one window, so a video tap can block a channel tap that follows within a
        // second.
        if (!horVideoHolder.isFastClick()) {
            Intent intent = new Intent(view.getContext(), ChannelMoreActivityNew.class);
            intent.putExtra("title", inventionBean.getStationName());
            intent.putExtra("id", inventionBean.getStationId());
            view.getContext().startActivity(intent);
        }
    }

    public HorChannelClickListener(HorVideoHolder horVideoHolder, InventionBean inventionBean) {
        this.horHolder = horVideoHolder;
        this.bean = inventionBean;
    }
}
