/*
 * An Rx consumer that receives a Boolean and, only when it is true, opens the album picker with
 * the AlbumAdapter's activity, current selection and chooseMode.
 */
package e.h.a.album;

import com.miveza.mh.adapter.AlbumAdapter;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import org.dsq.library.util.AlbumHelp;

public final class AlbumPickResultListener implements Consumer {
    public final AlbumAdapter albumAdapter;

    public AlbumPickResultListener(AlbumAdapter albumAdapter) {
        this.albumAdapter = albumAdapter;
    }

    @Override
    public final void accept(Object obj) {
        Boolean granted = (Boolean) obj;
        Objects.requireNonNull(granted, "it");
        if (granted.booleanValue()) {
            // The fourth argument is 1 when chooseMode is 2 and 9 otherwise; 9 is also the size
            // the remove listener treats as full.
            AlbumHelp.openAlbum(albumAdapter.activity, albumAdapter.selectList, albumAdapter.chooseMode, albumAdapter.chooseMode == 2 ? 1 : 9, Boolean.FALSE, Boolean.FALSE, 0);
        }
    }
}
