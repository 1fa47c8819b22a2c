/*
 * Shows the results for the search term in the txt extra on two tabs. The video tab is loaded
 * once, with the first 20 matches, into a staggered grid inside a status layout. The picture tab
 * is a SearchPicFragment added to fl_pic at start. SearchResultTabListener gets this activity and
 * reacts to selection changes. updateTabStyle recolours a tab and, for the selected one, switches
 * which of the two containers is visible. A tapped video opens through
 * SearchOtherActivity.openVideo, and taps within a second of the last accepted one are ignored.
 */
package com.miveza.mh.ui.home.search;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.HttpUtils;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.utils.ArgUtils;
import com.androidx.lv.base.view.StatusControlLayout;
import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.bean.HomeOtherBean;
import com.miveza.mh.ui.home.adapter.StaggerVideoAdapter;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import androidx.recyclerview.widget.RecyclerView;

import app.search.result.items.SearchResultTabListener;

/** The results of a search (extra txt): a video tab and a picture tab (SearchPicFragment). */
public class SearchOtherResultActivity extends AppCompatActivity {
    public StaggerVideoAdapter videoAdapter = new StaggerVideoAdapter();
    /**
     * Time of the last accepted video tap, in ms. It starts at 0, so the first tap always passes.
     */
    private long lastClick;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_other_result);
        String txt = getIntent().getStringExtra("txt");
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(org.dsq.library.R.id.tv_title)).setText(txt);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        ArgUtils.setStaggeredGrid(2, 1, recyclerView);
        recyclerView.setAdapter(videoAdapter);
        videoAdapter.itemClickListener = (view, position) -> {
            long now = System.currentTimeMillis();
            // Example: with taps at 5000 and 5800 ms, the second is dropped; a tap at 6100 ms is
            // accepted and becomes the new mark.
            if (now - lastClick <= 1000) return;
            lastClick = now;
            SearchOtherActivity.openVideo(view, videoAdapter.getItem(position));
        };
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        for (String title : new String[]{"视频", "图片"}) {
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.tab_layout_home_text);
            ((TextView) tab.getCustomView().findViewById(org.dsq.library.R.id.tv_title)).setText(title);
            // Tabs are added with false, so none is selected and no selection event fires before
            // the listener exists.
            tabLayout.addTab(tab, false);
        }
        tabLayout.addOnTabSelectedListener(new SearchResultTabListener(this));
        // The second tab is styled as unselected here because selecting tab 0 below, with nothing
        // selected before, fires a selection event for tab 0 only.
        updateTabStyle(tabLayout.getTabAt(1), false);
        // The listener is registered before this call so that this first selection reaches it.
        tabLayout.selectTab(tabLayout.getTabAt(0));
        getSupportFragmentManager().beginTransaction().add(R.id.fl_pic, SearchPicFragment.newInstance(txt)).commit();
        loadVideos(txt);
    }

    public void loadVideos(String txt) {
        StatusControlLayout statusLayout = findViewById(R.id.statusLayout);
        // Retry repeats the same request with the same term.
        statusLayout.setOnRetryListener(v -> loadVideos(txt));
        statusLayout.showLoading();
        // The term is URL-encoded, so spaces and symbols reach the server as part of the keyword.
        // Only page 1 is ever requested.
        String url = ApiHost.instance.getBaseUrl() + "/api/search/video?pageSize=20&page=1&keyword=" + Uri.encode(txt);
        HttpUtils.Holder.INSTANCE.get(url, new LvHttpCallback<BaseRes<HomeOtherBean>>("searchVideo") {
            @Override
            public void onLvSuccess(BaseRes<HomeOtherBean> res) {
                // A reply that arrives after the activity is destroyed is dropped.
                if (isDestroyed()) return;
                statusLayout.hideLoading();
                // Checks run in order: a code other than 200 shows the error view, a 200 with no
                // list or an empty list shows the empty view, and only a non-empty list fills the
                // grid.
                if (res.getCode() != 200) {
                    statusLayout.showError();
                } else if (res.getData() == null || res.getData().getData() == null || res.getData().getData().isEmpty()) {
                    statusLayout.showEmpty();
                } else {
                    videoAdapter.setData(res.getData().getData());
                }
            }
        });
    }

    /** Restyles the tab; the selected one's page (0 videos, 1 pictures) is shown. */
    public void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        View view = tab.getCustomView();
        ((TextView) view.findViewById(org.dsq.library.R.id.tv_title)).setTextColor(selected ? Color.WHITE : 0x99FFFFFF);
        view.findViewById(org.dsq.library.R.id.tab_line).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        if (selected) {
            findViewById(R.id.statusLayout).setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
            findViewById(R.id.fl_pic).setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
        }
    }
}
