/*
 * One shared instance keeps tasks by URL and a single worker thread, so queued downloads run one
 * after another in queue order. run fetches the playlist, rewrites every URI line to a local
 * segment name, saves each segment in turn and writes local.m3u8 last. Because that file appears
 * only after every segment is saved, checkM3U8IsExist treats it as a finished download. Every
 * event goes through post to both listeners on the main thread.
 */
package com.lv.downloadvideo;

import android.os.Handler;
import android.os.Looper;

import com.lv.downloadvideo.bean.M3U8Task;
import com.miveza.mh.App;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads HLS playlists one at a time: the playlist, then each segment, into the app's files
 * (files/m3u8/<md5 of url>/), ending with a local playlist that names the saved segments. States and
 * progress go to the listeners on the main thread.
 */
public class M3U8Downloader {

    private static final M3U8Downloader INSTANCE = new M3U8Downloader();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, M3U8Task> tasks = new LinkedHashMap<>();
    private OnM3U8DownloadListener listener, listener2;

    public static M3U8Downloader getInstance() {
        return INSTANCE;
    }

    public void setOnM3U8DownloadListener(OnM3U8DownloadListener l) {
        listener = l;
    }

    public void setOnM3U8DownloadListener2(OnM3U8DownloadListener l) {
        listener2 = l;
    }

    /** Queues the URL unless it is queued, running or already saved. */
    public synchronized void download(String url) {
        M3U8Task known = tasks.get(url);
        // A saved playlist ends the call at once. Otherwise a known task blocks it unless that
        // task is in ERROR or PAUSE; in that case a fresh task replaces it.
        if (checkM3U8IsExist(url) || (known != null && known.getState() != M3U8Task.ERROR && known.getState() != M3U8Task.PAUSE)) {
            return;
        }
        M3U8Task task = new M3U8Task(url);
        tasks.put(url, task);
        post(l -> l.onDownloadPending(task));
        worker.execute(() -> run(task));
    }

    /** True when the URL's local playlist is complete on disk. */
    public boolean checkM3U8IsExist(String url) {
        return new File(dir(url), "local.m3u8").exists();
    }

    public static File dir(String url) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            // %032x pads the hex digest to 32 digits, keeping leading zeros that BigInteger would
            // drop; BigInteger(1, ...) reads the bytes as a positive number.
            return new File(App.getContext().getFilesDir(), "m3u8/" + String.format("%032x", new BigInteger(1, md5)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void run(M3U8Task task) {
        try {
            task.setState(M3U8Task.PREPARE);
            post(l -> l.onDownloadPrepare(task));
            URL base = new URL(task.getUrl());
            List<String> lines = new ArrayList<>();
            List<URL> segments = new ArrayList<>();
            for (String line : new String(fetch(base), StandardCharsets.UTF_8).split("\n")) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    segments.add(new URL(base, line));
                    line = segments.size() - 1 + ".ts";
                }
                lines.add(line);
            }
            // A body that does not start with #EXTM3U fails here, before any directory is made or
            // segment fetched.
            if (lines.isEmpty() || !lines.get(0).startsWith("#EXTM3U")) throw new IOException("not a playlist: " + task.getUrl());
            File dir = dir(task.getUrl());
            dir.mkdirs();
            task.setState(M3U8Task.DOWNLOADING);
            for (int i = 0; i < segments.size(); i++) {
                byte[] ts = fetch(segments.get(i));
                // The space check runs once the segment is in memory and before it is written.
                // ENOSPC is set before the throw so that the catch keeps it.
                if (dir.getUsableSpace() < ts.length) {
                    task.setState(M3U8Task.ENOSPC);
                    throw new IOException("no space");
                }
                Files.write(new File(dir, i + ".ts").toPath(), ts);
                // With 4 segments, progress after the second one is 2/4 = 0.5. A playlist without
                // segments skips the loop and succeeds with progress still 0.
                task.setProgress((i + 1f) / segments.size());
                // The lambdas need an effectively final value, and i changes on every pass.
                int cur = i + 1;
                post(l -> l.onDownloadItem(task, ts.length, segments.size(), cur));
                post(l -> l.onDownloadProgress(task));
            }
            Files.write(new File(dir, "local.m3u8").toPath(), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
            task.setState(M3U8Task.SUCCESS);
            post(l -> l.onDownloadSuccess(task));
        } catch (Exception e) {
            // Any other failure, such as a bad URL, an HTTP status or an IO error, becomes ERROR,
            // which lets download queue the URL again.
            if (task.getState() != M3U8Task.ENOSPC) task.setState(M3U8Task.ERROR);
            post(l -> l.onDownloadError(task, e));
        }
    }

    private static byte[] fetch(URL url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        try {
            // Only status 200 is accepted; the whole body is read into memory, and the connection
            // is disconnected in every case.
            if (c.getResponseCode() != 200) throw new IOException("HTTP " + c.getResponseCode() + " " + url);
            try (InputStream in = c.getInputStream()) {
                return in.readAllBytes();
            }
        } finally {
            c.disconnect();
        }
    }

    private interface Call {
        void on(OnM3U8DownloadListener l);
    }

    /**
     * The listener fields are read when the posted runnable runs, not when it was posted. Events
     * from the single worker reach the main thread in the order they were posted.
     */
    private void post(Call call) {
        main.post(() -> {
            if (listener != null) call.on(listener);
            if (listener2 != null) call.on(listener2);
        });
    }
}
