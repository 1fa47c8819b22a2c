/*
 * Looks up the tapped ad by position in the channel adapter and passes it to AdClickListener.open,
 * so channel entries get the same opening and click report as the single ad.
 */
package app.main.common.ui.community;

import android.view.View;

import com.androidx.lv.base.listener.ItemClickListener;
import com.miveza.mh.ui.community.PostDetailPhotoTextActivity;
import com.miveza.mh.ui.community.adapter.AdChannelEventAdapter;

/** An entry of the post page's ad channel, opened like the page's ad. */
public final class AdChannelItemClickListener implements ItemClickListener {
    public final PostDetailPhotoTextActivity activity;
    public final AdChannelEventAdapter adapter;

    public AdChannelItemClickListener(PostDetailPhotoTextActivity activity, AdChannelEventAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View v, int position) {
        AdClickListener.open(activity, adapter.getItem(position));
    }
}
