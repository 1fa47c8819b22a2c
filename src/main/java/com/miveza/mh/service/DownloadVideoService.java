/*
 * A started, unbound service. Each start sets one M3U8 download listener on the downloader. Every
 * event it reports, from pending to error, rewrites the matching entries of the cached download
 * list, and destroying the service removes the listener.
 */
package com.miveza.mh.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lv.downloadvideo.M3U8Downloader;
import com.lv.downloadvideo.OnM3U8DownloadListener;
import com.lv.downloadvideo.bean.M3U8Task;
import com.miveza.mh.bean.DownloadVideoBean;
import com.lv.downloadvideo.utils.DataCacheUtils;

import java.util.List;

/** Keeps the saved download list in step with the downloads: each state or progress change is written to it. */
public class DownloadVideoService extends Service {

    private final Gson gson = new Gson();

    private final OnM3U8DownloadListener listener = new OnM3U8DownloadListener() {
        @Override
        public void onDownloadPending(M3U8Task task) {
            save(task);
        }

        @Override
        public void onDownloadPrepare(M3U8Task task) {
            save(task);
        }

        @Override
        public void onDownloadProgress(M3U8Task task) {
            save(task);
        }

        @Override
        public void onDownloadSuccess(M3U8Task task) {
            save(task);
        }

        @Override
        public void onDownloadError(M3U8Task task, Throwable errorMsg) {
            save(task);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        M3U8Downloader.getInstance().setOnM3U8DownloadListener(listener);
        // START_STICKY has the system restart the service if it is killed, which calls
        // onStartCommand and sets the listener again.
        return START_STICKY;
    }

    void save(M3U8Task task) {
        String json = DataCacheUtils.loadListCache(this);
        // With no saved list there is nothing to update, so progress is only recorded for videos
        // already in the list.
        if (TextUtils.isEmpty(json)) return;
        List<DownloadVideoBean> list = gson.fromJson(json, new TypeToken<List<DownloadVideoBean>>() {
        }.getType());
        for (DownloadVideoBean bean : list) {
            // Entries are matched by task URL, and every entry with that URL takes the new task.
            // The whole list is then written back even if nothing matched.
            if (bean.getM3U8Task() != null && task.getUrl().equals(bean.getM3U8Task().getUrl())) {
                bean.setM3U8Task(task);
            }
        }
        DataCacheUtils.saveListCache(this, gson.toJson(list));
    }

    @Override
    public void onDestroy() {
        M3U8Downloader.getInstance().setOnM3U8DownloadListener(null);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
