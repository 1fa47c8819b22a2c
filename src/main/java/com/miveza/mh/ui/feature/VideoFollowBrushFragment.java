package com.miveza.mh.ui.feature;

import androidx.recyclerview.widget.GridLayoutManager;

import com.androidx.lv.base.bean.BloggerListBean;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.ui.LazyFragment;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.databinding.FragmentVideoFollowBrushBinding;
import com.miveza.mh.ui.home.adapter.HomeBloggerAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import app.feature.listeners.VideoFollowBrushCallback;
import app.feature.listeners.VideoFollowBrushRefreshCallback;

/** The bloggers the user follows, in a grid; pull to refresh reloads them. */
public class VideoFollowBrushFragment extends LazyFragment<FragmentVideoFollowBrushBinding> implements OnRefreshListener {

    public HomeBloggerAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_follow_brush;
    }

    @Override
    public void initView() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter = new HomeBloggerAdapter();
        binding.recyclerView.setAdapter(adapter);
        load(new VideoFollowBrushCallback(this, ""));
    }

    void load(LvHttpCallback<BaseRes<BloggerListBean>> callback) {
        String url = ApiHost.instance.getBaseUrl() + "/api/user/attentionList?pageSize=30&page=1";
        new GetRequest<BaseRes<BloggerListBean>>(url).tag(callback.getTag()).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        load(new VideoFollowBrushRefreshCallback(this, ""));
    }
}
