/*
 * Loads one community post. getDynamicDetail puts the id into JsonParams, posts JsonParams.json to
 * the detail path and returns a LiveData that the reply fills.
 */
package com.miveza.mh.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.lzy.okgo.OkGo;
import com.miveza.mh.bean.PostBean;

/** Community data: a post's detail. */
public class CommunityViewModel extends ViewModel {

    public static final String DYNAMIC_DETAIL = "/api/community/dynamic/detail";

    public MutableLiveData<BaseRes<PostBean>> getDynamicDetail(int dynamicId) {
        // A new LiveData for each call, so each caller observes only its own request; it stays
        // empty until the reply arrives.
        MutableLiveData<BaseRes<PostBean>> data = new MutableLiveData<>();
        JsonParams.getInstance().put("dynamicId", dynamicId);
        LvHttpCallback<BaseRes<PostBean>> callback = new LvHttpCallback<BaseRes<PostBean>>("dynamicDetail") {
            @Override
            public void onLvSuccess(BaseRes<PostBean> res) {
                // Passes on the whole reply, including failure codes, so observers check the code
                // themselves.
                data.setValue(res);
            }
        };
        OkGo.<BaseRes<PostBean>>post(ApiHost.instance.getBaseUrl() + DYNAMIC_DETAIL).tag(callback.getTag())
                .upJson(JsonParams.json).execute(callback);
        return data;
    }
}
