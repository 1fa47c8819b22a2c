/*
 * Fetches the first page of up to 50 watched videos from the history path and shows them with
 * StaggerVideoHistoryAdapter in a two-column grid. The click listener reads the tapped item back
 * from the adapter, so it sees whatever data the response set.
 */
package com.miveza.mh.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.bean.VideoHistory;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.lzy.okgo.OkGo;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.miveza.mh.ui.home.adapter.StaggerVideoHistoryAdapter;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;
import com.taijijitu.bwlpks.d1741431216410185336.R;

/** 观看记录: the watched videos in a two-column grid; a tap plays one (long videos in the player, short ones in the feed). */
public class MineHistoryVideoActivity extends AppCompatActivity {

    public static final String HISTORY = "/api/video/history/list";

    public StaggerVideoHistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_list);
        ((TextView) findViewById(R.id.tv_mine_page_title)).setText("观看记录");
        findViewById(R.id.iv_mine_page_back).setOnClickListener(v -> finish());
        RecyclerView recycler = findViewById(R.id.rv_mine_list);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        recycler.setAdapter(adapter = new StaggerVideoHistoryAdapter());
        adapter.itemClickListener = (view, position) -> {
            // videoMark 1 opens VideoPlayActivity, and any other value opens
            // ShortVideoListActivity; both get the videoId extra.
            VideoHistory video = (VideoHistory) adapter.getItem(position);
            startActivity(new Intent(this, video.getVideoMark() == 1 ? VideoPlayActivity.class : ShortVideoListActivity.class)
                    .putExtra("videoId", video.getVideoId()));
        };
        OkGo.<BaseRes<DataListBean<VideoHistory>>>get(ApiHost.baseUrl + HISTORY + "?page=1&pageSize=50")
                .execute(new LvHttpCallback<BaseRes<DataListBean<VideoHistory>>>("history") {
                    @Override
                    public void onLvSuccess(BaseRes<DataListBean<VideoHistory>> res) {
                        // The views are left alone when the page has already closed.
                        if (isDestroyed()) return;
                        // A code other than 200 or missing data leaves the adapter unfilled, so
                        // the empty text shows.
                        if (res.getCode() == 200 && res.getData() != null) adapter.setData(res.getData().getData());
                        findViewById(R.id.tv_mine_list_empty).setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
