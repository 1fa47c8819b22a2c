/*
 * Fetches share info for a video id, where 0 means the app itself, and publishes the reply through
 * one LiveData. Every call returns the same LiveData instance. Observers attached from earlier
 * calls therefore also receive later results.
 */
package com.miveza.mh.ui.mine.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.ShareBean;

/** Loads the share page's data (invite count, share link) for a video, or for the app with id 0. */
public class ShareModel extends ViewModel {
    public static final String SHARE_PATH = "/api/user/shareInfo";
    private static final String TAG = "shareData";
    private final MutableLiveData<BaseRes<ShareBean>> shareData = new MutableLiveData<>();

    public MutableLiveData<BaseRes<ShareBean>> loadShareData(int videoId, Context context) {
        // The video id goes into the query string as is.
        String url = ApiHost.instance.getBaseUrl() + SHARE_PATH + "?videoId=" + videoId;
        new GetRequest<BaseRes<ShareBean>>(url).tag(TAG).cacheMode(CacheMode.NO_CACHE)
                .execute(new LvHttpCallback<BaseRes<ShareBean>>(TAG) {
                    @Override
                    public void onLvSuccess(BaseRes<ShareBean> res) {
                        shareData.setValue(res);
                    }
                });
        return shareData;
    }

    /**
     * Cancels any request still in flight by its tag. The model has no onCleared, so the owner has
     * to call this.
     */
    public void cancelRequests() {
        OkGo.getInstance().cancelTag(TAG);
    }
}
