/*
 * Removes a tapped child item from an album grid and keeps the adapter's data and the
 * AlbumAdapter's selectList in step. It restores an empty LocalMedia slot when needed and then
 * posts an AlbumUpdateEvent on the default EventBus.
 */
package e.h.a.album;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.miveza.mh.adapter.AlbumAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import app.common.action.event.AlbumUpdateEvent;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public final class AlbumItemRemoveListener implements OnItemChildClickListener {
    public final AlbumAdapter albumAdapter;

    public AlbumItemRemoveListener(AlbumAdapter albumAdapter) {
        this.albumAdapter = albumAdapter;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Objects.requireNonNull(baseQuickAdapter, "adapter");
        Objects.requireNonNull(view, "$noName_1");
        // This is checked before removal: with 9 selected, the size is 9 here but 8 afterwards, so
        // a later test would miss the full case.
        boolean wasFull = albumAdapter.selectList.size() == 9;
        baseQuickAdapter.removeAt(position);
        // The same position indexes both lists, so they must stay aligned item for item.
        albumAdapter.selectList.remove(position);
        // Put the empty "add" slot back when the list was full or has become empty
        if (wasFull || baseQuickAdapter.getData().isEmpty()) {
            baseQuickAdapter.addData(new LocalMedia());
        }
        EventBus.getDefault().post(new AlbumUpdateEvent());
    }
}
