package com.miveza.mh.ui.feature;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.bean.photo.PhotoGirlData;
import com.androidx.lv.base.ui.BaseActivity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.databinding.ActivityGirlDetailBinding;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import app.feature.listeners.GirlDetailCallback;

/** A model's page (extra "modelId"): background, name, number of sets and the follow button. */
public class GirlDetailActivity extends BaseActivity<ActivityGirlDetailBinding> {

    /** Whether the user follows the model; set by the detail reply, flipped by the follow button. */
    public boolean isAttention;

    @Override
    public int getLayoutId() {
        return R.layout.activity_girl_detail;
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(v -> finish());
        String url = ApiHost.instance.getBaseUrl() + "/api/portray/modelInfo?modelId=" + getIntent().getIntExtra("modelId", 0);
        GirlDetailCallback callback = new GirlDetailCallback(this, "");
        new GetRequest<BaseRes<PhotoGirlData>>(url).tag(callback.getTag()).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }
}
