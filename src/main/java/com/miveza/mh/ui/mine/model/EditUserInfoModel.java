/*
 * Runs the profile screen's network calls and publishes each result through its own LiveData for
 * the screen to observe. Each call is tagged, and onCleared cancels those tags, so requests stop
 * when the ViewModel is cleared. The avatar upload reads the whole file and sends it as base64
 * inside JSON. The APK download writes the response body straight into the given file and reports
 * a status code.
 */
package com.miveza.mh.ui.mine.model;

import android.util.Base64;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.androidx.lv.base.bean.DownLoadBean;
import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.bean.VersionBean;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.miveza.mh.bean.UploadImgBean;

import java.io.File;
import java.nio.file.Files;

/** The profile editor's requests: update the profile, upload an avatar, check for a new version and download it. */
public class EditUserInfoModel extends ViewModel {
    public static final String UPDATE = "/api/user/update", UPLOAD = "/api/upload/img", VERSION = "/api/sys/version";
    /**
     * Each LiveData holds only the latest response; a new call replaces the previous value.
     */
    private final MutableLiveData<BaseRes<UserInfo>> updateResult = new MutableLiveData<>();
    private final MutableLiveData<BaseRes<UploadImgBean>> uploadResult = new MutableLiveData<>();
    private final MutableLiveData<BaseRes<VersionBean>> versionData = new MutableLiveData<>();
    private final MutableLiveData<DownLoadBean> downloadData = new MutableLiveData<>();

    public MutableLiveData<BaseRes<UserInfo>> getUpdateResult() {
        return updateResult;
    }

    public MutableLiveData<BaseRes<UploadImgBean>> getUploadResult() {
        return uploadResult;
    }

    public MutableLiveData<BaseRes<VersionBean>> getVersionData() {
        return versionData;
    }

    public MutableLiveData<DownLoadBean> getDownloadData() {
        return downloadData;
    }

    private static String url(String path) {
        return ApiHost.instance.getBaseUrl() + path;
    }

    /**
     * Only these four fields are sent. For a null getter value, JsonObject.addProperty stores a
     * JSON null, so the field is sent as null rather than left out.
     */
    public void update(UserInfo info) {
        JsonObject body = new JsonObject();
        body.addProperty("nickName", info.getNickName());
        body.addProperty("personSign", info.getPersonSign());
        body.addProperty("city", info.getCity());
        body.addProperty("logo", info.getLogo());
        new PostRequest<BaseRes<UserInfo>>(url(UPDATE)).tag("updateUser").upJson(body.toString()).cacheMode(CacheMode.NO_CACHE)
                .execute(new LvHttpCallback<BaseRes<UserInfo>>("updateUser") {
                    @Override
                    public void onLvSuccess(BaseRes<UserInfo> res) {
                        updateResult.setValue(res);
                    }
                });
    }

    /** Sends the image as base64 JSON; an unreadable file answers as a failed upload. */
    public void upload(File file) {
        JsonObject body = new JsonObject();
        try {
            body.addProperty("fileName", file.getName());
            // The whole file is read into memory. NO_WRAP keeps the base64 on one line; every 3
            // bytes become 4 characters, so a 3 MB image sends about 4 MB of text.
            body.addProperty("data", Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP));
        } catch (Exception e) {
            // A read failure is reported through the same LiveData as a server reply, with code
            // -1. String.valueOf turns a null message into the text "null".
            uploadResult.setValue(new BaseRes<>(-1, String.valueOf(e.getMessage())));
            return;
        }
        new PostRequest<BaseRes<UploadImgBean>>(url(UPLOAD)).tag("uploadImg").upJson(body.toString()).cacheMode(CacheMode.NO_CACHE)
                .execute(new LvHttpCallback<BaseRes<UploadImgBean>>("uploadImg") {
                    @Override
                    public void onLvSuccess(BaseRes<UploadImgBean> res) {
                        uploadResult.setValue(res);
                    }
                });
    }

    public void checkVersion() {
        new GetRequest<BaseRes<VersionBean>>(url(VERSION)).tag("version").cacheMode(CacheMode.NO_CACHE)
                .execute(new LvHttpCallback<BaseRes<VersionBean>>("version") {
                    @Override
                    public void onLvSuccess(BaseRes<VersionBean> res) {
                        versionData.setValue(res);
                    }
                });
    }

    /** Downloads the new version into the file: code 3 with the file when done, 2 when it failed. */
    public void download(String link, File file) {
        // There is no cache mode or LvHttpCallback here; the raw AbsCallback handles the file
        // itself.
        new GetRequest<File>(link).tag("downloadApk").execute(new AbsCallback<File>() {
            @Override
            public File convertResponse(okhttp3.Response response) throws Throwable {
                // The whole body is held in memory and then written over any existing file at that
                // path.
                Files.write(file.toPath(), response.body().bytes());
                return file;
            }

            @Override
            public void onSuccess(Response<File> response) {
                downloadData.setValue(new DownLoadBean(3, response.body()));
            }

            @Override
            public void onError(Response<File> response) {
                downloadData.setValue(new DownLoadBean(2, null));
            }
        });
    }

    @Override
    protected void onCleared() {
        // These tags must match the ones used in the requests above, or the cancel misses them.
        for (String tag : new String[] {"updateUser", "uploadImg", "version", "downloadApk"}) {
            OkGo.getInstance().cancelTag(tag);
        }
    }
}
