/*
 * Reads the download list from DataCacheUtils as JSON, shows it in a two-column grid and lets the
 * user delete rows. editState holds each row's mode: 0 outside edit mode, 1 selectable, 2
 * selected. The right header button enters edit mode, and leaving it removes every row in state 2.
 */
package com.miveza.mh.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lv.downloadvideo.utils.DataCacheUtils;
import com.miveza.mh.bean.DownloadVideoBean;
import com.miveza.mh.ui.mine.adapter.MineDownLoadVideoAdapter;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.ArrayList;
import java.util.List;

/** 我的下载: the saved download list; 编辑 shows the select icons, 删除 removes the selected rows from the cache. */
public class MineDownLoadVideoActivity extends AppCompatActivity {

    public final Gson gson = new Gson();
    public List<DownloadVideoBean> downloadList = new ArrayList<>();
    public MineDownLoadVideoAdapter adapter;
    public TextView editView;
    public boolean editing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_list);
        ((TextView) findViewById(R.id.tv_mine_page_title)).setText("我的下载");
        findViewById(R.id.iv_mine_page_back).setOnClickListener(v -> finish());
        String json = DataCacheUtils.loadListCache(this);
        // An empty or missing cache keeps the empty list, so the empty text shows.
        if (!TextUtils.isEmpty(json)) downloadList = gson.fromJson(json, new TypeToken<List<DownloadVideoBean>>() {}.getType());
        RecyclerView recycler = findViewById(R.id.rv_mine_list);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new MineDownLoadVideoAdapter();
        adapter.itemClickListener = (view, position) -> {
            DownloadVideoBean bean = downloadList.get(position);
            // Outside edit mode a tap does nothing; inside it the tap flips the row between 1 and
            // 2 and rebinds only that row with a "select" payload.
            if (editing) {
                bean.setEditState(bean.getEditState() == 1 ? 2 : 1);
                adapter.notifyItemChanged(position, "select");
            }
        };
        recycler.setAdapter(adapter);
        editView = findViewById(R.id.tv_mine_page_right);
        editView.setOnClickListener(v -> toggleEdit());
        show();
    }

    void show() {
        // Every row's state is reset on each show, so no selection survives a switch of mode.
        for (DownloadVideoBean bean : downloadList) bean.setEditState(editing ? 1 : 0);
        adapter.setData(downloadList);
        editView.setText(editing ? "删除" : "编辑");
        editView.setVisibility(downloadList.isEmpty() ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_mine_list_empty).setVisibility(downloadList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Leaving edit mode deletes the selected rows and saves the rest. */
    void toggleEdit() {
        if (editing) {
            List<DownloadVideoBean> kept = new ArrayList<>();
            // With rows in states 1, 2, 1, two rows are kept and the shorter list is saved; with
            // nothing selected the cache is not rewritten.
            for (DownloadVideoBean bean : downloadList) if (bean.getEditState() != 2) kept.add(bean);
            if (kept.size() != downloadList.size()) DataCacheUtils.saveListCache(this, gson.toJson(kept));
            downloadList = kept;
        }
        editing = !editing;
        show();
    }
}
