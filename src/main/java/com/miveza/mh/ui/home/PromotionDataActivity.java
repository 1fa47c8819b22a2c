package com.miveza.mh.ui.home;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.ui.BaseActivity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.PromoteDataBean;
import com.miveza.mh.databinding.ActivityPromotionDataBinding;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import app.listener.home.PromotionDataCallback;

/** The user's promotion figures, loaded once. */
public class PromotionDataActivity extends BaseActivity<ActivityPromotionDataBinding> {

    public static final String URL = "/api/promote/data";

    @Override
    public int getLayoutId() {
        return R.layout.activity_promotion_data;
    }

    @Override
    public void initData() {
        PromotionDataCallback callback = new PromotionDataCallback(this);
        new GetRequest<BaseRes<PromoteDataBean>>(ApiHost.baseUrl + URL).tag(callback.getTag())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }
}
