/*
 * Looks up the views of a video section row and keeps the title, list and "more" views along with
 * the row's context. The invention bean and list adapter fields are public and are assigned by
 * other code after construction. The click listeners in this package read them on each tap. The
 * holder also carries a one-second click debounce whose last accepted time is shared by every
 * listener that calls it.
 */
package app.home.list.items;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.bean.InventionBean;
import com.miveza.mh.ui.home.adapter.VideoHorTwoAdapter;

import org.dsq.library.R;

public class HorVideoHolder {

    public TextView titleView;
    public RecyclerView recyclerView;
    public TextView moreView;
    public Context context;
    public InventionBean invention;
    public VideoHorTwoAdapter adapter;

    /**
     * Only the context, title, list and "more" view are stored. The title id comes from the
     * library R class, while the other ids come from the app's R class.
     */
    public HorVideoHolder(View itemView, ListCallback callback) {
        context = itemView.getContext();
        titleView = itemView.findViewById(R.id.tv_title);
        recyclerView = itemView.findViewById(com.taijijitu.bwlpks.d1741431216410185336.R.id.recycler);
        moreView = itemView.findViewById(com.taijijitu.bwlpks.d1741431216410185336.R.id.tv_more);

        LinearLayout llItem = itemView.findViewById(com.taijijitu.bwlpks.d1741431216410185336.R.id.ll_item);
        RelativeLayout rlCover = itemView.findViewById(com.taijijitu.bwlpks.d1741431216410185336.R.id.rl_cover);
        CardView cardView = itemView.findViewById(com.taijijitu.bwlpks.d1741431216410185336.R.id.card_view);
        ImageView ivCover = itemView.findViewById(com.taijijitu.bwlpks.d1741431216410185336.R.id.iv_cover);
        TextView tvVideoTitle = itemView.findViewById(com.taijijitu.bwlpks.d1741431216410185336.R.id.tv_video_title);
        TextView tvWatchNum = itemView.findViewById(com.taijijitu.bwlpks.d1741431216410185336.R.id.tv_watch_num);
        TextView tvTimes = itemView.findViewById(com.taijijitu.bwlpks.d1741431216410185336.R.id.tv_times);
        TextView tvGold = itemView.findViewById(com.taijijitu.bwlpks.d1741431216410185336.R.id.tv_gold);
        LinearLayout llRoot = itemView.findViewById(com.taijijitu.bwlpks.d1741431216410185336.R.id.ll_root);
        TextView tvDesc = itemView.findViewById(com.taijijitu.bwlpks.d1741431216410185336.R.id.tv_desc);
    }

    /**
     * Starts at 0, so the first call sees a delta equal to the current epoch milliseconds, far
     * above 1000, and is accepted.
     */
    private long lastClickTime;

    // true when clicked again within one second of the last accepted click
    public boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        long delta = currentTime - lastClickTime;
        // Only accepted clicks move the window. Example: a click accepted at 5000, then calls at
        // 5800 (delta 800, fast, time kept) and at 6200 (delta 1200, accepted, time becomes 6200).
        // A delta of exactly 1000 counts as fast.
        if (delta > 1000) {
            lastClickTime = currentTime;
        }
        return delta <= 1000;
    }
}
