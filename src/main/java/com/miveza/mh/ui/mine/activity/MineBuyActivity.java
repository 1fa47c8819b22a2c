/*
 * Shows a list of videos, one line each, fetched from path(), with a GamesFragment placed in the
 * games container below it. pageTitle, path and gamesType are the points a subclass overrides to
 * reuse the whole screen, as MineCollectActivity does. Only the first page of up to 50 videos is
 * requested.
 */
package com.miveza.mh.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.lzy.okgo.OkGo;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.ui.game.GamesFragment;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.miveza.mh.ui.mine.adapter.MineTextAdapter;
import com.taijijitu.bwlpks.d1741431216410185336.R;

/** 我的购买: the videos the user bought (a tap plays one), and below them the bought games. */
public class MineBuyActivity extends AppCompatActivity {

    public MineTextAdapter adapter;

    public String pageTitle() {
        return "我的购买";
    }

    public String path() {
        return "/api/video/buy/list";
    }

    /** The GamesFragment list type of the games shown below the videos. */
    public int gamesType() {
        return 2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_list);
        ((TextView) findViewById(R.id.tv_mine_page_title)).setText(pageTitle());
        findViewById(R.id.iv_mine_page_back).setOnClickListener(v -> finish());
        RecyclerView recycler = findViewById(R.id.rv_mine_list);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The games container is made visible before the fragment is added to it; the fragment
        // gets its list type as the "type" argument.
        findViewById(R.id.fl_mine_games).setVisibility(View.VISIBLE);
        GamesFragment games = new GamesFragment();
        Bundle args = new Bundle();
        args.putInt("type", gamesType());
        games.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_mine_games, games).commit();
        recycler.setAdapter(adapter = new MineTextAdapter(o -> ((VideoBean) o).getTitle(), o -> startActivity(
                new Intent(this, VideoPlayActivity.class).putExtra("videoId", ((VideoBean) o).getVideoId()))));
        OkGo.<BaseRes<DataListBean<VideoBean>>>get(ApiHost.baseUrl + path() + "?page=1&pageSize=50")
                .execute(new LvHttpCallback<BaseRes<DataListBean<VideoBean>>>(path()) {
                    @Override
                    public void onLvSuccess(BaseRes<DataListBean<VideoBean>> res) {
                        // The response can arrive after the page has closed, and then the views
                        // are left alone.
                        if (isDestroyed()) return;
                        // The raw List cast lets the VideoBean list into the Object adapter. A
                        // code other than 200 or missing data leaves the adapter as it was, so the
                        // empty text shows.
                        if (res.getCode() == 200 && res.getData() != null) adapter.setData((java.util.List) res.getData().getData());
                        findViewById(R.id.tv_mine_list_empty).setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
