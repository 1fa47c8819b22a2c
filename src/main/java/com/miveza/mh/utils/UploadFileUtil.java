/*
 * Uploads files in two steps driven by server replies. getToken sends the token request at once
 * and returns the instance, and upload may run before or after that reply. Whichever of the two
 * comes second calls start, which either reports the failure or begins send. send uploads one file
 * at a time and recurses from each reply, so the stored names keep the order of the files.
 */
package com.miveza.mh.utils;

import android.app.Activity;
import android.util.Base64;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Uploads a post's files: getToken() asks the server for an upload token, upload() then sends each
 * of the listener's files under it (JSON: token, fileName, base64 data) and hands back the stored
 * file names, in order, or the first failure.
 */
public class UploadFileUtil {

    public static final String TOKEN = "/api/upload/token", FILE = "/api/upload/file";

    /** What to upload and where the stored names go; both answers arrive on the main thread. */
    public interface OnUploadListener {
        List<File> files();

        void onUploaded(List<String> fileNames);

        void onFailed(String msg);
    }

    private String token;
    /**
     * Set by upload; the token reply checks it to decide whether to start right away.
     */
    private OnUploadListener pending;
    private String failure;

    public static UploadFileUtil getToken() {
        UploadFileUtil util = new UploadFileUtil();
        OkGo.<BaseRes<JsonObject>>post(ApiHost.instance.getBaseUrl() + TOKEN).tag("uploadToken").upJson("{}")
                .execute(new LvHttpCallback<BaseRes<JsonObject>>("uploadToken") {
                    @Override
                    public void onLvSuccess(BaseRes<JsonObject> res) {
                        if (res.getCode() == 200 && res.getData() != null) util.token = res.getData().get("token").getAsString();
                        else util.failure = res.getMsg();
                        // Starts only if upload already supplied the listener; otherwise upload
                        // starts it when it is called.
                        if (util.pending != null) util.start();
                    }
                });
        return util;
    }

    public void upload(Activity activity, OnUploadListener listener) {
        pending = listener;
        // If the token reply is already in, this call starts the upload; otherwise the reply's
        // callback starts it.
        if (token != null || failure != null) start();
    }

    private void start() {
        if (token == null) pending.onFailed(failure);
        else send(pending.files(), new ArrayList<>());
    }

    private void send(List<File> files, List<String> names) {
        // names doubles as the progress index. With 3 files and 2 stored names, the next file is
        // files.get(2), and at 3 names the list is handed over.
        if (names.size() == files.size()) {
            pending.onUploaded(names);
            return;
        }
        File file = files.get(names.size());
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        body.addProperty("fileName", file.getName());
        try {
            // The whole file is read into memory and Base64-encoded without line breaks for the
            // JSON body. A read error ends the upload with a fixed message.
            body.addProperty("data", Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP));
        } catch (Exception e) {
            pending.onFailed("文件读取失败");
            return;
        }
        OkGo.<BaseRes<JsonObject>>post(ApiHost.instance.getBaseUrl() + FILE).tag("uploadFile").upJson(body.toString())
                .execute(new LvHttpCallback<BaseRes<JsonObject>>("uploadFile") {
                    @Override
                    public void onLvSuccess(BaseRes<JsonObject> res) {
                        if (res.getCode() != 200 || res.getData() == null) {
                            pending.onFailed(res.getMsg());
                            return;
                        }
                        // Records the stored name and then sends the next file. A failed reply
                        // ends the chain, so later files are never sent.
                        names.add(res.getData().get("fileName").getAsString());
                        send(files, names);
                    }
                });
    }
}
