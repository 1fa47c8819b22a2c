/*
 * Routes an item click in the vertical list. Items whose video mark is 1 go to VideoPlayActivity
 * through ArgUtils. Any other mark opens ShortVideoListActivity with a batch of mark-2 videos
 * taken from the clicked position onward.
 */
package app.home.list.items;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.androidx.lv.base.bean.VideoBean;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;

import com.androidx.lv.base.listener.ItemClickListener;
import com.androidx.lv.base.utils.ArgUtils;

import java.util.ArrayList;

public class VerVideoClickListener implements ItemClickListener {
    private final VerVideoHolder verHolder;

    public VerVideoClickListener(VerVideoHolder verHolder) {
        this.verHolder = verHolder;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (verHolder.isFastClick()) {
            return;
        }
        // The holder's adapter must be set before clicks arrive, because the holder constructor
        // leaves it null.
        VideoBean videoBean = verHolder.adapter.getItem(position);
        if(1 != videoBean.getVideoMark()){
            Intent intent = new Intent(view.getContext(), ShortVideoListActivity.class);

            ArrayList<Parcelable> objects = new ArrayList<>();
            int size = 0;
            // 过滤
            for (int i = position; i < verHolder.adapter.dataList.size(); i++) {
                if (2 == verHolder.adapter.getItem(i).getVideoMark()) {
                    size++;
                    objects.add(verHolder.adapter.getItem(i));
                }
                if(size == 30){
                    break;
                }
            }

            intent.putExtra("PARCELABLE_ENTITY", objects);
            view.getContext().startActivity(intent);
            return;
        }

        Intent intent = new Intent(view.getContext(), VideoPlayActivity.class);
        // The same intent is passed twice, together with the bean, the "videoId" key and the
        // clicked view.
        ArgUtils.putVideoIdAndStart(videoBean, intent, "videoId", view, intent);
    }
}
